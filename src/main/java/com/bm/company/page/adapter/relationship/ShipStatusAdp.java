/*
 * Shows each cooperation relationship with its customer company name and a status label whose text
 * and colour both come from the numeric status code. Codes 10, 20, 30, 40 and 50 each map to one
 * label text, and this switch is the only place that mapping is kept.
 */
package com.bm.company.page.adapter.relationship;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 我的合作关系adp
 */
public class ShipStatusAdp extends BaseQuickAdapter<CustomerShipInfo, BaseViewHolder> {
    public ShipStatusAdp(@Nullable List<CustomerShipInfo> data) {
        super(R.layout.item_c_relationship_status_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerShipInfo item) {
        helper.setText(R.id.tv_company_name, item.getCompanyCustomerName());
        // Codes 10 and 30 share the same colour value; any other code sets neither text nor
        // colour, so the label keeps whatever the view already held.
        switch (item.getStatus()) {
            case 10:
                helper.setText(R.id.tv_status, "待审核");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#F19E38"));
                break;
            case 20:
                helper.setText(R.id.tv_status, "生效中");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#59BB73"));
                break;
            case 30:
                helper.setText(R.id.tv_status, "即将到期");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#F19E38"));
                break;
            case 40:
                helper.setText(R.id.tv_status, "已拒绝");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#E54940"));
                break;
            case 50:
                helper.setText(R.id.tv_status, "已失效");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#909399"));
                break;
            default:
                break;
        }
    }
}
