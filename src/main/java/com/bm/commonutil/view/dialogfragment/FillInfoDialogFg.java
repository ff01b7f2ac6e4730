/*
 * Shows a full-screen, non-cancelable form for name, sex, service status, birth month, first-job
 * month, province/city/area and job status, and hands the result to a listener. onCreateView
 * inflates the binding and calls initViews, which sets the default dates and wires every click
 * handler. Each picker draws into binding.pickerContainer, and its callback (applyBirthDate,
 * applyJoinDate, applyArea, applyJobStatus) writes the chosen value and its picker index into the
 * shared public fields. submitInfo reads those fields, runs validateInput, builds a
 * ReqModifyUserInfo for listener.onSubmit and dismisses; onSkipClick calls listener.onSkip and
 * dismisses. Callers pass cities through setCities and the listener through setListener before the
 * dialog is shown.
 */
package com.bm.commonutil.view.dialogfragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.bm.commonutil.R;
import com.bm.commonutil.databinding.DialogCmFillInfoBinding;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.util.KeyBoardHelper;

import app.util2.PickerDialogs;
import app.util2.PickerHelper;
import app.util2.ResourceHelper;
import app.util2.DateUtils;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * 完善信息弹框
 */
public class FillInfoDialogFg extends BaseDialogFragment {

    // 接口回调
    public InfoDialogListener listener;
    /**
     * Only usable between onCreateView and onDestroyView, which sets it back to null; every
     * handler and picker callback dereferences it.
     */
    public DialogCmFillInfoBinding binding;

    // 资源
    public List<RespAllCity> cities;
    /**
     * Built lazily from R.array.job_idea the first time showJobPicker runs, then reused for every
     * later opening.
     */
    public List<PickerDialogs.PickerItem> jobIdeas;

    // 数据
    // 服役状态
    public int activeArmy = 0;
    // 性别
    public int sex = 0;

    // 出生日期
    public String birthDate;
    /**
     * Defaults that initViews joins into birthDate ("2000" and "01" give "2000-01"); the picker
     * also receives them as the starting selection.
     */
    public String birthYear = "2000";
    public String birthMonth = "01";
    /**
     * Stay -1 until a picker selection is accepted; after that they are passed back so the picker
     * reopens at the last choice.
     */
    public int birthYearIndex = -1;
    public int birthMonthIndex = -1;

    // 参加工作时间
    public String joinJobTime;
    /**
     * Defaults that initViews joins into joinJobTime as "2020-01"; applyJoinDate replaces them
     * only when its date check passes.
     */
    public String joinJobYear = "2020";
    public String joinJobMonth = "01";
    public int joinYearIndex = -1;
    public int joinMonthIndex = -1;

    // 地址
    public int provinceCode = 0;
    /**
     * 0 means no area chosen yet, and validateInput blocks submit while any of the three codes is
     * 0; applyArea fills all three from getAreaId.
     */
    public int cityCode = 0;
    public int areaCode = 0;
    public int provinceIndex = -1;
    public int cityIndex = -1;
    public int areaIndex = -1;

    // 当前状态文字
    public String jobStatusText = "离职-随时入职";
    // 就业状态
    public int jobStatus = 10;
    // 当前选中就业状态
    public int jobStatusIndex = -1;

