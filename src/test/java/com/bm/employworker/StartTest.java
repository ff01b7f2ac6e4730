/*
 * Covers the app's first screen. Without consent, the first protocol dialog shows; agreeing stores
 * protocolAgree and opens the login after the start delay. Declining twice finishes the activity
 * without storing consent. With consent already stored, the start skips the dialog and routes by
 * the stored session.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bm.commonutil.view.dialog.ProtocolOneDialog;
import com.bm.commonutil.view.dialog.ProtocolTwoDialog;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;

/** The privacy consent on first start, then resuming the stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private final AppPrefs prefs = AppPrefs.getInstance();

    @Test
    public void firstStartAsksConsentAndOpensLoginAfterAgree() {
        AppHost host = AppHost.start();
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(host.dialog() instanceof ProtocolOneDialog);

        host.tap(host.byId("tv_agree"));
        assertTrue(prefs.getBoolean("protocolAgree", false));
        // At 1400 ms the start screen is still on top and by 1500 ms the login has replaced it, so
        // the start waits between the two before routing.
        host.waitMs(1400);
        assertEquals(MainActivity.class, host.top().getClass());
        host.waitMs(100);
        assertEquals("/common/globalLoginOne", host.screen());
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        AppHost host = AppHost.start();
        host.tap(host.byId("tv_disagree"));
        assertTrue(host.dialog() instanceof ProtocolTwoDialog);
        host.tap(host.byId("tv_disagree"));
        // A null top means no activity is left and the app has closed.
        assertNull(host.top());
        assertFalse(prefs.getBoolean("protocolAgree", false));
    }

    @Test
    public void storedSessionsSkipTheDialogAndOpenTheirHome() {
        prefs.agreeProtocol();
        AppHost host = AppHost.start();
        assertNull(host.dialog());
        host.waitMs(1500);
        assertEquals("/common/globalLoginOne", host.screen());

        // The last argument of storeSession picks the role: false a job seeker, true a recruiter,
        // each with its own home.
        AccountTest.storeSession(backend, "13800000006", false);
        host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/personal/entranceAct", host.screen());

        AccountTest.storeSession(backend, "13800000007", true);
        host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/company/companyMainAct", host.screen());
    }
}
