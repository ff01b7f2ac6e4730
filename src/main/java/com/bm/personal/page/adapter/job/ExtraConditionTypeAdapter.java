/*
 * Draws the outer type list of a condition picker, where each TypeName's isSelected flag drives
 * its styling. Selected rows get red text, a white background and a visible selected tag. Other
 * rows get dark text, a gray background and a hidden tag.
 */
package com.bm.personal.page.adapter.job;

import android.graphics.Color;
import android.widget.TextView;

import com.bm.personal.R;
import com.bm.personal.entity.TypeName;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 某些条件的外层类目adapter
 */
public class ExtraConditionTypeAdapter extends BaseQuickAdapter<TypeName, BaseViewHolder> {

    public ExtraConditionTypeAdapter(List<TypeName> data) {
        super(R.layout.item_personal_extracondition_type, data);
    }

    /**
     * Scans the data in order and returns the index of the first selected item, or -1 when none is
     * selected or the list is empty.
     */
    public int getSelectedIndex(){
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).isSelected()){
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeName typeName) {
        //修改内层item展示的文本信息
        TextView tvName = holder.getView(R.id.tv_type_name);
        tvName.setText(typeName.getName());
        tvName.setTextColor(Color.parseColor(typeName.isSelected() ? "#C9213B" : "#333333"));
        holder.setVisible(R.id.selected_tag, typeName.isSelected());
        //修改内层item的背景色
        holder.setBackgroundColor(R.id.csl_type_root, Color.parseColor(typeName.isSelected() ?
                "#ffffff" :
                "#f5f5f5"));
    }
}
