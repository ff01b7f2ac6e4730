/*
 * Shows a job filter screen with four groups (expected salary, work type, experience, education),
 * each built from a string array whose entries read "name;code", and preselected from the int
 * codes the caller passed. Reset clears the adapter's selections and scrolls back to the top.
 * Confirm copies the adapter's selection map onto the launching intent as extras, returns it with
 * RESULT_OK and finishes the screen.
 */
package com.bm.personal.page.activity.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalConditionExtraBinding;
import com.bm.personal.entity.JobGroupCondition;
import com.bm.personal.page.adapter.job.ExtraConditionTypeGroupAdapter;

import timber.log.Timber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/personal/conditionExtra")
public class ConditionExtraAct extends BaseActivity {
    /**
     * Codes of the previous choices, passed to the adapter's setters; a field whose extra is
     * missing stays at the int default of 0.
     */
    @Autowired(name = "lastSalary")
    public int lastSalary;
    @Autowired(name = "lastJobType")
    public int lastJobType;
    @Autowired(name = "lastJobYear")
    public int lastJobYear;
    @Autowired(name = "lastEdu")
    public int lastEdu;
    public ActPersonalConditionExtraBinding binding;
    public Context context;
    public LinearLayoutManager layoutManager;
    public ExtraConditionTypeGroupAdapter groupAdapter;
    /**
     * Filled once by initGroups in the order salary, type, year, edu; the adapter shows them in
     * this order.
     */
    public final List<JobGroupCondition> groupList = new ArrayList<>();

    @Override
    public void initView() {
        initGroups();
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActPersonalConditionExtraBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        context = this;
        binding.resetText.setOnClickListener(this::onResetClicked);
        binding.confirmText.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Each array entry is split on ';' into a name and an integer code, so "A;3" gives name "A"
     * and code 3. An entry without ';' throws ArrayIndexOutOfBoundsException, and a code that is
     * not an integer throws NumberFormatException.
     */
    public final void initGroups() {
        layoutManager = new LinearLayoutManager(context);
        binding.typeValueRecycler.setLayoutManager(layoutManager);
        JobGroupCondition salary = new JobGroupCondition();
        salary.setGroupName("期望薪资");
        String[] salaryArr = getResources().getStringArray(R.array.salary_range);
        List<JobGroupCondition.ConditionInfo> salaryList = new ArrayList<>();
        for (String s : salaryArr) {
            JobGroupCondition.ConditionInfo salaryInfo = new JobGroupCondition.ConditionInfo();
            salaryInfo.setName(s.split(";")[0]);
            salaryInfo.setCode(Integer.parseInt(s.split(";")[1]));
            salaryList.add(salaryInfo);
        }
        salary.setConditionInfoList(salaryList);
        JobGroupCondition type = new JobGroupCondition();
        type.setGroupName("工作性质");
        String[] typeArr = getResources().getStringArray(R.array.work_type);
        List<JobGroupCondition.ConditionInfo> typeList = new ArrayList<>();
        // Only the work-type group gets an extra leading "不限" entry, with code 1, ahead of its
        // array entries.
        JobGroupCondition.ConditionInfo noLimitType = new JobGroupCondition.ConditionInfo();
        noLimitType.setName("不限");
        noLimitType.setCode(1);
        typeList.add(noLimitType);
        for (String s : typeArr) {
            JobGroupCondition.ConditionInfo typeInfo = new JobGroupCondition.ConditionInfo();
            typeInfo.setName(s.split(";")[0]);
            typeInfo.setCode(Integer.parseInt(s.split(";")[1]));
            typeList.add(typeInfo);
        }
        type.setConditionInfoList(typeList);
        JobGroupCondition year = new JobGroupCondition();
        year.setGroupName("工作经验");
        String[] yearArr = getResources().getStringArray(R.array.job_year);
        List<JobGroupCondition.ConditionInfo> yearList = new ArrayList<>();
        for (String s : yearArr) {
            JobGroupCondition.ConditionInfo yearInfo = new JobGroupCondition.ConditionInfo();
            yearInfo.setName(s.split(";")[0]);
            yearInfo.setCode(Integer.parseInt(s.split(";")[1]));
            yearList.add(yearInfo);
        }
        year.setConditionInfoList(yearList);
        JobGroupCondition edu = new JobGroupCondition();
        edu.setGroupName("学历要求");
        String[] eduArr = getResources().getStringArray(R.array.job_edu);
        List<JobGroupCondition.ConditionInfo> eduList = new ArrayList<>();
        for (String s : eduArr) {
            JobGroupCondition.ConditionInfo eduInfo = new JobGroupCondition.ConditionInfo();
            eduInfo.setName(s.split(";")[0]);
            eduInfo.setCode(Integer.parseInt(s.split(";")[1]));
            eduList.add(eduInfo);
        }
        edu.setConditionInfoList(eduList);
        groupList.add(salary);
        groupList.add(type);
        groupList.add(year);
        groupList.add(edu);
        // Each setter returns the adapter, which lets the four previous codes be chained in before
        // the adapter is attached.
        groupAdapter = new ExtraConditionTypeGroupAdapter(context, groupList).setSelectedType(lastJobType).setSelectedSalary(lastSalary)
                .setSelectedYear(lastJobYear).setSelectedEdu(lastEdu);
        binding.typeValueRecycler.setAdapter(groupAdapter);
    }

    private void onResetClicked(View view) {
        if (null != groupAdapter) {
            groupAdapter.resetSelections();
        }
        // Scrolls to the first group even when the adapter is not yet built.
        binding.typeValueRecycler.smoothScrollToPosition(0);
    }

    private void onConfirmClicked(View view) {
        if (null != groupAdapter) {
            // The map is raw: below, every key is cast to String and every value to Serializable,
            // so any other type throws ClassCastException.
            HashMap map = groupAdapter.getSelections();
            Timber.d("condition map = " + map.toString());
            // Returns every selected condition as an extra of the result intent.
            Intent intent = getIntent();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                intent.putExtra((String) entry.getKey(), (Serializable) entry.getValue());
            }
            setResult(Activity.RESULT_OK, intent);
            // The screen only finishes when the adapter exists; before initGroups has run, confirm
            // does nothing.
            finish();
        }
    }
}
