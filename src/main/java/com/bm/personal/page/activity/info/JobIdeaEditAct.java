/*
 * Edits a job seeker's job intention: expected job type, industry, city, salary, work nature and
 * job category. initView copies the values passed in userPersonalVo into the activity's fields and
 * labels. initData wires each label to a picker or to the job type menu, and each picker callback
 * writes the chosen ids and indexes back into those same fields. Cities and industries are read
 * from local files first; only when that yields nothing does the presenter fetch them, calling
 * back showAllCities or showIndustries. The throttled save button runs checkInput, where zero
 * means unset, and sends every field in one ReqModifyUserInfo.
 */
package com.bm.personal.page.activity.info;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.ChangeExpectCity;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.databinding.ActPersonalJobideaEditBinding;

import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.DictionaryCache;
import app.util2.PickerDialogs;
import app.util2.PickerHelper;
import app.job.presenter.CityIndustryPresenter;
import app.view.job.IndustryView;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/jobIdeaEdit")
public class JobIdeaEditAct extends MVPBaseActivity<IndustryView, CityIndustryPresenter> implements IndustryView {

    /**
     * Set in getViewBinding; initView, initData and every picker callback read views through it,
     * so they rely on that call having run first.
     */
    public ActPersonalJobideaEditBinding binding;
    @Autowired(name = "userPersonalVo")
    public RespCvDetail.UserPersonalBean userPersonalVo;

