/*
 * Lists recruitment positions using RespPositionList.PositionBean items. Each row shows name,
 * salary, location from getRecruitmentJobLocation, and dictionary-decoded nature, experience and
 * education. A divider appears on every row but the last, and a welfare label appears only when
 * non-blank.
 */
package com.bm.company.page.adapter.job;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DictionaryCache;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;

import java.util.List;

/**
 * @descn 职位的适配器
 */
public class RecruitmentJobAdapter extends BaseQuickAdapter<RespPositionList.PositionBean, BaseViewHolder> {
    public final Context context;

    public RecruitmentJobAdapter(Context context, @Nullable List<RespPositionList.PositionBean> data) {
        super(R.layout.item_c_recruitmentjob, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RespPositionList.PositionBean item) {
        helper.setText(R.id.tv_position, item.getJobName());
        // Both pay values must be non-null because intValue is called on them.
        helper.setText(R.id.tv_salary, SalaryFormatter.buildSalaryText(context, item.getMinPay().intValue(), item.getMaxPay().intValue(), item.getPayType(), item.getYearSalary()));
        // Unlike OtherPublishJobAdapter, location comes from getRecruitmentJobLocation, which
        // takes no separator argument.
        helper.setText(R.id.tv_city, item.getRecruitmentJobLocation());
        helper.setText(R.id.tv_type, DictionaryCache.getInstance(context).getText((item.getJobNature()), 1003));
        helper.setText(R.id.tv_experience, DictionaryCache.getInstance(context).getText(item.getJobYear(), 1006));
        helper.setText(R.id.tv_edu, DictionaryCache.getInstance(context).getText(item.getEdu(), 1009));
        //分割线
        helper.setVisible(R.id.divider, getItemPosition(item) != getItemCount() - 1);
        //福利标签
        TextView tagText = helper.getView(R.id.tv_welfare);
        // Blank labels hide the view and clear its text. A recycled row therefore never shows an
        // earlier position's label.
        if (StringUtils.isBlank(item.getWelfareLabel())) {
            tagText.setVisibility(View.GONE);
            tagText.setText("");
        } else {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(item.getWelfareLabel());
        }
    }
}
