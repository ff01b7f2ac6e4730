/*
 * Shows job-experience entries in a fixed item layout: company and industry joined by " | ", the
 * position, a year.month start-end range and a description. Each row's description gets dp_20 of
 * bottom padding, except the row that sits last.
 */
package com.bm.personal.page.adapter.cv;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ResourceHelper;
import app.util2.DateUtils;

import java.util.List;

public class BrowseJobExperienceAdapter extends BaseQuickAdapter<RespCvDetail.JobExperienceBean, BaseViewHolder> {

    public BrowseJobExperienceAdapter(@Nullable List<RespCvDetail.JobExperienceBean> data) {
        super(R.layout.item_personal_work_experience_model2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespCvDetail.JobExperienceBean item) {
        helper.setText(R.id.tv_company_industry, item.getCompanyName() + " | " + item.getIndustryTypeName());
        helper.setText(R.id.tv_position, item.getJobTypeThreeName());
        // Start and end times are strings holding numeric timestamps; Long.parseLong throws
        // NumberFormatException on a null or non-numeric value.
        helper.setText(R.id.tv_time, DateUtils.formatTime(Long.parseLong(item.getJobStartTime()), "yyyy.MM")
                + " - " + DateUtils.formatTime(Long.parseLong(item.getJobEndTime()), "yyyy.MM"));
        helper.setText(R.id.tv_position_summary, item.getDescription());
        TextView textView = helper.getView(R.id.tv_position_summary);
        // Only the item whose position equals getItemCount() - 1 gets zero padding; with 3 items,
        // positions 0 and 1 get dp_20 and position 2 gets 0.
        int paddingBottom = getItemPosition(item) == getItemCount() - 1 ? 0 : ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_20);
        textView.setPadding(0, 0, 0, paddingBottom);
    }
}
