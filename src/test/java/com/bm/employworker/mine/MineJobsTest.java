/*
 * Covers the Mine tab's attachment CVs, favourites and browsing history, invite screen and
 * recommendation setting under Robolectric. Each test first creates data through backend posts
 * with the token field, which session() sets. It then opens the screen from the Mine tab and
 * compares what it shows with what fileCvs() or other backend reads return. awaitGlide polls for a
 * text that appears from Glide's own threads, settling the main looper between polls.
 */
package com.bm.employworker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util2.AppPrefs;

/** Attachment CVs, favourites, invites and the recommendation switch against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private String token;

    /**
     * Logs the seeker in, stores the session and keeps its token in the field for the later
     * backend reads.
     */
    private String session() {
        return token = Seeker.session(backend, "13800000001", "张三");
    }

    /**
     * Returns the latest toast's text. If no toast has been shown, the index is -1 and the get
     * throws.
     */
    private String toast(AppHost host) {
        List<Toast> shown = shadowOf(host.app).getShownToasts();
        return String.valueOf(((TextView) shown.get(shown.size() - 1).getView()).getText());
    }

    @Test
    public void anAttachmentCvIsRenamedThenDeleted() {
        session();
        // fileUrl is a JSON string that itself holds an array of url and type objects, so its
        // quotes are escaped twice.
        backend.post("personal-api/user/personal/resume/add/or/update", token,
                "{\"name\":\"我的简历.pdf\",\"fileUrl\":\"[{\\\"url\\\":\\\"https://oss.files.example/cv.pdf\\\",\\\"type\\\":\\\"pdf\\\"}]\"}");
        AppHost host = Seeker.open("tv_extra_cv", "/personal/fileCv");
        assertTrue(host.texts().contains("我的简历.pdf"));
        // img_cv_process opens the row's actions. Rename is confirmed with tv_ok and delete with
        // 确定.
        host.tap(host.byId("img_cv_process"));
        host.tap(host.byId("tv_rename"));
        ((EditText) host.byId("et_cv_name")).setText("");
        host.type(host.byId("et_cv_name"), "Android简历");
        host.tap(host.byId("tv_ok"));
        assertEquals("Android简历", fileCvs().get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(host.texts().contains("Android简历"));

        host.tap(host.byId("img_cv_process"));
        host.tap(host.byId("tv_del"));
        host.tap(host.byText("确定"));
        assertEquals(0, fileCvs().size());
        assertEquals("简历已删除", toast(host));
    }

    private JsonArray fileCvs() {
        return backend.post("personal-api/user/personal/resume/query/list", token, "{}").getAsJsonArray();
    }

    @Test
    public void aFavouriteJobIsListedAndCanBeRemovedWhileTheBrowsingHistoryKeepsIt() {
        String hrToken = backend.login("13900000001", true);
        backend.post("company-api/add/company", hrToken, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        backend.post("job-api/job/save", hrToken, "{\"jobName\":\"Android开发\",\"description\":\"写应用\"}");
        int jobId = backend.post("job-api/job/of-company/list", hrToken, "{\"page\":1,\"limit\":10}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("jobId").getAsInt();
        session();
        // Reading the job as this seeker leaves a browsing record, which the history later shows,
        // and collect adds the job to the favourites.
        backend.post("job-api/job/of-personal/info", token, "{\"jobId\":" + jobId + "}");
        backend.post("job-api/job/of-personal/collect", token, "{\"jobId\":" + jobId + "}");
        AppHost host = Seeker.open("csl_collection", "/personal/jobList");
        host.waitMs(1000);
        host.waitMs(1000);
        assertTrue(host.texts().contains("我的收藏"));
        assertTrue(host.texts().contains("Android开发"));
        ((SwipeLayout) host.byId("swipe")).open(false); // the row swiped open shows its action
        host.settle();
        host.tap(host.byId("csl_right_group"));
        host.tap(host.byText("确定"));
        assertFalse(host.texts().contains("Android开发"));
        // After the removal, the operation record list queried with operateType 20 is expected to
        // be empty on the backend.
        assertEquals(0, backend.post("job-api/job-operate-record/of-personal/list", token, "{\"operateType\":20,\"page\":1,\"limit\":10}")
                .getAsJsonObject().getAsJsonArray("list").size());

        host.back();
        // Back on the Mine tab, the favourites counter reads 0.
        assertEquals("0", ((TextView) host.byId("tv_collection_count")).getText().toString());
        host.tap(host.byText("浏览记录"));
        host.waitMs(1000);
        // The browsing history still lists the job that was removed from the favourites.
        assertTrue(host.texts().contains("浏览记录"));
        assertTrue(host.texts().contains("Android开发"));
    }

    @Test
    public void theInviteScreenShowsTheLinkSavesAPosterAndListsWhoRegistered() throws Exception {
        session();
        // Registers a friend with an SMS code before the screen opens, so the invite list has one
        // entry to show.
        backend.post("user-api/relatives/friend/send/sms", token, "{\"mobile\":\"13800000009\"}");
        backend.post("user-api/relatives/friend/registered", token, "{\"mobile\":\"13800000009\",\"name\":\"赵六\",\"smsCode\":\""
                + backend.backend().smsCode("13800000009") + "\"}");
        AppHost host = Seeker.open("tv_inv_register", "/personal/userInvEntrance");
        String link = ((TextView) host.byId("tv_inv_url")).getText().toString();
        // The link must end with the inviter id that Seeker.session stored in the prefs.
        assertTrue(link, link.endsWith("inviterId=" + AppPrefs.getInstance().getPersonalId()));
        host.tap(host.byText(link)); // the invite text opens its slogan's editor
        ((TextView) host.byId("et_title")).setText("");
        host.type(host.byId("et_title"), "一起来找工作");
        host.tap(host.byId("tv_ok"));
        // The new slogan replaces only the first line of the text. For text "A\nB", the expected
        // value is the slogan, a newline and "B". With no newline, indexOf gives -1 and the whole
        // text is kept after the slogan.
        assertEquals("一起来找工作\n" + link.substring(link.indexOf('\n') + 1), ((TextView) host.byId("tv_inv_url")).getText().toString());
        host.tap(host.byId("tv_download_hb"));
        // Saving the poster finishes off the main thread, so its hint is awaited by polling.
        awaitGlide(host, "保存相册成功");
        host.waitMs(3000); // the hint closes itself
        host.tap(host.byId("tv_inv_list"));
        assertEquals("/personal/invList", host.screen());
        assertTrue(host.texts().contains("赵六/13800000009"));
    }

    /** Waits until the text shows: Glide fetches and saves on its own threads, in real time, and posts its hint to the main looper. */
    public static void awaitGlide(AppHost host, String text) throws InterruptedException {
        // Polls up to 1000 times, sleeping 10 ms and settling the host each time. The wait
        // therefore lasts at least about 10 s before the final assertion fails with the host's
        // description and texts.
        for (int i = 0; i < 1000 && !host.texts().contains(text); i++) {
            Thread.sleep(10);
            host.settle();
        }
        assertTrue(host.describe() + host.texts(), host.texts().contains(text));
    }

    @Test
    public void turningRecommendationsOffIsKept() {
        session();
        AppHost host = Seeker.open("img_setting", "/personal/setting");
        host.tap(host.byId("tv_recommend"));
        CompoundButton toggle = (CompoundButton) host.byText("个性化职位推荐");
        assertTrue(toggle.isChecked());
        // The tap turns the switch off and writes the setting to AppPrefs at once. Reopening the
        // screen must read it back as unchecked.
        host.tap(toggle);
        assertFalse(AppPrefs.getInstance().isRecommendJob());
        host.back();
        host.tap(host.byId("tv_recommend"));
        assertFalse(((CompoundButton) host.byText("个性化职位推荐")).isChecked());
    }
}
