/*
 * Binds place search results to rows showing each place's name and display address. The current
 * keyword is highlighted in either text wherever it occurs.
 */
package com.bm.personal.page.adapter.address;

import androidx.annotation.Nullable;

import com.bm.commonutil.bean.GdPoiBean;
import com.bm.commonutil.bean.PoiBean;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.StringUtils;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<GdPoiBean, BaseViewHolder> {

    /**
     * 高亮关键字
     */
    public String keyword;

    public SelectAddressAdapter(@Nullable List<GdPoiBean> data) {
        super(R.layout.item_personal_select_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GdPoiBean item) {

        PoiBean poi = item.getPoi();

        //名称
        String name = poi.getName();

        // Highlights only when the keyword and name are both non-blank and the name contains the
        // keyword, such as keyword "park" in "Central park". Otherwise the plain color is set
        // explicitly, so a recycled row does not keep styling from a previous bind.
        if (!StringUtils.isBlank(keyword) && !StringUtils.isBlank(name) && name.contains(keyword)) {
            helper.setText(R.id.tv_name, StringUtils.highlightText(name, keyword));
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.page_txt_black_33);
            helper.setText(R.id.tv_name, name);
        }

        //地址
        String address = poi.getShowPlace();

        // Same rule as the name, applied to the display address.
        if (!StringUtils.isBlank(keyword) && !StringUtils.isBlank(address) && address.contains(keyword)) {
            helper.setText(R.id.tv_address, StringUtils.highlightText(address, keyword));
        } else {
            helper.setTextColorRes(R.id.tv_address, R.color.page_txt_black_33);
            helper.setText(R.id.tv_address, address);
        }

    }

    /**
     * Does not notify the adapter, so visible rows change only when they are next rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
