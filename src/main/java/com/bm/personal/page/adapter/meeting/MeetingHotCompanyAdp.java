package com.bm.personal.page.adapter.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.UrlUtils;
import e.f.a.b_2;
import p.a.a_2;

import java.util.List;

/**
 * A hot-company grid cell showing a company's abbreviation and logo.
 */
public class MeetingHotCompanyAdp extends BaseQuickAdapter<RespRecruitCompany.RecruitCompanyInfo, BaseViewHolder> {
    public MeetingHotCompanyAdp(@Nullable List<RespRecruitCompany.RecruitCompanyInfo> data) {
        super(R.layout.item_personal_recruit_hot_company, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespRecruitCompany.RecruitCompanyInfo item) {
        helper.setText(R.id.tv_company_name,item.getAbbreviation());
        a_2.a("name = " + item.getAbbreviation() + " logo = " + item.getLogo());
        // A null logo skips the image request entirely. Otherwise the stored path is resolved
        // through UrlUtils.getRealUrl, and the default company logo resource is passed to the
        // request.
        if (item.getLogo() != null) {
            String url = UrlUtils.getRealUrl(item.getLogo());
            b_2.w(getContext())
                    .u(url)
                    .V(R.mipmap.cm_ic_company_logo_default)
                    .h(R.mipmap.cm_ic_company_logo_default)
                    .x0((AppCompatImageView) helper.getView(R.id.img_company_logo));
        }
    }
}
