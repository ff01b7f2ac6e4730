/*
 * Runs chat scenarios between a recruiter and a job seeker against the test backend and the
 * in-process IM manager. Each test clears the IM stores and seeds a recruiter with a company and a
 * job, plus a seeker who asked about it. Each side is then played by writing its session to
 * AppPrefs, logging the IM out and starting the app again. The tests send text and request cards,
 * answer a phone exchange, switch the chat's job, block and report, and read the Msg tab's unread
 * count.
 */
package com.bm.employworker.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.company.page.activity.talk.TalkSettingAct;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chat jobs against the backend stand-in and the IM stand-in: a job
 * seeker contacts a job's recruiter from the job (/personal/jobTalkEmpty), each side's message
 * and request card reaches the other's Msg tab, the two answer each other's job messages, and the
 * recruiter works the chat's tools.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * These fields are filled by recruiterAndSeeker, which each test calls first, and are read by
     * the other helpers.
     */
    private String hrToken;
    private JsonObject hr;
    private String seekerToken;
    private JsonObject seeker;
    private int jobId;

    /** Each test starts with an empty IM stand-in, as the backend rule gives an empty backend. */
    @Before
    public void emptyImStore() throws Exception {
        // The three static fields of V2TIMManager are read by reflection. A Map is cleared as a
        // Map and anything else as a List, so messages, receive options and block lists from one
        // test never reach the next.
        for (String store : new String[]{"MESSAGES", "RECEIVE_OPTS", "BLACK_LISTS"}) {
            Field field = V2TIMManager.class.getDeclaredField(store);
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                ((List<?>) value).clear();
            }
        }
    }

    /** A recruiter "王经理" with a company and an open job "Android开发"; a job seeker who asked about it. */
    private void recruiterAndSeeker(String hrMobile, String seekerMobile) {
        // A second argument of true makes the token a recruiter's.
        hrToken = backend.login(hrMobile, true);
        backend.post("company-api/company/hr/update", hrToken, "{\"name\":\"王经理\"}");
        backend.post("company-api/add/company", hrToken, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        backend.post("job-api/job/save", hrToken, "{\"jobName\":\"Android开发\",\"description\":\"写应用\"}");
        hr = backend.post("company-api/company/hr/info", hrToken, "{}").getAsJsonObject();
        // The first job on the company's first page is the only one saved so far, so its id
        // becomes the chat's job.
        jobId = backend.post("job-api/job/of-company/list", hrToken, "{\"page\":1,\"limit\":10}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("jobId").getAsInt();
        seekerToken = backend.login(seekerMobile, false);
        seeker = backend.post("personal-api/user/personal/info", seekerToken, "{}").getAsJsonObject();
        // The seeker's chat about the job is recorded on the backend before any app starts.
        backend.post("job-api/chat/chat", seekerToken, "{\"jobId\":" + jobId + "}");
    }

    /**
     * The session the app keeps after a login (what the login screens store), on an app whose IM
     * is not logged in yet (as in a fresh process of that user's phone).
     */
    private static void session(String token, JsonObject me, boolean isHr) {
        // Logging the IM out first means the next start has to sign in again with the stored
        // signature; both callbacks ignore the result.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        // setUserIdentity takes true for a job seeker, so the flag is the inverse of isHr.
        prefs.setUserIdentity(!isHr);
        if (isHr) {
            prefs.setHrToken(token);
            // The backend's info JSON is turned by Gson into the bean a login stores, so the IM id
            // and signature that later reads take from AppPrefs are present.
            prefs.saveHrInfo(new Gson().fromJson(me, RespHrInfo.class));
        } else {
            prefs.setPersonalToken(token);
            prefs.saveUserInfo(new Gson().fromJson(me, RespUserInfo.class));
        }
    }

    private void openJobTalk(AppHost host) {
        // The seeker's job chat route takes the recruiter's IM id and the job id.
        ARouter.getInstance().build("/personal/jobTalkEmpty")
                .withString("imId", hr.get("imUserId").getAsString()).withInt("jobId", jobId).navigation();
        host.settle();
    }

    /** The recruiter, logged in on the app, opens the chat with the seeker from the conversation list. */
    private void recruiterOpensChat(AppHost host) {
        session(hrToken, hr, true);
        // The IM login is done directly with the stored id and signature, because the chat
        // activity is started without the home; a failed login fails the test.
        TUILogin.login(host.app, 0, AppPrefs.getInstance().getImId(), AppPrefs.getInstance().getImSig(), new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(seeker.get("imUserId").getAsString());
        // The chat activity is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        host.app.startActivity(new Intent(host.app, TUIC2CChatActivity.class).putExtra("chatInfo", chatInfo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
    }

    @Test
    public void seekerContactsRecruiterAboutJob() {
        recruiterAndSeeker("13800000001", "13900000001");
        session(seekerToken, seeker, false);
        AppHost host = AppHost.start();
        openJobTalk(host);

        // describe() is added to the failure message so the screen is shown when the name is
        // missing.
        assertTrue(host.describe() + host.texts(), host.texts().contains("王经理"));
        assertTrue(host.texts().contains("沟通职位：Android开发"));
        host.type(host.byId("chat_message_input"), "您好，职位还招人吗");
        host.tap(host.byId("send_btn"));
        assertTrue(host.textsOf(host.byId("chat_message_layout")).contains("您好，职位还招人吗"));
    }

    @Test
    public void recruiterAgreesToSeekersPhoneExchange() {
        recruiterAndSeeker("13800000002", "13900000002");
        session(seekerToken, seeker, false);
        AppHost host = AppHost.start();
        openJobTalk(host);
        // The phone exchange button sends a request card, and the sender sees its own confirmation
        // line.
        host.tap(host.byText("换电话"));
        assertTrue(host.textsOf(host.byId("chat_message_layout")).contains("交换手机号请求已发送"));

        // The same process now plays the recruiter: the session and the IM login switch, and the
        // card sent before is still in the shared IM store.
        recruiterOpensChat(host);
        assertTrue(host.texts().toString(), host.textsOf(host.byId("chat_message_layout")).contains("我想要和您交换手机"));
        host.tap(host.byText("同意"));
        // Agreeing shows the seeker's number with a call action in the chat.
        assertTrue(host.textsOf(host.byId("chat_message_layout")).contains("对方手机号：13900000002 拨打"));
    }

    @Test
    public void recruiterSwitchesTheChatsJobBlocksTheSeekerAndOpensTheReport() {
        recruiterAndSeeker("13800000003", "13900000003");
        // A second job gives the switch list something to change to.
        backend.post("job-api/job/save", hrToken, "{\"jobName\":\"测试工程师\",\"description\":\"测应用\"}");
        session(hrToken, hr, true);
        AppHost host = AppHost.start();
        recruiterOpensChat(host);
        host.tap(host.byText("切换职位"));
        RecyclerView jobs = (RecyclerView) host.byId("recy");
        ArrayList<View> change = new ArrayList<>();
        // Only the rows on screen are children of the RecyclerView; the row holding the second
        // job's name supplies the view with the switch text.
        for (int i = 0; i < jobs.getChildCount(); i++) {
            View row = jobs.getChildAt(i);
            if (host.textsOf(row).contains("测试工程师")) {
                row.findViewsWithText(change, "切换", View.FIND_VIEWS_WITH_TEXT);
            }
        }
        host.tap(change.get(0));
        // The switch is confirmed, then a one-second wait lets the job change reach the backend
        // and the chat header.
        host.tap(host.byText("确定"));
        host.waitMs(1000);

        assertTrue(host.texts().toString(), host.texts().contains("沟通职位：测试工程师"));
        // The backend's job for this pair of IM ids, queried with the seeker's token, must now be
        // the switched job.
        JsonObject talk = backend.post("job-api/job/communication/job", seekerToken, "{\"fromImId\":\"" + seeker.get("imUserId").getAsString()
                + "\",\"toImId\":\"" + hr.get("imUserId").getAsString() + "\"}").getAsJsonObject();
        assertEquals("测试工程师", talk.get("jobName").getAsString());

        host.tap(host.byText("设置"));
        // coverComplaintId on the recruiter's settings screen must be the seeker's personal id, so
        // a report names the seeker.
        assertEquals(seeker.get("userPersonalId").getAsInt(), ((TalkSettingAct) host.top()).coverComplaintId);
        host.tap(host.byId("tv_report"));
        assertEquals("/common/userReport", host.screen());
        assertTrue(host.texts().toString(), host.texts().contains("虚假简历"));
        host.back();
        host.tap(host.byText("加入黑名单"));
        List<String> blocked = new ArrayList<>();
        // The assertion after this call relies on the callback having run during getBlackList.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                list.forEach(friend -> blocked.add(friend.getUserID()));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertTrue(blocked.toString(), blocked.contains(seeker.get("imUserId").getAsString()));
    }

    @Test
    public void recruiterReadsSeekersMessageInMsgTab() {
        recruiterAndSeeker("13800000004", "13900000004");
        session(seekerToken, seeker, false);
        AppHost seekerApp = AppHost.start();
        openJobTalk(seekerApp);
        seekerApp.type(seekerApp.byId("chat_message_input"), "您好，职位还招人吗");
        seekerApp.tap(seekerApp.byId("send_btn"));

        // The recruiter is a new app start in the same process; the seeker's message waits in the
        // shared IM store.
        session(hrToken, hr, true);
        AppHost host = AppHost.start();
        host.waitMs(1500);
        host.tap(host.byId("ll_tab_msg"));
        assertTrue(host.describe() + host.texts(), host.textsOf(host.byId("conversation_list")).contains("您好，职位还招人吗"));
        // One message from the seeker gives an unread badge of 1.
        assertEquals("1", ((TextView) host.byId("tv_msg_new")).getText().toString());
        host.tap(host.byText("您好，职位还招人吗"));
        assertTrue(host.textsOf(host.byId("chat_message_layout")).contains("您好，职位还招人吗"));
    }

    @Test
    public void recruiterRefreshesTheMsgTabAfterAFailedImSignIn() {
        recruiterAndSeeker("13800000006", "13900000006");
        session(seekerToken, seeker, false);
        AppHost seekerApp = AppHost.start();
        openJobTalk(seekerApp);
        seekerApp.type(seekerApp.byId("chat_message_input"), "您好，职位还招人吗");
        seekerApp.tap(seekerApp.byId("send_btn"));

        session(hrToken, hr, true);
        AppPrefs.getInstance().setHrImSig(""); // the IM sign-in fails
        AppHost host = AppHost.start();
        host.waitMs(1500);
        host.tap(host.byId("ll_tab_msg"));
        // Restoring the signature before the refresh tap lets the tab's refresh sign in and load
        // the seeker's message.
        AppPrefs.getInstance().setHrImSig(hr.get("imUserSig").getAsString());
        host.tap(host.byId("tv_refresh"));
        assertTrue(host.describe() + host.texts(), host.texts().contains("您好，职位还招人吗"));
    }

    @Test
    public void seekerReadsRecruitersMessageInMsgTab() {
        recruiterAndSeeker("13800000005", "13900000005");
        session(hrToken, hr, true);
        AppHost hrApp = AppHost.start();
        recruiterOpensChat(hrApp);
        // The CV request card and the text are two messages, which the seeker's unread badge
        // counts as 2.
        hrApp.tap(hrApp.byText("求简历"));
        hrApp.type(hrApp.byId("chat_message_input"), "欢迎投递");
        hrApp.tap(hrApp.byId("send_btn"));

        session(seekerToken, seeker, false);
        AppHost host = AppHost.start();
        host.waitMs(1500);
        host.tap(host.byText("跳过")); // the first-use form and the location prompt over the home, as a new job seeker does
        host.tap(host.byText("取消"));
        host.tap(host.byId("ll_tab_msg"));
        assertTrue(host.describe() + host.texts(), host.textsOf(host.byId("conversation_list")).contains("欢迎投递"));
        assertEquals("2", ((TextView) host.byId("tv_msg_new")).getText().toString());
        host.tap(host.byText("欢迎投递"));
        List<String> chat = host.textsOf(host.byId("chat_message_layout"));
        assertTrue(chat.contains("欢迎投递"));
        // the request card shows its request and buttons, none of the CV or video panels
        assertTrue(chat.toString(), chat.containsAll(List.of("我想要一份您的简历", "同意")));
        // Each of these panels must exist but stay hidden on a request card.
        for (String panel : List.of("csl_online_cv", "csl_file_cv", "csl_video")) {
            assertFalse(panel, host.byId(panel).isShown());
        }
        // a report from the chat's settings names the recruiter
        host.tap(host.byText("设置"));
        // The job seeker's settings screen is a different class in another package; its complaint
        // id must be the recruiter's HR id.
        assertEquals(hr.get("userCompanyHrId").getAsInt(), ((com.bm.personal.page.activity.talk.TalkSettingAct) host.top()).coverComplaintId);
        host.tap(host.byId("tv_report"));
        assertEquals("/common/userReport", host.screen());
    }
}
