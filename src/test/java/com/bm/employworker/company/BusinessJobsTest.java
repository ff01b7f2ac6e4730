/*
 * Tests a certified company's recruiter on customers, business leads, orders, services, job fairs,
 * invite posters and bills. Before each test, certifiedRecruiter logs in, sets the recruiter's
 * name, adds a company, stores the session and saves the hr id, so AppHost.start lands on the
 * recruiter home. Data a screen needs is posted beforehand: a part-time job, seeker sign-ups that
 * make orders, and settlements that make bills. Tests reach screens through a Mine tab tile with
 * open or through an ARouter postcard with route. They then tap through and check both the visible
 * texts and what the backend holds afterwards.
 */
package com.bm.employworker.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.mine.MineJobsTest;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.bm.employworker.support.ShadowPicturePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.util2.AppPrefs;

/** A recruiter's customers, business leads, orders, services, job fairs, invites and bills. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPicturePicker.class, instrumentedPackages = "com.luck.picture.lib")
public class BusinessJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * The recruiter's token, set before every test; every helper that posts or lists uses it.
     */
    private String token;

    /** The admin recruiter of a certified company, logged in on the app. */
    @Before
    public void certifiedRecruiter() {
        // true logs in as a recruiter; seekers are logged in with false.
        token = backend.login("13800000009", true);
        backend.post("company-api/company/hr/update", token, "{\"name\":\"王经理\"}");
        backend.post("company-api/add/company", token, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        // storeRecruiter saves the session and returns the recruiter's record, which holds the hr
        // id.
        JsonObject me = backend.storeRecruiter(token);
        // The invite test later expects the invite link to end with this id.
        AppPrefs.getInstance().setHrId(me.get("userCompanyHrId").getAsString());
    }

    /** The app started with the stored session: the recruiter home. */
    private AppHost start() {
        AppHost host = AppHost.start();
        host.waitMs(1500);
        // A stored recruiter session always opens on this route, so a failed login shows up here
        // first.
        assertEquals("/company/companyMainAct", host.screen());
        return host;
    }

    /** The recruiter home, its Mine tab, then the tile there that opens the route. */
    private AppHost open(String tile, String route) {
        AppHost host = start();
        // The tiles open and route use live on the Mine tab, so the tab is tapped first.
        host.tap(host.byId("ll_tab_mine"));
        host.tap(host.byId(tile));
        // Asserting the route here makes a wrong tile fail before the test goes on.
        assertEquals(route, host.screen());
        return host;
    }

    /** The recruiter home, then a screen routed to as the app routes there. */
    private AppHost route(Postcard postcard) {
        AppHost host = start();
        // The postcard carries the extras a test sets, as the app itself would pass them.
        postcard.navigation();
        host.settle();
        assertEquals(postcard.getPath(), host.screen());
        return host;
    }

    private JsonArray list(String path, String json) {
        // Every list endpoint used here answers with an object holding a list array.
        return backend.post(path, token, json).getAsJsonObject().getAsJsonArray("list");
    }

    /** A part-time job of the company, paid 200 a day, settled daily. */
    private int partTimeJob() {
        // minPay 200 with settlementMethod 10 is what the bill screen later shows as 200 and a
        // daily settlement.
        backend.post("job-api/odd/job/save", token, "{\"jobName\":\"仓库分拣\",\"minPay\":200,\"payType\":20,\"settlementMethod\":10}");
        // Each test calls this once, so the company's list holds just this job at entry 0.
        return list("job-api/job/of-company/list", "{\"page\":1,\"limit\":10}").get(0).getAsJsonObject().get("jobId").getAsInt();
    }

    /** A job seeker signs up for the job, which makes an order of the company; returns its id. */
    private int order(int jobId, String seekerMobile) {
        // The sign-up is sent with the seeker's own token, but the order list is read with the
        // recruiter's.
        backend.post("job-api/odd/job/registration/save", backend.login(seekerMobile, false), "{\"jobId\":" + jobId + "}");
        return list("order-api/order/list", "{\"page\":1,\"limit\":20}").get(0).getAsJsonObject().get("orderId").getAsInt();
    }

    /** The order settled, which makes its bill. */
    private void settle(int orderId) {
        // The fixed settlement time is in milliseconds; setting it is what makes the order's bill.
        backend.post("order-api/order/update/settlement/time", token, "{\"orderId\":" + orderId + ",\"settlementTime\":1700000000000}");
    }

    @Test
    public void c21RecruiterSetsTheSettlementTimeOfAnOrder() {
        // The order exists before the app starts, so the order center lists it on first load.
        order(partTimeJob(), "13900000001");

        AppHost host = open("tv_order_center", "/company/orderCenter");
        // byText is used for the lookup alone: these calls check that the job and its unsettled
        // state are shown.
        host.byText("仓库分拣");
        host.byText("待结算");
        host.tap(host.byId("csl_settlement_time"));
        host.tap(host.byId("tv_finish"));
        // The picker is finished and the change confirmed before the backend is read back.
        host.tap(host.byId("tv_ok"));

        JsonObject order = list("order-api/order/list", "{\"page\":1,\"limit\":20}").get(0).getAsJsonObject();
        // Only that a time was set is checked, not which time.
        assertTrue(order.get("companySettlementTime").getAsLong() > 0);
        host.byText("已结算");
    }

    @Test
    public void c18RecruiterSeesACustomerByStatusAndItsDetail() {
        backend.post("company-api/company/customer/relationship/add/or/update", token,
                "{\"companyCustomerName\":\"深圳示例科技有限公司\",\"cooperationMode\":[\"10\"]}");
        // Turned off after the first customer, so only the second stays pending and the two land
        // under different tabs.
        backend.backend().autoApprove = false;
        backend.post("company-api/company/customer/relationship/add/or/update", token,
                "{\"companyCustomerName\":\"广州示例餐饮管理有限公司\",\"cooperationMode\":[\"10\"]}");
        AppHost host = open("tv_ship", "/company/relationShipList");
        host.tap(host.byText("生效中"));
        host.tap(host.byText("深圳示例科技有限公司"));
        assertEquals("/company/relationShipDetail", host.screen());
        host.byText("深圳示例科技有限公司");
        host.byText("生效中");
        host.back();
        // The tab is picked by position, not by text.
        host.tap(((TabLayout) host.byId("tablayout_ship")).getTabAt(3).view); // 待审核
        assertTrue(host.texts().contains("广州示例餐饮管理有限公司"));
        assertFalse(host.texts().contains("深圳示例科技有限公司"));
    }

    @Test
    public void theCustomerScreenIsRotatedWithoutACrash() {
        AppHost host = open("tv_ship", "/company/relationShipList");
        host.recreate();
        host.waitMs(1500);
        // After the rotation the app is back at the recruiter home, not the customer list.
        assertEquals("/company/companyMainAct", host.screen());
    }

    @Test
    public void c19RecruiterAddsACustomerWithItsContractAndCommitmentLetter() throws Exception {
        // A four-byte file stands for both proofs; the picker shadow returns its path each time
        // the gallery is chosen.
        File letter = new File(app().getCacheDir(), "promise.jpg");
        Files.write(letter.toPath(), new byte[]{1, 2, 3, 4});
        ShadowPicturePicker.file = letter.getAbsolutePath();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        AppHost host = open("tv_ship", "/company/relationShipList");
        host.tap(host.byText("新建"));
        assertEquals("/company/newRelationShip", host.screen());
        TextView name = (TextView) host.byId("et_company_name");
        // The typed name is searched on enter, and a matching company is picked from the results.
        host.type(name, "示例物流");
        host.enter(name);
        host.tap(host.byText("成都示例物流有限公司"));
        host.byText("法人代表：赵六");
        host.tap(host.byId("tv_next"));
        assertEquals("/company/cooperationModeStepOne", host.screen());
        host.tap(host.byId("img_mode1"));
        host.tap(host.byId("tv_next"));
        assertEquals("/company/uploadProofNormal", host.screen());
        // Each proof is chosen by tapping its slot, then the gallery option, which returns the
        // prepared file.
        host.tap(host.byText("合同签约日期页"));
        host.tap(host.byId("openGalleryTv"));
        host.tap(host.byId("img_upload_promise"));
        host.tap(host.byId("openGalleryTv"));
        host.tap(host.byId("tv_submit"));

        assertEquals("/company/cooperationAudit", host.screen());
        JsonObject ship = list("company-api/company/customer/relationship/query/page/list", "{\"page\":1,\"limit\":20}")
                .get(0).getAsJsonObject();
        assertEquals("成都示例物流有限公司", ship.get("companyCustomerName").getAsString());
        // Choosing the first mode is recorded by the backend as mode 10.
        assertEquals("10", ship.getAsJsonArray("cooperationMode").get(0).getAsString());
        for (String proof : new String[]{"contractSigningDate", "writtenCommitment"}) {
            // Each proof field is itself a JSON string; it is parsed again to reach the uploaded
            // file's url.
            String url = JsonParser.parseString(ship.get(proof).getAsString()).getAsJsonObject().get("url").getAsString();
            // The bytes read back from the url must equal the four written into the file.
            assertArrayEquals(new byte[]{1, 2, 3, 4}, ProfileJobsTest.readAll(url));
        }
    }

    @Test
    public void c20RecruiterRecommendsABusinessLeadAndSeesItsFollowUps() {
        AppHost host = open("tv_recommend", "/company/businessRecommend");
        host.tap(host.byText("推荐说明"));
        // The texts are joined into one string, so the commission wording only has to appear
        // within a longer text.
        assertTrue(host.texts().toString(), host.texts().toString().contains("推荐佣金"));
        host.tap(host.byText("我知道了")); // the hint covers 新增商机 until it is closed
        host.tap(host.byText("新增商机"));
        assertEquals("/company/newBusiness", host.screen());
        host.type(host.byId("et_connect_mobile"), "13700000000");
        host.type(host.byId("et_connect_people"), "李四");
        host.type(host.byId("et_recommend"), "某工厂招聘50名普工");
        host.tap(host.byId("tv_submit"));

        assertEquals("/company/businessRecommend", host.screen());
        // The lead just sent is the only one on the list.
        JsonObject lead = list("recommend-api/recommend/list", "{\"page\":1,\"limit\":20}").get(0).getAsJsonObject();
        assertEquals("李四", lead.get("contacts").getAsString());
        host.tap(host.byText("某工厂招聘50名普工"));
        assertEquals("/company/businessDetail", host.screen());
        host.byText("提交推荐");
    }

    @Test
    public void c22RecruiterAsksForAServiceWithADemand() {
        AppHost host = open("tv_service", "/company/serviceCenter");
        host.tap(host.byText("法律咨询"));
        assertEquals("/company/serviceIntroduce", host.screen());
        host.tap(host.byId("long_img"));
        assertEquals("/company/connectMe", host.screen());
        host.type(host.byId("et_name"), "王经理");
        host.type(host.byId("et_content"), "劳动合同审核");
        host.tap(host.byId("tv_submit"));
        host.byText("提交成功");
        host.waitMs(3000); // the hint closes itself and the form
        assertEquals("/company/serviceIntroduce", host.screen());
    }

    @Test
    public void c23AdminJoinsAJobFairAndReadsIt() {
        AppHost host = open("tv_meeting", "/company/meetingEntrance");
        host.waitMs(3000); // the loading skeleton hides a second after the list arrives
        host.waitMs(100); // and the list draws on the next frame
        host.tap(host.byText("申请入驻"));

        // The fair's list of joined companies is read from the backend to prove the application
        // was sent.
        JsonArray joined = list("recommend-api/recruit/meeting/join/list", "{\"recruitMeetingId\":60,\"page\":1,\"limit\":20}");
        assertEquals("百米科技", joined.get(0).getAsJsonObject().get("companyName").getAsString());
        host.byText("已入驻");
        host.tap(host.byText("广州秋季企业招聘会"));
        assertEquals("/company/meetingIntroduce", host.screen());
        host.byText("举办地点：广州琶洲展馆");
    }

    @Test
    public void c24RecruiterSeesInvitePostersSavesOneAndSeesItsInviteList() throws Exception {
        AppHost host = open("tv_inv", "/company/invEntrance");
        // The poster pager holds five pages.
        assertEquals(5, ((ViewPager) host.byId("vp_main_pager")).getAdapter().getCount());
        String hrId = AppPrefs.getInstance().getHrId();
        // The invite link ends with the hr id saved in certifiedRecruiter.
        assertTrue(((TextView) host.byId("tv_inv_url")).getText().toString().endsWith("inviterId=" + hrId));
        host.tap(host.byId("tv_download_hb"));
        MineJobsTest.awaitGlide(host, "保存相册成功");
        host.waitMs(3000); // the hint closes itself
        // Nobody has been invited yet, so the list opens empty.
        host.tap(host.byId("tv_inv_list"));
        assertEquals("/company/invList", host.screen());
        host.byText("暂无数据");
    }

    @Test
    public void c25RecruiterSeesTheBillOfASettledOrder() {
        // A bill exists only once an order is settled, so the order is settled before the screen
        // opens.
        settle(order(partTimeJob(), "13900000001"));

        AppHost host = open("tv_partTime_bill", "/company/partTimeBillList");
        host.byText("200");
        host.byText("日结");
    }

    @Test
    public void billsComeTwentyAPageAndPullingUpAppendsTheNext() {
        int jobId = partTimeJob();
        // Twenty-one seekers each sign up for the one job, and each resulting order is settled.
        for (int i = 10; i < 31; i++) {
            settle(order(jobId, "139000000" + i));
        }
        AppHost host = open("tv_partTime_bill", "/company/partTimeBillList");
        RecyclerView bills = (RecyclerView) host.byId("recy_billList");
        // The first page holds 20 bills; loading more appends the one left over, giving 21.
        assertEquals(20, bills.getAdapter().getItemCount());
        ((SmartRefreshLayout) host.byId("smart_refresh")).autoLoadMore();
        host.waitMs(1000);
        assertEquals(21, bills.getAdapter().getItemCount());
    }

    @Test
    public void aCustomerAlreadyOnRecordIsNotAddedAgain() {
        // The customer is on record before the app opens, so picking it again on the new screen
        // must be refused.
        backend.post("company-api/company/customer/relationship/add/or/update", token,
                "{\"companyCustomerName\":\"深圳示例科技有限公司\",\"cooperationMode\":[\"10\"]}");
        AppHost host = open("tv_ship", "/company/relationShipList");
        host.tap(host.byText("新建"));
        TextView name = (TextView) host.byId("et_company_name");
        host.type(name, "深圳示例");
        host.enter(name);
        host.tap(host.byText("深圳示例科技有限公司"));
        host.tap(host.byId("tv_next"));
        // The screen stays on the name step, and the backend still holds a single customer.
        assertEquals("/company/newRelationShip", host.screen());
        assertEquals(1, list("company-api/company/customer/relationship/query/page/list", "{\"page\":1,\"limit\":20}").size());
    }

    @Test
    public void agencyModesExcludeTheSpecialModeAndNeedAContract() {
        // The customer name is passed as a route extra, so the mode step opens without the name
        // step.
        AppHost host = route(ARouter.getInstance().build("/company/cooperationModeStepOne").withString("customerName", "深圳示例科技有限公司"));
        host.tap(host.byId("img_mode1"));
        host.tap(host.byId("img_mode2"));
        // With the first two modes chosen, the third mode can no longer be selected.
        assertFalse(host.byId("img_mode3").isEnabled());
        host.tap(host.byId("tv_next"));
        assertEquals("/company/uploadProofNormal", host.screen());
        // Submitting without a contract leaves the screen open and records nothing.
        host.tap(host.byId("tv_submit"));
        assertEquals("/company/uploadProofNormal", host.screen());
        assertEquals(0, list("company-api/company/customer/relationship/query/page/list", "{\"page\":1,\"limit\":20}").size());
    }

    @Test
    public void aLeadWithAnInvalidMobileIsNotSent() {
        AppHost host = open("tv_recommend", "/company/businessRecommend");
        host.tap(host.byText("新增商机"));
        // A seven-digit mobile is refused, so no lead reaches the backend.
        host.type(host.byId("et_connect_mobile"), "1370000");
        host.type(host.byId("et_connect_people"), "李四");
        host.type(host.byId("et_recommend"), "某工厂招聘50名普工");
        host.tap(host.byId("tv_submit"));
        assertEquals("/company/newBusiness", host.screen());
        assertEquals(0, list("recommend-api/recommend/list", "{\"page\":1,\"limit\":20}").size());
    }

    @Test
    public void onlyAnAdminMayApplyForAJobFair() {
        // isAdmin false is passed as the app would pass it for a recruiter who is not the admin.
        AppHost host = route(ARouter.getInstance().build("/company/meetingEntrance").withBoolean("isAdmin", false));
        host.waitMs(3000); // the skeleton hides, and the list draws on the next frame
        host.waitMs(100);
        host.byText("广州秋季企业招聘会");
        // The fair is still listed, but without the apply button.
        assertFalse(host.texts().contains("申请入驻"));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