    /**
     * The list is stored as given and later passed straight to PickerHelper.showCityPickerInView,
     * so it has to be set before the area item is tapped.
     */
    public FillInfoDialogFg setCities(List<RespAllCity> cities) {
        this.cities = cities;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the size, dim and cancel settings are reapplied whenever the
        // dialog becomes visible again.
        Window window = requireDialog().getWindow();
        WindowManager.LayoutParams mParams = window.getAttributes();
        // 设置 Window 大小
        mParams.width = requireContext().getResources().getDisplayMetrics().widthPixels;
        // Width and height come from the display metrics, so the window covers the whole screen
        // and the layout handles its own positioning.
        mParams.height  = requireContext().getResources().getDisplayMetrics().heightPixels;
        // 设置背景暗色
        mParams.dimAmount = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? 0.8f : 0.3f;
        // dimAmount is 0.8 when the app's default night mode is MODE_NIGHT_YES and 0.3 otherwise.
        window.setAttributes(mParams);
        // 设置 Window 背景色为透明值
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both set to false, neither back nor a tap outside closes the dialog; only the skip
        // and submit paths in this class call dismiss.
        requireDialog().setCancelable(false);
        requireDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Timber.d("FillInfoDialogFg onCancel");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads and wires binding views, so it has to run after inflate and before the
        // root is returned.
        binding = DialogCmFillInfoBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Timber.d("FillInfoDialogFg onDismiss");
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // 设置选中就业状态
        binding.jobStatusLabel.setText(jobStatusText);
        // 输入框过滤器
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(20){
            // Runs for each edit: inserted text that fails ValidatorUtils.isChineseOrLetters is
            // discarded whole (an empty replacement), otherwise the normal 20-character cap is
            // applied.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(!ValidatorUtils.isChineseOrLetters(source.toString())) {
                    return "";
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        };
        // setFilters replaces any filters declared on the view, leaving this length-and-character
        // filter as the only one.
        binding.nameInput.setFilters(new InputFilter[] {lengthFilter});
        binding.areaItem.setOnClickListener(this::onAreaClick);
        binding.jobStatusItem.setOnClickListener(this::onJobClick);
        // 设置出生日期
        birthDate = birthYear + "-" + birthMonth;
        // birthDate must hold the same "yyyy-MM" string as the label, because validateInput,
        // applyJoinDate and submitInfo all read the field rather than the view.
        binding.birthDateText.setText(birthYear + "-" + birthMonth);
        binding.birthDateItem.setOnClickListener(this::onBirthClick);
        // 设置参加工作时间
        joinJobTime = joinJobYear + "-" + joinJobMonth;
        // joinJobTime is set the same way so applyBirthDate can compare against it before the user
        // opens the join picker.
        binding.joinJobTimeText.setText(joinJobYear + "-" + joinJobMonth);
        binding.joinJobTimeItem.setOnClickListener(this::onJoinClick);
        binding.skipButton.setOnClickListener(this::onSkipClick);
        // Submit runs validation first; skip bypasses it.
        binding.submitButton.setOnClickListener(this::submitInfo);
        binding.notActiveArmyOption.setOnClickListener(this::selectNotActiveArmy);
        binding.activeArmyOption.setOnClickListener(this::selectActiveArmy);
        binding.sexZeroOption.setOnClickListener(this::selectSexZero);
        binding.sexOneOption.setOnClickListener(this::selectSexOne);
    }

