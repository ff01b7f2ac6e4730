/*
 * Drives the job seeker's online CV through the running app under Robolectric. Each test logs in
 * on the backend rule, opens screens from the Mine tab and taps views found by id or text. It then
 * checks both what the screen shows and what personal-api/resume/info returns. The helpers share
 * the token field, which openCv or the test itself sets before cv() can read the saved CV. Pickers
 * are driven by turning the shown WheelView and tapping the confirm text, and refusals are checked
 * through the last toast the application showed.
 */
package com.bm.employworker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util2.AppPrefs;
import app.util2.UrlUtils;

/** The online CV, its edit screens and its preview against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CvJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Session of the seeker under test. It is set by openCv or at the start of a test and read by
     * cv(), so one of those must run before cv() is called.
     */
    private String token;

    /** A job seeker with a filled-in profile and a stored session; the app started, then the CV opened from the Mine tab. */
    private AppHost openCv() {
        token = Seeker.session(backend, "13800000001", "张三");
        // Seeds a full resume so every CV section has content. The vx value seeded here is what
        // the invalid WeChat id test expects to find unchanged afterwards.
        backend.post("personal-api/resume/edit", token, "{\"birthDate\":\"631152000000\",\"joinJobTime\":\"1262304000000\","
                + "\"provinceCode\":\"110000\",\"cityCode\":\"110100\",\"areaCode\":\"110105\",\"vx\":\"zhang_san88\",\"jobStatus\":\"10\","
                + "\"jobTypeOneId\":\"100\",\"jobTypeTwoId\":\"110\",\"jobTypeThreeId\":\"112\",\"minPay\":\"5000\",\"maxPay\":\"8000\",\"payType\":\"1\","
                + "\"industryTypeId\":\"1\",\"expectProvinceCode\":\"110000\",\"expectCityCode\":\"110100\",\"expectAreaCode\":\"110105\","
                + "\"jobNature\":\"10\",\"jobCategory\":\"30\"}");
        // Seeker.open taps the Mine tab's csl_edit_cv entry and asserts that the route reached is
        // /personal/cv.
        return Seeker.open("csl_edit_cv", "/personal/cv");
    }

    private JsonObject cv() {
        // Reads the CV as the backend stored it, apart from what the screen shows, so assertions
        // see what was really saved.
        return backend.post("personal-api/resume/info", token, "{}").getAsJsonObject();
    }

    private String toast(AppHost host) {
        // Only the most recent toast is read. If none has been shown, get(-1) throws
        // IndexOutOfBoundsException and the test fails at that point.
        List<Toast> shown = shadowOf(host.app).getShownToasts();
        return String.valueOf(((TextView) shown.get(shown.size() - 1).getView()).getText());
    }

    /**
     * Depth-first search of the view tree. A view that is itself a WheelView is returned as it is.
     * A wheel found under a child is taken only when shown, so a hidden picker's wheel makes the
     * search move on to the next child. Null means the subtree holds no match.
     */
    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The wheel of the picker that shows (its first column). */
    private static WheelView wheel(AppHost host) {
        // Searches each root the host reports in turn and returns the first wheel found. With none
        // found, the test fails with the host's description.
        for (View root : host.roots()) {
            WheelView found = firstWheel(root);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no picker on " + host.describe());
    }

    /**
     * Empties the field before typing, because the edit forms open filled with the values already
     * saved.
     */
    private void replace(AppHost host, String id, String text) {
        ((EditText) host.byId(id)).setText("");
        host.type(host.byId(id), text);
    }

    @Test
    public void strengthsWrittenOnTheirScreenShowOnTheCv() {
        AppHost host = openCv();
        assertTrue(host.texts().contains("张三"));
        // Saving the strengths screen with no text is expected to be refused with the toast
        // checked next.
        host.tap(host.byId("csl_advantage"));
        host.tap(host.byId("tv_save"));
        assertEquals("内容不能为空", toast(host));
        host.waitMs(2000);
        host.type(host.byId("et_advantage"), "吃苦耐劳");
        host.tap(host.byId("tv_save"));
        // The text must reach userPersonalVo on the backend, and the app must be back on the CV
        // showing it.
        assertEquals("吃苦耐劳", cv().getAsJsonObject("userPersonalVo").get("personalAdvantage").getAsString());
        assertEquals("/personal/cv", host.screen());
        assertTrue(host.texts().contains("吃苦耐劳"));
    }

    /** A job seeker who skipped the first-use dialog has no birth date or work start yet; he sets them on his basic info. */
    @Test
    public void basicInfoEditedFromTheCvIsSaved() {
        token = Seeker.session(backend, "13800000001", "张三");
        // Only a region is seeded, so birthDate and joinJobTime have no value when the basic info
        // form opens.
        backend.post("personal-api/resume/edit", token, "{\"provinceCode\":\"110000\",\"cityCode\":\"110100\",\"areaCode\":\"110105\"}");
        AppHost host = Seeker.open("csl_edit_cv", "/personal/cv");
        host.tap(host.byId("csl_user_info"));
        assertEquals("/personal/selfInfo", host.screen());
        host.tap(host.byId("tv_choose_head"));
        // Confirming the avatar dialog without picking is expected to save the first preset
        // avatar. getRealUrl turns the stored headUrl into the full asset URL compared here.
        host.tap(host.byId("tv_confirm"));
        assertEquals("file:///android_asset/preset/personal_avatar_1.png",
                UrlUtils.getRealUrl(cv().getAsJsonObject("userPersonalVo").get("headUrl").getAsString()));
        host.tap(host.byId("tv_city"));
        WheelView province = wheel(host);
        // Index 1 of the province wheel is expected to be the entry that is later saved as
        // provinceCode 310000.
        assertEquals("上海市", province.getDisplayedValues()[1]);
        province.setCurrentItem(1);
        host.tap(host.byText("确定"));
        replace(host, "et_name", "李四");
        host.type(host.byId("et_wx"), "li_si88");
        // The age and work-start pickers are confirmed at their initial positions. The only check
        // on them is that the saved work start comes after the saved birth date.
        host.tap(host.byId("tv_age"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_worktime"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_save"));
        JsonObject me = cv().getAsJsonObject("userPersonalVo");
        assertEquals("李四", me.get("name").getAsString());
        // Both values come back as strings and are compared as longs.
        assertTrue(Long.parseLong(me.get("joinJobTime").getAsString()) > Long.parseLong(me.get("birthDate").getAsString()));
        assertEquals(310000, me.get("provinceCode").getAsInt());
        assertTrue(host.texts().contains("信息已修改"));
        host.waitMs(3000); // the hint closes itself and the form
        assertEquals("/personal/cv", host.screen());
    }

    /** The avatar dialog, closed and opened again, still offers the preset avatars after "change" is tapped. */
    @Test
    public void theAvatarDialogOpenedAgainStillOffersAvatars() {
        // No resume is seeded in this test, only the name that Seeker.session sets.
        token = Seeker.session(backend, "13800000001", "张三");
        AppHost host = Seeker.open("csl_edit_cv", "/personal/cv");
        host.tap(host.byId("csl_user_info"));
        host.tap(host.byId("tv_choose_head"));
        // Closes the dialog and reopens it after 2000 ms, then goes through the change step, so
        // the presets are checked on a second opening of the dialog.
        host.tap(host.byId("img_close"));
        host.waitMs(2000);
        host.tap(host.byId("tv_choose_head"));
        host.tap(host.byId("tv_change_logo"));
        // Tapping img_logo picks a preset, and the saved head is expected to be the first preset
        // once more.
        host.tap(host.byId("img_logo"));
        host.tap(host.byId("tv_confirm"));
        assertEquals("file:///android_asset/preset/personal_avatar_1.png",
                UrlUtils.getRealUrl(cv().getAsJsonObject("userPersonalVo").get("headUrl").getAsString()));
    }

    @Test
    public void projectExperienceIsAddedThenDeleted() {
        AppHost host = openCv();
        host.tap(host.byText("添加项目经历"));
        assertEquals("/personal/projectExperience", host.screen());
        host.type(host.byId("et_project_name"), "招聘小程序");
        // Saving with only a project name is refused, because no start time has been chosen yet.
        host.tap(host.byId("tv_save"));
        assertEquals("请选择项目开始时间", toast(host));
        host.waitMs(2000);
        host.tap(host.byId("tv_start_time"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_end_time"));
        host.tap(host.byText("确定"));
        host.type(host.byId("et_project_summary"), "负责后台接口");
        host.tap(host.byId("tv_save"));
        // Exactly one project is expected after the save.
        JsonArray projects = cv().getAsJsonArray("projectExperienceVoList");
        assertEquals(1, projects.size());
        assertEquals("负责后台接口", projects.get(0).getAsJsonObject().get("description").getAsString());
        assertEquals("/personal/cv", host.screen());

        // Tapping the first row of the project list opens that project in its edit screen. There,
        // tv_del deletes it on the backend.
        host.tap(((ViewGroup) host.byId("recy_project_experience")).getChildAt(0));
        assertEquals("/personal/projectExperience", host.screen());
        host.tap(host.byId("tv_del"));
        assertEquals("删除成功", toast(host));
        assertEquals(0, cv().getAsJsonArray("projectExperienceVoList").size());
    }

    @Test
    public void anEducationIsAddedWithItsLevelFromTheEducationPicker() {
        AppHost host = openCv();
        host.tap(host.byText("添加教育经历"));
        assertEquals("/personal/studyExperience", host.screen());
        host.type(host.byId("et_school_name"), "北京大学");
        host.type(host.byId("et_specialized_name"), "计算机");
        host.tap(host.byId("tv_start_time"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_end_time"));
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_education"));
        // Item 4 of the education wheel is expected to read 本科/全日制 and to be saved as edu 6 with
        // fullTimeType 1.
        wheel(host).setCurrentItem(4);
        host.tap(host.byText("确定"));
        assertEquals("本科/全日制", ((TextView) host.byId("tv_education")).getText().toString());
        host.tap(host.byId("tv_save"));
        JsonObject education = cv().getAsJsonArray("eduExperienceVoList").get(0).getAsJsonObject();
        assertEquals(6, education.get("edu").getAsInt());
        assertEquals(1, education.get("fullTimeType").getAsInt());
        assertEquals("/personal/cv", host.screen());
        // The CV row joins the education level and the major with " | ".
        assertTrue(host.texts().contains("本科 | 计算机"));
    }

    @Test
    public void previewShowsTheCvAndSharingItNeedsWeChat() {
        AppHost host = openCv();
        host.tap(host.byText("预览简历"));
        assertEquals("/personal/cvBrowse", host.screen());
        assertTrue(host.texts().contains("张三"));
        // With no WeChat app on the test device, sharing stops with a toast.
        host.tap(host.byId("lin_share"));
        assertEquals("手机中未安装微信，无法进行分享", toast(host));
    }

    @Test
    public void theExpectedJobIsPickedFromTheJobTypeMenuAndSaved() {
        AppHost host = openCv();
        assertTrue(host.texts().contains("求职意向："));
        host.tap(host.byId("img_jobidea_edit")); // the intention's 编辑
        assertEquals("/personal/jobIdeaEdit", host.screen());
        host.tap(host.byId("tv_expect_job"));
        assertEquals("/company/jobTypeMenu", host.screen());
        host.type(host.byId("et_search"), "测试");
        host.tap(host.byId("tv_search"));
        // Searching the job type menu and tapping the first result returns to the intention form
        // with that job filled in.
        host.tap(((ViewGroup) host.byId("recy_search")).getChildAt(0));
        assertEquals("/personal/jobIdeaEdit", host.screen());
        assertEquals("测试工程师", ((TextView) host.byId("tv_expect_job")).getText().toString());
        // The category starts from the seeded jobCategory 30, which reads 蓝领. Wheel item 3 reads
        // 白领 and is saved as 40.
        assertEquals("蓝领", ((TextView) host.byId("tv_category_job")).getText().toString());
        host.tap(host.byId("tv_category_job"));
        wheel(host).setCurrentItem(3);
        host.tap(host.byText("确定"));
        assertEquals("白领", ((TextView) host.byId("tv_category_job")).getText().toString());
        host.tap(host.byId("tv_city_job"));
        // The city picker is confirmed at its initial position, and only its second province entry
        // is checked.
        assertEquals("上海市", wheel(host).getDisplayedValues()[1]);
        host.tap(host.byText("确定"));
        host.tap(host.byId("tv_save"));
        JsonObject me = cv().getAsJsonObject("userPersonalVo");
        // 121 is the jobTypeThreeId the backend holds for the first search result.
        assertEquals(121, me.get("jobTypeThreeId").getAsInt());
        assertEquals(40, me.get("jobCategory").getAsInt());
        assertTrue(host.texts().contains("信息已修改"));
        host.waitMs(3000); // the hint closes itself and the form
        assertEquals("/personal/cv", host.screen());
    }

    @Test
    public void anEndBeforeTheStartAndAnInvalidWeChatIdAreRefused() {
        AppHost host = openCv();
        host.tap(host.byText("添加工作经历"));
        host.tap(host.byId("tv_outjob_time"));
        // Confirms the leaving date at its initial value and keeps its text, to compare after the
        // start date is refused.
        host.tap(host.byText("确定"));
        String end = ((TextView) host.byId("tv_outjob_time")).getText().toString();
        host.tap(host.byId("tv_injob_time"));
        // Looks only in the top activity's window. The first wheel found there is the year column,
        // which is turned one step past its current year so that the start falls after the end.
        WheelView year = firstWheel(host.top().getWindow().getDecorView());
        year.setCurrentItem(year.getCurrentItem() + 1);
        host.tap(host.byText("确定"));
        // A start later than the end is refused by a toast, and the leaving date keeps its earlier
        // text.
        assertEquals("在职时间不得晚于离职时间", toast(host));
        assertEquals(end, ((TextView) host.byId("tv_outjob_time")).getText().toString());
        // Goes back to the CV so the WeChat id can be tried on the basic info form.
        host.back();
        host.tap(host.byId("csl_user_info"));
        replace(host, "et_wx", "微信号abc");
        host.tap(host.byId("tv_save"));
        assertEquals("请填写有效的微信号", toast(host));
        // vx still holds the value seeded by openCv, so the refused id was not saved.
        assertEquals("zhang_san88", cv().getAsJsonObject("userPersonalVo").get("vx").getAsString());
    }

    @Test
    public void aRecruiterReadsACandidatesCvByTheirId() {
        // A seeker account with a name and strengths, read back afterwards for its userPersonalId.
        String seeker = backend.login("13800000001", false);
        backend.post("personal-api/resume/edit", seeker, "{\"name\":\"张三\",\"personalAdvantage\":\"吃苦耐劳\","
                + "\"birthDate\":\"631152000000\",\"joinJobTime\":\"1262304000000\"}");
        int seekerId = backend.post("personal-api/user/personal/info", seeker, "{}").getAsJsonObject().get("userPersonalId").getAsInt();
        String hr = backend.login("13900000001", true);
        backend.post("company-api/add/company", hr, "{\"companyName\":\"百米科技\",\"abbreviation\":\"百米\",\"duty\":\"人事\"}");
        // Sets the prefs the app reads when it starts: protocol agreed, a real login, identity
        // flag false, and the recruiter's mobile and token.
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.agreeProtocol();
        prefs.setRealLogin(true);
        prefs.setUserIdentity(false);
        prefs.saveLoginMobile("13900000001");
        prefs.setHrToken(hr);
        AppHost host = AppHost.start();
        host.waitMs(2000);
        // Opens the CV browse route through ARouter with the seeker's id and browseByHr true.
        // settle then runs the pending main-looper work before the screen is checked.
        ARouter.getInstance().build("/personal/cvBrowse").withInt("userPersonalId", seekerId).withBoolean("browseByHr", true).navigation();
        host.settle();
        assertEquals("/personal/cvBrowse", host.screen());
        assertTrue(host.texts().contains("张三"));
        assertTrue(host.texts().contains("吃苦耐劳"));
    }
}
