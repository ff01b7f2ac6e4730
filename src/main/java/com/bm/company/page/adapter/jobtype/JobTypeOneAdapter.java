/*
 * Renders first-level job categories. Each row's name color, background and selected marker all
 * follow the item's selected flag. BaseQuickAdapter inflates item_c_job_type_one and calls convert
 * once per row.
 */
package com.bm.company.page.adapter.jobtype;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ResourceHelper;

import java.util.List;

public class JobTypeOneAdapter extends BaseQuickAdapter<RespAllJob, BaseViewHolder> {

    public JobTypeOneAdapter(@Nullable List<RespAllJob> data) {
        super(R.layout.item_c_job_type_one, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespAllJob item) {
        TextView nameText = helper.getView(R.id.tv_job_type_one_name);
        nameText.setText(item.getName());
        // Color, background and tag visibility are each set in both states, so a recycled row
        // never keeps another item's selected look.
        nameText.setTextColor(item.isSelected() ?
                ResourceHelper.getColor(getContext(), R.color.city_letter_selected_txt_color) :
                ResourceHelper.getColor(getContext(), R.color.city_letter_unselected_txt_color));
        helper.setBackgroundColor(R.id.csl_type_root, item.isSelected() ?
                ResourceHelper.getColor(getContext(), R.color.city_letter_selected) :
                ResourceHelper.getColor(getContext(), R.color.city_letter_unselected));
        helper.setVisible(R.id.selected_tag, item.isSelected());
    }
}
