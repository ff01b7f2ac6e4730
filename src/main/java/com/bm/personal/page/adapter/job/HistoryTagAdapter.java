/*
 * Shows each history search string unchanged in the item's tag text view, one row per string,
 * through BaseQuickAdapter's single-layout binding.
 */
package com.bm.personal.page.adapter.job;

import androidx.annotation.Nullable;

import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HistoryTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistoryTagAdapter(@Nullable List<String> list) {
        super(R.layout.item_personal_historytag, list);
    }

    @Override
    public void convert(BaseViewHolder holder, String tag) {
        holder.setText(R.id.tv_search_tag, tag);
    }
}
