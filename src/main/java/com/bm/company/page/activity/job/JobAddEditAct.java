/*
 * Screen for creating a new job posting or editing an existing one, opened at /company/jobAddEdit
 * with an optional jobInfo extra. initView fills the form either from jobInfo or from defaults.
 * Each row then updates activity fields in one of two ways: through a picker dialog, or through a
 * child screen whose result comes back to onActivityResult under a request code. Nature,
 * experience and education share one lazily built options picker, whose tabs step the user through
 * all three. Publishing runs validateForm, then a confirmation dialog, then submitJob, which
 * copies the fields into a ReqJobAddEdit for the presenter.
 */
package com.bm.company.page.activity.job;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.commonutil.bean.JobAddressBean;
import com.bm.commonutil.entity.req.company.ReqJobAddEdit;
import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.util.KeyBoardHelper;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.commonutil.view.text.VariableTextView;
import com.bm.company.R;
import com.bm.company.data.event.JobStatusChange;
import com.bm.company.databinding.ActCJobAddeditBinding;

import app.view.base.BaseTextWatcher;
import app.rx.ThrottleUtil;
import app.util2.DictionaryCache;
import app.util2.EmojiLengthFilter;
import app.util2.PickerDialogs;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.view.company.CompanyInfoView;
import app.company.picker.RecruitTypePicker;
import app.company.picker.SalaryPicker;
import app.company.presenter.CompanyInfoPresenter;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Form state lives in public fields. A value of -1 marks a choice not yet made, and validateForm
 * rejects the form while a required field still holds it.
 */
