/*
 * Lets the user add, edit or delete one work entry of a resume: company, job type, dates,
 * industry, salary and description. After ARouter fills modifyMode and experienceId, initView
 * either requests the stored entry or shows only save; showExperienceDetail loads a stored entry
 * into fields and views. The job type comes back from a separate screen through onActivityResult
 * under request code 1002. Industries come from FileUtils2 or, when that yields none, from the
 * presenter through showIndustries. Picker callbacks and text watchers keep the fields current,
 * and saveExperience copies them into one request once validateForm passes.
 */
package com.bm.personal.page.activity.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.view.base.BaseTextWatcher;
import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.DateUtils;
import app.util2.DictionaryCache;
import app.util2.EmojiLengthFilter;
import app.util2.PickerDialogs;
import app.util2.PickerHelper;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.resume.presenter.WorkExperiencePresenter;
import app.view.resume.ExperienceIndustryView;
import com.bm.commonutil.entity.req.personal.ReqDelWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyWorkExperience;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.CvUpdate;
import com.bm.personal.databinding.ActPersonalWorkExperienceEditBinding;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Work Experience Edit Activity
 * Allows users to add, edit, and delete work experiences
 */
@Route(path = "/personal/workExperience")
public class WorkExperienceEditAct extends MVPBaseActivity<ExperienceIndustryView, WorkExperiencePresenter>
		implements ExperienceIndustryView {

	/**
	 * Set in initData; color and dictionary lookups read it, so they need initData to have run.
	 */
	public Context context;
	public ActPersonalWorkExperienceEditBinding binding;

	// Mode and IDs
	@Autowired(name = "isModify")
	public boolean modifyMode;
	/**
	 * Stays -1 when the extra is absent; saveExperience sends the id only when it differs from -1.
	 */
	@Autowired(name = "experienceId")
	public int experienceId = -1;

	// Industry variables
	public List<RespIndustry> industries;
	/**
	 * Rebuilt from industries on each showIndustryPicker call; each row pairs a name with its type
	 * id as text, which applyIndustry parses back.
	 */
	public List<PickerDialogs.PickerItem> industryItems;
	/**
	 * 0 means no industry chosen and fails validateForm; industryIndex stays -1 until a pick, and
	 * showExperienceDetail does not set it.
	 */
	public int industryTypeId = 0;
	public int industryIndex = -1;

	// Position/Job type variables
	public int jobTypeOneId = 0;
	/**
	 * The three job type ids come from the loaded entry or the job type screen; validateForm needs
	 * all three non-zero.
	 */
	public int jobTypeTwoId = 0;
	public int jobTypeThreeId = 0;

	// Date variables
	public String startDate;
	/**
	 * Starting year and month for the year-month picker, kept as "2010" and an empty month until a
	 * pick is accepted or an entry loads.
	 */
	public String startYear = "2010";
	public String startMonth = "";
	public int startYearIndex = -1;
	public int startMonthIndex = -1;

	public String endDate;
	public String endYear = "2010";
	public String endMonth = "";
	public int endYearIndex = -1;
	public int endMonthIndex = -1;

	// Company and description
	public String companyName;
	public String jobDescription;

	// Salary variables
	public int minPay = 0;
	/**
	 * minPay, maxPay and payType (a dictionary 1005 code) all use 0 for unset, and validateForm
	 * rejects any of them at 0.
	 */
	public int maxPay = 0;
	public int payType = 0;
	public int salaryIndexFirst = -1;
	/**
	 * Salary picker column positions, passed back so it reopens on the last choice;
	 * showExperienceDetail leaves them at -1.
	 */
	public int salaryIndexSecond = -1;
	public int salaryIndexThird = -1;

	@Override
	public ViewBinding getViewBinding() {
		binding = ActPersonalWorkExperienceEditBinding.inflate(getLayoutInflater());
		return binding;
	}

	@Override
	public void handleIntent(Intent intent) {
		// initView branches on modifyMode, so this injection has to run before it.
		ARouter.getInstance().inject(this);
	}

	@Override
	public void initView() {
		if (modifyMode) {
			ReqExperienceDetail reqExperienceDetail = new ReqExperienceDetail();
			reqExperienceDetail.setExperienceId(experienceId);
			// Type 1 is sent for work entries, while StudyExperienceEditAct sends 3.
			reqExperienceDetail.setExperienceType(1);
			presenter.loadWorkExperience(reqExperienceDetail);
		} else {
			binding.tvSave.setVisibility(View.VISIBLE);
			binding.tvDel.setVisibility(View.GONE);
		}
	}

	@Override
	public void initData() {
		context = this;

		// Set text filters
		binding.etCompanyName.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
		binding.etWorkSummary.setFilters(new InputFilter[]{new EmojiLengthFilter(1000)});

		ViewUtils.disableParentInterceptTouch(binding.etWorkSummary);

		// Setup delete button
		binding.tvDel.setVisibility(modifyMode ? View.VISIBLE : View.GONE);
		ThrottleUtil.throttleClick(binding.tvDel, 2, this::deleteExperience);

		// Industry picker
		binding.tvIndustry.setOnClickListener(this::loadIndustries);

		// Date pickers
		binding.tvInjobTime.setOnClickListener(this::pickStartDate);
		binding.tvOutjobTime.setOnClickListener(this::pickEndDate);

		// Save button
		ThrottleUtil.throttleClick(binding.tvSave, 2, this::saveExperience);

		// Salary picker
		binding.tvSalary.setOnClickListener(this::pickSalary);

		// Text watchers
		binding.etWorkSummary.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				// Runs on every edit, including the setText in showExperienceDetail, which is the
				// only way jobDescription receives the loaded text.
				jobDescription = editable.toString();
			}
		});
		binding.etCompanyName.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				companyName = editable.toString();
			}
		});

		// Position type picker
		binding.tvPositionType.setOnClickListener(this::openJobTypeMenu);
	}

	// ==================== Position/Job Type Selection ====================

	private void openJobTypeMenu(View v) {
		// Seeds the job type screen with the current ids; its reply reaches onActivityResult only
		// because both sides use request code 1002.
		ARouter.getInstance().build("/company/jobTypeMenu")
				.withInt("typeOneId", jobTypeOneId)
				.withInt("typeTwoId", jobTypeTwoId)
				.withInt("typeThreeId", jobTypeThreeId)
				.navigation(this, 1002);
	}

	// ==================== Industry Selection ====================

	private void loadIndustries(View v) {
		// File data is read again on each tap; only a null or empty result asks the presenter,
		// whose reply arrives in showIndustries.
		industries = FileUtils2.readIndustryData();
		if (industries != null && industries.size() > 0) {
			showIndustryPicker();
		} else {
			presenter.loadIndustries();
		}
	}

	public final void showIndustryPicker() {
		// Reuses one list and clears it first, so repeated opens do not stack duplicate rows.
		if (industryItems == null) {
			industryItems = new ArrayList<>();
		} else {
			industryItems.clear();
		}

		for (RespIndustry industry : industries) {
			// Each row shows the name and carries the type id as text, e.g. id 12 becomes the
			// value "12".
			industryItems.add(new PickerDialogs.PickerItem(industry.getName(),
					String.valueOf(industry.getIndustryTypeId())));
		}

		PickerDialogs.showOptionPickerWithView(
				this,
				industryItems,
				binding.tvIndustry,
				industryIndex,
				(index, item) -> applyIndustry(index, item)
		);
	}

	private void applyIndustry(int index, PickerDialogs.PickerItem item) {
		industryIndex = index;
		binding.tvIndustry.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		// Parses the id text back, e.g. value "12" gives industryTypeId 12.
		industryTypeId = Integer.parseInt(item.getValue());
	}

	// ==================== Date Selection ====================

	private void pickStartDate(View v) {
		// Opens a picker from 1970 on the last accepted positions and values; applyStartDate can
		// still refuse the choice.
		PickerDialogs.showYearMonthPickerRange(this, 1970, startYearIndex, startMonthIndex,
				startYear, startMonth, (yearIndex, monthIndex, selectedYear, selectedMonth) -> {
					applyStartDate(yearIndex, monthIndex, selectedYear, selectedMonth);
				});
	}

	private void applyStartDate(int yearIndex, int monthIndex, String selectedYear, String selectedMonth) {
		// Validate start date against end date
		if (!StringUtils.isBlank(endDate)
				&& DateUtils.isBeforeMonth(selectedYear + "-" + selectedMonth, endDate)) {
			// While endDate is set, a start month for which isBeforeMonth(selected, endDate) is
			// true is refused with this toast, and every field keeps its old value.
			ToastUtils.show("在职时间不得晚于离职时间");
			return;
		}

		// Positions, text and picker seeds change together so the picker reopens on this choice,
		// e.g. "2018" and "09" give startDate "2018-09".
		startYearIndex = yearIndex;
		startMonthIndex = monthIndex;
		startDate = selectedYear + "-" + selectedMonth;
		startYear = selectedYear;
		startMonth = selectedMonth;

		binding.tvInjobTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvInjobTime.setText(startDate);
	}

	private void pickEndDate(View v) {
		PickerDialogs.showYearMonthPickerRange(this, 1970, endYearIndex, endMonthIndex,
				endYear, endMonth, (yearIndex, monthIndex, selectedYear, selectedMonth) -> {
					applyEndDate(yearIndex, monthIndex, selectedYear, selectedMonth);
				});
	}

	private void applyEndDate(int yearIndex, int monthIndex, String selectedYear, String selectedMonth) {
		// Validate end date against start date
		if (!StringUtils.isBlank(startDate)
				&& DateUtils.isBeforeMonth(startDate, selectedYear + "-" + selectedMonth)) {
			// Same check with the arguments swapped: isBeforeMonth(startDate, selected) being true
			// refuses the end month.
			ToastUtils.show("离职时间不得早于在职时间");
			return;
		}

		endYearIndex = yearIndex;
		endMonthIndex = monthIndex;
		endDate = selectedYear + "-" + selectedMonth;
		endYear = selectedYear;
		endMonth = selectedMonth;

		binding.tvOutjobTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvOutjobTime.setText(endDate);
	}

	// ==================== Salary Selection ====================

	private void pickSalary(View v) {
		PickerHelper.showSalaryPicker(
				this,
				binding.tvSalary,
				salaryIndexFirst,
				salaryIndexSecond,
				salaryIndexThird,
				(indexFirst, indexSecond, indexThird, unitName, minValue, maxValue) -> {
					// The values arrive as strings; applySalary parses the two amounts and maps
					// the unit name to a code.
					applySalary(indexFirst, indexSecond, indexThird, unitName, minValue, maxValue);
				}
		);
	}

	private void applySalary(int indexFirst, int indexSecond, int indexThird, String unitName, String minValue, String maxValue) {
		salaryIndexFirst = indexFirst;
		salaryIndexSecond = indexSecond;
		salaryIndexThird = indexThird;
		// Integer.parseInt needs both values to be plain integer text, e.g. "5000" gives 5000.
		minPay = Integer.parseInt(minValue);
		maxPay = Integer.parseInt(maxValue);
		// Uses dictionary 1005, the same one showExperienceDetail uses to turn payType back into a
		// label.
		payType = DictionaryCache.getInstance(context).getCode(unitName, 1005);
	}

	// ==================== CRUD Operations ====================

	private void saveExperience(Object object) throws Exception {
		if (validateForm()) {
			ReqModifyWorkExperience reqModifyWorkExperience = new ReqModifyWorkExperience();

			// experienceId stays -1 in add mode, so the id is set only when editing and one
			// presenter call serves both cases.
			if (-1 != experienceId) {
				reqModifyWorkExperience.setUserPersonalJobExperienceId(experienceId);
			}

			reqModifyWorkExperience.setCompanyName(companyName);
			reqModifyWorkExperience.setJobTypeOneId(jobTypeOneId);
			reqModifyWorkExperience.setJobTypeTwoId(jobTypeTwoId);
			reqModifyWorkExperience.setJobTypeThreeId(jobTypeThreeId);
			reqModifyWorkExperience.setIndustryTypeId(industryTypeId);
			reqModifyWorkExperience.setMaxPay(maxPay);
			reqModifyWorkExperience.setMinPay(minPay);
			reqModifyWorkExperience.setPayType(payType);
			reqModifyWorkExperience.setDescription(jobDescription);
			// Dates are parsed with the "yyyy-MM" pattern and sent as epoch milliseconds;
			// validateForm has already ensured neither is blank.
			reqModifyWorkExperience.setJobStartTime(DateUtils.parseDate(startDate, "yyyy-MM").getTime());
			reqModifyWorkExperience.setJobEndTime(DateUtils.parseDate(endDate, "yyyy-MM").getTime());

			presenter.modifyWorkExperience(reqModifyWorkExperience);
		}
	}

	private void deleteExperience(Object object) throws Exception {
		ReqDelWorkExperience reqDelWorkExperience = new ReqDelWorkExperience();
		// Sends experienceId as injected; in add mode initData hides the delete button.
		reqDelWorkExperience.setJobExperienceId(experienceId);
		presenter.deleteWorkExperience(reqDelWorkExperience);
	}

	// ==================== Validation ====================

	public final boolean validateForm() {
		if (StringUtils.isBlank(companyName)) {
			ToastUtils.show("请填写公司名称");
			return false;
		}
		if (jobTypeOneId == 0 || jobTypeTwoId == 0 || jobTypeThreeId == 0) {
			ToastUtils.show("请选择职位");
			return false;
		}
		if (StringUtils.isBlank(startDate)) {
			ToastUtils.show("请选择在职时间");
			return false;
		}
		if (StringUtils.isBlank(endDate)) {
			ToastUtils.show("请选择离职时间");
			return false;
		}
		if (industryTypeId == 0) {
			ToastUtils.show("请选择所属行业");
			return false;
		}
		// Salary counts as chosen only when both amounts and the unit code are non-zero.
		if (minPay == 0 || maxPay == 0 || payType == 0) {
			ToastUtils.show("请选择薪资");
			return false;
		}
		if (StringUtils.isBlank(jobDescription)) {
			ToastUtils.show("请填写工作描述");
			return false;
		}
		return true;
	}

	// ==================== Callbacks ====================

	@Override
	public void showIndustries(List<RespIndustry> industries) {
		// Keeps the presenter's list and opens the picker at once; the next tap reads the file
		// again before falling back to the presenter.
		this.industries = industries;
		showIndustryPicker();
	}

	@Override
	public void showExperienceDetail(RespExperienceDetail respExperienceDetail) {
		binding.tvSave.setVisibility(View.VISIBLE);
		binding.tvDel.setVisibility(View.VISIBLE);

		// Populate form with existing data
		RespExperienceDetail.JobExperienceBean jobExperienceBean = respExperienceDetail.getJobExperienceVo();

		// A missing work bean shows a toast and closes the screen before any field or view
		// changes.
		if (jobExperienceBean == null) {
			ToastUtils.show("数据出错");
			finish();
			return;
		}

		// Company name
		companyName = jobExperienceBean.getCompanyName();
		binding.etCompanyName.setText(companyName);

		// Position/Job type
		jobTypeOneId = jobExperienceBean.getJobTypeOneId();
		jobTypeTwoId = jobExperienceBean.getJobTypeTwoId();
		jobTypeThreeId = jobExperienceBean.getJobTypeThreeId();
		binding.tvPositionType.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvPositionType.setText(jobExperienceBean.getJobTypeThreeName());

		// Start date
		startDate = DateUtils.formatTime(jobExperienceBean.getJobStartTime(), "yyyy-MM");
		// Year and month seed the picker; Calendar months count from 0, hence the +1, so a March
		// date gives "3".
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTimeInMillis(jobExperienceBean.getJobStartTime());
		startYear = String.valueOf(calendarStart.get(Calendar.YEAR));
		startMonth = String.valueOf(calendarStart.get(Calendar.MONTH) + 1);

		binding.tvInjobTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvInjobTime.setText(startDate);

		// End date
		endDate = DateUtils.formatTime(jobExperienceBean.getJobEndTime(), "yyyy-MM");
		Calendar calendarEnd = Calendar.getInstance();
		calendarEnd.setTimeInMillis(jobExperienceBean.getJobEndTime());
		endYear = String.valueOf(calendarEnd.get(Calendar.YEAR));
		endMonth = String.valueOf(calendarEnd.get(Calendar.MONTH) + 1);

		binding.tvOutjobTime.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvOutjobTime.setText(endDate);

		// Industry
		industryTypeId = jobExperienceBean.getIndustryTypeId();
		binding.tvIndustry.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		binding.tvIndustry.setText(jobExperienceBean.getIndustryTypeName());

		// Description
		binding.etWorkSummary.setText(jobExperienceBean.getDescription());

		// Salary
		payType = jobExperienceBean.getPayType();
		minPay = jobExperienceBean.getMinPay();
		maxPay = jobExperienceBean.getMaxPay();
		binding.tvSalary.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
		// Builds "unit/min-max元" from dictionary 1005, e.g. minPay 5000 and maxPay 8000 end in
		// "/5000-8000元".
		binding.tvSalary.setText(DictionaryCache.getInstance(context).getText(payType, 1005)
				+ "/" + minPay + "-" + maxPay + "元");
	}

	@Override
	public void onLoadStart() {
		// Unlike the education screen, posts only CvUpdate before closing.
		ToastUtils.show("修改成功");
		EventBus.getDefault().post(new CvUpdate());
		finish();
	}

	@Override
	public void onLoadEnd() {
		ToastUtils.show("删除成功");
		EventBus.getDefault().post(new CvUpdate());
		finish();
	}

	// ==================== Activity Result ====================

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1002
				&& resultCode == Activity.RESULT_OK && data != null) {
			binding.tvPositionType.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
			binding.tvPositionType.setText(data.getStringExtra("nameThree"));
			jobTypeOneId = data.getIntExtra("typeOneId", -1);
			jobTypeTwoId = data.getIntExtra("typeTwoId", -1);
			jobTypeThreeId = data.getIntExtra("typeThreeId", -1);
		}
	}
}
