/*
 * Binds a list of tag strings to rows of item_personal_jobtag. BaseQuickAdapter inflates a row for
 * each item, and convert fills it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

/**
 * Shows each tag of a job card message in tv_jobtag.
 */
public class ImJobTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImJobTagAdapter(@Nullable List<String> data) {
        super(R.layout.item_personal_jobtag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Rows are reused, so the text is set every time a row is bound.
        helper.setText(R.id.tv_jobtag, item);
    }
}
