/*
 * Fills a BaseQuickAdapter list of job tag chips, writing each string into the tv_jobtag view of
 * the item_personal_jobtag layout.
 */
package com.bm.personal.page.adapter.job;

import androidx.annotation.Nullable;

import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JobTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  /**
   * The calling card adapters pass the job's status as this value.
   */
  public final int staffSizePos;

  public JobTagAdapter(@Nullable List<String> data, int staffSizePos) {
    super(R.layout.item_personal_jobtag, data);
    this.staffSizePos = staffSizePos;
  }

  @Override
  public void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv_jobtag, item);
  }
}
