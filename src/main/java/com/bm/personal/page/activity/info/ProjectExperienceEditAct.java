/*
 * Screen for creating or editing one project-experience entry. handleIntent injects isModify and
 * experienceId. initView then either asks the presenter to load the stored entry, whose result
 * arrives in showExperienceDetail, or shows a blank form. Text watchers and the two month pickers
 * keep name, description, startDate and endDate in fields, and save and delete send their requests
 * through the presenter. onLoadStart shows a modify-success toast and onLoadEnd a delete-success
 * toast; each then posts CvUpdate on the EventBus and closes the screen.
 */
package com.bm.personal.page.activity.info;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.req.personal.ReqDelProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyProjectExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.CvUpdate;
import com.bm.personal.databinding.ActPersonalProjectExperienceEditBinding;

import app.rx.ThrottleUtil;
import app.view.base.BaseTextWatcher;
import app.util2.DateUtils;
import app.util2.EmojiLengthFilter;
import app.util2.PickerDialogs;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.view.resume.ExperienceEditView;
import app.resume.presenter.ProjectExperiencePresenter;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/personal/projectExperience")
public class ProjectExperienceEditAct extends MVPBaseActivity<ExperienceEditView, ProjectExperiencePresenter> implements ExperienceEditView {

    /**
     * Set in getViewBinding; every view access in this class goes through it.
     */
    private ActPersonalProjectExperienceEditBinding binding;

    @Autowired(name = "isModify")
    public boolean isModify;

    /**
     * -1 marks a new entry: saveExperience attaches the id only when it differs from -1.
     */
    @Autowired(name = "experienceId")
    public int experienceId = -1;

    /**
     * Set to this activity in initData and used only for colour lookups, so it is null until
     * initData has run.
     */
    private Context context10;
    private String name;
    private String description;
    /**
     * startDate and endDate hold year-month text. It is either formatted as yyyy-MM from loaded
     * data or joined from picker texts. The pickers compare these values, and save parses them
     * back with the yyyy-MM pattern.
     */
    private String startDate;
    private String endDate;

    /**
     * Year and month texts and list indexes handed to the picker as its starting selection. The
     * indexes stay -1 until the user picks, and a loaded entry sets only the texts.
     */
    String startYear = "2010";
    String startMonth = "";
    int startYearIndex = -1, startMonthIndex = -1;

    String endYear = "2010";
    String endMonth = "";
    int endYearIndex = -1, endMonthIndex = -1;


