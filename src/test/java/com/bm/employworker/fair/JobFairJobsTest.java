/*
 * Checks under Robolectric that a job seeker can move from the fair list to one fair's page, and
 * from there to a company, a job and the full job list. Each test first calls companyAtTheFair so
 * the recruiter's company, jobs and fair entry exist on the backend. It then calls openFairs,
 * which starts the app with a seeker's session and routes to the fair entrance. Only after both
 * does the test tap through the screens, asserting each route and the texts shown.
 */
package com.bm.employworker.fair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.news.NewsJobsTest;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/**
 * A job seeker browses the job fairs, a fair's companies and their jobs, against the
 * backend stand-in, from the route the Mine tab opens.
 */
@RunWith(RobolectricTestRunner.class)
public class JobFairJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** A recruiter of "百米科技" that joined the Guangzhou fair (60) with the given number of open jobs. */
    private void companyAtTheFair(int jobs) {
        // All three later posts use this recruiter token, in a fixed order: the company first,
        // then its jobs, then the fair join.
        String hr = backend.login("13900000001", true);
        backend.post("company-api/add/company", hr, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        // Job names are numbered from 1, so companyAtTheFair(2) saves the "Android开发1" and
        // "Android开发2" jobs that the first test looks for.
        for (int i = 1; i <= jobs; i++) {
            backend.post("job-api/job/save", hr, "{\"jobName\":\"Android开发" + i + "\",\"description\":\"写应用\",\"minPay\":8000,\"maxPay\":12000,\"payType\":10}");
        }
        backend.post("recommend-api/recruit/meeting/join", hr, "{\"recruitMeetingId\":60}");
    }

    /** The app started with a job seeker's stored session, on its home, then the fairs opened. */
    private AppHost openFairs() {
        String token = backend.login("13800000003", false);
        // Storing the session before AppHost.start makes the app open logged in, on the seeker
        // home that the next assertion expects.
        BackendRule.storeSeeker("13800000003", token);
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/personal/entranceAct", host.screen());
        NewsJobsTest.skipHomeDialogs(host);
        // Routes to the entrance directly, passing the province and city codes as extras, rather
        // than tapping through the Mine tab.
        ARouter.getInstance().build("/personal/meetingEntrance").withInt("provinceCode", 440000).withInt("cityCode", 440100).navigation();
        host.waitMs(1000);
        host.waitMs(1000);
        assertEquals("/personal/meetingEntrance", host.screen());
        return host;
    }

    @Test
    public void aFairShowsItsDetailCompaniesAndJobsAndOpensThem() {
        companyAtTheFair(2);
        AppHost host = openFairs();
        List<String> texts = host.texts();
        // The expected date line is two epoch-millisecond timestamps, formatted with the pattern
        // yyyy年MM月dd日 in the JVM's default time zone and joined by a hyphen, not hard-coded text.
        assertTrue(texts.toString(), texts.containsAll(List.of("广州秋季企业招聘会", "未举办",
                "举办地点：广州琶洲展馆", "举办日期：" + new java.text.SimpleDateFormat("yyyy年MM月dd日").format(1801353600000L) + "-"
                        + new java.text.SimpleDateFormat("yyyy年MM月dd日").format(1801396800000L))));
        RecyclerView fairs = (RecyclerView) host.byId("recy_meeting");
        fairs.scrollToPosition(2); // the past fair is the last row: scrolled to, as a user does
        host.settle();
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("深圳往届招聘会", "已结束")));
        // Scrolling back to the top lays out the first fair's row again, so the tap below can find
        // it.
        fairs.scrollToPosition(0);
        host.settle();

        host.tap(host.byText("广州秋季企业招聘会"));
        assertEquals("/personal/meetingGroupPage", host.screen());
        texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("广州秋季企业招聘会", "举办城市：广东省广州市", "联系人：李老师",
                "百米", "Android开发1", "Android开发2")));
        // With only two jobs the "more" link stays hidden; the second test makes it appear with
        // six.
        assertEquals(View.GONE, host.byId("tv_job_more").getVisibility());

        host.tap(host.byText("百米"));
        assertEquals("/company/companyIntroduce", host.screen());
        host.back();
        host.tap(host.byText("Android开发2"));
        assertEquals("/personal/jobDetail", host.screen());
    }

    @Test
    public void aFairWithMoreThanFiveJobsListsThemAllOnItsJobList() {
        companyAtTheFair(6);
        AppHost host = openFairs();
        host.tap(host.byText("广州秋季企业招聘会"));
        // The fair page lists only five of the six jobs; all six appear only behind tv_job_more.
        assertEquals(5, ((RecyclerView) host.byId("recy_job")).getAdapter().getItemCount());
        host.tap(host.byId("tv_job_more"));
        assertEquals("/personal/meetingJobList", host.screen());
        assertEquals(6, ((RecyclerView) host.byId("recy_job_list")).getAdapter().getItemCount());
    }
}