    /**
     * Zero in any id, code or amount field below means not chosen yet: initView shows the
     * placeholder for it and checkInput refuses to save while a required one is still 0.
     */
    public int jobTypeOneId = 0;  // 期望工种大类
    public int jobTypeTwoId = 0;  // 期望工种中等
    public int jobTypeThreeId = 0;  // 期望工种小类
    public int industryTypeId = 0;  // 期望行业
    public String industryTypeName = "";  // 期望行业
    /**
     * Picker index fields start at -1 and are passed to the pickers as the preselected position.
     * They change only in picker callbacks, so values loaded in initView do not move them.
     */
    public int industryPickerIndex = -1;
    public int expectProvinceCode = 0;  // 省
    public int expectCityCode = 0;  // 期望城市
    public String expectCityName = "";  // 期望城市
    public int expectAreaCode = 0;  // 期望地区
    public int cityPickerIndex = -1, districtPickerIndex = -1, townPickerIndex = -1;
    public int jobNature = 0;  // 工作性质
    public int jobNaturePickerIndex = -1;
    public int minPay = 0;  // 最低薪资
    public int maxPay = 0;  // 最高薪资
    public int payType = 0;  // 期望薪资(薪资待遇)
    public int salaryPickerFirstIndex = -1, salaryPickerSecondIndex = -1, salaryPickerThirdIndex = -1;
    public int jobCategory = 0;  // 工种类型
    public int jobCategoryPickerIndex = -1;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalJobideaEditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Copies the "userPersonalVo" extra into userPersonalVo; initView reads that field, so it
        // depends on this having run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        RespCvDetail.UserPersonalBean cvBean = userPersonalVo;
        // With no bean, every field keeps its default of 0 or an empty string and no label text is
        // set here.
        if (cvBean != null) {
            jobTypeOneId = cvBean.getJobTypeOneId();  // 期望工种大类
            jobTypeTwoId = cvBean.getJobTypeTwoId();  // 期望工种中等
            jobTypeThreeId = cvBean.getJobTypeThreeId();  // 期望工种小类
            // The job label shows the third-level name only when all three levels are set; any
            // zero id falls back to the placeholder.
            if (jobTypeOneId != 0 && jobTypeTwoId != 0 && jobTypeThreeId != 0)
                binding.tvExpectJob.setText(cvBean.getJobTypeThreeName());
            else
                binding.tvExpectJob.setText("请选择");

            industryTypeName = cvBean.getIndustryTypeName();
            industryTypeId = cvBean.getIndustryTypeId();  // 期望行业
            if (industryTypeId != 0)
                binding.tvIndustryJob.setText(cvBean.getIndustryTypeName());
            else
                binding.tvIndustryJob.setText("请选择");

            expectProvinceCode = cvBean.getExpectProvinceCode();  // 省
            expectCityCode = cvBean.getExpectCityCode();  // 期望城市
            // The city name is kept because onIndustryFailed posts it together with expectCityCode
            // in ChangeExpectCity.
            expectCityName = cvBean.getExpectCity();
            expectAreaCode = cvBean.getExpectAreaCode();  // 期望地区
            // The label is built as province-city-area, for example names A, B and C give "A-B-C".
            // It needs all three codes to be non-zero.
            if (expectProvinceCode != 0 && expectCityCode != 0 && expectAreaCode != 0) {
                binding.tvCityJob.setText(cvBean.getExpectProvince() + "-" + cvBean.getExpectCity() + "-" + cvBean.getExpectArea());
            } else {
                binding.tvCityJob.setText("请选择");
            }

            minPay = cvBean.getMinPay();  // 最低薪资
            maxPay = cvBean.getMaxPay();  // 最高薪资
            payType = cvBean.getPayType();  // 期望薪资(薪资待遇)
            if (minPay != 0 && maxPay != 0 && payType != 0) {
                // The stored pay type code is turned into text with the argument 1005, the same
                // one the salary callback passes to getCode to turn text back into a code.
                String salaryDesc = DictionaryCache.getInstance(this).getText(payType, 1005);
                // Example: pay type text T with minPay 3000 and maxPay 5000 renders
                // "T/3000-5000元".
                binding.tvSalaryJob.setText(salaryDesc + "/" + minPay + "-" + maxPay + "元");
            } else {
                binding.tvSalaryJob.setText("请选择");
            }

            // Work nature and job category labels come from DictionaryCache lookups with 1003 and
            // 1001. Their pickers below take their values from string arrays instead.
            jobNature = cvBean.getJobNature();  // 工作性质
            if (jobNature != 0)
                binding.tvTypeJob.setText(DictionaryCache.getInstance(this).getText(jobNature, 1003));
            else
                binding.tvTypeJob.setText("请选择");

            jobCategory = cvBean.getJobCategory();  // 工种类型
            if (jobCategory != 0)
                binding.tvCategoryJob.setText(DictionaryCache.getInstance(this).getText(jobCategory, 1001));
            else
                binding.tvCategoryJob.setText("请选择");
        }
    }

    @Override
    public void initData() {
        binding.tvCategoryJob.setOnClickListener(v -> {
            // 工种类型
            showJobTypePicker();
        });

        // Opens the job type menu with the current three ids and request code 1002;
        // onActivityResult reads the result under that same code.
        binding.tvExpectJob.setOnClickListener(v -> {
            // 期望工种
            ARouter.getInstance()
                    .build("/company/jobTypeMenu")
                    .withInt("typeOneId", jobTypeOneId)
                    .withInt("typeTwoId", jobTypeTwoId)
                    .withInt("typeThreeId", jobTypeThreeId)
                    .navigation(this, 1002);
        });

        binding.tvCityJob.setOnClickListener(v -> {
            // 省市区
            List<RespAllCity> cityList = FileUtils2.readCityData();
            // The field is assigned even when the file data is null or empty; showAllCities then
            // overwrites it with the presenter's list before the picker opens.
            this.cityList = cityList;
            if (cityList != null && cityList.size() > 0) {
                showCityPicker();
            } else {
                presenter.loadAllCity();
            }
        });

        binding.tvIndustryJob.setOnClickListener(v -> {
            // 期望行业
            List<RespIndustry> list = FileUtils2.readIndustryData();
            // Same fallback as for cities: the local file first, then presenter.loadIndustries,
            // which ends in showIndustries.
            this.industryList = list;
            if (list != null && list.size() > 0) {
                showIndustryPicker();
            } else {
                presenter.loadIndustries();
            }
        });

        binding.tvSalaryJob.setOnClickListener(v -> {
            // 薪资要求
            PickerHelper.showSalaryPicker(JobIdeaEditAct.this, binding.tvSalaryJob,
                    salaryPickerFirstIndex, salaryPickerSecondIndex, salaryPickerThirdIndex,
                    (firstIndex, secondIndex, thirdIndex, payType, minSalary, maxSalary) -> {
                        // The three indexes are stored so the next opening starts on this choice.
                        // The minimum and maximum arrive as strings and are parsed to ints.
                        salaryPickerFirstIndex = firstIndex;
                        salaryPickerSecondIndex = secondIndex;
                        salaryPickerThirdIndex = thirdIndex;
                        minPay = Integer.parseInt(minSalary);
                        maxPay = Integer.parseInt(maxSalary);
                        // The lambda parameter payType shadows the field, so this.payType is
                        // needed. The picked text is mapped back to a code with the same 1005
                        // argument that initView uses for display.
                        this.payType = DictionaryCache.getInstance(this).getCode(payType, 1005);
                    });
        });

        binding.tvTypeJob.setOnClickListener(v -> {
            // 工作性质
            showJobNaturePicker();
        });

        // Save taps go through ThrottleUtil with an interval argument of 2, which limits repeated
        // submissions from quick taps.
        ThrottleUtil.throttleClick(binding.tvSave, 2, v -> {
            submitJobIdea(v);
        });
    }

    /**
     * The city tree the picker shows, set either from the local file or from showAllCities.
     */
    public List<RespAllCity> cityList;

    /**
     * 展示所有城市
     */
    @Override
    public void showAllCities(List<RespAllCity> list) {
        cityList = list;
        showCityPicker();
    }

    /**
     * 展示城市
     */
    public final void showCityPicker() {
        // Each pick stores the three picker indexes and writes the province, city and area ids
        // from the three levels. Only the middle level's name is kept as expectCityName.
        PickerHelper.showCityPicker(cityList, getContext(),
                cityPickerIndex, districtPickerIndex, townPickerIndex,
                (firstIndex, secondIndex, thirdIndex, city, district, town) -> {
                    cityPickerIndex = firstIndex;
                    districtPickerIndex = secondIndex;
                    townPickerIndex = thirdIndex;
                    binding.tvCityJob.setText(city.getAreaName() + "-" + district.getAreaName() + "-" + town.getAreaName());
                    expectProvinceCode = city.getAreaId();
                    expectCityCode = district.getAreaId();
                    expectCityName = district.getAreaName();
                    expectAreaCode = town.getAreaId();
                });
    }

    public List<PickerDialogs.PickerItem> jobTypeItems;

    /**
     * 展示工种
     */
    public final void showJobTypePicker() {
        // Items are built once from R.array.job_type and reused on later openings. Each entry must
        // have the form "label;value" with a numeric value, because the callback parses the value
        // with Integer.parseInt.
        if (jobTypeItems == null) {
            jobTypeItems = new ArrayList<>();
            String[] array = getResources().getStringArray(R.array.job_type);
            for (String s : array) {
                // An entry without ';' would make itemList[1] throw
                // ArrayIndexOutOfBoundsException.
                String[] itemList = s.split(";");
                jobTypeItems.add(new PickerDialogs.PickerItem(itemList[0], itemList[1]));
            }
        }
        PickerDialogs.showOptionPickerWithView(this, jobTypeItems, binding.tvCategoryJob, jobCategoryPickerIndex,
                (index, item) -> {
                    jobCategoryPickerIndex = index;
                    jobCategory = Integer.parseInt(item.getValue());
                });
    }

    public List<RespIndustry> industryList;
    public List<PickerDialogs.PickerItem> industryItems;

    /**
     * 展示所有行业
     */
    @Override
    public void showIndustries(List<RespIndustry> list) {
        industryList = list;
        showIndustryPicker();
    }

    /**
     * 展示行业
     */
    public final void showIndustryPicker() {
        // Unlike the string-array pickers, industry items are rebuilt on every call from
        // industryList. The list is cleared first so repeated openings do not append duplicates.
        if (industryItems == null)
            industryItems = new ArrayList<>();
        else
            industryItems.clear();
        // industryList must be non-null here. The click handler calls this only for a non-empty
        // list, and showIndustries assigns the list just before.
        for (RespIndustry respIndustry : industryList) {
            industryItems.add(new PickerDialogs.PickerItem(respIndustry.getName(), String.valueOf(respIndustry.getIndustryTypeId())));
        }
        PickerDialogs.showOptionPickerWithView(this, industryItems, binding.tvIndustryJob, industryPickerIndex,
                (index, item) -> {
                    industryPickerIndex = index;
                    // The label is kept as industryTypeName because the update request sends the
                    // name alongside the id.
                    industryTypeName = item.getLabel();
                    industryTypeId = Integer.parseInt(item.getValue());
                });
    }

    public List<PickerDialogs.PickerItem> workTypeItems;

    /**
     * 展示工作性质
     */
    public final void showJobNaturePicker() {
        // Built once from R.array.work_type with the same "label;value" entry format as the job
        // type picker.
        if (workTypeItems == null) {
            workTypeItems = new ArrayList<>();
            String[] array = getResources().getStringArray(R.array.work_type);
            for (String s : array) {
                String[] itemList = s.split(";");
                workTypeItems.add(new PickerDialogs.PickerItem(itemList[0], itemList[1]));
            }
        }
        PickerDialogs.showOptionPickerWithView(this, workTypeItems, binding.tvTypeJob, jobNaturePickerIndex,
                (index, item) -> {
                    jobNaturePickerIndex = index;
                    jobNature = Integer.parseInt(item.getValue());
                });
    }

    /**
     * 提交修改意向
     */
    private void submitJobIdea(Object v) throws Exception {
        // Nothing is sent unless checkInput passes. Numeric fields go into the request as decimal
        // strings, for example minPay 3000 becomes "3000".
        if (checkInput()) {
            ReqModifyUserInfo reqModifyUserInfo = new ReqModifyUserInfo();
            reqModifyUserInfo.setJobTypeOneId(String.valueOf(jobTypeOneId));
            reqModifyUserInfo.setJobTypeTwoId(String.valueOf(jobTypeTwoId));
            reqModifyUserInfo.setJobTypeThreeId(String.valueOf(jobTypeThreeId));
            reqModifyUserInfo.setIndustryTypeId(String.valueOf(industryTypeId));
            reqModifyUserInfo.setIndustryTypeName(industryTypeName);
            reqModifyUserInfo.setExpectProvinceCode(String.valueOf(expectProvinceCode));
            reqModifyUserInfo.setExpectCityCode(String.valueOf(expectCityCode));
            reqModifyUserInfo.setExpectAreaCode(String.valueOf(expectAreaCode));
            reqModifyUserInfo.setMaxPay(String.valueOf(maxPay));
            reqModifyUserInfo.setMinPay(String.valueOf(minPay));
            reqModifyUserInfo.setPayType(String.valueOf(payType));
            reqModifyUserInfo.setJobNature(String.valueOf(jobNature));
            reqModifyUserInfo.setJobCategory(String.valueOf(jobCategory));
            // The request is handed to the presenter; this method does not wait for or read a
            // result.
            presenter.updateUserInfo(reqModifyUserInfo);
        }
    }

    /**
     * 检查输入值是否正确
     */
    public final boolean checkInput() {
        // Checks run in form order and stop at the first missing value, so each tap shows at most
        // one toast.
        if (jobTypeOneId == 0 || jobTypeTwoId == 0 || jobTypeThreeId == 0) {
            ToastUtils.show("请选择期望职位");
            return false;
        }
        if (industryTypeId == 0) {
            ToastUtils.show("请选择期望行业");
            return false;
        }
        if (expectProvinceCode == 0 || expectCityCode == 0 || expectAreaCode == 0) {
            ToastUtils.show("请选择城市");
            return false;
        }
        if (minPay == 0 || maxPay == 0 || payType == 0) {
            ToastUtils.show("请选择薪资要求");
            return false;
        }
        if (jobNature == 0) {
            ToastUtils.show("请选择工作性质");
            return false;
        }
        if (jobCategory == 0) {
            ToastUtils.show("请选择工种类型");
            return false;
        }
        return true;
    }

    @Override
    public void onIndustryFailed() {
        // Posts InfoUpdate, plus the city code and name currently held in the fields, over
        // EventBus, then shows a hint dialog.
        EventBus.getDefault().post(new InfoUpdate());
        EventBus.getDefault().post(new ChangeExpectCity(expectCityCode, expectCityName));
        showHintWithCancel("信息已修改", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the job type menu result (request 1002) with RESULT_OK and non-null data is used; a
        // cancelled menu leaves the previous ids and label unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            binding.tvExpectJob.setText(data.getStringExtra("nameThree"));
            // Each id is read with -1 as the default when its extra is absent.
            jobTypeOneId = data.getIntExtra("typeOneId", -1);
            jobTypeTwoId = data.getIntExtra("typeTwoId", -1);
            jobTypeThreeId = data.getIntExtra("typeThreeId", -1);
        }
    }

}