    @Override
    public void initView() {
        // Editing an existing entry: request it as experience type 2; showExperienceDetail makes
        // save and delete visible once data arrives.
        if (isModify) {
            ReqExperienceDetail req = new ReqExperienceDetail();
            req.setExperienceId(experienceId);
            req.setExperienceType(2);
            presenter.loadProjectExperience(req);
        } else {
            // New entry: only save is offered, because there is nothing to delete.
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.tvDel.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalProjectExperienceEditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Runs the ARouter injector, which fills isModify and experienceId from the intent extras.
        ARouter.getInstance().inject(this);
    }

    /**
     * Shows the modify-success message, posts CvUpdate to EventBus subscribers and closes the
     * screen.
     */
    @Override
    public void onLoadStart() {
        ToastUtils.show("修改成功");
        EventBus.getDefault().post(new CvUpdate());
        finish();
    }

    @Override
    public void initData() {
        context10 = this;
        ViewUtils.disableParentInterceptTouch(binding.etProjectSummary);
        // EmojiLengthFilter caps the summary at 1000 and the name at 20, counted the way that
        // filter counts.
        binding.etProjectSummary.setFilters(new InputFilter[]{new EmojiLengthFilter(1000)});
        binding.etProjectName.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        binding.tvDel.setVisibility(isModify ? View.VISIBLE : View.GONE);
        // Delete and save go through ThrottleUtil.throttleClick with 2, so rapid repeated taps are
        // throttled instead of each sending a request.
        ThrottleUtil.throttleClick(binding.tvDel, 2, this::deleteExperience);
        binding.tvStartTime.setOnClickListener(this::showStartDatePicker);
        binding.tvEndTime.setOnClickListener(this::showEndDatePicker);
        ThrottleUtil.throttleClick(binding.tvSave, 2, this::saveExperience);

        // The watchers keep name and description equal to the field text. setText in
        // showExperienceDetail fires them too.
        binding.etProjectName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
            }
        });

        binding.etProjectSummary.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                description = s.toString();
            }
        });
    }

    /**
     * Shows the delete-success message, posts CvUpdate and closes the screen.
     */
    @Override
    public void onLoadEnd() {
        ToastUtils.show("删除成功");
        EventBus.getDefault().post(new CvUpdate());
        finish();
    }

    @Override
    public void showExperienceDetail(RespExperienceDetail respData) {
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvDel.setVisibility(View.VISIBLE);
        RespExperienceDetail.ProjectExperienceBean project = respData.getProjectExperienceVo();
        // A response without a project object shows a data-error toast and closes the screen
        // before any field is filled.
        if (project == null) {
            ToastUtils.show("数据出错");
            finish();
            return;
        }

        description = project.getDescription();
        binding.etProjectSummary.setText(description);
        name = project.getName();
        binding.etProjectName.setText(name);

        // The label shows yyyy-MM, while the picker texts come from Calendar. MONTH is zero-based,
        // so a March time gives 2, and startMonth becomes "3".
        startDate = DateUtils.formatTime(project.getProjectStartTime(), "yyyy-MM");
        Calendar userCalendar = Calendar.getInstance();
        userCalendar.setTimeInMillis(project.getProjectStartTime());
        startYear = String.valueOf(userCalendar.get(Calendar.YEAR));
        startMonth = String.valueOf(userCalendar.get(Calendar.MONTH) + 1);
        binding.tvStartTime.setTextColor(ResourceHelper.getColor(context10, R.color.page_txt_black_33));
        binding.tvStartTime.setText(startDate);

        // Same derivation as the start time, for the end time.
        endDate = DateUtils.formatTime(project.getProjectEndTime(), "yyyy-MM");
        Calendar userCalendar2 = Calendar.getInstance();
        userCalendar2.setTimeInMillis(project.getProjectEndTime());
        endYear = String.valueOf(userCalendar2.get(Calendar.YEAR));
        endMonth = String.valueOf(userCalendar2.get(Calendar.MONTH) + 1);
        binding.tvEndTime.setTextColor(ResourceHelper.getColor(context10, R.color.page_txt_black_33));
        binding.tvEndTime.setText(endDate);
    }

    /**
     * Sends experienceId as the id to delete. The delete button is visible only when isModify is
     * true.
     */
    private void deleteExperience(Object obj) throws Exception {
        ReqDelProjectExperience req = new ReqDelProjectExperience();
        req.setProjectExperienceId((experienceId));
        presenter.deleteProjectExperience(req);
    }

    /**
     * Opens the picker at the last start selection and sends the choice to applyStartDate.
     */
    private void showStartDatePicker(View view) {
        PickerDialogs.showYearMonthPickerRange(this, 1970,
                startYearIndex, startMonthIndex,
                startYear, startMonth,
                this::applyStartDate);
    }

    /**
     * Opens the picker at the last end selection and sends the choice to applyEndDate.
     */
    private void showEndDatePicker(View view) {
        PickerDialogs.showYearMonthPickerRange(this, 1970,
                endYearIndex, endMonthIndex,
                endYear, endMonth,
                this::applyEndDate);
    }

    /**
     * When an end date exists, the pick is tested with DateUtils.isBeforeMonth(picked, endDate). A
     * true result shows the start-after-end message and leaves all start state untouched.
     * Otherwise indexes, texts and startDate change together, so year "2015" with month "6" gives
     * startDate "2015-6", and the next picker opens there.
     */
    private void applyStartDate(int yearIndex, int monthIndex, String yearText, String monthText) {
        if (!StringUtils.isBlank(endDate)) {
            if (DateUtils.isBeforeMonth(yearText + "-" + monthText, endDate)) {
                ToastUtils.show("项目开始时间不得晚于项目结束时间");
                return;
            }
        }
        startYearIndex = yearIndex;
        startMonthIndex = monthIndex;
        startDate = yearText + "-" + monthText;
        startYear = yearText;
        startMonth = monthText;
        binding.tvStartTime.setTextColor(ResourceHelper.getColor(context10, R.color.page_txt_black_33));
        binding.tvStartTime.setText(startDate);
    }

    /**
     * Mirror of applyStartDate. The check calls isBeforeMonth(startDate, picked), and a true
     * result shows the end-before-start message without changing anything.
     */
    private void applyEndDate(int yearIndex, int monthIndex, String yearText, String monthText) {
        if (!StringUtils.isBlank(startDate)) {
            if (DateUtils.isBeforeMonth(startDate, yearText + "-" + monthText)) {
                ToastUtils.show("项目结束时间不得早于项目开始时间");
                return;
            }
        }
        endYearIndex = yearIndex;
        endMonthIndex = monthIndex;
        endDate = yearText + "-" + monthText;
        endYear = yearText;
        endMonth = monthText;
        binding.tvEndTime.setTextColor(ResourceHelper.getColor(context10, R.color.page_txt_black_33));
        binding.tvEndTime.setText(endDate);
    }

    /**
     * Creating and editing use the same modify request, which differs only in whether the id is
     * attached. Validation runs first, so both dates are non-blank when they are parsed with
     * yyyy-MM and sent as getTime() milliseconds.
     */
    private void saveExperience(Object obj) throws Exception {
        if (validateInput()) {
            ReqModifyProjectExperience req = new ReqModifyProjectExperience();
            if (-1 != (experienceId)) {
                req.setUserPersonalProjectExperienceId(experienceId);
            }
            req.setProjectStartTime(DateUtils.parseDate(startDate, "yyyy-MM").getTime());
            req.setProjectEndTime(DateUtils.parseDate(endDate, "yyyy-MM").getTime());
            req.setName(name);
            req.setDescription(description);
            presenter.modifyProjectExperience(req);
        }
    }

    /**
     * Checks name, start, end and description in that order. The first blank one shows its prompt
     * and returns false, so each tap shows one message.
     */
    public final boolean validateInput() {
        if (StringUtils.isBlank(name)) {
            ToastUtils.show("请填写项目名称");
            return false;
        }

        if (StringUtils.isBlank(startDate)) {
            ToastUtils.show("请选择项目开始时间");
            return false;
        }
        if (StringUtils.isBlank(endDate)) {
            ToastUtils.show("请选择项目结束时间");
            return false;
        }
        if (StringUtils.isBlank(description)) {
            ToastUtils.show("请填写项目描述");
            return false;
        }
        return true;
    }
}
