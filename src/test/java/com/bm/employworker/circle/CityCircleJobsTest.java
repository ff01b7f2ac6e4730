/*
 * Drives a job seeker's city circle screens. Each test starts the app with a stored seeker session
 * and joins circles directly through the backend when it needs them. It then opens the hub by its
 * ARouter route, taps through the UI, and checks both the texts shown and the backend's list of
 * joined circles. start must run before join or joined, because it sets the token those helpers
 * post with. openHub and search wrap the waits and key events the screens need.
 */
package com.bm.employworker.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.news.NewsJobsTest;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;


/**
 * The city circle hub and quitting it, finding and joining circles, government notices and city
 * job fairs, against the backend stand-in, from the route the Mine tab opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CityCircleJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Set by start for each test; join and joined send it, so they are only valid after start.
     */
    private String token;

    /** The app started with a job seeker's stored session (as the login screens leave it), on its home. */
    private AppHost start() {
        // false logs in as a job seeker.
        token = backend.login("13800000002", false);
        BackendRule.storeSeeker("13800000002", token);
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/personal/entranceAct", host.screen());
        // Clears the dialogs the home shows on start, so later taps reach the screens behind them.
        NewsJobsTest.skipHomeDialogs(host);
        return host;
    }

    private AppHost openHub(AppHost host) {
        // With no circle joined, this route moves straight on to the circle search.
        ARouter.getInstance().build("/personal/cityCircleMain").navigation();
        host.settle();
        host.waitMs(1000); // the circle's details show 300 ms after its list has loaded
        return host;
    }

    private void join(int cityCircleId) {
        // status 1 asks to join; quitting is done through the UI, not through this helper.
        backend.post("government-api/city/circle/join/city/circle", token, "{\"cityCircleId\":" + cityCircleId + ",\"status\":1}");
    }

    /** The names of the circles the backend holds as joined by this seeker. */
    private List<String> joined() {
        List<String> out = new ArrayList<>();
        // Only circles flagged isJoin 1 are collected, in the order the backend lists them.
        for (JsonElement c : backend.post("government-api/city/circle/list", token, "{}").getAsJsonObject().getAsJsonArray("list")) {
            if (c.getAsJsonObject().get("isJoin").getAsInt() == 1) {
                out.add(c.getAsJsonObject().get("name").getAsString());
            }
        }
        return out;
    }

    private void search(AppHost host, String keyword) {
        // Typing alone does not search; the enter key on the same field starts the search.
        host.type(host.byId("et_search"), keyword);
        host.enter(host.byId("et_search"));
    }

    @Test
    public void withNoCircleTheHubSendsToSearchAndAJoinedCircleShowsItsNewsFairsAndCompanies() {
        // The seeker has joined nothing yet, so the hub lands on search instead of showing a
        // circle.
        AppHost host = openHub(start());
        assertEquals("/personal/cityCircleSearch", host.screen());
        search(host, "深圳");
        host.tap(host.byText("+ 加入"));
        assertEquals(List.of("深圳人才圈"), joined());
        assertTrue(host.texts().contains("加入成功"));
        // The button text is looked up in the top activity's own window, separately from the hint
        // text found above.
        assertTrue(host.textsOf(host.top().getWindow().getDecorView()).contains("进入"));

        host.waitMs(4000); // the hint closes itself
        host.back();
        // Going back from search shows the hub again, now filled with the circle just joined.
        assertEquals("/personal/cityCircleMain", host.screen());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("深圳人才圈", "深圳市的政务资讯、招聘会与企业",
                "深圳市就业补贴申领指南", "深圳春季招聘会", "2026-12-19", "深圳示例科技有限公司")));
        // With fewer than three circles joined, the hub's add entry leads back to search.
        host.tap(host.byText("添加"));
        assertEquals("/personal/cityCircleSearch", host.screen());
    }

    @Test
    public void aRotatedHubWithItsBannerRestartsTheAppAtTheHome() {
        AppHost host = start();
        // Joined before the hub opens, so the hub loads a circle with its banner instead of
        // forwarding to search.
        join(20);
        openHub(host);
        assertTrue(host.byId("banner_pager").isShown());
        // recreate rebuilds the activity the way a rotation does; the expected outcome is a
        // restart at the home.
        host.recreate();
        host.waitMs(1500);
        assertEquals("/personal/entranceAct", host.screen());
    }

    @Test
    public void quittingTheLastCircleAfterConfirmingReturnsToSearchAndLeavingItClosesTheHub() {
        AppHost host = start();
        join(21);
        openHub(host);
        assertTrue(host.texts().contains("杭州人才圈"));
        host.tap(host.byText("管理"));
        // Quitting is only sent after the confirmation dialog checked next is accepted.
        host.tap(host.byText("退出"));
        assertTrue(host.texts().contains("退出城市圈后，您将无法接收并查看该城市的招聘资讯，确认退出？"));
        host.tap(host.byText("确定"));
        // The backend shows the circle as left before the screen change is checked.
        assertTrue(joined().isEmpty());

        assertEquals("/personal/cityCircleSearch", host.screen());
        // The search activity is kept before going back, so its result code can still be read
        // after it finishes.
        Activity search = host.top();
        host.back();
        assertEquals(9002, shadowOf(search).getResultCode());
    }

    @Test
    public void aFourthCircleIsRefusedAndTheHubOffersNoMore() {
        AppHost host = start();
        // Three circles are joined so the limit is already reached when the hub opens.
        join(20);
        join(21);
        join(22);
        openHub(host);
        assertEquals(View.GONE, host.byId("img_citycircle_add").getVisibility());
        // The add text is still found, but laid out with no width.
        assertEquals(0, host.byText("添加").getWidth());

        // Search is opened by route, since the full hub offers no way there.
        ARouter.getInstance().build("/personal/cityCircleSearch").navigation();
        host.settle();
        search(host, "人才圈");
        host.tap(host.byText("+ 加入"));
        assertTrue(host.texts().contains("最多可加入三个城市圈，可以选择退出已加入的城市圈"));
        // The refused join leaves the backend at three circles, without the one just tried.
        assertEquals(3, joined().size());
        assertFalse(joined().contains("成都人才圈"));
    }

    @Test
    public void governmentNoticesAndCityFairsOpenFromTheHubsListsAndDetails() {
        AppHost host = start();
        join(20);
        join(22);
        openHub(host);
        host.tap(host.byId("tv_info_more"));
        assertEquals("/personal/cityCircleGovList", host.screen());
        assertTrue(host.texts().contains("深圳市技能培训报名通知"));
        host.tap(host.byText("深圳市技能培训报名通知"));
        assertEquals("/personal/cityCircleGovDetail", host.screen());
        assertTrue(host.texts().containsAll(List.of("深圳市技能培训报名通知", "人社局")));
        // Two backs leave the detail, then the list, returning to the hub.
        host.back();
        host.back();

        host.tap(host.byId("tv_recruitment_more"));
        assertEquals("/personal/cityCircleMeetingList", host.screen());
        host.tap(host.byText("深圳春季招聘会"));
        assertEquals("/personal/cityCircleMeetingDetail", host.screen());
        assertTrue(host.texts().containsAll(List.of("深圳春季招聘会", "举办地点：深圳会展中心", "承办单位：人才服务中心", "联系人：王老师")));
        host.back();
        host.back();

        // The hub's own notice row opens the same detail screen as the full list.
        host.tap(host.byText("深圳市就业补贴申领指南"));
        assertEquals("/personal/cityCircleGovDetail", host.screen());
        assertTrue(host.texts().contains("深圳市就业补贴申领指南"));
        host.back();

        // a circle with no notices, fairs or companies shows none of the previous circle's rows
        host.tap(host.byText("广州人才圈"));
        // Gives the switched circle time to load and redraw its rows.
        host.waitMs(500);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("广州市的政务资讯、招聘会与企业"));
        assertFalse(texts.toString(), texts.contains("深圳市就业补贴申领指南") || texts.contains("深圳春季招聘会")
                || texts.contains("深圳示例科技有限公司"));
    }
}
