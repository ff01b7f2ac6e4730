/*
 * Binds a recruitment meeting's featured companies to a row layout through BaseQuickAdapter's
 * per-row convert call. Each row shows the company's short name and its logo, which is loaded with
 * Glide or, when no logo path exists, set to the default resource directly.
 */
package com.bm.personal.page.adapter.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.UrlUtils;
import com.bumptech.glide.Glide;
import timber.log.Timber;

import java.util.List;

public class MeetingHotCompanyAdp extends BaseQuickAdapter<RespRecruitCompany.RecruitCompanyInfo, BaseViewHolder> {
    public MeetingHotCompanyAdp(@Nullable List<RespRecruitCompany.RecruitCompanyInfo> data) {
        super(R.layout.item_personal_recruit_hot_company, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespRecruitCompany.RecruitCompanyInfo item) {
        helper.setText(R.id.tv_company_name,item.getAbbreviation());
        // Writes a debug log line with the bound name and the raw logo path for every row.
        Timber.d("name = " + item.getAbbreviation() + " logo = " + item.getLogo());
        // A null logo skips the image request and shows the default logo. Otherwise the stored path is resolved
        // through UrlUtils.getRealUrl, and the default company logo resource is passed to the
        // request.
        if (item.getLogo() != null) {
            String url = UrlUtils.getRealUrl(item.getLogo());
            Glide.with(getContext())
                    .load(url)
                    .placeholder(R.mipmap.cm_ic_company_logo_default)
                    .error(R.mipmap.cm_ic_company_logo_default)
                    .into((AppCompatImageView) helper.getView(R.id.img_company_logo));
        } else {
            AppCompatImageView logoView = helper.getView(R.id.img_company_logo);
            // Rows are recycled, so a Glide request started for an earlier item may still be
            // pending on this view. Clearing first cancels it, so a late result cannot replace the
            // default logo set on the next line.
            Glide.with(getContext()).clear(logoView);
            logoView.setImageResource(R.mipmap.cm_ic_company_logo_default);
        }
    }
}
