/*
 * Robolectric tests of a certified recruiter's job posting: the Jobs tab, the full-time and
 * part-time job forms and their pickers, and work addresses chosen on an AMap map. The map,
 * location and POI search are replaced by AmapShadows. certifiedRecruiter resets that static map
 * state, places the device at a fixed point, builds the recruiter and company on the backend and
 * stores the session, so home() starts on the recruiter home. Tests seed jobs and addresses
 * through the backend API, fill the forms through AppHost and read results back with firstJob and
 * firstAddress. Both helpers take the first entry of the first page, where the latest change is
 * listed first.
 */
package com.bm.employworker.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.company.R;
import com.bm.employworker.support.AmapShadows;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** A certified recruiter's home, its posted jobs and their work addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapShadows.Map.class, AmapShadows.Location.class, AmapShadows.Search.class},
        instrumentedPackages = {"com.amap.api.maps", "com.amap.api.location", "com.amap.api.services.poisearch"})
public class RecruiterJobsTest {
    // JUnit makes a new instance, and so a new BackendRule, for each test method.
    @Rule
    public final BackendRule backend = new BackendRule();
    // The recruiter's token; every backend call in this class posts with it.
    private String token;

    /** A recruiter of a certified company, logged in on the app, the device at a known place. */
    @Before
    public void certifiedRecruiter() {
        // AmapShadows keeps here and places in static fields, which outlive a single test, so
        // reset runs first and here is set after it.
        AmapShadows.reset();
        // The device's fixed location is a point in 上海市 at 31.23, 121.47.
        AmapShadows.here = AmapShadows.fix(31.23, 121.47, "上海市");
        token = backend.login("13800000009", true);
        backend.post("company-api/company/hr/update", token, "{\"name\":\"王经理\"}");
        backend.post("company-api/add/company", token, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        // Stores this session for the app, so home() opens on the recruiter home.
        backend.storeRecruiter(token);
        // Location permissions are granted for the map and location screens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // Saves a full-time job with fixed fields and returns the id of the first listed job, which is
    // the one just saved because the list shows the latest change first.
    private int postJob(String name) {
        backend.post("job-api/job/save", token, "{\"jobName\":\"" + name + "\",\"description\":\"写应用\",\"payType\":10,"
                + "\"minPay\":8000,\"maxPay\":12000,\"jobCategory\":10,\"jobNature\":10,\"jobYear\":1,\"edu\":1,\"validDays\":30}");
        return firstJob().get("jobId").getAsInt();
    }

    // Reads the first entry of page 1 with limit 10; an empty list makes get(0) throw.
    private JsonObject firstJob() {
        return backend.post("job-api/job/of-company/list", token, "{\"page\":1,\"limit\":10}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** The app's start for a stored recruiter session: the home with its Jobs tab. */
    private AppHost home() {
        // Two waits of 1500 ms: the first comes before the route check, and the second lets the
        // Jobs tab load before tests look for its cards.
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/company/companyMainAct", host.screen());
        host.waitMs(1500);
        return host;
    }

    @Test
    public void c01PostedJobsShowOnTheJobsTab() {
        int rejected = postJob("销售代表");
        postJob("Android开发");
        backend.backend().rejectJob(rejected, "职位描述不完整"); // the latest change: the first card
        AppHost host = home();
        host.byText("Android开发");
        host.byText("招聘中");
        // Climbs from the title view through its parents until a view contains lin_job_status, so
        // the status tapped belongs to this job's card.
        View card = host.byText("销售代表");
        while (card.findViewById(R.id.lin_job_status) == null) {
            card = (View) card.getParent();
        }
        host.tap(card.findViewById(R.id.lin_job_status)); // the card's status, 已拒绝, opens the reason
        host.byText("职位描述不完整");
        // Closes the reason dialog.
        host.tap(host.byText("我知道了"));
    }

    /** From the home's publish menu to the full-time job form, past its tip to complete the company page. */
    private AppHost jobForm() {
        // The normal publish opens jobAddEdit, and its tip to complete the company page is
        // dismissed with 跳过.
        AppHost host = home();
        host.tap(host.byId("img_publishNew"));
        host.tap(host.byId("tv_normal_job_publish"));
        assertEquals("/company/jobAddEdit", host.screen());
        host.tap(host.byText("跳过"));
        return host;
    }

    // Uses the same paging as firstJob, for the saved work addresses.
    private JsonObject firstAddress() {
        return backend.post("company-api/company/address/list", token, "{\"page\":1,\"limit\":10}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** A job at a saved work address, opened from its card and edited (the detail's edit button). */
    private AppHost editForm(String name) {
        // An address is saved first and its id read back, so the job below can list it in
        // userCompanyAddressIdList and the form opens with a workplace set.
        backend.post("company-api/company/address/save", token, "{\"latitude\":\"31.24\",\"longitude\":\"121.5\","
                + "\"workPlace\":\"百米大厦\",\"address\":\"3楼301\"}");
        int addressId = firstAddress().get("userCompanyAddressId").getAsInt();
        backend.post("job-api/job/save", token, "{\"jobName\":\"" + name + "\",\"description\":\"写应用\",\"payType\":10,"
                + "\"minPay\":8000,\"maxPay\":12000,\"yearSalary\":13,\"jobCategory\":10,\"jobNature\":10,\"jobYear\":1,"
                + "\"edu\":1,\"validDays\":30,\"jobTypeOneId\":1,\"jobTypeTwoId\":2,\"jobTypeThreeId\":3,"
                + "\"userCompanyAddressIdList\":[" + addressId + "]}");
        // The form is reached from the job's card through its detail screen, and that is where a
        // publish returns.
        AppHost host = home();
        host.tap(host.byText(name));
        host.tap(host.byId("tv_edit"));
        assertEquals("/company/jobAddEdit", host.screen());
        host.tap(host.byText("跳过"));
        return host;
    }

    /** Types a new description on the summary screen and publishes the form again. */
    private void describeAndPublish(AppHost host, String description) {
        // Opens the description screen from the form.
        host.tap(host.byId("tv_summary_value"));
        assertEquals("/company/jobSummary", host.screen());
        android.widget.EditText summary = (android.widget.EditText) host.byId("et_summary");
        // The field is emptied first because host.type adds to what a field holds, as the
        // part-time edit test shows when it ends with both names joined.
        summary.setText("");
        host.type(summary, description);
        // Saving returns to the form; submit then asks for confirmation, and each caller checks
        // the outcome.
        host.tap(host.byId("tv_save"));
        assertEquals("/company/jobAddEdit", host.screen());
        host.tap(host.byId("tv_submit"));
        host.tap(host.byText("确定"));
    }

    /** The first column of the picker that shows. */
    private static WheelView wheel(AppHost host) {
        for (View root : host.roots()) {
            WheelView w = find(root);
            if (w != null) {
                return w;
            }
        }
        throw new AssertionError("no picker on " + host.describe());
    }

    // The same depth-first search as ProfileJobsTest.find, for WheelView only; the loop condition
    // stops at once when v is not a ViewGroup.
    private static WheelView find(View v) {
        if (v instanceof WheelView && v.isShown()) {
            return (WheelView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Reads the text of the TextView with this id.
    private static String text(AppHost host, String id) {
        return ((TextView) host.byId(id)).getText().toString();
    }

    @Test
    public void c02RecruiterEditsAndRepublishesAFullTimeJob() {
        AppHost host = editForm("Android开发");
        // The seeded jobCategory 10 opens showing this category.
        assertEquals("技能工", text(host, "tv_type_work"));
        host.tap(host.byId("tv_type_work"));
        for (int row = 0; row < 3; row++) { // a tap turns the wheel a row on: the fourth category
            host.tap(wheel(host));
        }
        // After three taps the saved jobCategory is 40; one tap in the new-job test gives 20.
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_fuli_value"));
        assertEquals("/company/jobWelfare", host.screen());
        host.tap(host.byText("五险一金"));
        // The welfare label picked on its own screen is saved back to the form's field.
        host.tap(host.byId("tv_save"));
        assertEquals("五险一金", text(host, "tv_fuli_value"));
        describeAndPublish(host, "负责招聘App的开发");
        JsonObject job = firstJob();
        assertEquals("负责招聘App的开发", job.get("description").getAsString());
        assertEquals(40, job.get("jobCategory").getAsInt());
        assertEquals("五险一金", job.get("welfareLabel").getAsString());
        // Publishing from an edit returns to the job's detail screen, whose requirement line is
        // checked by its ending.
        assertEquals("/company/jobCardDetail", host.screen());
        assertTrue(text(host, "tv_job_require"), text(host, "tv_job_require").endsWith("·白领·全职·不限·不限"));
    }

    @Test
    public void c02SensitiveWordsKeepTheFormOpenWithAHint() {
        AppHost host = editForm("Android开发");
        // A description with sensitive words is refused: the stored description stays the seeded
        // one, the form stays open and a hint about sensitive keywords shows.
        describeAndPublish(host, "兼职刷单日结");
        assertEquals("写应用", firstJob().get("description").getAsString());
        assertEquals("/company/jobAddEdit", host.screen());
        assertTrue(String.join("|", host.texts()).contains("敏感关键词"));
    }

    @Test
    public void c02AnInvalidWorkplaceIsClearedFromTheForm() {
        AppHost host = editForm("Android开发");
        // The address is deleted on the backend after the form has loaded it, so the publish below
        // sends a workplace that no longer exists.
        backend.post("company-api/company/address/del", token,
                "{\"userCompanyAddressId\":" + firstAddress().get("userCompanyAddressId").getAsInt() + "}");
        describeAndPublish(host, "负责招聘App的开发");
        assertEquals("/company/jobAddEdit", host.screen());
        // The form stays open with the workplace reset to its placeholder, and the job keeps its
        // old description.
        assertEquals("请选择", ((android.widget.TextView) host.byId("tv_workplace_value")).getText().toString());
        assertEquals("写应用", firstJob().get("description").getAsString());
    }

    /**
     * The form's tip leads to the company page and back; then a new job: each picker's wheels turned to
     * their second row by taps (the salary picker reads the ranges the home downloaded), a saved work
     * address picked from the list, and published.
     */
    @Test
    public void c02RecruiterCompletesTheCompanyPageThenPublishesAFullTimeJob() {
        // An address saved beforehand appears in the location list below, shown as its workPlace
        // and address joined by a space.
        backend.post("company-api/company/address/save", token, "{\"latitude\":\"31.24\",\"longitude\":\"121.5\","
                + "\"workPlace\":\"百米大厦\",\"address\":\"3楼301\"}");
        AppHost host = home();
        host.tap(host.byId("img_publishNew"));
        host.tap(host.byId("tv_normal_job_publish"));
        // Following the tip instead of skipping opens the company page; two backs return to the
        // form, as the next assert checks.
        host.tap(host.byText("去完善"));
        host.tap(host.byId("tv_info_name"));
        assertEquals("/company/infoBase", host.screen());
        host.back();
        host.back();
        assertEquals("/company/jobAddEdit", host.screen());
        host.type(host.byId("et_job_name"), "测试工程师");
        host.tap(host.byId("tv_expect_job"));
        host.type(host.byId("et_search"), "测试");
        // host.enter runs the search typed into et_search.
        host.enter(host.byId("et_search"));
        host.tap(host.byText("技术->测试->测试工程师")); // a search result's path
        host.tap(host.byId("tv_type_work"));
        // One tap turns the category wheel one row, which the job stores as 20.
        host.tap(wheel(host));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_nature_value"));
        for (int page = 0; page < 3; page++) { // nature, experience, education: the next page after each
            // Each options1 tap turns that page's first column one row before moving on, and the
            // job stores nature 20, jobYear 3 and edu 4.
            host.tap(host.byId("options1"));
            host.tap(host.byId("tv_next"));
        }
        host.tap(host.byId("tv_salary_value"));
        // One tap per column gives 5000-7000 over 13 months, against 3000-4000 over 12 at the
        // initial rows in c02ASecondJobFormTakesTheSalaryPickedOnIt.
        for (String column : new String[]{"options1", "options2", "options3"}) {
            host.tap(host.byId(column));
        }
        host.tap(host.byText("确定"));
        assertEquals("5000-7000 * 13个月", text(host, "tv_salary_value"));
        host.tap(host.byId("tv_workplace_value"));
        assertEquals("/company/jobLocation", host.screen());
        host.tap(host.byText("百米大厦 3楼301"));
        host.tap(host.byId("tv_save"));
        describeAndPublish(host, "负责招聘App的测试");

        JsonObject job = firstJob();
        assertEquals("测试工程师", job.get("jobName").getAsString());
        assertEquals(firstAddress().get("userCompanyAddressId").getAsInt(),
                job.getAsJsonArray("userCompanyAddressIdList").get(0).getAsInt());
        // The picked values are read into one array so that a failure shows them all at once.
        int[] second = {job.get("jobCategory").getAsInt(), job.get("jobNature").getAsInt(), job.get("jobYear").getAsInt(),
                job.get("edu").getAsInt(), job.get("minPay").getAsInt(), job.get("maxPay").getAsInt(), job.get("yearSalary").getAsInt()};
        assertArrayEquals(new int[]{20, 20, 3, 4, 5000, 7000, 13}, second);
    }

    /** A salary picked on a second job form, after the first was closed, lands on the second form. */
    @Test
    public void c02ASecondJobFormTakesTheSalaryPickedOnIt() {
        AppHost host = jobForm();
        host.tap(host.byId("tv_salary_value"));
        host.tap(host.byText("确定"));
        // The first form's salary is confirmed, and then the form is closed with back before a
        // second form is opened.
        host.back();
        host.tap(host.byId("img_publishNew"));
        host.tap(host.byId("tv_normal_job_publish"));
        host.tap(host.byText("跳过"));
        host.tap(host.byId("tv_salary_value"));
        host.tap(host.byText("确定"));
        // Confirming at the initial rows on the second form shows the default range in that form's
        // own field.
        assertEquals("3000-4000 * 12个月", text(host, "tv_salary_value"));
    }

    @Test
    public void c03RecruiterAddsWorkAddressesPickedOnTheMapSinglyAndInABatch() {
        // The POI added to AmapShadows.places is what the map search below finds for its key.
        AmapShadows.places.add(new PoiItem("B0001", new LatLonPoint(31.24, 121.5), "百米大厦", "世纪大道1号"));
        AppHost host = jobForm();
        host.tap(host.byId("tv_workplace_value"));
        assertEquals("/company/jobLocation", host.screen());
        host.tap(host.byId("tv_add_new"));
        host.tap(host.byId("tv_work_place"));
        assertEquals("/company/locationMap", host.screen());
        host.type(host.byId("et_search"), "百米");
        host.tap(host.byText("百米大厦"));
        assertEquals("/company/locationAdd", host.screen());
        host.type(host.byId("et_address"), "3楼301");
        // Saves the picked point with its door number and returns to the location list.
        host.tap(host.byId("tv_save"));

        JsonObject address = firstAddress();
        assertEquals("百米大厦", address.get("workPlace").getAsString());
        assertEquals("3楼301", address.get("address").getAsString());
        // The latitude is stored as a string, so it is parsed and compared within 1e-6.
        assertEquals(31.24, Double.parseDouble(address.get("latitude").getAsString()), 1e-6);
        assertEquals("/company/jobLocation", host.screen());
        assertTrue(String.join("|", host.texts()).contains("百米大厦"));

        // a batch: pick two points on the map, submit the list
        AmapShadows.places.add(new PoiItem("B0003", new LatLonPoint(31.25, 121.48), "百米广场", "南京路8号"));
        // The second POI added just above is also found by the batch search, so both points can be
        // picked.
        host.tap(host.byId("tv_add_new"));
        host.tap(host.byId("tv_batch_add"));
        host.type(host.byId("et_search"), "百米");
        host.tap(host.byText("百米大厦"));
        host.tap(host.byText("百米广场"));
        // The selection counter reads 2 and opens the list of picked points.
        host.tap(host.byText("已选(2)"));
        assertEquals("/company/poiList", host.screen());
        host.tap(host.byText("提交"));
        assertEquals("/company/jobLocation", host.screen());
        JsonArray saved = backend.post("company-api/company/address/list", token, "{\"page\":1,\"limit\":10}")
                .getAsJsonObject().getAsJsonArray("list");
        // Three addresses: one from the single add and two from the batch, which includes the
        // first building again.
        assertEquals(3, saved.size());
        assertTrue(saved.toString().contains("百米广场"));
        assertTrue(host.texts().contains("上海市·黄浦区"));
        // The list shows a city·district line, and no item's text contains "null".
        assertFalse(host.texts().toString(), host.texts().toString().contains("null"));
    }

    @Test
    public void c04RecruiterPublishesAPartTimeJobAtAPickedPoint() {
        // The POI the point picker below finds for its search key.
        AmapShadows.places.add(new PoiItem("B0002", new LatLonPoint(31.25, 121.48), "百米广场", "南京路8号"));
        AppHost host = home();
        host.tap(host.byId("img_publishNew"));
        host.tap(host.byId("tv_partTime_job_publish"));
        assertEquals("/company/partTimeJobPublish", host.screen());
        host.tap(host.byText("跳过"));
        host.type(host.byId("et_job_name"), "促销员");
        host.tap(host.byId("rb_byDay"));
        host.byText("预计：58元/天/人"); // the estimate of the least daily pay, 50, with tax and service
        ((android.widget.EditText) host.byId("et_price_single")).setText(""); // it holds the least daily pay, 50
        host.type(host.byId("et_price_single"), "200");
        // The job read back stores payType 20 and settlementMethod 20 for the by-day and rb_month
        // choices.
        host.tap(host.byId("rb_month"));
        host.tap(host.byId("rb_place_location"));
        // Place by location opens the point picker; picking the POI gives the job that point's
        // name and coordinates.
        host.tap(host.byId("tv_select_place"));
        assertEquals("/company/jobPointSelect", host.screen());
        host.type(host.byId("et_search"), "百米");
        host.tap(host.byText("百米广场"));
        host.type(host.byId("et_job_summary"), "周末商场促销");
        host.tap(host.byId("tv_submit"));
        host.tap(host.byText("确定"));

        // Part-time jobs are listed by sending jobType 20.
        JsonObject job = backend.post("job-api/job/of-company/list", token, "{\"page\":1,\"limit\":10,\"jobType\":20}")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("促销员", job.get("jobName").getAsString());
        assertEquals(20, job.get("payType").getAsInt());
        assertEquals(20, job.get("settlementMethod").getAsInt());
        assertEquals("百米广场", job.getAsJsonObject("jobAddress").get("workPlace").getAsString());
        assertEquals(121.48, Double.parseDouble(job.getAsJsonObject("jobAddress").get("longitude").getAsString()), 1e-6);
        // After publishing, the app is on the home, and its part-time tab lists the job at the
        // typed daily pay.
        assertEquals("/company/companyMainAct", host.screen());
        host.tap(host.byId("tv_partTime_position"));
        host.byText("促销员");
        host.byText("200元/天");
    }

    @Test
    public void aPartTimeJobAtAPickedPointIsEditedWithoutPickingAgain() {
        // The job is seeded through the odd-job API with a jobAddress, so the edit form opens with
        // a point already set.
        backend.post("job-api/odd/job/save", token, "{\"jobName\":\"促销员\",\"description\":\"周末商场促销\",\"minPay\":200,"
                + "\"payType\":20,\"settlementMethod\":10,\"workLocationType\":10,\"jobAddress\":{\"latitude\":\"31.25\","
                + "\"longitude\":\"121.48\",\"workPlace\":\"百米广场\",\"address\":\"南京路8号\"}}");
        AppHost host = home();
        host.tap(host.byId("tv_partTime_position"));
        host.waitMs(1500);
        host.tap(host.byText("促销员"));
        host.tap(host.byId("tv_edit"));
        assertEquals("/company/partTimeJobPublish", host.screen());
        host.tap(host.byText("跳过"));
        // The typed text is added after the existing name, which gives both names joined; the
        // point is kept without picking it again.
        host.type(host.byId("et_job_name"), "店员");
        host.tap(host.byId("tv_submit"));
        host.tap(host.byText("确定"));
        // firstJob lists without jobType and finds this job because it is the only one.
        JsonObject job = firstJob();
        assertEquals("促销员店员", job.get("jobName").getAsString());
        assertEquals("百米广场", job.getAsJsonObject("jobAddress").get("workPlace").getAsString());
    }

    @Test
    public void theJobsTabWorksAfterTheHomeIsRotated() {
        postJob("Android开发");
        // A part-time job is seeded as well, so both tabs have a card.
        backend.post("job-api/odd/job/save", token, "{\"jobName\":\"仓库分拣\",\"minPay\":200,\"payType\":20,\"settlementMethod\":10}");
        AppHost host = home();
        // recreate rebuilds the home as a configuration change would; the wait lets it reload
        // before the part-time tab is tapped.
        host.recreate();
        host.waitMs(1500);
        host.tap(host.byId("tv_partTime_position"));
        host.waitMs(1500);
        host.tap(host.byText("仓库分拣"));
        assertEquals("/company/jobCardDetail", host.screen());
    }

    @Test
    public void theCompanyPageIsRotatedWithoutACrash() {
        postJob("Android开发");
        AppHost host = home();
        host.tap(host.byText("Android开发"));
        host.tap(host.byId("csl_company_introduce"));
        assertEquals("/company/companyIntroduce", host.screen());
        // After the rebuild the host reports the home on top, and reaching the assert means
        // nothing crashed.
        host.recreate();
        host.waitMs(1500);
        assertEquals("/company/companyMainAct", host.screen());
    }

    @Test
    public void c05RecruiterStopsAPostedJobThenReopensIt() {
        int jobId = postJob("Android开发");
        AppHost host = home();
        host.tap(host.byText("Android开发"));
        assertEquals("/company/jobCardDetail", host.screen());
        host.tap(host.byId("tv_stop_open"));
        host.tap(host.byText("确定"));
        // Stopping sets status 40 and keeps the job at the head of the list under the same id.
        assertEquals(40, firstJob().get("status").getAsInt());
        assertEquals(jobId, firstJob().get("jobId").getAsInt());
        // Stopping returns to the home, and tapping the card again offers 打开, which sets status
        // 20.
        assertEquals("/company/companyMainAct", host.screen());
        host.tap(host.byText("Android开发"));
        host.tap(host.byText("打开"));
        assertEquals(20, firstJob().get("status").getAsInt());
    }
}
