package com.bm.employworker.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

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
import io.reactivex.plugins.RxJavaPlugins;

/** Jobs C07-C15: the recruiter's Mine tab, profile, HR team and company information. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPicturePicker.class, instrumentedPackages = "com.luck.picture.lib")
public class ProfileJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private String token;
    private int companyId;

    /** The admin recruiter of a certified company, logged in on the app. */
    @Before
    public void certifiedRecruiter() {
        // Rx io work runs on the test's main thread (AppHost), where Glide refuses to clear its disk
        // cache; on a device that step of the profile screens runs on an io thread.
        RxJavaPlugins.setErrorHandler(e -> {
            if (!String.valueOf(e.getCause()).contains("background thread")) {
                throw new AssertionError(e);
            }
        });
        token = backend.login("13800000009", true);
        backend.post("company-api/company/hr/update", token, "{\"name\":\"王经理\"}");
        backend.post("company-api/add/company", token, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        JsonObject me = hrInfo(token);
        companyId = me.get("userCompanyId").getAsInt();
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        prefs.setUserIdentity(false);
        prefs.setHrToken(token);
        prefs.saveHrInfo(new Gson().fromJson(me, RespHrInfo.class));
    }

    private JsonObject hrInfo(String hrToken) {
        return backend.post("company-api/company/hr/info", hrToken, "{}").getAsJsonObject();
    }

    private JsonObject company() {
        return backend.post("company-api/company/info", token, "{\"companyId\":" + companyId + "}").getAsJsonObject();
    }

    /** A second recruiter who asked to join the company. */
    private String applicant(String mobile, String name) {
        String other = backend.login(mobile, true);
        backend.post("company-api/company/hr/update", other, "{\"name\":\"" + name + "\"}");
        backend.post("company-api/bind/company", other, "{\"userCompanyId\":" + companyId + ",\"duty\":\"招聘\"}");
        return other;
    }

    /** Stores the recruiter's session as the login does. */
    private void signIn(String hrToken) {
        JsonObject me = hrInfo(hrToken);
        AppPrefs.getInstance().setHrToken(hrToken);
        AppPrefs.getInstance().setHrId(me.get("userCompanyHrId").getAsString());
        AppPrefs.getInstance().saveHrInfo(new Gson().fromJson(me, RespHrInfo.class));
    }

    private static WheelView wheel(AppHost host) {
        for (View root : host.roots()) {
            WheelView w = find(root, WheelView.class);
            if (w != null) {
                return w;
            }
        }
        throw new AssertionError("no picker on " + host.describe());
    }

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
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The app started with the stored session, then the screen a Mine tile routes to. */
    private AppHost open(String route) {
        AppHost host = AppHost.start();
        host.waitMs(1500);
        ARouter.getInstance().build(route).withBoolean("isAdmin", true).withInt("companyId", companyId).navigation();
        host.settle();
        assertEquals(route, host.screen());
        return host;
    }

    @Test
    public void c08RecruiterSetsHisWechat() {
        AppHost host = open("/company/infoBrowse");
        host.byText("王经理");
        host.tap(host.byId("tv_wx"));
        host.type(host.byId("et_wx"), "wang_hr88");
        host.tap(host.byId("tv_ok"));
        assertEquals("wang_hr88", hrInfo(token).get("wx").getAsString());
        host.byText("wang_hr88");
    }

    /** The list holds every member of the company; a tall screen shows the applicant's row too. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void c11AdminApprovesAJoinRequest() {
        String other = applicant("13800000010", "李招聘");
        AppHost host = open("/company/settledList");
        host.byText("李招聘");
        host.tap(((View) host.byText("李招聘").getParent()).findViewById(R.id.lin_pass));
        assertEquals(30, hrInfo(other).get("joinCompanyStatus").getAsInt());
    }

    @Test
    public void c09MemberLeavesTheCompany() {
        String other = applicant("13800000010", "李招聘");
        backend.post("company-api/company/hr/join/audit", token, "{\"userCompanyHrId\":" + hrInfo(other).get("userCompanyHrId").getAsInt() + ",\"joinCompanyStatus\":30}");
        signIn(other);
        AppHost host = open("/company/infoBrowse");
        host.tap(host.byId("tv_exit"));
        host.tap(host.byText("确定"));
        assertEquals(10, hrInfo(other).get("joinCompanyStatus").getAsInt());
        assertEquals("/common/globalLoginOne", host.screen());
    }

    @Test
    public void c12AdminSetsTheStaffSize() {
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_info_name"));
        assertEquals("/company/infoBase", host.screen());
        host.tap(host.byId("tv_scale_name"));
        wheel(host).setCurrentItem(2);
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_save"));
        assertEquals("3", company().get("staffSize").getAsString());
        host.byText("100-499人");
    }

    @Test
    public void c14AdminUploadsACompanyPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "office.jpg");
        Files.write(photo.toPath(), new byte[]{5, 6, 7});
        ShadowPicturePicker.file = photo.getAbsolutePath();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_photo_name"));
        assertEquals("/company/infoPhoto", host.screen());
        host.tap(host.byId("tv_addPhoto"));
        host.tap(host.byId("openGalleryTv"));
        host.tap(host.byId("tv_photo_submit"));
        host.tap(host.byText("确定"));
        JsonArray photos = backend.post("company-api/company/photos/list", token, "{}").getAsJsonArray();
        assertEquals(1, photos.size());
        String url = UrlUtils.getRealUrl(photos.get(0).getAsJsonObject().get("url").getAsString());
        assertArrayEquals(new byte[]{5, 6, 7}, readAll(url));
    }

    @Test
    public void c13AdminEditsTheCompanyIntroduction() {
        AppHost host = open("/company/infoEntrance");
        host.tap(host.byId("tv_introduce_name"));
        assertEquals("/company/infoIntroduce", host.screen());
        host.type(host.byId("et_introduce"), "专注招聘");
        host.tap(host.byId("tv_save"));
        assertEquals("专注招聘", company().get("introduce").getAsString());
    }
}
