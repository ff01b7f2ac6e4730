/*
 * Sends errors through ErrorSubscriber and watches three outputs: what reaches showError
 * (collected in shown), the stored personal token, and the next activity Robolectric records as
 * started. setUp swaps the io and main-thread schedulers for trampoline and initialises the app
 * helpers. It also registers the login path with ARouter, so navigating to it starts LoginRoute.
 */
package app.net.subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.BackendRule;
import com.hjq.toast.ToastUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The network layer's session rule: a server answer with code 2000000 ends the session and opens the
 * login route; every other error goes to showError and leaves the session alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorSubscriberTest {

    /**
     * Backs the real request made in the first test.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every ApiException given to showError, in arrival order.
     */
    private final List<ApiException> shown = new ArrayList<>();

    /** Stands for the screen that the login route opens. */
    public static class LoginRoute extends Activity {
    }

    @Before
    public void setUp() {
        // Trampoline runs work at once on the calling thread, so each subscribe has delivered its
        // result before the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppUtils.init(app);
        ToastUtils.init(app);
        AppPrefs.getInstance().init(app);
        ARouter.init(app);
        // Adding the group directly lets ARouter resolve the login path to LoginRoute inside the
        // test.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/common/globalLoginOne",
                RouteMeta.build(RouteType.ACTIVITY, LoginRoute.class, "/common/globalLoginOne", "common", null, -1, 0)));
    }

    private ErrorSubscriber<Object> subscriber() {
        // A fresh subscriber on each call. Its only effect is recording what showError receives;
        // onNext and onComplete do nothing.
        return new ErrorSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void showError(ApiException ex) {
                shown.add(ex);
            }
        };
    }

    @Test
    public void expiredSessionIsClearedAndLoginOpens() throws IOException {
        AppPrefs.getInstance().setUserIdentity(true);
        // The backend has issued no such token, so the user-info request meets the expired-session
        // answer.
        AppPrefs.getInstance().setPersonalToken("P-token-the-server-does-not-know");
        AppPrefs.getInstance().setRealLogin(true);

        PersonalRepository.getInstance().getUserInfo().cast(Object.class).subscribe(subscriber());
        // Runs the queued main-looper work, such as the login navigation, before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The expired session is handled without showError being called.
        assertTrue(shown.isEmpty());
        assertEquals("", AppPrefs.getInstance().getPersonalToken());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(LoginRoute.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void otherErrorsGoToShowErrorAndKeepTheSession() {
        AppPrefs.getInstance().setUserIdentity(true);
        AppPrefs.getInstance().setPersonalToken("P-kept");
        // An ApiException that is not the expired-session case. It must reach showError as the
        // same instance.
        ApiException banned = new ApiException(4373, "{}");

        Observable.error(banned).subscribe(subscriber());
        // An exception that is not an ApiException arrives wrapped, and the test expects code -1
        // for it.
        Observable.error(new IllegalStateException("boom")).subscribe(subscriber());

        assertEquals(2, shown.size());
        assertSame(banned, shown.get(0));
        assertEquals(-1, shown.get(1).getCode());
        assertEquals("P-kept", AppPrefs.getInstance().getPersonalToken());
        // No activity was started, so nothing led to login.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
