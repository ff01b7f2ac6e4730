/*
 * Drives the friends part of the Mine tab under Robolectric. Friends are added with an SMS code
 * read from the backend, registered when their mobile is unknown, and acted for, which replaces
 * the stored personal token. Each test sets the token field, either through openFriends or by
 * logging in directly. friends() reads the saved list with that token, so the field must be set
 * before friends() runs.
 */
package com.bm.employworker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util2.AppPrefs;

/** Family and friends (list, act for one, add one, register one) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Token of the seeker whose friends are listed. openFriends overwrites it with a fresh session
     * for the same mobile.
     */
    private String token;

    /** A job seeker's stored session; the app started, then the friends list opened from the Mine tab. */
    private AppHost openFriends() {
        token = Seeker.session(backend, "13800000001", "张三");
        return Seeker.open("tv_find_work", "/personal/friendsList");
    }

    /** Another registered job seeker with the given name. */
    private String person(String mobile, String name) {
        // Logs the other mobile in and gives it a name, so a search for it finds a user. Returns
        // that user's token.
        String other = backend.login(mobile, false);
        backend.post("personal-api/resume/edit", other, "{\"name\":\"" + name + "\"}");
        return other;
    }

    private JsonArray friends() {
        // Reads the friend list from the backend with the seeker's token, so the screens are
        // checked against stored data.
        return backend.post("user-api/relatives/friend/list", token, "{\"type\":1}").getAsJsonArray();
    }

    private String toast(AppHost host) {
        // Returns the latest toast's text. If no toast has been shown, the index is -1 and the get
        // throws.
        List<Toast> shown = shadowOf(host.app).getShownToasts();
        return String.valueOf(((TextView) shown.get(shown.size() - 1).getView()).getText());
    }

    @Test
    public void aFoundUserIsAddedWithTheirSmsCode() {
        person("13800000002", "王五");
        AppHost host = openFriends();
        host.tap(host.byId("tv_add"));
        assertEquals("/personal/searchUser", host.screen());
        host.type(host.byId("et_search"), "13800000002");
        // Typing the full mobile is enough for the match to show; no search tap is made.
        assertEquals("王五", ((TextView) host.byId("tv_name")).getText().toString());
        host.tap(host.byId("tv_vcode"));
        assertEquals("验证码已发送", toast(host));
        // The code is taken from the backend's record of SMS codes sent to that mobile.
        host.type(host.byId("et_vcode"), backend.backend().smsCode("13800000002"));
        host.tap(host.byId("tv_add"));
        assertTrue(host.texts().contains("添加成功"));
        host.waitMs(3000); // the hint closes itself and the search
        assertEquals("/personal/friendsList", host.screen());
        assertEquals(1, friends().size());
        assertEquals("王五", friends().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void actingForAFriendSwitchesTheSessionToTheirAccount() {
        String friendToken = person("13800000002", "王五");
        // The assignment inside the call logs the seeker in. The friend is added before the app
        // starts, so the list already shows it.
        backend.post("user-api/relatives/friend/send/sms", token = backend.login("13800000001", false), "{\"mobile\":\"13800000002\"}");
        backend.post("user-api/relatives/friend/add", token, "{\"mobile\":\"13800000002\",\"smsCode\":\""
                + backend.backend().smsCode("13800000002") + "\"}");
        AppHost host = openFriends();
        assertTrue(host.texts().toString(), host.texts().contains("帮TA找工作"));
        host.tap(host.byId("lin_findwork"));
        host.waitMs(1000);
        String session = AppPrefs.getInstance().getPersonalToken();
        // Acting for the friend must store a different personal token, one that the backend
        // resolves to the friend's profile.
        assertTrue(!session.equals(token));
        assertEquals("王五", backend.post("personal-api/user/personal/info", session, "{}").getAsJsonObject().get("name").getAsString());
        assertEquals("/personal/entranceAct", host.screen());
    }

    @Test
    public void anUnknownMobileIsRegisteredForAFriend() {
        AppHost host = openFriends();
        host.tap(host.byId("tv_add"));
        host.type(host.byId("et_search"), "13800000009");
        // With no user for the mobile, tapping the empty-result view opens registration for that
        // mobile.
        host.tap(host.byId("tv_nodata"));
        assertEquals("/personal/friendRegister", host.screen());
        host.type(host.byId("et_name"), "赵六");
        host.tap(host.byId("tv_age"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_city"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_worktime"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_vcode"));
        host.type(host.byId("et_vcode"), backend.backend().smsCode("13800000009"));
        host.tap(host.byText("提交登记"));
        // The first submit is refused until cb_agree is checked. The box is then checked directly
        // rather than tapped.
        assertEquals("请勾选《用户协议》和《隐私协议》", toast(host));
        ((CheckBox) host.byId("cb_agree")).setChecked(true);
        host.tap(host.byText("提交登记"));
        assertTrue(host.texts().contains("注册成功"));
        host.waitMs(3000); // the hint closes itself and the form
        assertEquals("/personal/friendsList", host.screen());
        assertEquals("赵六", friends().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void actingForABannedFriendShowsTheBanAndKeepsTheSession() {
        person("13800000002", "王五");
        backend.post("user-api/relatives/friend/send/sms", token = backend.login("13800000001", false), "{\"mobile\":\"13800000002\"}");
        backend.post("user-api/relatives/friend/add", token, "{\"mobile\":\"13800000002\",\"smsCode\":\""
                + backend.backend().smsCode("13800000002") + "\"}");
        // Bans the friend with a reason and an end 86_400_000 ms (24 × 60 × 60 × 1000, one day)
        // after now.
        backend.backend().ban("13800000002", "发布违规信息", System.currentTimeMillis() + 86_400_000L);
        AppHost host = openFriends();
        host.tap(host.byId("lin_findwork"));
        assertTrue(host.texts().toString(), host.texts().toString().contains("发布违规信息"));
        // The stored token is still the seeker's and the list stays open, so acting for a banned
        // friend leaves the session as it was.
        assertEquals(token, AppPrefs.getInstance().getPersonalToken());
        assertEquals("/personal/friendsList", host.screen());
    }
}
