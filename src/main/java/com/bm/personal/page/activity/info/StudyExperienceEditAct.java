/*
 * Lets the user add, edit or delete one education entry of a resume. handleIntent has ARouter fill
 * modifyMode and experienceId, and initView then does one of two things. In edit mode it asks the
 * presenter for the stored entry, which showExperienceDetail loads into fields and views;
 * otherwise it shows only the save button. Text watchers and picker callbacks keep fields such as
 * schoolName, startDate and eduCode current, and saveExperience builds its request from those
 * fields once validateForm passes.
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
import app.view.base.BaseTextWatcher;
import app.rx.ThrottleUtil;
import app.util2.DateUtils;
import app.util2.DictionaryCache;
import app.util2.EmojiLengthFilter;
import app.util2.PickerDialogs;
import app.util2.PickerHelper;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.resume.presenter.EduExperiencePresenter;
import app.view.resume.ExperienceView;
import com.bm.commonutil.entity.req.personal.ReqDelEduExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyEduExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.CvUpdate;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.databinding.ActPersonalStudyExperienceEditBinding;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * Study Experience Edit Activity
 * Allows users to add, edit, and delete education experiences
 */
@Route(path = "/personal/studyExperience")
public class StudyExperienceEditAct extends MVPBaseActivity<ExperienceView, EduExperiencePresenter>
		implements ExperienceView {

	/**
	 * Set in initData; the pickers, color lookups and DictionaryCache calls read it, so they need
	 * initData to have run first.
	 */
	public Context context;
	public ActPersonalStudyExperienceEditBinding binding;

	// Mode and IDs
	@Autowired(name = "isModify")
	public boolean modifyMode;
	/**
	 * This starts at -1, so it stays -1 when the route omits the extra. saveExperience
	 * compares it against -1.
	 */
	@Autowired(name = "experienceId")
	public int experienceId = -1;

	// Date variables
	public String startDate;
	/**
	 * Starting year and month handed to the year-month picker; "2010" and an empty month stand
	 * until a pick is accepted or an entry loads.
	 */
	public String startYear = "2010";
	public String startMonth = "";
	/**
	 * Picker positions from the last accepted start pick, passed back when the picker reopens;
	 * showExperienceDetail leaves them at -1.
	 */
	public int startYearIndex = -1;
	public int startMonthIndex = -1;

	public String endDate;
	public String endYear = "2010";
	public String endMonth = "";
	public int endYearIndex = -1;
	public int endMonthIndex = -1;

	// Education variables
	public int fullTimeType = -1; // 1=full-time, 2=part-time
	/**
	 * Code of the education level in dictionary 1009; -1 means no level yet and makes validateForm
	 * fail.
	 */
	public int eduCode = -1;
	public int eduIndexFirst = -1;
	public int eduIndexSecond = -1;

	// School and major
	public String schoolName;
	public String majorName;

	@Override
	public ViewBinding getViewBinding() {
		binding = ActPersonalStudyExperienceEditBinding.inflate(getLayoutInflater());
		return binding;
	}

	@Override
	public void handleIntent(Intent intent) {
		// initView branches on modifyMode, so this injection has to run before initView reads it.
		ARouter.getInstance().inject(this);
	}

	@Override
	public void initView() {
		// Edit mode fetches the stored entry; the save and delete buttons become visible in
		// showExperienceDetail once it arrives.
		if (modifyMode) {
			ReqExperienceDetail reqExperienceDetail = new ReqExperienceDetail();
			reqExperienceDetail.setExperienceId(experienceId);
			// Type 3 is sent for education entries, while WorkExperienceEditAct sends 1 for work
			// entries.
			reqExperienceDetail.setExperienceType(3);
			presenter.loadEduExperience(reqExperienceDetail);
		} else {
			binding.tvSave.setVisibility(View.VISIBLE);
			binding.tvDel.setVisibility(View.GONE);
		}
	}

	@Override
	public void initData() {
		context = this;

		// Set text filters
		binding.etSchoolName.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
		binding.etSpecializedName.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});

		// Setup text watchers
		binding.etSchoolName.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				// Runs on each edit, including the setText calls in showExperienceDetail, so the
				// field follows the view.
				schoolName = editable.toString();
			}
		});
		binding.etSpecializedName.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				majorName = editable.toString();
			}
		});

		// Date pickers
		binding.tvStartTime.setOnClickListener(this::pickStartDate);
		binding.tvEndTime.setOnClickListener(this::pickEndDate);

		// Education picker
		binding.tvEducation.setOnClickListener(this::pickEduLevel);

		// Delete and save buttons
		ThrottleUtil.throttleClick(binding.tvDel, 2, this::deleteExperience);
		ThrottleUtil.throttleClick(binding.tvSave, 2, this::saveExperience);
	}

	// ==================== Date Selection ====================

	private void pickStartDate(View v) {
		PickerDialogs.showYearMonthPickerRange(context, 1970, startYearIndex, startMonthIndex,
				startYear, startMonth, (yearIndex, monthIndex, selectedYear, selectedMonth) -> {
					applyStartDate(yearIndex, monthIndex, selectedYear, selectedMonth);
				});
	}

	/**
	 * While endDate is set, a start month for which DateUtils.isBeforeMonth(selected, endDate) is
	 * true is refused. The stored text joins year and month with "-", e.g. "2018" and "09" give
	 * "2018-09".
	 */
	private void applyStartDate(int yearIndex, int monthIndex, String selectedYear, String selectedMonth) {
		// Validate start date against end date
		if (!StringUtils.isBlank(endDate)
				&& DateUtils.isBeforeMonth(selectedYear + "-" + selectedMonth, endDate)) {
			// On refusal only the toast happens, so the previous start date, seeds and picker
			// positions all stay; with no end date yet no check runs.
			ToastUtils.show("在校时间不得晚于离校时间");
			return;
		}

		startYearIndex = yearIndex;
		startMonthIndex = monthIndex;
		startDate = selectedYear + "-" + selectedMonth;
		startYear = selectedYear;
		startMonth = selectedMonth;

		binding.tvStartTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvStartTime.setText(startDate);
	}

	private void pickEndDate(View v) {
		PickerDialogs.showYearMonthPickerRange(context, 1970, endYearIndex, endMonthIndex,
				endYear, endMonth, (yearIndex, monthIndex, selectedYear, selectedMonth) -> {
					applyEndDate(yearIndex, monthIndex, selectedYear, selectedMonth);
				});
	}

	private void applyEndDate(int yearIndex, int monthIndex, String selectedYear, String selectedMonth) {
		// Validate end date against start date
		if (!StringUtils.isBlank(startDate)
				&& DateUtils.isBeforeMonth(startDate, selectedYear + "-" + selectedMonth)) {
			// Same check with the arguments swapped: isBeforeMonth(startDate, selected) being true
			// refuses the end month and keeps the old values.
			ToastUtils.show("离校时间不得早于在校时间");
			return;
		}

		endYearIndex = yearIndex;
		endMonthIndex = monthIndex;
		endDate = selectedYear + "-" + selectedMonth;
		endYear = selectedYear;
		endMonth = selectedMonth;

		binding.tvEndTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvEndTime.setText(endDate);
	}

	// ==================== Education Level Selection ====================

	private void pickEduLevel(View v) {
		PickerHelper.showEducationPicker(context, eduIndexFirst, eduIndexSecond,
				(indexFirst, indexSecond, levelName, formName) -> {
					applyEduLevel(indexFirst, indexSecond, levelName, formName);
				});
	}

	private void applyEduLevel(int indexFirst, int indexSecond, String levelName, String formName) {
		eduIndexFirst = indexFirst;
		eduIndexSecond = indexSecond;
		// The level name becomes its code in dictionary 1009, the same dictionary
		// showExperienceDetail uses to turn the code back into text.
		eduCode = DictionaryCache.getInstance(context).getCode(levelName, 1009);

		// Set full-time type
		if (StringUtils.isBlank(formName)) {
			fullTimeType = 0;
		} else {
			fullTimeType = "全日制".equals(formName) ? 1 : 2;
		}

		binding.tvEducation.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		// Shows the level alone when the form is blank, otherwise "level/form", e.g. form "全日制"
		// ends the label in "/全日制".
		binding.tvEducation.setText(levelName + (StringUtils.isBlank(formName) ? "" : "/" + formName));
	}

	// ==================== CRUD Operations ====================

	private void saveExperience(Object object) throws Exception {
		if (validateForm()) {
			ReqModifyEduExperience reqModifyEduExperience = new ReqModifyEduExperience();

			// experienceId stays -1 in add mode, so the id is set only when editing and one
			// presenter call serves both cases.
			if (-1 != experienceId) {
				reqModifyEduExperience.setUserPersonalEduExperienceId(experienceId);
			}

			// Both dates are parsed with the "yyyy-MM" pattern and sent as epoch milliseconds;
			// validateForm has already ensured neither is blank.
			reqModifyEduExperience.setEduStartTime(DateUtils.parseDate(startDate, "yyyy-MM").getTime());
			reqModifyEduExperience.setEduEndTime(DateUtils.parseDate(endDate, "yyyy-MM").getTime());
			reqModifyEduExperience.setFullTimeType(fullTimeType);
			reqModifyEduExperience.setEdu(eduCode);
			reqModifyEduExperience.setMajorName(majorName);
			reqModifyEduExperience.setSchoolName(schoolName);

			presenter.modifyEduExperience(reqModifyEduExperience);
		}
	}

	private void deleteExperience(Object object) throws Exception {
		// Sends experienceId as it stands; initView hides the delete button in add mode, and
		// showExperienceDetail shows it in edit mode.
		ReqDelEduExperience reqDelEduExperience = new ReqDelEduExperience();
		reqDelEduExperience.setEduExperienceId(experienceId);
		presenter.deleteEduExperience(reqDelEduExperience);
	}

	// ==================== Validation ====================

	public final boolean validateForm() {
		if (StringUtils.isBlank(schoolName)) {
			ToastUtils.show("请填写学校名称");
			return false;
		}

		if (StringUtils.isBlank(majorName)) {
			ToastUtils.show("请填写专业名称");
			return false;
		}

		// -1 in either means nothing was picked or loaded; applyEduLevel only ever stores 0, 1 or
		// 2 for the type.
		if (fullTimeType == -1 || eduCode == -1) {
			ToastUtils.show("请选择学历");
			return false;
		}

		if (StringUtils.isBlank(startDate)) {
			ToastUtils.show("请选择在校时间");
			return false;
		}

		if (StringUtils.isBlank(endDate)) {
			ToastUtils.show("请选择离校时间");
			return false;
		}

		return true;
	}

	// ==================== Callbacks ====================

	@Override
	public void showExperienceDetail(RespExperienceDetail respExperienceDetail) {
		binding.tvSave.setVisibility(View.VISIBLE);
		binding.tvDel.setVisibility(View.VISIBLE);

		// Populate form with existing data
		RespExperienceDetail.EduExperienceBean eduExperienceBean = respExperienceDetail.getEduExperienceVo();

		// Start date
		startDate = DateUtils.formatTime(eduExperienceBean.getEduStartTime(), "yyyy-MM");
		// Year and month seed the picker; Calendar months count from 0, hence the +1, so a March
		// date gives "3".
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTimeInMillis(eduExperienceBean.getEduStartTime());
		startYear = String.valueOf(calendarStart.get(Calendar.YEAR));
		startMonth = String.valueOf(calendarStart.get(Calendar.MONTH) + 1);

		binding.tvStartTime.setText(startDate);
		binding.tvStartTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));

		// End date
		endDate = DateUtils.formatTime(eduExperienceBean.getEduEndTime(), "yyyy-MM");
		Calendar calendarEnd = Calendar.getInstance();
		calendarEnd.setTimeInMillis(eduExperienceBean.getEduEndTime());
		endYear = String.valueOf(calendarEnd.get(Calendar.YEAR));
		endMonth = String.valueOf(calendarEnd.get(Calendar.MONTH) + 1);

		binding.tvEndTime.setText(endDate);
		binding.tvEndTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));

		// School and major
		schoolName = eduExperienceBean.getSchoolName();
		// setText fires the text watcher, which stores the same value into schoolName again; the
		// same holds for majorName below.
		binding.etSchoolName.setText(schoolName);

		majorName = eduExperienceBean.getMajorName();
		binding.etSpecializedName.setText(majorName);

		// Education level
		eduCode = eduExperienceBean.getEdu();
		fullTimeType = eduExperienceBean.getFullTimeType();
		String fullTimeTypeName = "";
		// Any type other than 1 or 2 leaves the name empty, so the label shows the level text
		// alone.
		switch (eduExperienceBean.getFullTimeType()) {
			case 1:
				fullTimeTypeName = "全日制";
				break;
			case 2:
				fullTimeTypeName = "非全日制";
				break;
		}

		binding.tvEducation.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvEducation.setText(DictionaryCache.getInstance(context).getText(eduCode, 1009) +
				("".equals(fullTimeTypeName) ? "" : "/" + fullTimeTypeName));
	}

	@Override
	public void onLoadStart() {
		// Shows the success toast, posts CvUpdate and InfoUpdate on the default EventBus, then
		// closes the screen.
		ToastUtils.show("修改成功");
		EventBus.getDefault().post(new CvUpdate());
		EventBus.getDefault().post(new InfoUpdate());
		finish();
	}

	@Override
	public void onLoadEnd() {
		// Unlike onLoadStart, posts only CvUpdate before closing.
		ToastUtils.show("删除成功");
		EventBus.getDefault().post(new CvUpdate());
		finish();
	}
}
