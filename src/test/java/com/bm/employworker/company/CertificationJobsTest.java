/*
 * Robolectric tests that drive the app's recruiter onboarding screens through AppHost and then
 * read the outcome back from the backend over its HTTP API. recruiterLogin walks the SMS login
 * from the first screen and copies the HR token from AppPrefs into the token field. hrInfo and the
 * company lookup post with that token, so they are only meaningful after a login. companyFound
 * seeds a recruiter whose identity data is already on the backend before the app logs in, so the
 * flow skips the personal form and reaches the company search. A file path put in
 * ShadowPicturePicker.file is what the gallery button returns, and its bytes are compared with
 * what was uploaded.
 */
package com.bm.employworker.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.commonutil.page.activity.other.FacePreviewAct;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.bm.employworker.support.ShadowFrontCamera;
import com.bm.employworker.support.ShadowPicturePicker;
import com.google.gson.JsonObject;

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
import app.util2.UrlUtils;

/** A new recruiter certifies his company and verifies his identity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPicturePicker.class, ShadowFrontCamera.class},
        instrumentedPackages = {"com.luck.picture.lib", "androidx.camera.lifecycle"})
public class CertificationJobsTest {
    // JUnit creates a new test instance for each test method, and with it a new BackendRule.
    @Rule
    public final BackendRule backend = new BackendRule();
    // The recruiter's phone number: companyFound seeds it on the backend and recruiterLogin types
    // it, so both act on one account.
    private static final String MOBILE = "13800000011";
    // Set only by recruiterLogin; every later hrInfo call and the company lookup post with it, so
    // they must run after a login.
    private String token;

    @Before
    public void devicePermissions() {
        // Runs before each test: the protocol is marked agreed in prefs, and the storage and
        // camera permissions used by the gallery picker and the face camera are granted up front.
        AppPrefs.getInstance().agreeProtocol();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** From the start without a session: SMS login, then the recruiter role. */
    private AppHost recruiterLogin() {
        // The 1500 ms wait gives the launch time to reach the login route that is asserted next.
        AppHost host = AppHost.start();
        host.waitMs(1500);
        assertEquals("/common/globalLoginOne", host.screen());
        host.type(host.byId("et_phonenumber"), MOBILE);
        host.tap(host.byId("tv_next"));
        // The agreement box is ticked between the two tv_next taps, and the code field is filled
        // after the second tap.
        host.tap(host.byId("cb_agree"));
        host.tap(host.byId("tv_next"));
        // The SMS code is read from the backend for MOBILE rather than received as a message.
        host.type(host.byId("et_code"), backend.backend().smsCode(MOBILE));
        // Chooses the company side after the code; only then is the HR token read from AppPrefs.
        host.tap(host.byId("tv_to_company"));
        token = AppPrefs.getInstance().getHrToken();
        return host;
    }

    /** A recruiter whose identity check has passed logs in and finds the company in the registry search. */
    private AppHost companyFound(String key, String companyName) {
        // Seeds the account and stores a name, ID number and face image for it before the app logs
        // in. The hint screen's next step then opens company certification, whereas in
        // c17NewRecruiterVerifiesHisIdentityByFace, with nothing seeded, the same step opens the
        // personal form.
        String seed = backend.login(MOBILE, true);
        backend.post("company-api/company/hr/update", seed, "{\"name\":\"王小明\",\"idCard\":\"11010519491231002X\",\"base64Str\":\"ZmFjZQ==\"}");
        AppHost host = recruiterLogin();
        assertEquals("/company/personalCertificationHint", host.screen());
        host.tap(host.byId("tv_next"));
        assertEquals("/company/companyCertificationOne", host.screen());
        // A partial key is typed and the result is then picked by the company's full name, so the
        // registry search must return that full name for the key.
        host.type(host.byId("et_company_name"), key);
        host.tap(host.byId("tv_search"));
        host.tap(host.byText(companyName));
        return host;
    }

    // Each call is a fresh request with the stored token, so values read after an action reflect
    // that action.
    private JsonObject hrInfo() {
        return backend.post("company-api/company/hr/info", token, "{}").getAsJsonObject();
    }

    @Test
    public void c16RecruiterAsksToJoinACertifiedCompany() throws Exception {
        // A second account creates the company first, so the recruiter below finds it already on
        // the backend and asks to join it.
        String admin = backend.login("13800000009", true);
        backend.post("company-api/add/company", admin, "{\"companyName\":\"成都示例物流有限公司\",\"abbreviation\":\"示例物流\",\"duty\":\"人事\"}");
        // Three known bytes written to the cache dir become the gallery's pick; the upload is
        // fetched later and compared byte for byte.
        File proof = new File(RuntimeEnvironment.getApplication().getCacheDir(), "auth.jpg");
        Files.write(proof.toPath(), new byte[]{1, 2, 3});
        ShadowPicturePicker.file = proof.getAbsolutePath();
        AppHost host = companyFound("示例物流", "成都示例物流有限公司");
        host.type(host.byId("et_position"), "招聘主管");
        host.tap(host.byId("img_authorize"));
        host.tap(host.byId("openGalleryTv"));
        host.tap(host.byId("tv_submit"));

        assertEquals("/company/companyCertificationTwo", host.screen());
        JsonObject me = hrInfo();
        // The join request leaves joinCompanyStatus at 20, unlike the 30 a newly certified company
        // ends with and the 10 the under-review case keeps.
        assertEquals(20, me.get("joinCompanyStatus").getAsInt());
        assertEquals("招聘主管", me.get("duty").getAsString());
        // The stored URL is resolved with UrlUtils.getRealUrl and prefixed with the bm.server
        // system property before readAll fetches it.
        assertArrayEquals(new byte[]{1, 2, 3}, ProfileJobsTest.readAll(System.getProperty("bm.server") + "/" + UrlUtils.getRealUrl(me.get("authProveUrl").getAsString())));
        assertTrue(((TextView) host.byId("tv_apply_company_name")).getText().toString().contains("【成都示例物流有限公司】"));
    }

    /** A company the business registry knows and nobody has certified: the recruiter fills its form and it is added. */
    @Test
    public void c16RecruiterCertifiesANewCompany() throws Exception {
        // One file serves both image pickers below, so the licence and the authorisation both
        // upload these three bytes.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        ShadowPicturePicker.file = picture.getAbsolutePath();
        AppHost host = companyFound("示例科技", "深圳示例科技有限公司");
        host.type(host.byId("et_company_easyname"), "示例科技");
        // Each picker is opened and confirmed at its initial selection, so the form receives each
        // list's first entry.
        for (String picker : new String[]{"et_company_industry", "et_company_financing", "et_company_size"}) {
            host.tap(host.byId(picker));
            host.tap(host.byText("确定"));
        }
        host.type(host.byId("et_position"), "人事经理");
        for (String image : new String[]{"img_license", "img_authorize"}) { // the upload tiles show before a picture is picked
            assertNotNull(image, ((ImageView) host.byId(image)).getDrawable());
            host.tap(host.byId(image));
            host.tap(host.byId("openGalleryTv"));
        }
        host.tap(host.byId("tv_submit"));

        JsonObject company = backend.post("company-api/company/info", token, "{}").getAsJsonObject();
        assertEquals("深圳示例科技有限公司", company.get("companyName").getAsString());
        // The financing picker was confirmed at row 0, so the expected backend value is the part
        // after ';' in the first company_financing entry; an entry written "X;Y" would give "Y".
        String financing = host.app.getResources().getStringArray(com.bm.company.R.array.company_financing)[0].split(";")[1];
        assertEquals(financing, company.get("financing").getAsString());
        // Certifying a new company leaves its recruiter's joinCompanyStatus at 30.
        assertEquals(30, hrInfo().get("joinCompanyStatus").getAsInt());
    }

    @Test
    public void c17NewRecruiterVerifiesHisIdentityByFace() throws Exception {
        // Logs in with no identity data seeded, so the hint leads to the personal form instead of
        // the company search.
        AppHost host = recruiterLogin();
        assertEquals("/company/personalCertificationHint", host.screen());
        host.tap(host.byId("tv_next"));
        assertEquals("/company/personalCertificationFirst", host.screen());
        host.type(host.byId("et_name"), "王小明");
        host.type(host.byId("et_idnumber"), "11010519491231002X");
        host.tap(host.byId("tv_submit"));
        assertEquals("/common/facePreview", host.screen());

        // the front camera stand-in: the shot lands in the screen's photo file, as CameraX saves it
        FacePreviewAct camera = (FacePreviewAct) host.top();
        Files.write(camera.photoFile.toPath(), Files.readAllBytes(new File("src/main/res/mipmap/cm_ic_news_normal.png").toPath()));
        // submitFace is called directly once the photo file holds an image, and settle lets the
        // resulting requests and navigation finish before the asserts.
        camera.submitFace();
        host.settle();

        // A passed check sets status 30; the refused case below ends at 40.
        assertEquals(30, hrInfo().get("status").getAsInt());
        assertEquals("王小明", hrInfo().get("name").getAsString());
        assertEquals("/company/companyCertificationOne", host.screen());
    }

    /** A company still under the back office's review answers 5001: the form says so and offers no submit. */
    @Test
    public void c16CompanyUnderReviewCannotBeJoined() {
        // With autoApprove off, the company added next stays under review, which is what makes the
        // search answer with the review message.
        backend.backend().autoApprove = false;
        String admin = backend.login("13800000009", true);
        backend.post("company-api/add/company", admin, "{\"companyName\":\"成都示例物流有限公司\",\"abbreviation\":\"示例物流\",\"duty\":\"人事\"}");
        AppHost host = companyFound("示例物流", "成都示例物流有限公司");

        assertTrue(host.toasts().contains("该企业已提交审核，客服联系热线：400-000-0000"));
        // No submit is offered and the recruiter's joinCompanyStatus stays at 10.
        assertEquals(View.GONE, host.byId("tv_submit").getVisibility());
        assertEquals(10, hrInfo().get("joinCompanyStatus").getAsInt());
    }

    /** A face check the service refuses ends on the final page with its reason, not on step one. */
    @Test
    public void c17RefusedFaceCheckShowsTheReason() throws Exception {
        AppHost host = recruiterLogin();
        host.tap(host.byId("tv_next"));
        host.type(host.byId("et_name"), "王小明");
        // The only input that differs from the passing face test is the last character of the ID
        // number, and the backend refuses this one.
        host.type(host.byId("et_idnumber"), "110105194912310021");
        host.tap(host.byId("tv_submit"));
        FacePreviewAct camera = (FacePreviewAct) host.top();
        Files.write(camera.photoFile.toPath(), Files.readAllBytes(new File("src/main/res/mipmap/cm_ic_news_normal.png").toPath()));
        camera.submitFace();
        host.settle();

        assertEquals("/company/personalCertificationFinal", host.screen());
        // Used only as a check that the refusal reason is on screen; the returned view is not
        // kept.
        host.byText("理由：身份信息核验未通过");
        assertEquals(40, hrInfo().get("status").getAsInt());
    }
}
