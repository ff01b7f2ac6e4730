/*
 * Displays a read-only list of welfare names, one tag per string, using the item_c_job_welfare_tag
 * layout. It has no selection or click handling of its own.
 */
package com.bm.company.page.adapter.job;

import androidx.annotation.Nullable;

import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * @descn 福利标签展示列表适配器
 */
public class JobWelfareShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public JobWelfareShowAdapter(@Nullable List<String> data) {
        super(R.layout.item_c_job_welfare_tag, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String welfareName) {
        holder.setText(R.id.tv_welfare_name, welfareName);
    }
}
