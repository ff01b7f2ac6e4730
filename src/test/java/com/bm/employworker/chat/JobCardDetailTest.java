/*
 * Checks that routing to the job detail screen with a job id and the browse flag shows the job's
 * saved fields and hides the stop and edit controls. All backend state is built first through
 * BackendRule: a recruiter login, a company, the stored recruiter session and one saved job. The
 * job id is then read back from the company's job list, so the route carries whatever id the
 * backend assigned. Only after that does AppHost start the app and ARouter navigate, so the screen
 * loads data that already exists.
 */
package com.bm.employworker.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AmapShadows;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** A job card in a recruiter's chat opens the job's detail at the card's route, for browsing only. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapShadows.Map.class, AmapShadows.Location.class, AmapShadows.Search.class},
        instrumentedPackages = {"com.amap.api.maps", "com.amap.api.location", "com.amap.api.services.poisearch"})
public class JobCardDetailTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aChatJobCardOpensTheJobDetailForBrowsing() {
        // The map shadows' static state is reset, and only then given a fixed position, before the
        // app starts and asks for one.
        AmapShadows.reset();
        AmapShadows.here = AmapShadows.fix(31.23, 121.47, "上海市");
        // The second argument is true here and false where the tests log in job seekers.
        String token = backend.login("13800000009", true);
        backend.post("company-api/add/company", token, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        // The stored recruiter session is what makes AppHost.start open on the recruiter side.
        backend.storeRecruiter(token);
        // Both location permissions are granted up front, because the test never answers a
        // permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        backend.post("job-api/job/save", token, "{\"jobName\":\"Android开发\",\"description\":\"写应用\",\"payType\":10,"
                + "\"minPay\":8000,\"maxPay\":12000,\"jobCategory\":10,\"jobNature\":10,\"jobYear\":1,\"edu\":1,\"validDays\":30}");
        // The company holds only the job just saved, so entry 0 of the first page is that job.
        int jobId = backend.post("job-api/job/of-company/list", token, "{\"page\":1,\"limit\":10}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("jobId").getAsInt();

        AppHost host = AppHost.start();
        // Lets the home finish starting before the route is pushed on top of it.
        host.waitMs(3000);
        // isBrowse true is the flag under test; the two GONE checks at the end depend on it.
        ARouter.getInstance().build("/company/lobCardDetail").withInt("jobId", jobId).withBoolean("isBrowse", true).navigation();
        // settle runs the pending navigation, and the extra wait lets the detail request return
        // and bind its views.
        host.settle();
        host.waitMs(1500);

        assertEquals("/company/lobCardDetail", host.screen());
        assertEquals("Android开发", ((TextView) host.byId("tv_job_name")).getText().toString());
        assertEquals("写应用", ((TextView) host.byId("tv_summary_value")).getText().toString());
        assertEquals("百米科技", ((TextView) host.byId("tv_company_name")).getText().toString());
        // The saved pay range of 8000 to 12000 is shown with each bound divided by 1000 and a K
        // suffix, giving 8-12K.
        assertEquals("8-12K", ((TextView) host.byId("tv_job_income")).getText().toString());
        assertEquals(View.GONE, host.byId("tv_stop_open").getVisibility());
        assertEquals(View.GONE, host.byId("tv_edit").getVisibility());
    }
}
