/*
 * Binds welfare names into a BaseQuickAdapter list, one string per row, each written into
 * tv_welfare_name of the item_personal_job_welfare_tag layout.
 */
package com.bm.personal.page.adapter.job;

import androidx.annotation.Nullable;

import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JobWelfareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public JobWelfareAdapter(@Nullable List<String> data) {
    super(R.layout.item_personal_job_welfare_tag, data);
  }

  @Override
  public void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv_welfare_name, item);
  }
}
