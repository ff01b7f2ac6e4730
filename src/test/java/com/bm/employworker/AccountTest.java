package com.bm.employworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;

/** Jobs L06-L12: log out, change the login mobile, cancel the account, switch role, web login by QR code. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String MOBILE = "13800000002";

    @Rule
    public final BackendRule backend = new BackendRule();
    private final AppPrefs prefs = AppPrefs.getInstance();

    /** Starts the app with the session a login of the mobile leaves, then opens the settings. */
    private AppHost settings(boolean hr) {
        String token = backend.login(MOBILE, hr);
        prefs.agreeProtocol();
        prefs.saveLoginMobile(MOBILE);
        prefs.setUserIdentity(!hr);
        if (hr) {
            prefs.setHrToken(token);
            prefs.saveHrInfo(new com.bm.commonutil.entity.resp.company.RespHrInfo());
        } else {
            prefs.setPersonalToken(token);
        }
        prefs.setRealLogin(true);
        AppHost host = AppHost.start();
        host.waitMs(1500);
        ARouter.getInstance().build(hr ? "/company/setting" : "/personal/setting").navigation();
        host.settle();
        return host;
    }

    @Test
    public void jobSeekerAndRecruiterLogOut() {
        AppHost host = settings(false);
        host.tap(host.byId("tv_logout"));
        host.tap(host.byId("tv_ok"));
        assertEquals("/common/globalLoginOne", host.screen());
        assertEquals("", prefs.getPersonalToken());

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
        host.type(host.byId("et_vcode"), backend.backend().smsCode(MOBILE));
        host.tap(host.byId("tv_next"));
        assertEquals("/personal/modifyMobileStepTwo", host.screen());
        host.type(host.byId("et_new_mobile"), newMobile);
        host.tap(host.byId("tv_send_vcode"));
        host.type(host.byId("et_vcode"), backend.backend().smsCode(newMobile));
        host.tap(host.byId("tv_finish"));
        assertEquals("/common/globalLoginOne", host.screen());
        assertEquals("", prefs.getPersonalToken());
        backend.login(newMobile, false);
    }

    @Test
    public void jobSeekerSwitchesToRecruiterAndBack() {
        AppHost host = settings(false);
        host.tap(host.byId("tv_change_type"));
        host.tap(host.byId("tv_change"));
        assertEquals("/company/personalCertificationHint", host.screen());
        assertEquals(2, prefs.getUserIdentity());
        assertFalse(prefs.getHrToken().isEmpty());

        host = settings(true);
        host.tap(host.byId("tv_change_type"));
        host.tap(host.byId("tv_change"));
        assertEquals("/personal/entranceAct", host.screen());
        assertEquals(1, prefs.getUserIdentity());
        assertNotEquals("", prefs.getPersonalToken());
    }

    @Test
    public void usersCancelTheirAccounts() {
        for (boolean hr : new boolean[] {false, true}) {
            AppHost host = settings(hr);
            String token = prefs.getToken();
            host.tap(host.byId("tv_protocol"));
            host.tap(host.byId("tv_logout"));
            host.tap(host.byId("tv_agree"));
            host.tap(host.byId("tv_vcode"));
            host.type(host.byId("et_mobile"), backend.backend().smsCode(MOBILE));
            host.tap(host.byId("tv_submit"));
            assertEquals("/common/globalLoginOne", host.screen());
            assertEquals("", prefs.getToken());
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
        ARouter.getInstance().build("/common/scanResult").withString("codeData", "web-login-qr-1").navigation();
        host.settle();
        host.tap(host.byId("tv_confirm"));
        assertEquals("/personal/setting", host.screen());
        assertEquals("已登录，请在网页端查看", host.toasts().get(host.toasts().size() - 1));
        String again = "{\"scanCode\":\"web-login-qr-1\",\"scanStatus\":30}";
        assertEquals(40, backend.post("user-api/user/scan/qrcode/login", prefs.getPersonalToken(), again)
                .getAsJsonObject().get("scanStatus").getAsInt());
    }
}
