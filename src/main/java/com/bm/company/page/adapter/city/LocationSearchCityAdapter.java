/*
 * Lists city search results as item_c_location_city_search rows, showing each RespLocationCity's
 * area name. The data list may be null.
 */
package com.bm.company.page.adapter.city;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LocationSearchCityAdapter  extends BaseQuickAdapter<RespLocationCity, BaseViewHolder> {
    public LocationSearchCityAdapter(@Nullable List<RespLocationCity> data) {
        super(R.layout.item_c_location_city_search, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespLocationCity item) {
        // Only the area name is shown. Any click handling must be attached by the code that owns
        // this adapter.
        helper.setText(R.id.tv_city_name, item.getAreaName());
    }
}
