/*
 * Binds each SmartJob to an item_personal_smartjob row, sizing the row's root layout to a fifth of
 * the screen width and filling in its category label and icon.
 */
package com.bm.personal.page.adapter.job;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bm.personal.R;
import com.bm.personal.entity.SmartJob;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SmartJobAdapter extends BaseQuickAdapter<SmartJob, BaseViewHolder> {
    public SmartJobAdapter(@Nullable List<SmartJob> data) {
        super(R.layout.item_personal_smartjob, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartJob item) {
        ConstraintLayout csl = helper.getView(R.id.csl_smartjob_root);
        ViewGroup.LayoutParams lp = csl.getLayoutParams();
        // The width is recomputed on every bind from the current display metrics so five items fit
        // across the screen; integer division drops the remainder, e.g. 1080px and 1081px both
        // give 216px.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels / 5;
        csl.setLayoutParams(lp);

        helper.setText(R.id.tv_job, item.getCategoryName());
        helper.setImageResource(R.id.img_job, item.getIconRes());
    }
}
