/*
 * Walks a logged-in job seeker from the settings through About us. The stored session and the
 * accepted protocol let AppHost start past login. ARouter then opens the settings directly, and
 * each tap is checked by the route now on top or by the last toast. The manual update check must
 * report the version as current.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;

/** About us from the settings: the manual update check, then the introduction. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aboutUsChecksForUpdateAndOpensTheIntroduction() {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setPersonalToken(backend.login("13800000005", false));
        prefs.saveLoginMobile("13800000005");
        prefs.setRealLogin(true);
        AppHost host = AppHost.start();
        // Gives the start-up screens time to finish before navigating.
        host.waitMs(1500);
        ARouter.getInstance().build("/personal/setting").navigation();
        host.settle();
        host.tap(host.byId("tv_about"));
        assertEquals("/common/aboutUs", host.screen());
        host.tap(host.byId("tv_version"));
        // Only the newest toast is checked, so earlier toasts from start-up do not matter.
        assertEquals("已是最新版本", host.toasts().get(host.toasts().size() - 1));
        host.tap(host.byText("平台介绍"));
        assertEquals("/common/introduceBm", host.screen());
    }
}
