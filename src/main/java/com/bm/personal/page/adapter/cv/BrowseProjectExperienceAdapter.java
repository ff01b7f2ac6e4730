/*
 * Shows project-experience entries as a project name, a year.month start-end range and a
 * description. Every row except the last gets dp_20 of bottom padding under its description.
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

public class BrowseProjectExperienceAdapter extends BaseQuickAdapter<RespCvDetail.ProjectExperienceBean, BaseViewHolder> {

    public BrowseProjectExperienceAdapter(@Nullable List<RespCvDetail.ProjectExperienceBean> data) {
        super(R.layout.item_personal_project_experience_model2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespCvDetail.ProjectExperienceBean item) {
        helper.setText(R.id.tv_project_name, item.getName());
        // Both times are numeric strings parsed with Long.parseLong, which throws on a null or
        // non-numeric value.
        helper.setText(R.id.tv_project_time, DateUtils.formatTime(Long.parseLong(item.getProjectStartTime()), "yyyy.MM")
                + " - " + DateUtils.formatTime(Long.parseLong(item.getProjectEndTime()), "yyyy.MM"));
        helper.setText(R.id.tv_position_summary, item.getDescription());
        TextView textView = helper.getView(R.id.tv_position_summary);
        // The padding is recomputed on every bind, so a view recycled from the last row into a
        // middle row gets its spacing back.
        int paddingBottom = getItemPosition(item) == getItemCount() - 1 ? 0 : ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_20);
        textView.setPadding(0, 0, 0, paddingBottom);
    }
}
