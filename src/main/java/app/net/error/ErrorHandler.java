/*
 * Maps any throwable from a Retrofit call into an ApiException whose code marks the kind of
 * failure and whose msg is text for the user. HTTP errors keep their status in errorCode, business
 * errors copy their own code and detail, and parse and socket failures get localized strings.
 * Anything else falls through with its own message.
 */
package app.net.error;

import com.bm.commonutil.R;
import com.google.gson.JsonSyntaxException;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

import timber.log.Timber;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorHandler {

    public static ApiException handleException(Throwable throwable) {
        Timber.d("retrofit handleException:" + throwable.getMessage());
        ApiException ex;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            ex = new ApiException(httpException, 4369);
            ex.setErrorCode(httpException.code());
            // Status 500 and above shows a generic server string; a 404, for example, keeps the
            // HttpException message instead.
            if (ex.getErrorCode() >= 500) {
                ex.setMsg(AppUtils.getAppContext().getString(R.string.server_error));
            } else {
                ex.setMsg(throwable.getMessage());
            }
        } else if (throwable instanceof BusinessException) {
            BusinessException businessException = (BusinessException) throwable;
            ex = new ApiException(businessException, 4371);
            ex.setErrorCode(businessException.getCode());
            ex.setMsg(businessException.getDetail());
        } else if (throwable instanceof JsonSyntaxException) {
            JsonSyntaxException syntaxException = (JsonSyntaxException) throwable;
            ex = new ApiException(syntaxException, 4369);
            ex.setMsg(AppUtils.getAppContext().getString(R.string.data_parse_exception));
        } else if (throwable instanceof SocketException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            // These socket exceptions get code 4370 and the time-out string when no network is
            // connected, and otherwise 4369 and the general network string.
            if (!NetworkUtils.isNetworkConnected(AppUtils.getAppContext())) {
                ex = new ApiException(throwable, 4370);
                ex.setMsg(AppUtils.getAppContext().getString(R.string.network_time_out));
            } else {
                ex = new ApiException(throwable, 4369);
                ex.setMsg(AppUtils.getAppContext().getString(R.string.network_error));
            }
        } else {
            // Unrecognized throwables get 4372 and their raw message, which may be null.
            ex = new ApiException(throwable, 4372);
            ex.setMsg(throwable.getMessage());
        }
        return ex;
    }
}
