/*
 * Shows each job-experience entry as one line of company, industry, position and year.month
 * start-end range joined by " | ", followed by a separate description line.
 */
package com.bm.personal.page.adapter.cv;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;

import java.util.List;

public class CvJobExperienceAdapter extends BaseQuickAdapter<RespCvDetail.JobExperienceBean, BaseViewHolder> {


    public CvJobExperienceAdapter(@Nullable List<RespCvDetail.JobExperienceBean> data) {
        super(R.layout.item_personal_work_experience, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespCvDetail.JobExperienceBean item) {
        // Both times are numeric strings parsed with Long.parseLong, so a null or non-numeric
        // value throws while binding.
        helper.setText(R.id.tv_work, item.getCompanyName() + " | " + item.getIndustryTypeName() + " | " + item.getJobTypeThreeName() + " | "
                + DateUtils.formatTime(Long.parseLong(item.getJobStartTime()), "yyyy.MM") + " - " +
                DateUtils.formatTime(Long.parseLong(item.getJobEndTime()), "yyyy.MM"));
        helper.setText(R.id.tv_work_summary, item.getDescription());
    }
}
