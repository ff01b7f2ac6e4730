/*
 * Binds each ServiceBean into an item_c_service_info row of a BaseQuickAdapter list, setting its
 * name text, icon resource and a rounded rectangle background filled with the bean's colour
 * string. The background drawable is rebuilt on every bind, so a recycled row always gets the
 * colour of the item now bound to it.
 */
package com.bm.company.page.adapter.other;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.bm.company.R;
import com.bm.company.entity.ServiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ServiceCenterAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    public ServiceCenterAdapter(@Nullable List<ServiceBean> data) {
        super(R.layout.item_c_service_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceBean item) {
        helper.setText(R.id.tv_service_name, item.getName());
        helper.setImageResource(R.id.img_service, item.getResId());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);//矩形
        gradientDrawable.setCornerRadius(12);//圆角半径
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // a malformed value stops this bind.
        gradientDrawable.setColor(Color.parseColor(item.getBackgroundColor()));
        helper.getView(R.id.csl_service_root).setBackground(gradientDrawable);
    }

}
