/*
 * Fills rows of the item_cm_report layout from a list of RespReportList entries, writing each
 * entry's title and description into its two text views; the data list is handed to
 * BaseQuickAdapter through the constructor.
 */
package com.bm.commonutil.page.adapter;

import androidx.annotation.Nullable;

import com.bm.commonutil.R;
import com.bm.commonutil.entity.resp.global.RespReportList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<RespReportList, BaseViewHolder> {

    public ReportListAdapter(@Nullable List<RespReportList> data) {
        super(R.layout.item_cm_report, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RespReportList item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getDesc());
    }
}
