/*
 * Renders the letter index for the city list. Each LetterCity shows its name, and the "#" entry is
 * shown with the popular-cities label. Its selected flag drives the text colour, the visibility of
 * the selected marker and the row background. The adapter only reads the flag, so the caller
 * updates it and notifies the adapter.
 */
package com.bm.personal.page.adapter.job;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.personal.R;
import com.bm.personal.entity.LetterCity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ResourceHelper;

import java.util.List;

public class JobCityLetterAdapter extends BaseQuickAdapter<LetterCity, BaseViewHolder> {
    public JobCityLetterAdapter(@Nullable List<LetterCity> list) {
        super(R.layout.item_personal_jobcity_letter, list);
    }

    @Override
    public void convert(BaseViewHolder holder, LetterCity letterCity) {
        TextView nameText = holder.getView(R.id.tv_city_name);
        // "#" marks the popular cities entry
        nameText.setText("#".equals(letterCity.getName()) ? "热门城市" : letterCity.getName());
        // The selected flag is read for colour, marker and background in every bind, so a recycled
        // row never carries over an earlier highlight.
        nameText.setTextColor(
                letterCity.isSelected()
                        ? ResourceHelper.getColor(getContext(), R.color.city_letter_selected_txt_color)
                        : ResourceHelper.getColor(getContext(), R.color.city_letter_unselected_txt_color)
        );
        holder.setVisible(R.id.selected_tag, letterCity.isSelected());
        holder.setBackgroundColor(R.id.csl_letter_root, letterCity.isSelected() ? ResourceHelper.getColor(getContext(), R.color.city_letter_selected) : ResourceHelper.getColor(getContext(), R.color.city_letter_unselected));
    }
}
