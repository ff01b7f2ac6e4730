/*
 * Converts any Throwable from a request into an ApiException that carries a category code from
 * Error, an optional detail code and a localized message. Checks run in a fixed order: HTTP status
 * failures, business errors from the server, JSON parse failures, then socket-level failures.
 * Anything else is treated as unknown.
 */
package com.bm.commonutil.api.exception;

import com.bm.commonutil.R;
import com.bm.commonutil.util.Utils;
import com.google.gson.JsonSyntaxException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import app.net.error.ApiException;
import app.net.error.BusinessException;
import app.util2.NetworkUtils;

import timber.log.Timber;

public class ExceptionEngine {

    private static final String longinErrorDesc1 = "User is disabled";
    private static final String longinErrorDesc2 = "Bad credentials";

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        Timber.d("retrofit handleException:" + e.getMessage());
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(httpException, Error.HTTP_ERROR);
            // The detail code is the HTTP status, e.g. 404, while the category stays HTTP_ERROR.
            ex.setErrorCode(httpException.code());
            String msg = e.getMessage();
            //500错误显示为服务器错误
            if (msg.contains("500")) {
                // Any message containing the text 500, such as the status line of a 500 response,
                // is replaced by the localized server error string.
                msg = Utils.getContext().getString(R.string.server_error);
            }
            ex.setMsg(msg);
            return ex;
        } else if (e instanceof BusinessException) {    //服务器返回的错误
            BusinessException resultException = (BusinessException) e;
            ex = new ApiException(resultException, Error.SERVER_ERROR);
            // Detail code and message come from the server's own business response rather than
            // from HTTP.
            ex.setErrorCode(resultException.getCode());
            ex.setMsg(resultException.getDetail());

            return ex;
        } else if (e instanceof JsonSyntaxException) {
            JsonSyntaxException jsonSyntaxException = (JsonSyntaxException) e;
            ex = new ApiException(jsonSyntaxException,Error.HTTP_ERROR);
            // No detail code is set for parse failures.
            ex.setMsg(Utils.getContext().getString(R.string.data_parse_execption));
            return ex;

        } else if (e instanceof SocketException ||
                e instanceof SocketTimeoutException ||
                e instanceof UnknownHostException) {
            // SocketTimeoutException is not a SocketException subclass, so each type is tested.
            // Device connectivity picks the category: offline gives NETWORK_ERROR and online gives
            // HTTP_ERROR.
            if (!NetworkUtils.isNetworkConnected(Utils.getContext())) {
                ex = new ApiException(e,Error.NETWORK_ERROR);
                ex.setMsg(Utils.getContext().getString(R.string.network_time_out));
            } else {
                ex = new ApiException(e,Error.HTTP_ERROR);
                ex.setMsg(Utils.getContext().getString(R.string.network_error));
            }
            return ex;
        } else { //未知错误
            ex = new ApiException(e,Error.UNKNOWN);
            // The raw message is passed through and may be null.
            ex.setMsg(e.getMessage());
            return ex;
        }
    }

}
