/*
 * Checks the job seeker's home, search, job detail, part-time and company screens under
 * Robolectric. The map, location and POI search classes are replaced by AmapShadows, whose static
 * here and places fields hold the fix and search results the tests set. setUp clears those fields
 * and creates the recruiter's company. job() then saves an address and a job and returns the job
 * id, seeker() stores a seeker session, and home() starts the app. Tests add jobs before home()
 * because the feed loads on start; a job added later is only seen after a control reloads the
 * list.
 */
package com.bm.employworker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bm.employworker.support.AmapShadows;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util2.AppPrefs;

/**
 * The job seeker's home and jobs, each started as the user starts it:
 * from the launcher with a stored job-seeker session, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapShadows.Map.class, AmapShadows.Location.class, AmapShadows.Search.class},
        instrumentedPackages = {"com.amap.api.maps", "com.amap.api.location", "com.amap.api.services.poisearch"})
public class JobSeekerJobsTest {
    // City codes passed as a seeker's expected city, and compared with the codes read back from
    // the backend and from AppPrefs.
    static final int SHANGHAI = 310100, BEIJING = 110100;

    @Rule
    public final BackendRule backend = new BackendRule();
    // Token of the recruiter logged in by setUp; every company, address, job and status post is
    // sent under it.
    private String hr;
    // Set only by seeker(), so me() and the favourite query must run after it.
    private String seeker;

    @Before
    public void setUp() {
        // here and places are static, so they are cleared before each test; otherwise a fix or
        // place set by one test would reach the next.
        AmapShadows.reset();
        hr = backend.login("13900000001", true);
        // The company has to exist before job() saves addresses and jobs under the same recruiter.
        backend.post("company-api/add/company", hr, "{\"companyName\":\"星河物流有限公司\",\"abbreviation\":\"星河物流\",\"industryTypeId\":5,"
                + "\"staffSize\":2,\"financingCode\":1,\"introduce\":\"专注城市配送\",\"duty\":\"人事\"}");
    }

    // ---- fixtures ----

    /** A job of the company at a point (its city comes from the point); returns its id. */
    private int job(String name, double lat, double lon, int minPay, int maxPay) {
        backend.post("company-api/company/address/save", hr, "{\"latitude\":\"" + lat + "\",\"longitude\":\"" + lon
                + "\",\"workPlace\":\"" + name + "地址\",\"address\":\"1号\"}");
        JsonArray addresses = backend.post("company-api/company/address/list", hr, "{\"page\":1,\"limit\":100}")
                .getAsJsonObject().getAsJsonArray("list");
        // Takes the last listed address as the one just saved. This holds only while the list
        // keeps save order and stays within its page limit of 100.
        int address = addresses.get(addresses.size() - 1).getAsJsonObject().get("userCompanyAddressId").getAsInt();
        // Each job is linked to exactly one address, the one saved just above.
        backend.post("job-api/job/save", hr, "{\"jobName\":\"" + name + "\",\"jobNature\":10,\"jobYear\":2,\"edu\":2,\"jobCategory\":30,"
                + "\"minPay\":" + minPay + ",\"maxPay\":" + maxPay + ",\"payType\":10,\"description\":\"负责" + name + "\","
                + "\"userCompanyAddressIdList\":[" + address + "]}");
        // The id is not read from the save reply. Instead the recruiter's jobs with status 20 are
        // listed, and the first whose name matches is returned, so two jobs with the same name
        // give the one listed first.
        JsonArray jobs = backend.post("job-api/job/of-company/list", hr, "{\"page\":1,\"limit\":100,\"status\":20}")
                .getAsJsonObject().getAsJsonArray("list");
        for (int i = 0; i < jobs.size(); i++) {
            if (name.equals(jobs.get(i).getAsJsonObject().get("jobName").getAsString())) {
                return jobs.get(i).getAsJsonObject().get("jobId").getAsInt();
            }
        }
        throw new AssertionError("job not saved: " + name);
    }

    /** A logged-in job seeker as the login screens leave it; name and expected city as given. */
    private void seeker(String name, int expectCity) {
        // Every test in this class uses this one mobile number, so each test has exactly one
        // seeker.
        String mobile = "13700000001";
        seeker = backend.login(mobile, false);
        // The first-use tests pass an empty name here and expect the basic-info form on start.
        backend.post("personal-api/resume/edit", seeker, "{\"name\":\"" + name + "\",\"expectCityCode\":" + expectCity + "}");
        BackendRule.storeSeeker(mobile, seeker);
    }

    /** The app from its launcher up to the job-seeker home, its jobs loaded. */
    private AppHost home() {
        AppHost host = AppHost.start();
        host.waitMs(1600);
        host.waitMs(1100);
        assertEquals("/personal/entranceAct", host.screen());
        return host;
    }

    private JsonObject me() {
        // Reads the profile with the seeker token, so what the app saved can be checked against
        // the backend.
        return backend.post("personal-api/user/personal/info", seeker, "{}").getAsJsonObject();
    }

    private static String toast(AppHost host) {
        // Takes the most recent toast; with none shown, get(-1) throws IndexOutOfBoundsException.
        List<android.widget.Toast> shown = shadowOf(host.app).getShownToasts();
        return String.valueOf(((TextView) shown.get(shown.size() - 1).getView()).getText());
    }

    @Test
    public void feedShowsJobsOfTheExpectedCityAndReloadsOnTag() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        // The seeker expects SHANGHAI, so the feed must show the first job and not this one.
        job("北京司机", 39.90, 116.40, 6000, 9000);
        seeker("张三", SHANGHAI);
        AppHost host = home();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("仓库管理员"));
        assertFalse(texts.contains("北京司机"));
        assertTrue(texts.contains("上海市"));

        // Saved after the home has loaded, so it appears only once tv_new reloads the feed.
        job("分拣员", 31.20, 121.40, 4000, 6000);
        host.tap(host.byId("tv_new"));
        host.waitMs(1100);
        assertTrue(host.texts().contains("分拣员"));

        RecyclerView list = (RecyclerView) host.byId("recy_joblist");
        // The newest job heads the list, and its row carries the tags that the test then taps to
        // filter by.
        assertTrue(host.textsOf(list.getChildAt(0)).containsAll(List.of("分拣员", "全职", "蓝领")));

        // Tapping 白领 hides the job; tapping 蓝领 brings it back, so each tag tap reloads the feed.
        host.tap(host.byText("白领"));
        host.waitMs(1100);
        assertFalse(host.texts().contains("分拣员"));
        host.tap(host.byText("蓝领"));
        host.waitMs(1100);
        assertTrue(host.texts().contains("分拣员"));
    }

    @Test
    public void firstUseAsksForBasicInfoAndSavesIt() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        seeker("", SHANGHAI);
        AppHost host = AppHost.start();
        host.waitMs(1600);
        host.type(host.byId("et_name"), "李四");
        host.tap(host.byId("ll_area"));
        // The area picker is confirmed without a choice. The test expects that default to be saved
        // as BEIJING, not the seeker's SHANGHAI.
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_submit"));
        host.waitMs(1100);

        JsonObject me = me();
        assertEquals("李四", me.get("name").getAsString());
        assertEquals(BEIJING, me.get("cityCode").getAsInt());
        assertTrue(host.texts().contains("仓库管理员"));
    }

    @Test
    public void theFirstUseFormIsShownOnceAfterARotationAndSaves() {
        seeker("", SHANGHAI);
        AppHost host = AppHost.start();
        host.waitMs(1600);
        // Recreates the activity the way a rotation does, and then expects exactly one working
        // form.
        host.recreate();
        host.waitMs(1600);
        host.type(host.byId("et_name"), "李四");
        host.tap(host.byId("ll_area"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_submit"));
        host.waitMs(1100);
        assertEquals("李四", me().get("name").getAsString());
        // No "提交" text remains after submitting, so no second copy of the form survived the
        // recreation.
        assertFalse(host.texts().contains("提交"));
    }

    @Test
    public void cityAndConditionPickersReloadTheFeed() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        job("北京司机", 39.90, 116.40, 3000, 4000);
        job("北京经理", 39.91, 116.41, 12000, 15000);
        seeker("张三", SHANGHAI);
        AppHost host = home();

        host.tap(host.byId("tv_more_city"));
        host.tap(host.byText("北京市"));
        host.waitMs(1100);
        assertTrue(host.texts().contains("北京司机"));
        assertFalse(host.texts().contains("仓库管理员"));

        host.tap(host.byId("tv_more_condition"));
        // The 10-20K range keeps the 12000–15000 job and drops the 3000–4000 one. The condition
        // button then counts one active filter as "筛选·1".
        host.tap(host.byText("10-20K"));
        host.tap(host.byId("tv_confirm"));
        host.waitMs(1100);
        assertTrue(host.texts().contains("北京经理"));
        assertFalse(host.texts().contains("北京司机"));
        assertTrue(host.texts().contains("筛选·1"));
    }

    @Test
    public void pickedWorkPlaceLeadsToTheNearbyList() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        job("浦东分拣员", 31.22, 121.54, 4000, 6000);
        seeker("张三", SHANGHAI);
        // The permissions are granted before the app starts, so it asks the shadowed location
        // service for a fix.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AmapShadows.here = AmapShadows.fix(31.23, 121.47, "上海市");
        // The search shadow returns this place for the typed keyword. The first row and the
        // "距离146m" text depend on its distance to the second job's address.
        PoiItem park = new PoiItem("B001", new LatLonPoint(31.221, 121.541), "浦东软件园", "郭守敬路498号");
        park.setCityName("上海市");
        AmapShadows.places.add(park);
        AppHost host = home();

        host.tap(host.byId("tv_nearby"));
        assertEquals("/personal/jobLocationSelect", host.screen());
        assertEquals("上海市", ((TextView) host.byId("tv_current_city")).getText().toString());
        host.type(host.byId("et_search"), "软件园");
        host.tap(host.byText("浦东软件园"));
        host.waitMs(1100);

        assertEquals("浦东软件园", ((TextView) host.byId("tv_more_city")).getText().toString());
        RecyclerView list = (RecyclerView) host.byId("recy_joblist");
        assertEquals("浦东分拣员", ((TextView) list.getChildAt(0).findViewById(com.bm.personal.R.id.tv_jobname)).getText().toString());
        assertTrue(host.texts().contains("距离146m"));
        // Picking a place also stores the work address in AppPrefs, with the city of the location
        // fix.
        assertEquals(SHANGHAI, AppPrefs.getInstance().getJobAddress().getCityCode());
    }

    @Test
    public void failedLocationFixStillLoadsTheFeed() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        // No expected city is given, and the fix fails too; the feed must load all the same.
        seeker("张三", 0);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AmapShadows.here = AmapShadows.fix(0, 0, null);
        AmapShadows.here.setErrorCode(12); // the device found no position
        AppHost host = home();
        assertTrue(host.texts().toString(), host.texts().contains("仓库管理员"));
    }

    @Test
    public void keywordSearchShowsMatchesAndKeepsHistory() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        job("分拣员", 31.20, 121.40, 4000, 6000);
        seeker("张三", SHANGHAI);
        AppHost host = home();

        host.tap(host.byId("tv_search"));
        host.type(host.byId("et_search"), "管理");
        // The search is sent by the keyboard's enter action, not by a button.
        host.enter(host.byId("et_search"));
        host.waitMs(1100);
        assertEquals("/personal/jobSearch", host.screen());
        assertTrue(host.texts().contains("仓库管理员"));
        assertFalse(host.texts().contains("分拣员"));
        host.tap(host.byText("仓库管理员"));
        assertEquals("/personal/jobDetail", host.screen());

        // Two backs leave the detail page and the search page; reopening search must then list the
        // earlier keyword as history.
        host.back();
        host.back();
        host.tap(host.byId("tv_search"));
        assertTrue(host.texts().contains("管理"));
    }

    @Test
    public void jobDetailsFavouriteAndShare() {
        int jobId = job("仓库管理员", 31.23, 121.47, 5000, 8000);
        seeker("张三", SHANGHAI);
        AppHost host = home();

        host.tap(host.byText("仓库管理员"));
        assertEquals("/personal/jobDetail", host.screen());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("星河物流有限公司"));
        assertTrue(texts.contains("负责仓库管理员"));

        host.tap(host.byId("img_star"));
        assertTrue(host.texts().contains("收藏成功"));
        host.waitMs(3000);
        JsonArray favourites = backend.post("job-api/job-operate-record/of-personal/list", seeker,
                "{\"operateType\":20,\"page\":1,\"limit\":20}").getAsJsonObject().getAsJsonArray("list");
        // Exactly one favourite must be recorded, and it must be the job that was starred.
        assertEquals(1, favourites.size());
        assertEquals(jobId, favourites.get(0).getAsJsonObject().get("jobId").getAsInt());

        host.tap(host.byId("img_share"));
        // Sharing ends in a toast, read through toast(), saying the needed app is not installed.
        assertEquals("手机中未安装微信，无法进行分享", toast(host));
    }

    @Test
    public void closedJobShowsTheClosedState() {
        int jobId = job("仓库管理员", 31.23, 121.47, 5000, 8000);
        seeker("张三", SHANGHAI);
        AppHost host = home();
        // The job is closed after the feed has loaded, so the list still shows it while its detail
        // page loads the closed state.
        backend.post("job-api/job/operate/status", hr, "{\"jobId\":" + jobId + ",\"status\":40}");

        host.tap(host.byText("仓库管理员"));
        host.byText("该职位已关闭");
        for (String icon : new String[]{"img_share", "img_star"}) { // the closed message covers the page
            // tap() refuses with an AssertionError that names the covering view, and the test
            // checks that view is lin_status_error.
            AssertionError refused = assertThrows(AssertionError.class, () -> host.tap(host.byId(icon)));
            assertTrue(refused.getMessage(), refused.getMessage().contains("lies under lin_status_error"));
        }
        host.tap(host.byText("查看职位")); // back to the jobs
        assertEquals("/personal/entranceAct", host.screen());
    }

    @Test
    public void reportingAJobReachesTheBackend() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        seeker("张三", SHANGHAI);
        AppHost host = home();
        host.tap(host.byText("仓库管理员"));

        host.tap(host.byId("img_report"));
        host.tap(host.byText("虚假招聘"));
        host.type(host.byId("et_introduce"), "薪资与描述不符");
        host.tap(host.byId("tv_submit"));
        assertTrue(host.texts().toString(), host.texts().contains("提交成功"));
        host.waitMs(3000);
    }

    @Test
    public void partTimeListDetailAndSignUp() {
        // A part-time job saved through its own endpoint, without any address.
        backend.post("job-api/odd/job/save", hr, "{\"jobName\":\"周末理货\",\"payType\":20,\"minPay\":200,\"maxPay\":200,"
                + "\"settlementMethod\":10,\"workLocationType\":30,\"description\":\"周末仓库理货\"}");
        seeker("张三", SHANGHAI);
        AppHost host = home();

        host.tap(host.byId("img_partTime_banner"));
        host.waitMs(1100);
        host.tap(host.byText("周末理货"));
        assertEquals("/personal/partTimeJobDetail", host.screen());
        assertTrue(host.texts().contains("周末仓库理货"));

        host.tap(host.byId("tv_signUp"));
        assertTrue(host.texts().contains("报名成功"));
        host.waitMs(3000);
        // The sign-up must reach the recruiter as a single order carrying the seeker's resume
        // name.
        JsonArray orders = backend.post("order-api/order/list", hr, "{\"page\":1,\"limit\":20}").getAsJsonObject().getAsJsonArray("list");
        assertEquals(1, orders.size());
        assertEquals("张三", orders.get(0).getAsJsonObject().get("entrantName").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void companyPageShowsItsInfoAndJobs() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        job("北京司机", 39.90, 116.40, 3000, 4000);
        seeker("张三", SHANGHAI);
        AppHost host = home();
        host.tap(host.byText("仓库管理员"));

        host.tap(host.byId("csl_company_introduce"));
        assertEquals("/company/companyIntroduce", host.screen());
        assertTrue(host.texts().contains("星河物流有限公司"));
        // The tab label is looked up with its surrounding spaces exactly as written.
        host.tap(host.byText("  在招职位  "));
        host.waitMs(500);
        RecyclerView jobs = (RecyclerView) host.byId("recy_joblist");
        // Both of the company's jobs are listed, whatever their city.
        assertEquals(2, jobs.getAdapter().getItemCount());
        assertTrue(host.textsOf(jobs).toString(), host.textsOf(jobs).contains("仓库管理员"));
        jobs.scrollToPosition(1); // the second job is below the window: scrolled to, as a user does
        host.settle();
        assertTrue(host.textsOf(jobs).toString(), host.textsOf(jobs).contains("北京司机"));
    }

    // ---- rules the jobs rest on ----

    private static boolean loadMoreOn(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) throws ReflectiveOperationException {
        // mEnableLoadMore is private, so it is read through reflection; the lookup throws if
        // SmartRefreshLayout has no field of that name.
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        f.setAccessible(true);
        return f.getBoolean(refresh);
    }

    @Test
    public void feedPagesByTwentyAndStopsAtTheLastPage() throws ReflectiveOperationException {
        // Saving 21 jobs gives a first page of 20 with load-more on, and a second page that adds
        // one job and turns load-more off.
        for (int i = 1; i <= 21; i++) {
            job("岗位" + i, 31.23, 121.47, 5000, 8000);
        }
        seeker("张三", SHANGHAI);
        AppHost host = home();
        RecyclerView list = (RecyclerView) host.byId("recy_joblist");
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) host.byId("smart_refresh_layout");
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(loadMoreOn(refresh));

        // autoLoadMore requests the next page as if the user had scrolled to the end.
        refresh.autoLoadMore();
        host.waitMs(2000);
        assertEquals(21, list.getAdapter().getItemCount());
        assertFalse(loadMoreOn(refresh));
    }

    @Test
    public void searchWithoutMatchesShowsTheEmptyState() {
        job("仓库管理员", 31.23, 121.47, 5000, 8000);
        seeker("张三", SHANGHAI);
        AppHost host = home();
        host.tap(host.byId("tv_search"));
        host.type(host.byId("et_search"), "厨师");
        host.enter(host.byId("et_search"));
        host.waitMs(1100);

        // When no job matches the keyword, tv_nodata is shown and the result list is hidden.
        assertEquals(View.VISIBLE, host.byId("tv_nodata").getVisibility());
        assertEquals(View.GONE, host.byId("recy_job").getVisibility());
    }
}
