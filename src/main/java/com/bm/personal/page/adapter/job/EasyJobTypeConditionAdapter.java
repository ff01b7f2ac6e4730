/*
 * Renders each SmartJob category name as a tab whose look follows the item's selected flag.
 * Selected items get the selected colour, bold 18dp text, no top margin and a visible divider.
 * Other items get the normal colour, regular 14dp text, a dp_3 top margin and an invisible
 * divider. The adapter only reads the flag, so whoever changes a selection has to update the items
 * and notify the adapter.
 */
package com.bm.personal.page.adapter.job;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bm.personal.R;
import com.bm.personal.entity.SmartJob;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ResourceHelper;

import java.util.List;

public class EasyJobTypeConditionAdapter extends BaseQuickAdapter<SmartJob, BaseViewHolder> {

    public EasyJobTypeConditionAdapter(@Nullable List<SmartJob> data) {
        super(R.layout.item_personal_easyjobtype, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SmartJob smartJob) {
        TextView nameView = holder.getView(R.id.tv_name);
        View divider = holder.getView(R.id.divider);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) nameView.getLayoutParams();
        // Both branches set the same set of properties, so a recycled row never keeps the other
        // state's colour, margin, typeface, size or divider.
        if (smartJob.isSelected()) {
            nameView.setTextColor(ResourceHelper.getColor(getContext(), R.color.job_type_selected));
            divider.setBackgroundColor(ResourceHelper.getColor(getContext(), R.color.job_type_selected));
            // The margin is changed on the existing params object and reapplied with
            // setLayoutParams so the layout uses the new value.
            params.topMargin = 0;
            nameView.setLayoutParams(params);
            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            divider.setVisibility(View.VISIBLE);
        } else {
            nameView.setTextColor(ResourceHelper.getColor(getContext(), R.color.job_type_normal));
            divider.setBackgroundColor(ResourceHelper.getColor(getContext(), R.color.job_type_normal));
            params.topMargin = ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_3);
            nameView.setLayoutParams(params);
            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // INVISIBLE rather than GONE keeps the divider's space in the layout while hiding it.
            divider.setVisibility(View.INVISIBLE);
        }
        nameView.setText(smartJob.getCategoryName());
    }
}
