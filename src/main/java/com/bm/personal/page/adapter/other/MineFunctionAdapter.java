/*
 * Binds each MineFunction to a menu row: a name from a string resource, an optional arrow, an
 * icon, an extra hint that appears only when it has text, and a block view switched on or off by a
 * flag.
 */
package com.bm.personal.page.adapter.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.util.StringUtils;
import com.bm.personal.R;
import com.bm.personal.data.MineFunction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MineFunctionAdapter extends BaseQuickAdapter<MineFunction, BaseViewHolder> {
    public MineFunctionAdapter(@Nullable List<MineFunction> data) {
        super(R.layout.item_personal_minefunction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFunction item) {
        helper.setText(R.id.tv_function_name, item.getNameResId());
        helper.setVisible(R.id.img_function_arrow, item.isHasArrow());
        helper.setImageResource(R.id.img_function_icon, item.getNormalIconResId());
        TextView tvExtraSummary = helper.getView(R.id.tv_extra_summary);

        // Both branches set visibility explicitly because recycled view holders keep the previous
        // item's state; GONE collapses the hint so it takes no space when StringUtils reports it
        // empty.
        if (StringUtils.isEmptyString(item.getExtraHint())) {
            tvExtraSummary.setVisibility(View.GONE);
        } else {
            tvExtraSummary.setVisibility(View.VISIBLE);
            tvExtraSummary.setText(item.getExtraHint());
        }

        // Also set on every bind, for the same recycling reason; GONE rather than INVISIBLE
        // removes the block from the layout.
        helper.getView(R.id.block).setVisibility(item.isHasBlock() ? View.VISIBLE : View.GONE);
    }
}
