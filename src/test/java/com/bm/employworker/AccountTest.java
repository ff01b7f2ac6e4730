/*
 * Each test stores a session for one fixed mobile, starts the app through AppHost and goes from
 * the Mine tab into settings. It then taps through one account flow and checks the route it lands
 * on and what it leaves in AppPrefs or on the backend. storeSession does the login on BackendRule
 * and writes the device state. settings wraps that start-up and dismisses the home dialogs through
 * NewsJobsTest.skipHomeDialogs.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.util2.AppPrefs;

/** Log out, change the login mobile, cancel the account, switch role, web login by QR code. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * One mobile for all tests; the backend's SMS codes are looked up for it.
     */
    private static final String MOBILE = "13800000002";

    @Rule
    public final BackendRule backend = new BackendRule();
    private final AppPrefs prefs = AppPrefs.getInstance();

    /**
     * Stores on the device the session that a login of the mobile leaves; a recruiter's is that of
     * a certified company's member, the one kind that the start takes to the recruiter home.
     */
    static void storeSession(BackendRule backend, String mobile, boolean hr) {
        String token = backend.login(mobile, hr);
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.saveLoginMobile(mobile);
        // true marks a job seeker. The switch test later reads identity 1 for a job seeker and 2
        // for a recruiter.
        prefs.setUserIdentity(!hr);
        prefs.setRealLogin(true);
        if (hr) {
            // The profile and the company are posted before the info is fetched, so the saved
            // RespHrInfo already includes them.
            backend.post("company-api/company/hr/update", token, "{\"name\":\"王经理\"}");
            backend.post("company-api/add/company", token, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
            prefs.setHrToken(token);
            // Gson turns the backend's answer into the RespHrInfo that the device keeps.
            prefs.saveHrInfo(new Gson().fromJson(backend.post("company-api/company/hr/info", token, "{}"), RespHrInfo.class));
        } else {
            prefs.setPersonalToken(token);
        }
    }

    /** Starts the app with a stored session, then opens the settings from the Mine tab. */
    private AppHost settings(boolean hr) {
        storeSession(backend, MOBILE, hr);
        AppHost host = AppHost.start();
        // Lets start-up settle before the home dialogs are dismissed.
        host.waitMs(1500);
        com.bm.employworker.news.NewsJobsTest.skipHomeDialogs(host);
        host.tap(host.byId("ll_tab_mine"));
        host.tap(host.byId("img_setting"));
        // Recruiters and job seekers reach different settings routes.
        assertEquals(hr ? "/company/setting" : "/personal/setting", host.screen());
        return host;
    }

    @Test
    public void jobSeekerAndRecruiterLogOut() {
        AppHost host = settings(false);
        host.tap(host.byId("tv_logout"));
        host.tap(host.byId("tv_ok"));
        assertEquals("/common/globalLoginOne", host.screen());
        // Logging out clears the token of the role in use.
        assertEquals("", prefs.getPersonalToken());

        // The same device again; storeSession overwrites the stored session with a recruiter's.
        host = settings(true);
        host.tap(host.byId("tv_logout"));
        host.tap(host.byId("tv_ok"));
        assertEquals("/common/globalLoginOne", host.screen());
        assertEquals("", prefs.getHrToken());
    }

    @Test
    public void jobSeekerChangesLoginMobile() {
        String newMobile = "13900000003";
        AppHost host = settings(false);
        host.tap(host.byId("tv_modify_mobile"));
        host.tap(host.byId("tv_send_vcode"));
        // The code the backend recorded for the old mobile is typed in, in place of a received
        // SMS.
        host.type(host.byId("et_vcode"), backend.backend().smsCode(MOBILE));
        host.tap(host.byId("tv_next"));
        assertEquals("/personal/modifyMobileStepTwo", host.screen());
        host.type(host.byId("et_new_mobile"), newMobile);
        host.tap(host.byId("tv_send_vcode"));
        host.type(host.byId("et_vcode"), backend.backend().smsCode(newMobile));
        host.tap(host.byId("tv_finish"));
        // Finishing the change ends the session and returns to login.
        assertEquals("/common/globalLoginOne", host.screen());
        assertEquals("", prefs.getPersonalToken());
        // The new mobile must now be accepted for a login.
        backend.login(newMobile, false);
    }

    @Test
    public void jobSeekerSwitchesToRecruiterAndBack() {
        AppHost host = settings(false);
        host.tap(host.byId("tv_change_type"));
        host.tap(host.byId("tv_change"));
        // Switching to recruiter sets identity 2 and leaves an HR token behind.
        assertEquals("/company/personalCertificationHint", host.screen());
        assertEquals(2, prefs.getUserIdentity());
        assertFalse(prefs.getHrToken().isEmpty());

        host = settings(true);
        host.tap(host.byId("tv_change_type"));
        host.tap(host.byId("tv_change"));
        // Switching back sets identity 1 and stores a personal token.
        assertEquals("/personal/entranceAct", host.screen());
        assertEquals(1, prefs.getUserIdentity());
        assertNotEquals("", prefs.getPersonalToken());
    }

    @Test
    public void usersCancelTheirAccounts() {
        // Both roles in one test, job seeker first.
        for (boolean hr : new boolean[] {false, true}) {
            AppHost host = settings(hr);
            // Kept so that afterwards the backend can be asked whether the cancelled session still
            // works.
            String token = prefs.getToken();
            host.tap(host.byText("协议与条款"));
            host.tap(host.byId("tv_logout"));
            host.tap(host.byId("tv_agree"));
            host.tap(host.byId("tv_vcode"));
            // The SMS code goes into the field with id et_mobile.
            host.type(host.byId("et_mobile"), backend.backend().smsCode(MOBILE));
            host.tap(host.byId("tv_submit"));
            // The toasts become the failure message if the flow stops on another screen.
            assertEquals(host.toasts().toString(), "/common/globalLoginOne", host.screen());
            assertEquals("", prefs.getToken());
            // backend.post throws IllegalStateException when the call is refused. Reaching fail
            // means the old token was still accepted.
            try {
                backend.post(hr ? "company-api/company/hr/info" : "personal-api/user/personal/info", token, "{}");
                fail("the cancelled session still answers");
            } catch (IllegalStateException expected) {
            }
        }
    }

    @Test
    public void scannedWebLoginIsConfirmed() {
        AppHost host = settings(false);
        // the device's media player, which plays the scan sound
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + host.app.getPackageName()
                + "/" + com.bm.commonutil.R.raw.scan), new ShadowMediaPlayer.MediaInfo());
        // Back to the Mine tab, where img_scan lives.
        host.back();
        // Granted up front, so the scan opens without a permission prompt.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.tap(host.byId("img_scan"));
        // no camera here: the scanner shows its camera error dialog; it returns the code as it does once it reads one
        Activity scanner = host.top();
        // Sets the result in the form the scanner returns once it has read a code.
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "web-login-qr-1"));
        scanner.finish();
        // Lets the result reach the caller and the confirmation screen open.
        host.settle();
        host.tap(host.byId("tv_confirm"));
        assertEquals("/personal/entranceAct", host.screen());
        assertEquals("已登录，请在网页端查看", host.toasts().get(host.toasts().size() - 1));
        // The confirmation must have reached the backend. A later query with status 30 for the
        // same code must answer 40.
        String again = "{\"scanCode\":\"web-login-qr-1\",\"scanStatus\":30}";
        assertEquals(40, backend.post("user-api/user/scan/qrcode/login", prefs.getPersonalToken(), again)
                .getAsJsonObject().get("scanStatus").getAsInt());
    }
}