    /**
     * 选择性别（0）
     *
     * @param view view
     */
    private void selectSexZero(View view) {
        // Swaps the checked and unchecked drawables and text colours between the two options, then
        // records 0; selectSexOne does the mirror image with 1.
        binding.sexOneOption.setBackgroundResource(R.drawable.cm_sexy_unchecked);
        binding.sexOneOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
        binding.sexZeroOption.setBackgroundResource(R.drawable.cm_sexy_checked);
        binding.sexZeroOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.white_ff));
        sex = 0;
    }

    /**
     * 选择性别（1）
     *
     * @param view view
     */
    private void selectSexOne(View view) {
        binding.sexOneOption.setBackgroundResource(R.drawable.cm_sexy_checked);
        binding.sexOneOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.white_ff));
        binding.sexZeroOption.setBackgroundResource(R.drawable.cm_sexy_unchecked);
        binding.sexZeroOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
        sex = 1;
    }

    /**
     * 选择服役状态（0）
     *
     * @param view view
     */
    private void selectNotActiveArmy(View view) {
        // Same two-option toggle as the sex options, storing 0 or 1 in activeArmy, which
        // submitInfo passes to setActiveArmy as an int.
        binding.activeArmyOption.setBackgroundResource(R.drawable.cm_sexy_unchecked);
        binding.activeArmyOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
        binding.notActiveArmyOption.setBackgroundResource(R.drawable.cm_sexy_checked);
        binding.notActiveArmyOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.white_ff));
        activeArmy = 0;
    }

    /**
     * 选择服役状态（1）
     *
     * @param view view
     */
    private void selectActiveArmy(View view) {
        binding.notActiveArmyOption.setBackgroundResource(R.drawable.cm_sexy_unchecked);
        binding.notActiveArmyOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
        binding.activeArmyOption.setBackgroundResource(R.drawable.cm_sexy_checked);
        binding.activeArmyOption.setTextColor(ResourceHelper.getColor(requireContext(), R.color.white_ff));
        activeArmy = 1;
    }

    /**
     * 提交，校验通过后回调并关闭
     *
     * @param view view
     */
    private void submitInfo(View view) {
        // If validation fails, a toast has already been shown and the dialog stays open.
        if (validateInput()) {
            if (listener != null) {
                ReqModifyUserInfo req = new ReqModifyUserInfo();
                req.setActiveArmy(activeArmy);
                req.setName(binding.nameInput.getText().toString().trim());
                req.setSex(String.valueOf(sex));
                req.setAreaCode(String.valueOf(areaCode));
                req.setCityCode(String.valueOf(cityCode));
                req.setProvinceCode(String.valueOf(provinceCode));
                // The "yyyy-MM" string is parsed, e.g. "2000-01" becomes the start of that month,
                // and sent as the millisecond value of getTime() in text form.
                req.setBirthDate(String.valueOf(DateUtils.parseDate(birthDate, "yyyy-MM").getTime()));
                req.setJoinJobTime(String.valueOf(DateUtils.parseDate(joinJobTime, "yyyy-MM").getTime()));
                req.setJobStatus(String.valueOf(jobStatus));
                listener.onSubmit(req);
            }
            // Runs after a successful validation whether or not a listener is set.
            dismiss();
        }
    }

    /**
     * 校验
     *
     * @return 是否校验通过
     */
    public final boolean validateInput() {
        // 必填：姓名/出生日期/省市区/参加工作时间
        if (StringUtils.isBlank(binding.nameInput.getText().toString().trim())) {
            // Checks run in order and stop at the first failure, so a blank name with no area
            // shows only the name message.
            ToastUtils.show("姓名不能为空");
            return false;
        }
        if (StringUtils.isBlank(birthDate)) {
            ToastUtils.show("请选择出生日期");
            return false;
        }
        // Covers a partial selection too: all three codes must be non-zero.
        if (provinceCode == 0 || cityCode == 0 || areaCode == 0) {
            ToastUtils.show("请选择省市区");
            return false;
        }
        if (StringUtils.isBlank(joinJobTime)) {
            ToastUtils.show("请选择参加工作时间");
            return false;
        }
        return true;
    }

    /**
     * 跳过
     *
     * @param view view
     */
    private void onSkipClick(View view) {
        if (listener != null) {
            listener.onSkip();
        }
        // Skip closes the dialog without validating or reading any field.
        dismiss();
    }

    /**
     * 选择参加工作时间
     *
     * @param view view
     */
    private void onJoinClick(View view) {
        // The keyboard is hidden so it does not cover the picker drawn inside pickerContainer.
        KeyBoardHelper.hideKeyboard(requireDialog().getWindow().getDecorView());
        // The join picker starts at 1970 and opens at the stored index and year/month.
        PickerDialogs.showYearMonthPickerInGroup(
                requireContext(),
                1970,
                -1,
                joinYearIndex,
                joinMonthIndex,
                joinJobYear,
                joinJobMonth,
                binding.pickerContainer,
                this::applyJoinDate
        );
    }

    /**
     * 设置入职日期
     *
     * @param yearIndex year index
     * @param monthIndex month index
     * @param selectedYear 选中的年
     * @param selectedMonth 选中的月
     */
    private void applyJoinDate(int yearIndex, int monthIndex, String selectedYear, String selectedMonth) {
        // The choice is kept only when birthDate is blank or DateUtils.isBeforeMonth(birthDate,
        // chosen month) returns false; otherwise every field and the label keep their old values
        // and the toast is shown.
        if (StringUtils.isBlank(birthDate) || !DateUtils.isBeforeMonth(birthDate, selectedYear + "-" + selectedMonth)) {
            this.joinYearIndex = yearIndex;
            this.joinMonthIndex = monthIndex;
            this.joinJobYear = selectedYear;
            this.joinJobMonth = selectedMonth;
            this.joinJobTime = this.joinJobYear + "-" + this.joinJobMonth;
            binding.joinJobTimeText.setText(this.joinJobYear + "-" + this.joinJobMonth);
        } else {
            ToastUtils.show("参加工作时间不得早于出生日期");
        }
    }

    /**
     * 选择就业状态
     *
     * @param view view
     */
    private void onJobClick(View view) {
        showJobPicker();
    }

    /**
     * show 就业选择 picker
     */
    public final void showJobPicker() {
        if (jobIdeas == null) {
            jobIdeas = new ArrayList<>();
            for (String jobIdeaStr : getResources().getStringArray(R.array.job_idea)) {
                // Each array entry is split at ";" into two parts for the PickerItem; an entry
                // with no ";" throws ArrayIndexOutOfBoundsException.
                jobIdeas.add(new PickerDialogs.PickerItem(jobIdeaStr.split(";")[0], jobIdeaStr.split(";")[1]));
            }
        }
        KeyBoardHelper.hideKeyboard(requireDialog().getWindow().getDecorView());
        PickerDialogs.showOptionPickerInGroup(
                requireContext(),
                jobIdeas,
                jobStatusIndex,
                binding.pickerContainer,
                this::applyJobStatus
        );
    }

    /**
     * 设置就业状态
     *
     * @param index index
     * @param pickerItem jobStatus selected
     */
    private void applyJobStatus(int index, PickerDialogs.PickerItem pickerItem) {
        this.jobStatusIndex = index;
        this.jobStatusText = pickerItem.getLabel();
        // The value part must be an integer string, or parseInt throws NumberFormatException
        // before the label is updated.
        this.jobStatus = Integer.parseInt(pickerItem.getValue());
        binding.jobStatusLabel.setText(this.jobStatusText);
    }

    /**
     * 选择出生日期
     *
     * @param view view
     */
    private void onBirthClick(View view) {
        KeyBoardHelper.hideKeyboard(requireDialog().getWindow().getDecorView());
        // Birth years range from 1950 up to the current calendar year minus 16, computed on each
        // tap.
        PickerDialogs.showYearMonthPickerInGroup(
                requireContext(),
                1950,
                Calendar.getInstance().get(Calendar.YEAR) - 16,
                birthYearIndex,
                birthMonthIndex,
                birthYear,
                birthMonth,
                binding.pickerContainer,
                this::applyBirthDate
        );
    }

    /**
     * 设置出生日期
     *
     * @param yearIndex year index
     * @param monthIndex month index
     * @param selectedYear 选中的年
     * @param selectedMonth 选中的月
     */
    private void applyBirthDate(int yearIndex, int monthIndex, String selectedYear, String selectedMonth) {
        // The mirror of applyJoinDate: the month is kept only when joinJobTime is blank or
        // DateUtils.isBeforeMonth(chosen month, joinJobTime) returns false; otherwise the old
        // birth values stay.
        if (StringUtils.isBlank(joinJobTime) || !DateUtils.isBeforeMonth(selectedYear + "-" + selectedMonth, joinJobTime)) {
            this.birthYearIndex = yearIndex;
            this.birthMonthIndex = monthIndex;
            this.birthYear = selectedYear;
            this.birthMonth = selectedMonth;
            this.birthDate = this.birthYear + "-" + this.birthMonth;
            binding.birthDateText.setText(this.birthYear + "-" + this.birthMonth);
        } else {
            ToastUtils.show("出生日期不得晚于参加工作时间");
        }
    }

    /**
     * 选择地址
     *
     * @param view view
     */
    private void onAreaClick(View view) {
        showAreaPicker();
    }

    /**
     * show 省市区 picker
     */
    public final void showAreaPicker() {
        KeyBoardHelper.hideKeyboard(requireDialog().getWindow().getDecorView());
        PickerHelper.showCityPickerInView(
                cities,
                getContext(),
                provinceIndex, cityIndex, areaIndex,
                binding.pickerContainer,
                this::applyArea
        );
    }

    /**
     * 设置省市区
     *
     * @param selectProvinceIndex 省 index
     * @param selectCityIndex 市 index
     * @param selectAreaIndex 区 index
     * @param selectedProvince 选中的省
     * @param selectedCity 选中的市
     * @param selectedArea 选中的区
     */
    private void applyArea(int selectProvinceIndex,
                           int selectCityIndex,
                           int selectAreaIndex,
                           RespAllCity selectedProvince,
                           RespAllCity.AreaListVosBeanX selectedCity,
                           RespAllCity.AreaListVosBeanX.AreaListVosBeanY selectedArea) {
        // The indexes are saved so showAreaPicker reopens at the same province, city and area.
        this.provinceIndex = selectProvinceIndex;
        this.cityIndex = selectCityIndex;
        this.areaIndex = selectAreaIndex;
        // The label joins the three names with "-" in province, city, area order.
        binding.areaText.setText(selectedProvince.getAreaName() + "-"
                + selectedCity.getAreaName() + "-" + selectedArea.getAreaName());
        provinceCode = selectedProvince.getAreaId();
        cityCode = selectedCity.getAreaId();
        areaCode = selectedArea.getAreaId();
    }

    /**
     * 设置回调
     *
     * @param listener listener
     *
     * @return this
     */
    public FillInfoDialogFg setListener(InfoDialogListener listener) {
        // Optional; with a null listener, submit and skip still dismiss but report nothing.
        this.listener = listener;
        return this;
    }

    /**
     * 完善信息弹框回调
     */
    public interface InfoDialogListener {
        /**
         * 提交
         *
         * @param req req
         */
        void onSubmit(ReqModifyUserInfo req);

        /**
         * 跳过
         */
        void onSkip();
    }

}
