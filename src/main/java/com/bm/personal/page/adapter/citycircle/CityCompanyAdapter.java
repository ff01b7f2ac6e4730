/*
 * Binds company rows with a name and a logo that Glide loads from the URL produced by UrlUtils.
 */
package com.bm.personal.page.adapter.citycircle;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.UrlUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class CityCompanyAdapter extends BaseQuickAdapter<RespCityCompany.ListBean, BaseViewHolder> {

    public final Context context;

    public CityCompanyAdapter(@Nullable List<RespCityCompany.ListBean> list, Context context) {
        super(R.layout.item_personal_citycompany_info, list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, RespCityCompany.ListBean item) {

        viewHolder.setText(R.id.tv_company_name,item.getCompanyName());

        String companyUrl = item.getCompanyUrl();
        // When there is no URL, the row's pending Glide request is cleared and its drawable
        // removed. This stops a recycled row from showing, or later receiving, a previous
        // company's logo.
        if (companyUrl != null){
            String url = UrlUtils.getRealUrl(companyUrl);
            Glide.with(context).load(url).into(viewHolder.<AppCompatImageView>getView(R.id.img_company_logo));
        } else {
            Glide.with(context).clear(viewHolder.<AppCompatImageView>getView(R.id.img_company_logo));
            viewHolder.setImageDrawable(R.id.img_company_logo, null);
        }


    }
}
