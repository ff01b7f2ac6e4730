/*
 * Binds part-time bills to rows, showing personal info, wage, settlement method, creation time and
 * bill amount; only the method code and the timestamp are turned into text, and the other fields
 * are shown as the bean gives them.
 */
package com.bm.company.page.adapter.other;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.company.RespPartTimeBillList;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;

import java.util.List;

/**
 * 兼职账单适配器
 */
public class PartTimeBillAdapter extends BaseQuickAdapter<RespPartTimeBillList.PartTimeBill, BaseViewHolder> {
    public PartTimeBillAdapter(@Nullable List<RespPartTimeBillList.PartTimeBill> data) {
        super(R.layout.item_c_parttime_bill_info, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespPartTimeBillList.PartTimeBill item) {
        //个人信息
        helper.setText(R.id.tv_personal_name_value, item.getUserPersonalInfo());
        //薪资
        helper.setText(R.id.tv_job_price_value, item.getWage());

        //工资结算方式
        String settlementMethod = "";
        // Codes 10, 20 and 30 map to daily, monthly and on-completion settlement; any other code
        // leaves the empty string, so the field is blanked rather than keeping a reused row's
        // text.
        switch (item.getSettlementMethod()) {
            case 10:
                //日结
                settlementMethod = "日结";
                break;
            case 20:
                //月结
                settlementMethod = "月结";
                break;
            case 30:
                //完工结
                settlementMethod = "完工结";
                break;
        }
        helper.setText(R.id.tv_job_settleMethod_value, settlementMethod);
        //账单创建时间
        helper.setText(R.id.tv_bill_createTime_value, DateUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        //账单金额
        helper.setText(R.id.tv_bill_price_value, item.getBillAmount());
    }
}
