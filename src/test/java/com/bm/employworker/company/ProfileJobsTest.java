/*
 * Robolectric tests of the recruiter's Mine tab and company management, run as the admin of a
 * company that each test's setup creates on the backend. certifiedRecruiter builds that state
 * through backend calls, and signIn writes the session into AppPrefs as the login would, so
 * AppHost.start lands on the recruiter home. Calling signIn with another token before the start
 * switches the app to that recruiter. applicant adds a second recruiter with a pending join
 * request, and tests that need a member approve it through the audit API. Screens are opened by
 * taps or by open, and saved data is always checked on the backend through hrInfo or company.
 */
package com.bm.employworker.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.company.R;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.bm.employworker.support.ShadowPicturePicker;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.util2.AppPrefs;
import app.util2.UrlUtils;

/** The recruiter's Mine tab, profile, HR team and company information. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPicturePicker.class, instrumentedPackages = "com.luck.picture.lib")
public class ProfileJobsTest {
    /**
     * JUnit makes a new instance, and so a new BackendRule, for each test method.
     */
    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * The admin's token; backend calls made as the admin keep using it even after signIn has
     * switched the app to another recruiter.
     */
    private String token;
    /**
     * Read back from the admin's hr/info as userCompanyId; company() and the applicants' join
     * requests send it.
     */
    private int companyId;

    /** The admin recruiter of a certified company, logged in on the app. */
    @Before
    public void certifiedRecruiter() {
        // The company must exist before hr/info is read, since companyId comes from that record
        // and signIn stores the record in prefs.
        token = backend.login("13800000009", true);
        backend.post("company-api/company/hr/update", token, "{\"name\":\"王经理\"}");
        backend.post("company-api/add/company", token, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        JsonObject me = hrInfo(token);
        companyId = me.get("userCompanyId").getAsInt();
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        // These prefs, together with the session signIn stores, are what the app starts from;
        // mineTab asserts that the start reaches the recruiter home.
        prefs.setRealLogin(true);
        prefs.setUserIdentity(false);
        signIn(token);
    }

    /**
     * Takes the token as a parameter so a test can check the admin and an applicant separately.
     */
    private JsonObject hrInfo(String hrToken) {
        return backend.post("company-api/company/hr/info", hrToken, "{}").getAsJsonObject();
    }

    /**
     * Reads the company by companyId, using the admin token.
     */
    private JsonObject company() {
        return backend.post("company-api/company/info", token, "{\"companyId\":" + companyId + "}").getAsJsonObject();
    }

    /** A second recruiter who asked to join the company. */
    private String applicant(String mobile, String name) {
        // The applicant gets a name and then asks to join through bind/company, which leaves a
        // request waiting for the admin. The returned token lets a test audit this recruiter, sign
        // in as him or inspect him.
        String other = backend.login(mobile, true);
        backend.post("company-api/company/hr/update", other, "{\"name\":\"" + name + "\"}");
        backend.post("company-api/bind/company", other, "{\"userCompanyId\":" + companyId + ",\"duty\":\"招聘\"}");
        return other;
    }

    /** Stores the recruiter's session as the login does. */
    private void signIn(String hrToken) {
        // Fetches the record for this token, then stores the token, the mobile, the HR id and the
        // record parsed with Gson into RespHrInfo. All four writes have to happen before
        // AppHost.start for the app to start as this recruiter.
        JsonObject me = hrInfo(hrToken);
        AppPrefs.getInstance().setHrToken(hrToken);
        AppPrefs.getInstance().saveLoginMobile(me.get("mobile").getAsString());
        AppPrefs.getInstance().setHrId(me.get("userCompanyHrId").getAsString());
        AppPrefs.getInstance().saveHrInfo(new Gson().fromJson(me, RespHrInfo.class));
    }

    /**
     * Tries each root view the host reports, in order, and returns the first shown WheelView; the
     * failure message carries the host's description of the screen.
     */
    private static WheelView wheel(AppHost host) {
        for (View root : host.roots()) {
            WheelView w = find(root, WheelView.class);
            if (w != null) {
                return w;
            }
        }
        throw new AssertionError("no picker on " + host.describe());
    }

    /**
     * Depth-first search in child order that returns the first view of the type for which isShown
     * is true. A hidden match is skipped, but its children are still searched, and null means
     * nothing was found.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The bytes at a URL the app uploaded to (the backend stand-in's OSS). */
    static byte[] readAll(String url) throws Exception {
        // Opens the URL with java.net and reads the stream to the end; try-with-resources closes
        // it even if reading fails. The method is package-private and static so that
        // CertificationJobsTest can call it too.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The app started with the stored session: the recruiter home, then its Mine tab. */
    private AppHost mineTab() {
        // The 1500 ms wait lets the start reach the home before its route is asserted.
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/company/companyMainAct", host.screen());
        host.tap(host.byId("ll_tab_mine"));
        return host;
    }

    /** The Mine tab, then the screen one of its tiles routes to. */
    private AppHost open(String route) {
        AppHost host = mineTab();
        // Routes with ARouter from the Mine tab, passing isAdmin true and the company id for every
        // caller, members included; settle lets navigation finish before the route check.
        ARouter.getInstance().build(route).withBoolean("isAdmin", true).withInt("companyId", companyId).navigation();
        host.settle();
        assertEquals(route, host.screen());
        return host;
    }

    @Test
    public void c07RecruiterSeesHisDashboardAndTheJoinRequests() {
        AppHost host = mineTab();
        host.byText("王经理");
        host.byText("人事");
        // The badge stays hidden while no request is waiting.
        assertEquals(View.GONE, host.byId("settled_has_new").getVisibility());
        // The request is made only after the tab is showing, so the badge check below depends on
        // the tab refreshing when the list is left with back.
        applicant("13800000010", "李招聘");
        host.tap(host.byId("tv_settled"));
        assertEquals("/company/settledList", host.screen());
        host.back();
        assertEquals(View.VISIBLE, host.byId("settled_has_new").getVisibility());
    }

    @Test
    public void c08RecruiterSetsHisWechatAndAvatar() {
        AppHost host = open("/company/infoBrowse");
        host.byText("王经理");
        host.tap(host.byId("tv_wx"));
        host.type(host.byId("et_wx"), "wang_hr88");
        host.tap(host.byId("tv_ok"));
        // The value typed in the dialog is saved on the backend and also shown on the screen.
        assertEquals("wang_hr88", hrInfo(token).get("wx").getAsString());
        host.byText("wang_hr88");
        host.tap(host.byId("tv_userhead_key"));
        // Confirming the avatar dialog at its initial choice saves the first preset image, whose
        // asset URL is compared after UrlUtils.getRealUrl.
        host.tap(host.byId("tv_confirm"));
        assertEquals("file:///android_asset/preset/hr_avatar_1.png", UrlUtils.getRealUrl(hrInfo(token).get("headUrl").getAsString()));
    }

    @Test
    public void c10AdminHandsTheAdminRoleToAMember() {
        String other = applicant("13800000010", "李招聘");
        // Approves the applicant through the audit API with joinCompanyStatus 30, the value the
        // list's pass button gives in c11AdminApprovesAJoinRequest, so he is a member before the
        // admin tries to leave.
        backend.post("company-api/company/hr/join/audit", token, "{\"userCompanyHrId\":" + hrInfo(other).get("userCompanyHrId").getAsInt() + ",\"joinCompanyStatus\":30}");
        AppHost host = open("/company/infoBrowse");
        host.tap(host.byText("退出企业"));
        // An admin asking to leave is led to the transfer screen instead.
        host.tap(host.byText("去转让"));
        assertEquals("/company/hrTransfer", host.screen());
        // The button is found inside the row that holds the member's name, through the text view's
        // parent, so the right member is chosen when the list has several.
        host.tap(((View) host.byText("李招聘").getParent()).findViewById(R.id.tv_setadmin));
        host.tap(host.byId("tv_send_vcode"));
        // The SMS code for the admin's own number confirms the transfer.
        host.type(host.byId("et_vcode"), backend.backend().smsCode("13800000009"));
        host.tap(host.byId("tv_ok"));
        // The roles swap: the member becomes ADMIN and the former admin becomes COMMON.
        assertEquals("ADMIN", hrInfo(other).get("userFunctionMenu").getAsString());
        assertEquals("COMMON", hrInfo(token).get("userFunctionMenu").getAsString());
    }

    /** The list holds the requests waiting for review, not the company's members. */
    @Test
    public void c11AdminApprovesAJoinRequest() {
        String other = applicant("13800000010", "李招聘");
        AppHost host = open("/company/settledList");
        // The admin himself must not appear in the list of requests.
        assertFalse(host.texts().contains("王经理"));
        host.tap(((View) host.byText("李招聘").getParent()).findViewById(R.id.lin_pass));
        assertEquals(30, hrInfo(other).get("joinCompanyStatus").getAsInt());
    }

    @Test
    public void c09MemberLeavesTheCompany() {
        String other = applicant("13800000010", "李招聘");
        backend.post("company-api/company/hr/join/audit", token, "{\"userCompanyHrId\":" + hrInfo(other).get("userCompanyHrId").getAsInt() + ",\"joinCompanyStatus\":30}");
        // Switches the stored session to the member before the app starts, so leaving acts on him;
        // afterwards his status is back to 10 and the app is on the login screen.
        signIn(other);
        AppHost host = open("/company/infoBrowse");
        host.tap(host.byText("退出企业"));
        host.tap(host.byText("确定"));
        assertEquals(10, hrInfo(other).get("joinCompanyStatus").getAsInt());
        assertEquals("/common/globalLoginOne", host.screen());
    }

    @Test
    public void c12AdminSetsTheStaffSizeFinancingAndLogo() {
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byText("公司信息"));
        assertEquals("/company/infoBase", host.screen());
        host.tap(host.byId("tv_scale_name"));
        // Rows are set directly on the wheel. Row 2 of the size picker saves "3" with the 100-499
        // label, and row 1 of the financing picker saves "20" with its label.
        wheel(host).setCurrentItem(2);
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_financing_name"));
        wheel(host).setCurrentItem(1);
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_save"));
        assertEquals("3", company().get("staffSize").getAsString());
        assertEquals("20", company().get("financing").getAsString());
        host.byText("100-499人");
        host.byText("A轮");

        host.tap(host.byText("更换LOGO"));
        assertTrue(host.describe(), host.texts().contains("选择企业Logo"));
        // The logo dialog is confirmed at its initial choice, which saves the first preset logo.
        host.tap(host.byId("tv_confirm"));
        assertEquals("file:///android_asset/preset/company_logo_1.png", UrlUtils.getRealUrl(company().get("logo").getAsString()));
    }

    /** A member's Mine tab offers the company page, which he may read but not edit. */
    @Test
    public void c12MemberReadsTheCompanyInfoFromHisMenu() {
        String other = applicant("13800000010", "李招聘");
        backend.post("company-api/company/hr/join/audit", token, "{\"userCompanyHrId\":" + hrInfo(other).get("userCompanyHrId").getAsInt() + ",\"joinCompanyStatus\":30}");
        // The same approval as in c10, then the session switches to the member before the app
        // starts.
        signIn(other);
        AppHost host = mineTab();
        host.tap(host.byText("公司主页"));
        assertEquals("/company/infoEntrance", host.screen());
        host.tap(host.byText("公司信息"));
        assertEquals("/company/infoBase", host.screen());
        // The member's view is read-only: the size field is disabled and save is hidden.
        assertFalse(host.byId("tv_scale_name").isEnabled());
        assertEquals(View.GONE, host.byId("tv_save").getVisibility());
    }

    @Test
    public void c14AdminUploadsACompanyPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "office.jpg");
        Files.write(photo.toPath(), new byte[]{5, 6, 7});
        ShadowPicturePicker.file = photo.getAbsolutePath();
        // This class grants no permissions before each test, so the upload tests grant storage and
        // camera themselves before opening the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_photo_name"));
        assertEquals("/company/infoPhoto", host.screen());
        host.tap(host.byId("tv_addPhoto"));
        host.tap(host.byId("openGalleryTv"));
        host.tap(host.byId("tv_photo_submit"));
        // The upload happens only after the confirming dialog; then exactly one photo must be
        // stored, holding the bytes written above.
        host.tap(host.byText("确定"));
        JsonArray photos = backend.post("company-api/company/photos/list", token, "{}").getAsJsonArray();
        assertEquals(1, photos.size());
        String url = UrlUtils.getRealUrl(photos.get(0).getAsJsonObject().get("url").getAsString());
        assertArrayEquals(new byte[]{5, 6, 7}, readAll(url));
    }

    @Test
    public void c14AdminDragsAPhotoToReorderTheGallery() {
        // Two photos are seeded in the order a, b, so a successful drag leaves b first.
        backend.post("company-api/company/photos/save", token, "[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"]");
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_photo_name"));
        // The short wait lets the grid lay out, so both view holders exist below.
        host.waitMs(100);
        RecyclerView grid = (RecyclerView) host.byId("recy_ok");
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        // a long press on the first photo, then a drag onto the second one
        float x = first.getX() + first.getWidth() / 2f, y = first.getY() + first.getHeight() / 2f;
        // Press at the first item's centre; holding for 1000 ms before moving makes it a long
        // press.
        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        host.waitMs(1000);
        // Ten moves along x only, each adding a tenth of the gap between the two items. A gap of
        // 300 px gives 30 px steps ending at the second item's centre, and y is held, so both
        // items must share a row.
        for (int step = 1; step <= 10; step++) {
            touch(grid, MotionEvent.ACTION_MOVE, x + (second.getX() - first.getX()) * step / 10f, y);
            host.waitMs(50);
        }
        // Releases at the second item's centre; the wait lets the new order reach the backend
        // before the list is read.
        touch(grid, MotionEvent.ACTION_UP, second.getX() + second.getWidth() / 2f, y);
        host.waitMs(500);
        JsonArray photos = backend.post("company-api/company/photos/list", token, "{}").getAsJsonArray();
        assertEquals("http://127.0.0.1/b.jpg", photos.get(0).getAsJsonObject().get("url").getAsString());
    }

    private static void touch(View v, int action, float x, float y) {
        // Each event gets down time 0, the current uptime and no meta state, is dispatched to the
        // view and is then recycled, since it is not used again.
        MotionEvent e = MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void c15AdminUploadsTheCompanyVideoThenDeletesIt() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "intro.mp4");
        Files.write(video.toPath(), new byte[]{9, 8, 7});
        // Three bytes in an .mp4 file become the picked video.
        ShadowPicturePicker.file = video.getAbsolutePath();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_video_name"));
        assertEquals("/company/infoVideo", host.screen());
        host.tap(host.byId("img_video_add"));
        host.tap(host.byId("openGalleryTv"));
        host.tap(host.byId("tv_save"));
        String videoUrl = company().get("videoUrl").getAsString();
        // videoUrl is itself a JSON string holding an array of objects; the url of the first
        // object is the uploaded file.
        String url = JsonParser.parseString(videoUrl).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        assertArrayEquals(new byte[]{9, 8, 7}, readAll(url));

        // The wait lets the hint close the video screen and return to the entrance screen.
        host.waitMs(3000); // the upload's hint closes itself and the video screen
        assertEquals("/company/infoEntrance", host.screen());
        host.tap(host.byId("tv_video_name"));
        host.tap(host.byId("tv_del"));
        host.tap(host.byText("确定"));
        // Deleting leaves videoUrl empty, and the screen stays on the entrance.
        assertEquals("", company().get("videoUrl").getAsString());
        assertEquals("/company/infoEntrance", host.screen());
    }

    @Test
    public void c11AdminRejectsAJoinRequestWithAReason() {
        String other = applicant("13800000010", "李招聘");
        AppHost host = open("/company/settledList");
        host.tap(((View) host.byText("李招聘").getParent()).findViewById(R.id.lin_reject));
        host.tap(host.byId("tv_ok"));
        // Confirming with an empty reason only raises the toast; the request is decided only once
        // a reason is typed.
        assertTrue(host.toasts().contains("请输入拒绝理由"));
        host.type(host.byId("et_reason"), "非本公司员工");
        host.tap(host.byId("tv_ok"));
        JsonObject hr = hrInfo(other);
        // A rejection with a reason sets status 40 and stores the reason as joinCompanyFailRemark.
        assertEquals(40, hr.get("joinCompanyStatus").getAsInt());
        assertEquals("非本公司员工", hr.get("joinCompanyFailRemark").getAsString());
    }

    /** While the last introduction is in review, the screen shows it locked, with the review hint. */
    @Test
    public void c13IntroductionInReviewIsLocked() {
        // With autoApprove off, the introduction saved through the API next stays under review.
        backend.backend().autoApprove = false;
        backend.post("company-api/company/update", token, "{\"introduce\":\"待审核的介绍\"}");
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_introduce_name"));
        host.byText("待审核的介绍");
        host.byText("企业介绍正在审核中，将于1-3个工作日审核完毕，请等待审核后再修改。");
        // Save stays disabled while the review is pending.
        assertFalse(host.byId("tv_save").isEnabled());
    }

    @Test
    public void c13AdminEditsTheCompanyIntroduction() {
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_introduce_name"));
        assertEquals("/company/infoIntroduce", host.screen());
        host.type(host.byId("et_introduce"), "专注招聘");
        host.tap(host.byId("tv_save"));
        // The typed text is what the backend holds after save.
        assertEquals("专注招聘", company().get("introduce").getAsString());
    }
}
