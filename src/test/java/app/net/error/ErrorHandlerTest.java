/*
 * Feeds ErrorHandler.handleException one kind of failure at a time and compares the code,
 * errorCode and msg of the ApiException it returns. http wraps an empty plain-text Retrofit error
 * response of a given status. check asserts all three fields together. The expected messages are
 * read from the Robolectric application's own strings.
 */
package app.net.error;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.bm.commonutil.R;
import com.google.gson.JsonSyntaxException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.SocketTimeoutException;

import app.util2.AppUtils;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How ErrorHandler sorts failures into the ApiException codes the screens act on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so AppUtils holds the application before handleException is
        // called.
        AppUtils.init(app);
    }

    private static HttpException http(int status) {
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.parse("text/plain"), "")));
    }

    private static void check(ApiException ex, int code, int errorCode, String msg) {
        assertEquals(code, ex.getCode());
        assertEquals(errorCode, ex.getErrorCode());
        assertEquals(msg, ex.getMsg());
    }

    @Test
    public void httpFailuresAre4369WithTheStatus() {
        // Both statuses keep their number as errorCode. A 502 gets the server_error text, while a
        // 404 keeps HttpException's own message.
        check(ErrorHandler.handleException(http(502)), 4369, 502, app.getString(R.string.server_error));
        HttpException notFound = http(404);
        check(ErrorHandler.handleException(notFound), 4369, 404, notFound.getMessage());
    }

    @Test
    public void serverBusinessErrorsAre4371WithTheServerCodeAndMessage() {
        check(ErrorHandler.handleException(new BusinessException(2000000, "登录已失效")), 4371, 2000000, "登录已失效");
    }

    @Test
    public void unreadableDataIs4369() {
        // A parse failure carries no status, so errorCode stays 0.
        check(ErrorHandler.handleException(new JsonSyntaxException("bad")), 4369, 0, app.getString(R.string.data_parse_exception));
    }

    @Test
    public void socketFailuresAre4370OnlyWithoutNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network, so a timeout first counts as a network error
        // with code 4369. Clearing the active network turns the same exception into 4370 with the
        // time-out text.
        check(ErrorHandler.handleException(new SocketTimeoutException()), 4369, 0, app.getString(R.string.network_error));
        shadowOf(cm).setActiveNetworkInfo(null);
        check(ErrorHandler.handleException(new SocketTimeoutException()), 4370, 0, app.getString(R.string.network_time_out));
    }

    @Test
    public void anythingElseIs4372WithItsOwnMessage() {
        // Anything unrecognised keeps the exception's own message.
        check(ErrorHandler.handleException(new IllegalStateException("boom")), 4372, 0, "boom");
    }
}
