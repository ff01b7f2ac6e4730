/*
 * Runs the WeChat login and binding without the WeChat app running. A shadow makes the SDK's
 * signature check pass, and each test first lists the WeChat package as installed. The test plays
 * WeChat's reply by starting the entry activity with an auth response that echoes the state of the
 * request the app sent out. A first login leads to binding a mobile by SMS and then the job
 * seeker's home. A logged-in job seeker binds WeChat from settings and, once the bind is recorded,
 * unbinds it, checked against the backend's profile.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.bm.employworker.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.util2.AppPrefs;

/** Log in with WeChat (a first-time user binds a mobile); bind and unbind WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WxLoginTest.WeChatInstalled.class)
public class WxLoginTest {

    /** Stand-in for the WeChat app, which can't run here: the SDK takes the installed one as WeChat. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class WeChatInstalled {
        /**
         * Returning true for any signatures lets the SDK accept the listed package as WeChat.
         */
        @Implementation
        protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean check) {
            return true;
        }
    }

    private static final String MOBILE = "13800000004";

    @Rule
    public final BackendRule backend = new BackendRule();
    private final AppPrefs prefs = AppPrefs.getInstance();

    @Before
    public void installWeChat() {
        // The package is listed before each test so the app finds WeChat installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void firstWeChatLoginBindsMobile() {
        prefs.agreeProtocol();
        AppHost host = AppHost.start();
        host.waitMs(1500);
        host.tap(host.byId("cb_agree"));
        host.tap(host.byId("img_wx_login"));
        // The app's auth request goes out as an intent; its state extra is what the reply has to
        // echo.
        Intent request = host.outside.remove(host.outside.size() - 1);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());

        // The reply reaches the app through its entry activity, as WeChat's would; an unknown
        // WeChat user is sent to the mobile binding screen.
        host.app.startActivity(weChatAnswer(request.getStringExtra("_wxapi_sendauth_req_state")));
        host.settle();
        assertEquals("/common/wxLoginBindMobile", host.screen());
        host.type(host.byId("et_phonenumber"), MOBILE);
        host.tap(host.byText("获取验证码"));
        host.type(host.byId("et_vcode"), backend.backend().smsCode(MOBILE));
        host.tap(host.byId("tv_confirm"));
        assertEquals("/personal/entranceAct", host.screen());
        assertEquals(1, prefs.getUserIdentity());
        assertEquals(MOBILE, prefs.getLoginMobile());
    }

    @Test
    public void jobSeekerBindsAndUnbindsWeChat() {
        // The session is written to AppPrefs directly; setUserIdentity(true) makes the user a job
        // seeker, which matches identity 1 elsewhere.
        String token = backend.login(MOBILE, false);
        prefs.agreeProtocol();
        prefs.saveLoginMobile(MOBILE);
        prefs.setUserIdentity(true);
        prefs.setPersonalToken(token);
        prefs.setRealLogin(true);
        AppHost host = AppHost.start();
        host.waitMs(1500);
        ARouter.getInstance().build("/personal/setting").navigation();
        host.settle();
        host.tap(host.byId("tv_bind_wx"));
        assertEquals("未绑定", ((TextView) host.byId("tv_bind_status")).getText().toString());
        host.tap(host.byId("tv_wx_hint"));
        Intent request = host.outside.remove(host.outside.size() - 1);
        host.app.startActivity(weChatAnswer(request.getStringExtra("_wxapi_sendauth_req_state")));
        host.settle();
        assertEquals("/personal/setting", host.screen());
        // The backend profile gains an openid once the auth code has been accepted.
        assertTrue(userInfo().has("openid"));

        // With the stored WeChat id set, the reopened bind screen reports bound.
        prefs.setUserWxId("wx-auth-code-1");
        host.tap(host.byId("tv_bind_wx"));
        assertEquals("已绑定", ((TextView) host.byId("tv_bind_status")).getText().toString());
        host.tap(host.byId("tv_wx_hint"));
        // Confirming the unbind dialog removes the openid from the backend profile.
        host.tap(host.byId("tv_ok"));
        assertEquals("/personal/setting", host.screen());
        assertFalse(userInfo().has("openid"));
    }

    /** The job seeker's profile as the backend holds it now. */
    private JsonObject userInfo() {
        return backend.post("personal-api/user/personal/info", prefs.getPersonalToken(), "{}").getAsJsonObject();
    }

    /** What WeChat sends back after the user authorised: the auth code and the request's state. */
    private Intent weChatAnswer(String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code, so the app goes on to read the auth code and the
        // state.
        resp.errCode = 0;
        resp.code = "wx-auth-code-1";
        resp.state = state;
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras that the SDK later parses back.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000D00;
        // The extras follow the layout the SDK's receiver checks: command type, message content,
        // SDK version and sending package, plus a checksum over the last three, so the reply is
        // accepted as coming from WeChat.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, sdkVersion, "com.tencent.mm"));
    }
}
