/*
 * Drives the app under Robolectric through AppHost against BackendRule, checking the News tab's
 * paged list, liking an article and sharing one. home() logs a job seeker in on the backend,
 * stores that session, starts the app and clears the home dialogs; openArticle builds on it by
 * routing to the detail screen and firing the web view's page-finished callback. The token field,
 * set by home(), is what likeCount sends when it asks the server for the count, so likeCount only
 * works after home() has run.
 */
package com.bm.employworker.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** The News tab's list, and reading, liking and sharing an article, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Overwritten by each home() call and read by likeCount, which sends it with the info request.
     */
    private String token;

    /** The app started with a job seeker's stored session (as the login screens leave it), on its home. */
    private AppHost home() {
        // Stores the session the way the login screens do, so the launch lands on the entrance
        // route that the assertion below expects.
        token = backend.login("13800000001", false);
        BackendRule.storeSeeker("13800000001", token);
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/personal/entranceAct", host.screen());
        // This must run before any tap, because AppHost.tap refuses a view that lies under a
        // dialog.
        skipHomeDialogs(host);
        return host;
    }

    /** Opens the article as the News list does; the page in the web view then finishes loading. */
    private AppHost openArticle(String articleId) {
        AppHost host = home();
        ARouter.getInstance().build("/personal/newsDetail").withString("articleId", articleId).navigation();
        // Settling turns the started intent into a running activity, so the route can be checked
        // right after.
        host.settle();
        assertEquals("/personal/newsDetail", host.screen());
        WebView web = (WebView) host.byId("web_view");
        // Calls the client's page-finished callback itself, with the URL the view last loaded, so
        // whatever the screen does after loading runs.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        host.waitMs(1000);
        return host;
    }

    private int likeCount(String articleId) {
        // The body is built by string concatenation, so an id containing a quote would break the
        // JSON.
        return backend.post("personal-api/information/info", token, "{\"articleId\":\"" + articleId + "\"}")
                .getAsJsonObject().get("likeCount").getAsInt();
    }

    private String toast(AppHost host) {
        List<Toast> shown = shadowOf(host.app).getShownToasts();
        // Reads the newest toast's own TextView; it fails if no toast has been shown yet.
        return String.valueOf(((TextView) shown.get(shown.size() - 1).getView()).getText());
    }

    @Test
    public void theNewsTabListsTheArticlesPageByPageAndOpensOne() {
        // The assertions expect a first page of 20 and a total of 21, so the last row arrives only
        // through load-more.
        for (int i = 1; i <= 18; i++) {
            backend.backend().publishArticle("招聘资讯" + i);
        }
        AppHost host = home();
        host.tap(host.byId("ll_tab_news"));
        RecyclerView list = (RecyclerView) host.byId("recy_news_list");
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(host.texts().contains("招聘资讯18"));
        ((SmartRefreshLayout) host.byId("smart_refresh")).autoLoadMore();
        host.waitMs(2000);
        assertEquals(21, list.getAdapter().getItemCount());
        // Scrolling attaches and shows the last rows; texts() collects only views that are shown.
        list.scrollToPosition(20);
        host.settle();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("面试前要准备什么", "如何写一份好简历", "试用期须知",
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(1796169600000L))));
        host.tap(host.byText("如何写一份好简历"));
        assertEquals("/personal/newsDetail", host.screen());
        assertEquals("11", ((com.bm.personal.page.activity.news.NewsDetailAct) host.top()).articleId);
    }

    @Test
    public void likingAnArticleCountsOnTheServerAndTappingAgainTakesItBack() {
        AppHost host = openArticle("11");
        assertEquals("0", ((TextView) host.byId("tv_zan_count")).getText().toString());

        host.tap(host.byId("img_zan"));
        host.waitMs(1000);
        assertEquals(1, likeCount("11"));
        assertEquals("1", ((TextView) host.byId("tv_zan_count")).getText().toString());

        // No wait is needed here: tap settles, which drains the io thread, so the request has
        // finished before the server is asked.
        host.tap(host.byId("img_zan"));
        assertEquals(0, likeCount("11"));
        assertEquals("0", ((TextView) host.byId("tv_zan_count")).getText().toString());
        assertTrue(host.texts().contains("已取消点赞"));
        // After 4 s of looper time, no dialog may remain over the article.
        host.waitMs(4000);
        assertTrue(host.dialog() == null);
    }

    @Test
    public void sharingCopiesTheArticleLinkAndNeedsTheOtherApps() {
        AppHost host = openArticle("12");
        host.tap(host.byId("img_share"));
        host.tap(host.byId("img_share_copy"));
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.example/mobile/#/packageInformation/informationDetail/index?id=12",
                String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("复制成功", toast(host));

        // Each pair holds an id in the share dialog and the app name the toast must give. The
        // lookup goes through the dialog, so the activity's own img_share is never matched.
        String[][] targets = {{"img_share", "微信"}, {"img_share_circle", "微信"}, {"img_share_qq", "QQ"}, {"img_share_weibo", "新浪微博"}};
        for (String[] target : targets) {
            host.tap(host.byId("img_share"));
            host.tap(host.dialog().findViewById(host.app.getResources().getIdentifier(target[0], "id", host.app.getPackageName())));
            assertEquals("手机中未安装" + target[1] + "，无法进行分享", toast(host));
        }
    }

    /** The home's Jobs tab asks for the seeker's details and for location; the user skips both. */
    public static void skipHomeDialogs(AppHost host) {
        // Each tap settles, which can bring up the next dialog, so the loop runs until none shows;
        // byText throws if neither text is present.
        while (host.dialog() != null) {
            host.tap(host.byText(host.texts().contains("跳过") ? "跳过" : "取消"));
        }
    }
}
