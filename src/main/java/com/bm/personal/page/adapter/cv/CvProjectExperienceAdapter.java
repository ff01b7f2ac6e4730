/*
 * Shows each project-experience entry as one line of project name and year.month start-end range
 * joined by " | ", followed by a separate description.
 */
package com.bm.personal.page.adapter.cv;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;

import java.util.List;

public class CvProjectExperienceAdapter extends BaseQuickAdapter<RespCvDetail.ProjectExperienceBean, BaseViewHolder> {
    public CvProjectExperienceAdapter(@Nullable List<RespCvDetail.ProjectExperienceBean> data) {
        super(R.layout.item_personal_project_experience, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespCvDetail.ProjectExperienceBean item) {
        // The start and end strings are parsed with Long.parseLong before formatting, so each must
        // hold a numeric timestamp.
        helper.setText(R.id.tv_project, item.getName() + " | " + DateUtils.formatTime(Long.parseLong(item.getProjectStartTime()), "yyyy.MM") + " - " +
                DateUtils.formatTime(Long.parseLong(item.getProjectEndTime()), "yyyy.MM"));
        helper.setText(R.id.tv_project_summary, item.getDescription());
    }
}