@Route(path = "/company/jobAddEdit")
public class JobAddEditAct extends MVPBaseActivity<CompanyInfoView, CompanyInfoPresenter>
        implements CompanyInfoView {

    /**
     * Assigned in getViewBinding; every other method reaches the views through it.
     */
    public ActCJobAddeditBinding binding;
    /**
     * Both colours are resolved in initData. bgColorWhite clears the highlight from inactive
     * picker tabs, and textColorGray colours the summary text once it is set.
     */
    public int bgColorWhite;
    public int textColorGray;

    /**
     * One options picker shared by the nature, experience and education rows. showPicker builds it
     * once, and setPicker later re-points it at another list.
     */
    public OptionsPickerView<PickerDialogs.PickerItem> optionPicker;

    /**
     * Cooperation mode code sent with the job. 0 is handled as self-recruitment with no client
     * company; the values 10 to 50 select the mode labels shown in onActivityResult and
     * restoreCooperation.
     */
    public int lastCooperationMode = 0;
    /**
     * Client relationship id. submitJob sends it only when both this field and lastCooperationMode
     * are non-zero.
     */
    public int customerRelationshipId = 0;
    /**
     * Comma-separated welfare labels. submitJob splits them into a list, and the welfare screen
     * receives the string as its last selection.
     */
    public String welfareLabel = "";
    /**
     * Three-level job type ids returned by the job type screen; validateForm needs all three to
     * differ from -1.
     */
    public int jobTypeOneId = -1;
    public int jobTypeTwoId = -1;
    public int jobTypeThreeId = -1;
    /**
     * Salary bounds. For hourly pay (payType 30), the text watcher sets both to the single typed
     * amount, and submitJob sends the minimum as 0.
     */
    public int minPay = -1;
    public int maxPay = -1;
    /**
     * Number of salary months; submitJob sends it only for monthly pay.
     */
    public int yearSalary = -1;
    /**
     * Wheel positions of the last salary pick, passed back so the salary pickers reopen there.
     * onPayTypeChanged resets them to -1 when the settlement type changes.
     */
    public int salaryIndexOne = -1;
    public int salaryIndexTwo = -1;
    public int salaryIndexThree = -1;
    /**
     * Settlement type: 10 is monthly, 20 daily and 30 hourly, as labelled in initView. The default
     * is monthly.
     */
    public int payType = 10;
    /**
     * Row last chosen in the settlement type picker, or -1 before any choice.
     */
    public int payPickerIndex = -1;
    /**
     * Dictionary codes for education, experience and nature. Nature and experience start with
     * preset values, so among the three a new job only needs an education choice to pass
     * validateForm.
     */
    public int eduId = -1;
    public int yearId = 1;
    public int natureId = 10;
    /**
     * Job category value; initView presets it to 30 for a new job.
     */
    public int categoryId = -1;
    /**
     * Row last picked in the category picker, passed back so the picker reopens there.
     */
    public int jobTypePickerIndex = -1;
    /**
     * Chosen workplace address ids as a comma-separated string, e.g. "3,7". An empty string means
     * none, which validateForm rejects.
     */
    public String addressIds = "";
    /**
     * Validity period in days. It stays 365 until the user picks a period or an edited job
     * supplies one.
     */
    public int validDays = 365;
    public int validDatePickerIndex = -1;
    /**
     * Picker lists built lazily from string array resources; each entry holds two parts separated
     * by ';'.
     */
    public List<PickerDialogs.PickerItem> jobTypeItems;
    public List<PickerDialogs.PickerItem> yearItems;
    public List<PickerDialogs.PickerItem> workTypeItems;
    public List<PickerDialogs.PickerItem> eduItems;
    /**
     * The list currently loaded into optionPicker. The picker callbacks compare it with the three
     * lists to find the active tab.
     */
    public List<PickerDialogs.PickerItem> currentPickerItems;
    public List<PickerDialogs.PickerItem> validDateItems;
    /**
     * Description and job name as entered; the name's text watcher stores jobName trimmed.
     */
    public String description;
    public String jobName;
    /**
     * Latest company info received in showCompanyDetail, forwarded to the agent selection screen.
     */
    public RespCompanyInfo companyInfo;
    /**
     * Limits the profile-completion dialog to once per activity instance, because company info
     * reloads on every resume.
     */
    public boolean hasShownCompleteTip;
    /**
     * Position for the cooperation mode picker. While it is -1, showCooperationPicker derives it
     * from lastCooperationMode.
     */
    public int cooperationPickerIndex = -1;
    /**
     * Views inside the picker's custom layout. bindPickerViews assigns them, so they are null
     * until optionPicker is first built.
     */
    public ConstraintLayout workTypeLayout;
    public VariableTextView workTypeValue;
    public ConstraintLayout yearLayout;
    public VariableTextView yearValue;
    public ConstraintLayout eduLayout;
    public VariableTextView eduValue;
    public AppCompatTextView nextButton;

    /**
     * Job being edited, injected from the jobInfo extra in handleIntent; null when posting a new
     * job.
     */
    @Autowired(name = "jobInfo")
    public RespCompanyDetail jobInfo;

    /**
     * Switches the shared picker to the nature tab by swapping its list and moving the highlight
     * frame. The button reads 完成 only when all three values are already set; otherwise confirming
     * advances to the next tab, so it reads 下一步.
     */
    private void onWorkTypeTabClick(View v) {
        currentPickerItems = workTypeItems;
        workTypeLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
        eduLayout.setBackgroundColor(bgColorWhite);
        yearLayout.setBackgroundColor(bgColorWhite);
        optionPicker.setPicker(currentPickerItems);

        if (natureId != -1 && yearId != -1 && eduId != -1) {
            nextButton.setText("完成");
        } else {
            nextButton.setText("下一步");
        }
    }

    /**
     * Dismiss listener; it only logs the three tab texts.
     */
    private void logPickerDismiss(Object o) {
        Timber.d("picker dismiss jobNature = " + workTypeValue.getText().toString()
                + " jobYear = " + yearValue.getText().toString()
                + " eduInt = " + eduValue.getText().toString());
    }

    /**
     * Same switch as onWorkTypeTabClick, but for the experience tab, with the same button rule.
     */
    private void onYearTabClick(View v) {
        currentPickerItems = yearItems;
        workTypeLayout.setBackgroundColor(bgColorWhite);
        eduLayout.setBackgroundColor(bgColorWhite);
        yearLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
        optionPicker.setPicker(currentPickerItems);
        if (natureId != -1 && yearId != -1 && eduId != -1) {
            nextButton.setText("完成");
        } else {
            nextButton.setText("下一步");
        }
    }

    /**
     * Category picker callback. It stores the row for reopening and the parsed item value, which
     * must be numeric or parseInt throws NumberFormatException.
     */
    private void onJobCategoryPicked(int pos, PickerDialogs.PickerItem item) {
        jobTypePickerIndex = pos;
        categoryId = Integer.parseInt(item.getValue());
    }

    /**
     * Education is the last tab, so its button always reads 完成.
     */
    private void onEduTabClick(View v) {
        currentPickerItems = eduItems;
        workTypeLayout.setBackgroundColor(bgColorWhite);
        eduLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
        yearLayout.setBackgroundColor(bgColorWhite);
        optionPicker.setPicker(currentPickerItems);
        nextButton.setText("完成");
    }

    /**
     * Stores the chosen validity in days from the item value, which must be numeric, and shows the
     * item's label.
     */
    private void onValidDatePicked(int pos, PickerDialogs.PickerItem item) {
        validDatePickerIndex = pos;
        validDays = Integer.parseInt(item.getValue());
        binding.validDateValueText.setText(item.getLabel());
    }

    /**
     * The picker's own button. returnData makes the picker report the current wheel position to
     * its select listener, onPickerOptionsSelected.
     */
    private void onNextClick(View v) {
        optionPicker.returnData();
    }

    private void onValidDateClick(Object o) throws Exception {
        showValidDatePicker();
    }

    /**
     * Opens agent selection with request code 1005; onActivityResult applies the chosen agent.
     */
    private void onAgentClick(Object o) throws Exception {
        ARouter.getInstance()
                .build("/company/agentSelect")
                .withSerializable("companyInfo", companyInfo)
                .navigation(this, 1005);
    }

    /**
     * The nature, experience and education rows all open the same picker, each on its own tab.
     */
    private void onWorkTypeClick(Object o) throws Exception {
        showPicker(workTypeItems);
    }

    private void onYearClick(Object o) throws Exception {
        showPicker(yearItems);
    }

    private void onEduClick(Object o) throws Exception {
        showPicker(eduItems);
    }

    /**
     * Each child screen receives the current value so it can preselect it, and replies under its
     * own request code: 1003 welfare, 1002 job type, 1001 location, 1004 summary.
     */
    private void onWelfareClick(Object o) throws Exception {
        ARouter.getInstance()
                .build("/company/jobWelfare")
                .withString("lastWelfare", welfareLabel)
                .navigation(this, 1003);
    }

    private void onJobTypeClick(Object o) throws Exception {
        ARouter.getInstance()
                .build("/company/jobTypeMenu")
                .withInt("typeOneId", jobTypeOneId)
                .withInt("typeTwoId", jobTypeTwoId)
                .withInt("typeThreeId", jobTypeThreeId)
                .navigation(this, 1002);
    }

    private void onLocationClick(Object o) throws Exception {
        ARouter.getInstance()
                .build("/company/jobLocation")
                .withString("lastAddressId", addressIds)
                .navigation(this, 1001);
    }

    /**
     * Validates first. Only the confirmation dialog's OK reaches publishJob, and the message
     * differs between a new job and one being re-published.
     */
    private void onPublishClick(Object o) throws Exception {
        if (validateForm()) {
            showDialog("提示",
                    jobInfo == null ? "确认要发布该职位吗？" : "确认要重新发布该职位吗？",
                    "确定", "取消")
                    .setOkListener(dialog -> {
                        publishJob(dialog);
                    });
        }
    }

    private void onSummaryClick(Object o) throws Exception {
        ARouter.getInstance()
                .build("/company/jobSummary")
                .withString("lastSummary", description)
                .navigation(this, 1004);
    }

    private void onJobCategoryClick(Object o) throws Exception {
        showJobCategoryPicker();
    }

    /**
     * Hides the salary group while the settlement type picker is open; both the pick callback and
     * the cancel callback make it visible again.
     */
    private void onPayTypeClick(Object o) throws Exception {
        binding.salaryGroupLayout.setVisibility(View.GONE);
        SalaryPicker.showSettlementTypePicker(this, payPickerIndex,
                (pos, type) -> onPayTypeChanged(pos, type),
                any -> onPayTypeCancelled(any));
    }

    /**
     * Monthly pay uses a three-wheel picker (minimum, maximum, months) and daily pay a two-wheel
     * one. Hourly pay has no picker because the amount is typed into salaryValueEdit.
     */
    private void onSalaryClick(Object o) throws Exception {
        if (payType == 10) {
            SalaryPicker.showSalaryYearPicker(this,
                    salaryIndexOne, salaryIndexTwo, salaryIndexThree,
                    (indexOne, indexTwo, indexThree, min, max, unit) -> {
                        onPayRangeByMonthPicked(indexOne, indexTwo, indexThree, min, max, unit);
                    });
        } else if (payType == 20) {
            SalaryPicker.showSalaryDayPicker(this,
                    salaryIndexOne, salaryIndexTwo,
                    (indexOne, indexTwo, min, max) -> {
                        onPayRangeByDayPicked(indexOne, indexTwo, min, max);
                    });
        }
    }

    /**
     * Runs from the confirmation dialog's OK button and hands off to submitJob.
     */
    private void publishJob(SmartDialog dialog) {
        submitJob();
    }

    /**
     * Applies a chosen settlement type. Switching to a different type discards the old range and
     * wheel positions, so a range picked for one type is never sent under another; picking the
     * same type keeps them. Hourly pay replaces the text row with the edit box and hides the
     * arrow.
     */
    private void onPayTypeChanged(int pos, SalaryPicker.SettlementType type) {
        Timber.d("payType last = " + payType + " choice = " + type.getId());
        if (payType != type.getId()) {
            Timber.d("payType change clear");
            binding.salaryValueTextView.setText("请选择");
            binding.salaryValueEdit.setText("");
            salaryIndexOne = -1;
            salaryIndexTwo = -1;
            salaryIndexThree = -1;
            minPay = -1;
            maxPay = -1;
        }
        payType = type.getId();
        payPickerIndex = pos;
        binding.salaryTypeValueText.setText(type.getName());
        binding.salaryGroupLayout.setVisibility(View.VISIBLE);
        if (payType == 30) {
            binding.salaryValueTextView.setVisibility(View.INVISIBLE);
            binding.salaryValueEdit.setVisibility(View.VISIBLE);
            binding.salaryArrowImage.setVisibility(View.GONE);
        } else {
            binding.salaryValueTextView.setVisibility(View.VISIBLE);
            binding.salaryValueEdit.setVisibility(View.INVISIBLE);
            binding.salaryUnitText.setVisibility(View.GONE);
            binding.salaryArrowImage.setVisibility(View.VISIBLE);
        }
    }

    private void onPayTypeCancelled(Object v) {
        binding.salaryGroupLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the wheel positions and bounds; min and max must be integer strings. The months count
     * is parsed from the first two characters of unit, so unit must start with two digits. For
     * example, min "6000", max "8000" and unit "13个月" give yearSalary 13 and show "6000-8000 *
     * 13个月".
     */
    private void onPayRangeByMonthPicked(int indexOne, int indexTwo, int indexThree,
                                         String min, String max, String unit) {
        salaryIndexOne = indexOne;
        salaryIndexTwo = indexTwo;
        salaryIndexThree = indexThree;
        minPay = Integer.parseInt(min);
        maxPay = Integer.parseInt(max);
        yearSalary = Integer.parseInt(unit.substring(0, 2));
        binding.salaryValueTextView.setText(min + "-" + max + " * " + unit);
    }

    /**
     * Daily range: for example, "200" and "300" show "200-300/天". yearSalary is left as it is;
     * submitJob sends it only for monthly pay.
     */
    private void onPayRangeByDayPicked(int indexOne, int indexTwo, String min, String max) {
        salaryIndexOne = indexOne;
        salaryIndexTwo = indexTwo;
        minPay = Integer.parseInt(min);
        maxPay = Integer.parseInt(max);
        binding.salaryValueTextView.setText(min + "-" + max + "/天");
    }

    /**
     * Both cooperation click handlers open the same picker. onActivityResult attaches this one
     * after an agent pick, and restoreCooperation attaches the other when restoring an edited job.
     */
    private void onCooperationClick(View v) {
        showCooperationPicker();
    }

    /**
     * Stores the picked mode and its labels; customerRelationshipId is left unchanged.
     */
    private void onCooperationPicked(int pos, RecruitTypePicker.RecruitType type) {
        cooperationPickerIndex = pos;
        lastCooperationMode = type.getValue();
        binding.modeNameText.setText(type.getName());
        binding.agentStatusText.setText(type.getRemark());
        binding.agentStatusText.setBackgroundResource(R.drawable.cm_blue_6b_round4);
    }

    /**
     * Handles a confirmed wheel selection for the active tab. It stores the label in the tab and
     * looks up its dictionary code. For nature or experience, the picker closes if all three
     * values are now set; otherwise it advances to the next tab in the order nature, experience,
     * education. Choosing education always closes the picker.
     */
    private void onPickerOptionsSelected(int options1, int options2, int options3, View v) {
        if (currentPickerItems.equals(workTypeItems)) {
            String label = workTypeItems.get(options1).getLabel();
            workTypeValue.setText(label);
            natureId = DictionaryCache.getInstance(this).getCode(label, 1003);
            binding.natureValueText.setText(workTypeValue.getText().toString());
            if (natureId != -1 && yearId != -1 && eduId != -1) {
                nextButton.setText("完成");
                optionPicker.dismiss();
                return;
            } else {
                nextButton.setText("下一步");
                currentPickerItems = yearItems;
                optionPicker.setPicker(currentPickerItems);
                workTypeLayout.setBackgroundColor(bgColorWhite);
                eduLayout.setBackgroundColor(bgColorWhite);
                yearLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
            }
        } else if (currentPickerItems.equals(yearItems)) {
            String label = yearItems.get(options1).getLabel();
            yearValue.setText(label);
            yearId = DictionaryCache.getInstance(this).getCode(label, 1006);
            binding.experienceValueText.setText(yearValue.getText().toString());

            if (natureId != -1 && yearId != -1 && eduId != -1) {
                nextButton.setText("完成");
                optionPicker.dismiss();
                return;
            } else {
                // The next tab is education, the last one, so the button already reads 完成.
                nextButton.setText("完成");
                currentPickerItems = eduItems;
                optionPicker.setPicker(currentPickerItems);
                workTypeLayout.setBackgroundColor(bgColorWhite);
                eduLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
                yearLayout.setBackgroundColor(bgColorWhite);
            }
        } else if (currentPickerItems.equals(eduItems)) {
            nextButton.setText("完成");
            String label = eduItems.get(options1).getLabel();
            eduValue.setText(label);
            eduId = DictionaryCache.getInstance(this).getCode(label, 1009);
            optionPicker.dismiss();
            binding.eduValueText.setText(eduValue.getText().toString());
        }
        Timber.d("picker onOptionsSelect");
    }

    private void onCooperationReleaseClick(View v) {
        showCooperationPicker();
    }

    /**
     * Scrolling a wheel only previews its label in the active tab; the ids change only on
     * confirmation, in onPickerOptionsSelected.
     */
    private void onPickerOptionsChanged(int options1, int options2, int options3) {
        if (currentPickerItems.equals(workTypeItems)) {
            workTypeValue.setText(workTypeItems.get(options1).getLabel());
        } else if (currentPickerItems.equals(yearItems)) {
            yearValue.setText(yearItems.get(options1).getLabel());
        } else if (currentPickerItems.equals(eduItems)) {
            eduValue.setText(eduItems.get(options1).getLabel());
        }
    }

    /**
     * Builds the save request from the form fields. It is reached through publishJob only after
     * validateForm passed, so addressIds is non-blank here; a blank value would make parseInt
     * throw.
     */
    public final void submitJob() {
        ReqJobAddEdit entity = new ReqJobAddEdit();
        entity.setValidDays(validDays);
        entity.setCooperationMode(lastCooperationMode);
        // A client relationship id is sent only for an agent job that has one.
        if (lastCooperationMode != 0 && customerRelationshipId != 0) {
            entity.setCompanyCustomerRelationshipId(customerRelationshipId);
        }
        // When editing, these ids identify the existing job and its company.
        if (jobInfo != null) {
            entity.setJobId(String.valueOf(jobInfo.getJobId()));
            entity.setUserCompanyId(String.valueOf(jobInfo.getUserCompanyId()));
        }

        entity.setJobTypeOneId(jobTypeOneId);
        entity.setJobTypeThreeId(jobTypeThreeId);
        entity.setJobTypeTwoId(jobTypeTwoId);
        entity.setJobYear(yearId);
        entity.setEdu(eduId);
        entity.setJobNature(natureId);
        entity.setJobCategory(categoryId);
        entity.setJobName(jobName);
        entity.setDescription(description);
        entity.setPayType(payType);
        // Hourly pay sends 0 as the minimum and the typed amount as maxPay.
        if (payType == 30) {
            entity.setMinPay(0);
        } else {
            entity.setMinPay(minPay);
        }
        entity.setMaxPay(maxPay);

        // The months count is sent only for monthly pay that has one.
        if (yearSalary != -1 && payType == 10) {
            entity.setYearSalary(String.valueOf(yearSalary));
        }
        // Splits on commas, e.g. "3,7" becomes [3, 7].
        ArrayList<Integer> addressIdModels = new ArrayList<>();
        for (String idStr : addressIds.split(",")) {
            addressIdModels.add(Integer.parseInt(idStr));
        }
        entity.setUserCompanyAddressIdList(addressIdModels);

        // Welfare labels are optional and are left off the request when blank.
        if (!StringUtils.isBlank(welfareLabel)) {
            List<String> welfareModels = Arrays.asList(welfareLabel.split(","));
            entity.setWelfareLabelList(welfareModels);
        }
        presenter.saveJob(entity);
    }

    /**
     * Before the first pick, the picker position is derived from the mode code as mode / 10 - 1:
     * 20 gives 1 and 50 gives 4. Mode 0 leaves the position at -1. No cancel handler is passed.
     */
    public final void showCooperationPicker() {
        if (cooperationPickerIndex == -1) {
            if (lastCooperationMode != 0) {
                cooperationPickerIndex = lastCooperationMode / 10 - 1;
            }
        }
        RecruitTypePicker.showRecruitTypePicker(this, cooperationPickerIndex,
                (pos, type) -> onCooperationPicked(pos, type), null);
    }

    @Override
    public void onFollowSuccess() {
        finish();
    }

    /**
     * Opens the shared nature, experience and education picker on the tab for options. The picker
     * is built once, and bindPickerViews runs from its custom layout callback to assign the tab
     * views used below. Each show refreshes the three tab texts from the stored codes, with
     * education falling back to 请选择 when unset. It also highlights the matching tab and sets the
     * button to 完成 on the last tab or when all values exist.
     */
    public final void showPicker(List<PickerDialogs.PickerItem> options) {
        KeyBoardHelper.hideKeyboard(this);
        Timber.d("showGroupPicker");
        if (optionPicker == null) {
            optionPicker = PickerDialogs.applyPickerStyle(this,
                    null,
                    new OptionsPickerBuilder(this,
                            (option1, option2, option3, v) ->
                                    onPickerOptionsSelected(option1, option2, option3, v)))
                    .setItemVisibleCount(6)
                    .setLayoutRes(R.layout.picker_job_publish, v -> bindPickerViews(v))
                    .setOptionsSelectChangeListener((option1, option2, option3) ->
                            onPickerOptionsChanged(option1, option2, option3))
                    .build();
            optionPicker.setOnDismissListener(arg0 -> logPickerDismiss(arg0));
        }
        currentPickerItems = options;
        optionPicker.setPicker(currentPickerItems);
        // Calls show only while the picker is hidden, so calling again while it is open just
        // switches the list.
        if (!optionPicker.isShowing()) {
            optionPicker.show();
        }
        workTypeValue.setText(DictionaryCache.getInstance(this).getText(natureId, 1003));
        yearValue.setText(DictionaryCache.getInstance(this).getText(yearId, 1006));
        eduValue.setText(DictionaryCache.getInstance(this).getTextOrDefault(eduId, 1009, "请选择"));

        workTypeLayout.setBackgroundColor(bgColorWhite);
        eduLayout.setBackgroundColor(bgColorWhite);
        yearLayout.setBackgroundColor(bgColorWhite);
        if (currentPickerItems.equals(workTypeItems)) {
            workTypeLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
        } else if (currentPickerItems.equals(yearItems)) {
            yearLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
        } else if (currentPickerItems.equals(eduItems)) {
            eduLayout.setBackgroundResource(R.drawable.cp_gray_frame_f5_round8);
        }

        if (currentPickerItems.equals(eduItems)) {
            nextButton.setText("完成");
        } else if (natureId == -1 || yearId == -1 || eduId == -1) {
            nextButton.setText("下一步");
        } else {
            nextButton.setText("完成");
        }
    }

    /**
     * Parses the category list once; each entry must contain a ';', or indexing [1] throws
     * ArrayIndexOutOfBoundsException. The picker receives the category row view and the last
     * picked position, and reports picks to onJobCategoryPicked.
     */
    public final void showJobCategoryPicker() {
        if (jobTypeItems == null) {
            jobTypeItems = new ArrayList<>();
            String[] items = getResources().getStringArray(R.array.job_type);
            for (String item : items) {
                jobTypeItems.add(new PickerDialogs.PickerItem(item.split(";")[0], item.split(";")[1]));
            }
        }
        PickerDialogs.showOptionPickerWithView(this, jobTypeItems, binding.typeWorkValueText, jobTypePickerIndex,
                (pos, item) -> {
                    onJobCategoryPicked(pos, item);
                });
    }

    /**
     * Parses the validity options once, the same way; picks go to onValidDatePicked.
     */
    public final void showValidDatePicker() {
        if (validDateItems == null) {
            validDateItems = new ArrayList<>();
            String[] items = getResources().getStringArray(R.array.job_valid_date);
            for (String item : items) {
                validDateItems.add(new PickerDialogs.PickerItem(item.split(";")[0], item.split(";")[1]));
            }
        }
        PickerDialogs.showOptionPicker(this, validDateItems, validDatePickerIndex,
                (pos, item) -> onValidDatePicked(pos, item));
    }

    /**
     * This view callback shows a dialog asking the user to remove sensitive keywords and publish
     * again.
     */
    @Override
    public void showEmpty() {
        showDialog("提示",
                "发布的职位信息中，被检测到有使用敏感关键词信息，请修改后重新发布", "好", null);
    }

    /**
     * Fills the form. With jobInfo, each field and its backing id are restored from the job;
     * without it, defaults are shown. loadPickerData runs first so the picker lists exist.
     */
    @Override
    public void initView() {
        Timber.d("fetchData");
        loadPickerData();

        binding.titleView.setTitle(jobInfo != null ? "职位编辑" : "职位发布");
        binding.submitButton.setText(jobInfo == null ? "发布" : "重新发布");
        if (jobInfo != null) {
            binding.jobNameEdit.setText(jobInfo.getJobName());
            jobName = jobInfo.getJobName();
            description = jobInfo.getDescription();
            if (!StringUtils.isBlank(description)) {
                binding.summaryValueTextView.setTextColor(textColorGray);
                binding.summaryValueTextView.setText(description);
            }

            // One address shows its full text. Several addresses show a count, and their ids are
            // joined: ids 3 and 7 build "3,7,", and the substring drops the trailing comma to give
            // "3,7".
            if (jobInfo.getJobAddressList() != null && jobInfo.getJobAddressList().size() > 0) {
                if (jobInfo.getJobAddressList().size() == 1) {
                    JobAddressBean bean = jobInfo.getDefaultAddress();
                    addressIds = String.valueOf(bean.getUserCompanyAddressId());
                    binding.workplaceValueTextView.setText(
                            bean.getCity() + bean.getArea() + bean.getWorkPlace() + bean.getAddress());
                } else {
                    binding.workplaceValueTextView.setText("已选" + jobInfo.getJobAddressList().size() + "个地址");
                    StringBuilder addressBuilder = new StringBuilder();
                    for (JobAddressBean bean : jobInfo.getJobAddressList()) {
                        addressBuilder.append(bean.getUserCompanyAddressId());
                        addressBuilder.append(",");
                    }
                    addressIds = addressBuilder.substring(0, addressBuilder.toString().length() - 1);
                }
            }

            welfareLabel = jobInfo.getWelfareLabel();
            if (!StringUtils.isBlank(welfareLabel)) {
                binding.fuliValueViewText.setText(welfareLabel);
            }

            minPay = jobInfo.getMinPay().intValue();
            maxPay = jobInfo.getMaxPay().intValue();
            payType = jobInfo.getPayType();
            yearSalary = jobInfo.getYearSalary();

            // 薪资
            binding.salaryGroupLayout.setVisibility(View.VISIBLE);
            binding.salaryValueTextView.setVisibility(View.VISIBLE);
            binding.salaryValueEdit.setVisibility(View.INVISIBLE);
            binding.salaryUnitText.setVisibility(View.GONE);
            binding.salaryArrowImage.setVisibility(View.VISIBLE);
            // Rows start in picker mode; hourly pay instead shows the edit box filled with maxPay.
            // For example, monthly pay with 6000, 8000 and 13 shows "6000-8000 * 13个月".
            switch (payType) {
                case 10:
                    binding.salaryTypeValueText.setText("按月结算");
                    binding.salaryValueTextView.setText(minPay + "-" + maxPay + " * " + yearSalary + "个月");
                    break;
                case 20:
                    binding.salaryTypeValueText.setText("按日结算");
                    binding.salaryValueTextView.setText(minPay + "-" + maxPay + "/天");
                    break;
                case 30:
                    binding.salaryTypeValueText.setText("按时结算");
                    binding.salaryValueTextView.setVisibility(View.INVISIBLE);
                    binding.salaryValueEdit.setVisibility(View.VISIBLE);
                    binding.salaryArrowImage.setVisibility(View.GONE);
                    binding.salaryValueEdit.setText(String.valueOf(maxPay));
                    break;
                default:
                    break;
            }

            // Each dictionary lookup turns a stored code into its label; education falls back to
            // 学历不限. The matching id field is then set from the job.
            binding.eduValueText.setText(
                    DictionaryCache.getInstance(this).getTextOrDefault(
                            jobInfo.getEdu(), 1009, "学历不限"));
            eduId = jobInfo.getEdu();

            binding.experienceValueText.setText(
                    DictionaryCache.getInstance(this).getText(jobInfo.getJobYear(), 1006));
            yearId = jobInfo.getJobYear();

            binding.natureValueText.setText(
                    DictionaryCache.getInstance(this).getText(jobInfo.getJobNature(), 1003));
            natureId = jobInfo.getJobNature();

            binding.typeWorkValueText.setText(
                    DictionaryCache.getInstance(this).getText(jobInfo.getJobCategory(), 1001));
            categoryId = jobInfo.getJobCategory();

            // The three type names are joined with '-' for display.
            binding.expectJobValueText.setText(
                    jobInfo.getJobTypeOneName() + "-" + jobInfo.getJobTypeTwoName() + "-" + jobInfo.getJobTypeThreeName());
            jobTypeOneId = jobInfo.getJobTypeOneId();
            jobTypeTwoId = jobInfo.getJobTypeTwoId();
            jobTypeThreeId = jobInfo.getJobTypeThreeId();

            // 处理合作模式
            restoreCooperation();

            // Validity is shown in days, e.g. 30 shows "30天".
            validDays = jobInfo.getValidDays();
            binding.validDateValueText.setText(validDays + "天");
        } else {
            // New job: the category is preset to 30 and labelled 蓝领, settlement is monthly with no
            // range yet, and nature and experience get fixed labels, since their fields are
            // already preset.
            binding.typeWorkValueText.setText("蓝领");
            categoryId = 30;

            binding.salaryGroupLayout.setVisibility(View.VISIBLE);
            binding.salaryValueTextView.setVisibility(View.VISIBLE);
            binding.salaryValueEdit.setVisibility(View.INVISIBLE);
            binding.salaryUnitText.setVisibility(View.GONE);
            binding.salaryArrowImage.setVisibility(View.VISIBLE);
            binding.salaryTypeValueText.setText("按月结算");
            binding.salaryValueTextView.setText("请选择");

            binding.natureValueText.setText("全职");

            binding.experienceValueText.setText("经验不限");

            binding.validDateValueText.setText(validDays + "天");
        }
        // A job that has been released (releaseTime > 0) has its name greyed out and locked;
        // otherwise the name is editable.
        if (jobInfo != null && jobInfo.getReleaseTime() > 0) {
            binding.jobNameEdit.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));

            binding.jobNameText.setText("职位名称(无法修改)");
            binding.jobNameEdit.setEnabled(false);
        } else {
            binding.jobNameEdit.setTextColor(ResourceHelper.getColor(this, R.color.page_txt_black_33));

            binding.jobNameText.setText("职位名称");
            binding.jobNameEdit.setEnabled(true);
        }
    }

    /**
     * Inflates the layout and keeps the binding for every other method.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobAddeditBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Injection fills jobInfo from the intent through JobAddEditAct$$ARouter$$Autowired.
     */
    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    /**
     * Resolves the colours and wires the click handlers. Each row goes through ThrottleUtil with
     * argument 1, and the submit button gets 2, to damp repeated taps.
     */
    @Override
    public void initData() {
        Timber.d("initView");
        bgColorWhite = ResourceHelper.getColor(this, R.color.page_bg_white);
        textColorGray = ResourceHelper.getColor(this, R.color.page_txt_black_33);

        ThrottleUtil.throttleClick(binding.validDateValueText, 1, v -> onValidDateClick(v));
        ThrottleUtil.throttleClick(binding.agentLayout, 1, v -> onAgentClick(v));
        ThrottleUtil.throttleClick(binding.summaryValueTextView, 1, v -> onSummaryClick(v));
        ThrottleUtil.throttleClick(binding.typeWorkValueText, 1, v -> onJobCategoryClick(v));
        ThrottleUtil.throttleClick(binding.salaryTypeValueText, 1, v -> onPayTypeClick(v));
        ThrottleUtil.throttleClick(binding.salaryValueTextView, 1, v -> onSalaryClick(v));
        ThrottleUtil.throttleClick(binding.natureValueText, 1, v -> onWorkTypeClick(v));
        ThrottleUtil.throttleClick(binding.experienceValueText, 1, v -> onYearClick(v));
        ThrottleUtil.throttleClick(binding.eduValueText, 1, v -> onEduClick(v));
        ThrottleUtil.throttleClick(binding.fuliValueViewText, 1, v -> onWelfareClick(v));
        ThrottleUtil.throttleClick(binding.expectJobValueText, 1, v -> onJobTypeClick(v));
        ThrottleUtil.throttleClick(binding.workplaceValueTextView, 1, v -> onLocationClick(v));
        ThrottleUtil.throttleClick(binding.submitButton, 2, v -> onPublishClick(v));

        // The name is limited by EmojiLengthFilter(20). The counter shows the untrimmed length,
        // e.g. "5/20", while jobName stores the trimmed text.
        binding.jobNameEdit.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        binding.jobNameEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    jobName = s.toString().trim();
                    binding.nameLimitText.setText(s.length() + "/20");
                }
            }
        });

        // Hourly amount: a non-blank entry sets both bounds to it, e.g. "80" gives minPay = maxPay
        // = 80, which validateForm checks against the range 10 to 500. A blank entry restores the
        // hint and hides the unit.
        binding.salaryValueEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !StringUtils.isBlank(s.toString())) {
                    binding.salaryValueEdit.setHint("");
                    maxPay = Integer.parseInt(s.toString().trim());
                    // 时薪只有一个数额，最低与最高相同
                    minPay = maxPay;
                    binding.salaryUnitText.setVisibility(View.VISIBLE);
                } else {
                    binding.salaryValueEdit.setHint("请输入10-500的薪资数额");
                    binding.salaryUnitText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Routes child screen results by request code; a non-OK result or missing data leaves the form
     * untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;

        switch (requestCode) {
            // Job type: the three names are joined for display. Missing ids default to -1, which
            // fails validateForm.
            case 1002:
                binding.expectJobValueText.setText(data.getStringExtra("nameOne")
                        + "-" + data.getStringExtra("nameTwo")
                        + "-" + data.getStringExtra("nameThree"));
                jobTypeOneId = data.getIntExtra("typeOneId", -1);
                jobTypeTwoId = data.getIntExtra("typeTwoId", -1);
                jobTypeThreeId = data.getIntExtra("typeThreeId", -1);
                break;
            // Welfare: a blank result resets the row to 请选择.
            case 1003:
                welfareLabel = data.getStringExtra("welfare");
                Timber.d("onActivityResult jobWelfare = " + welfareLabel);
                if (StringUtils.isBlank(welfareLabel)) {
                    binding.fuliValueViewText.setText("请选择");
                } else {
                    binding.fuliValueViewText.setText(welfareLabel);
                }
                break;
            // Summary: stores the text and shows it in the gray colour.
            case 1004:
                description = data.getStringExtra("summary");
                Timber.d("onActivityResult summary = " + description);
                binding.summaryValueTextView.setTextColor(textColorGray);
                binding.summaryValueTextView.setText(description);
                break;
            // Agent selection. The self flag, which defaults to true when absent, means
            // self-recruitment: mode and relationship are cleared and the mode row is hidden.
            // Otherwise the agent's first listed cooperation mode becomes current, and the mode
            // row is clickable only when more than one mode is offered.
            case 1005:
                if (data.getBooleanExtra("self", true)) {
                    lastCooperationMode = 0;
                    customerRelationshipId = 0;
                    binding.agentModeLayout.setVisibility(View.GONE);
                    binding.divider11.setVisibility(View.GONE);
                } else {
                    CustomerShipInfo customerShipInfo = (CustomerShipInfo) data.getSerializableExtra("agent");
                    binding.agentModeLayout.setVisibility(View.VISIBLE);
                    binding.divider11.setVisibility(View.VISIBLE);
                    customerRelationshipId = customerShipInfo.getCompanyCustomerRelationshipId();
                    binding.agentNameText.setText(customerShipInfo.getCompanyCustomerName());
                    // The mode list holds numeric strings; its first entry becomes the default
                    // mode.
                    lastCooperationMode = Integer.parseInt(customerShipInfo.getCooperationMode().get(0));
                    switch (lastCooperationMode) {
                        case 10:
                            binding.modeNameText.setText("派遣&外包");
                            binding.agentStatusText.setText("直接合作");
                            break;
                        case 20:
                            binding.modeNameText.setText("代招");
                            binding.agentStatusText.setText("直接合作");
                            break;
                        case 30:
                            binding.modeNameText.setText("代招");
                            binding.agentStatusText.setText("间接合作");
                            break;
                        case 40:
                            binding.modeNameText.setText("派遣");
                            binding.agentStatusText.setText("直接合作");
                            break;
                        case 50:
                            binding.modeNameText.setText("外包");
                            binding.agentStatusText.setText("直接合作");
                            break;
                    }
                    binding.agentStatusText.setBackgroundResource(R.drawable.cm_blue_6b_round4);
                    if (customerShipInfo.getCooperationMode().size() > 1) {
                        binding.modeArrowImage.setVisibility(View.VISIBLE);
                        binding.agentModeLayout.setEnabled(true);
                        binding.agentModeLayout.setOnClickListener(v -> onCooperationClick(v));
                    } else {
                        binding.modeArrowImage.setVisibility(View.GONE);
                        binding.agentModeLayout.setEnabled(false);
                    }
                }
                break;
            // Addresses: a non-positive count returns without changes. One address arrives as an
            // object; several arrive as a ready-made id string.
            case 1001:
                int count = data.getIntExtra("count", -1);
                if (count <= 0) return;
                if (count == 1) {
                    RespAddressList.AddressInfo addressInfo =
                            (RespAddressList.AddressInfo) data.getSerializableExtra("addressInfo");
                    addressIds = String.valueOf(addressInfo.getUserCompanyAddressId());
                    binding.workplaceValueTextView.setText(
                            addressInfo.getCity() + addressInfo.getArea()
                                    + addressInfo.getWorkPlace() + addressInfo.getAddress());
                } else {
                    binding.workplaceValueTextView.setText("已选" + count + "个地址");
                    addressIds = data.getStringExtra("addressIds");
                }
                break;
        }
    }

    /**
     * Requests company info from the presenter on every resume, so it refreshes after returning
     * from child screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        presenter.loadCompanyInfo();
    }

    /**
     * Clears the chosen workplace; publishing then fails validation until addresses are picked
     * again.
     */
    @Override
    public void onCancelSuccess() {
        binding.workplaceValueTextView.setText("请选择");
        addressIds = "";
    }

    /**
     * Checks required fields in a fixed order and toasts only the first one that fails. For
     * example, an hourly amount of 600 passes the bounds-set check and then fails the 10 to 500
     * check.
     */
    public final boolean validateForm() {
        if (StringUtils.isBlank(jobName)) {
            ToastUtils.show("请填写职位名称");
            return false;
        } else if (categoryId == -1) {
            ToastUtils.show("请选择职位工种");
            return false;
        } else if (jobTypeOneId == -1 || jobTypeTwoId == -1 || jobTypeThreeId == -1) {
            ToastUtils.show("请选择职位类型");
            return false;
        } else if (natureId == -1) {
            ToastUtils.show("请选择职位性质");
            return false;
        } else if (yearId == -1) {
            ToastUtils.show("请选择经验要求");
            return false;
        } else if (eduId == -1) {
            ToastUtils.show("请选择学历要求");
            return false;
        } else if (minPay == -1 || maxPay == -1 || payType == -1) {
            ToastUtils.show("请选择薪资结算方式和薪资范围");
            return false;
        } else if (payType == 30 && (minPay < 10 || minPay > 500)) {
            ToastUtils.show("时薪不得大于500或小于10");
            return false;
        } else if (StringUtils.isBlank(description)) {
            ToastUtils.show("请填写职位描述");
            return false;
        } else if (StringUtils.isBlank(addressIds)) {
            ToastUtils.show("请选择工作地址");
            return false;
        }
        return true;
    }

    /**
     * 还原合作模式
     */
    public final void restoreCooperation() {
        // Needs jobInfo to be non-null; only initView's edit path calls it. A released job
        // (releaseTime > 0) locks the client row and labels both rows as unchangeable. The mode
        // row starts disabled either way.
        lastCooperationMode = jobInfo.getCooperationMode();
        customerRelationshipId = jobInfo.getCompanyCustomerRelationshipId();
        Timber.d("lastMode = " + lastCooperationMode + " lastShipId = "
                + customerRelationshipId + " releaseTime = " + jobInfo.getReleaseTime());
        binding.agentLayout.setEnabled(jobInfo.getReleaseTime() <= 0);
        binding.agentArrowImage.setVisibility(jobInfo.getReleaseTime() > 0 ? View.GONE : View.VISIBLE);
        binding.agentText.setText(jobInfo.getReleaseTime() > 0 ? "客户公司(无法修改)" : "客户公司");
        binding.modeArrowImage.setVisibility(View.GONE);
        binding.agentModeLayout.setEnabled(false);
        binding.agentModeText.setText(jobInfo.getReleaseTime() > 0 ? "聘用方式(无法修改)" : "聘用方式");
        // For a non-zero mode, shows the client name and the mode labels, using the same mapping
        // as onActivityResult.
        if (lastCooperationMode != 0) {
            binding.agentModeLayout.setVisibility(View.VISIBLE);
            binding.divider11.setVisibility(View.VISIBLE);
            binding.agentNameText.setText(jobInfo.getCompanyCustomerName());
            switch (lastCooperationMode) {
                case 20:
                    binding.modeNameText.setText("代招");
                    binding.agentStatusText.setText("直接合作");
                    break;
                case 30:
                    binding.modeNameText.setText("代招");
                    binding.agentStatusText.setText("间接合作");
                    break;
                case 40:
                    binding.modeNameText.setText("派遣");
                    binding.agentStatusText.setText("直接合作");
                    break;
                case 10:
                    binding.modeNameText.setText("派遣&外包");
                    binding.agentStatusText.setText("直接合作");
                    break;
                case 50:
                    binding.modeNameText.setText("外包");
                    binding.agentStatusText.setText("直接合作");
                    break;
            }
            binding.agentStatusText.setBackgroundResource(R.drawable.cm_blue_6b_round4);
            // The mode can be switched only on an unreleased job not in mode 30 whose client
            // relationship offers exactly two modes. Any exception while reading this is logged,
            // and the switch stays disabled.
            if (lastCooperationMode != 30 && jobInfo.getReleaseTime() <= 0) {
                try {
                    if (jobInfo.getCustomerRelationshipInfo().getCooperationMode().size() == 2) {
                        binding.modeArrowImage.setVisibility(View.VISIBLE);
                        binding.agentModeLayout.setEnabled(true);
                        binding.agentModeLayout.setOnClickListener(v -> onCooperationReleaseClick(v));
                    }
                } catch (Exception e) {
                    Timber.d("fetchData error = " + e.getMessage());
                }
            }
        }
    }

    /**
     * 发布成功：发送职位状态变更事件并关闭页面
     */
    @Override
    public void onRefreshDone() {
        ToastUtils.show("发布成功");
        EventBus.getDefault().post(new JobStatusChange(false));
        finish();
    }

    /**
     * Builds the three lists for the shared picker; the null checks stop later calls from
     * rebuilding them.
     */
    public final void loadPickerData() {
        if (yearItems == null) {
            yearItems = new ArrayList<>();
            String[] items = getResources().getStringArray(R.array.job_year);
            for (String item : items) {
                yearItems.add(new PickerDialogs.PickerItem(item.split(";")[0], item.split(";")[1]));
            }
        }

        if (workTypeItems == null) {
            workTypeItems = new ArrayList<>();
            String[] items = getResources().getStringArray(R.array.work_type);
            for (String item : items) {
                workTypeItems.add(new PickerDialogs.PickerItem(item.split(";")[0], item.split(";")[1]));
            }
        }

        if (eduItems == null) {
            eduItems = new ArrayList<>();
            String[] items = getResources().getStringArray(R.array.job_edu);
            for (String item : items) {
                eduItems.add(new PickerDialogs.PickerItem(item.split(";")[0], item.split(";")[1]));
            }
        }
    }

    /**
     * Runs from the picker's custom layout callback, and must complete before showPicker touches
     * the tab views. Tapping a tab switches the list, and the button confirms the current wheel.
     */
    public final void bindPickerViews(View customView) {
        workTypeLayout = customView.findViewById(R.id.csl_job_worktype);
        workTypeValue = customView.findViewById(R.id.tv_worktype_value);
        workTypeLayout.setOnClickListener(v -> onWorkTypeTabClick(v));
        yearLayout = customView.findViewById(R.id.csl_job_year);
        yearValue = customView.findViewById(R.id.tv_year_value);
        yearLayout.setOnClickListener(v -> onYearTabClick(v));
        eduLayout = customView.findViewById(R.id.csl_job_edu);
        eduValue = customView.findViewById(R.id.tv_edu_value);
        eduLayout.setOnClickListener(v -> onEduTabClick(v));
        nextButton = customView.findViewById(R.id.tv_next);
        nextButton.setOnClickListener(v -> onNextClick(v));
    }

    /**
     * Stores the company info for the agent screen. If the logo URL or the introduction is blank,
     * the completion prompt appears once, and its OK button opens the company info screen with the
     * admin flag and company id. While no agent mode is set, the client row shows the company's
     * short name as self-recruitment, and the mode row stays hidden.
     */
    @Override
    public void showCompanyDetail(RespCompanyInfo companyInfo, boolean isAdmin) {
        this.companyInfo = companyInfo;

        int companyId = companyInfo.getUserCompanyId();
        boolean logoEmpty = StringUtils.isBlank(UrlUtils.getRealUrl(companyInfo.getLogo()));
        boolean introduceEmpty = StringUtils.isBlank(companyInfo.getIntroduce());
        if ((logoEmpty || introduceEmpty) && !hasShownCompleteTip) {
            hasShownCompleteTip = true;
            showDialog("提示", "完善企业LOGO和企业介绍会丰富企业主页，更加获得求职者信任。", "去完善", "跳过")
                    .setOkListener(dialog -> ARouter.getInstance()
                            .build("/company/infoEntrance")
                            .withBoolean("isAdmin", isAdmin)
                            .withInt("companyId", companyId)
                            .navigation());
        }

        if (lastCooperationMode == 0) {
            binding.agentNameText.setText(companyInfo.getAbbreviation());
            binding.agentStatusText.setText("自招");
            binding.agentStatusText.setBackgroundResource(R.drawable.cm_red_c9_round4);
            binding.agentModeLayout.setVisibility(View.GONE);
            binding.divider11.setVisibility(View.GONE);
        }
    }
}
