/*
 * Lists saved work addresses and highlights a search keyword. Each row concatenates city, area,
 * work place and detailed address. When the keyword is non-blank and appears in that string,
 * StringUtils.highlightText renders it; otherwise the plain text is shown in the default dark
 * colour.
 */
package com.bm.company.page.adapter.job;

import androidx.annotation.Nullable;

import com.bm.commonutil.bean.JobAddressBean;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.StringUtils;

import java.util.List;

/**
 * @descn 工作地址列表引用
 */
public class WorkPlaceListAdapter extends BaseQuickAdapter<JobAddressBean, BaseViewHolder> {
    /**
     * A null or blank keyword disables highlighting for every row.
     */
    public String keyword;

    public WorkPlaceListAdapter(@Nullable List<JobAddressBean> data) {
        super(R.layout.item_c_job_workplace, data);
    }

    @Override
    public void convert(BaseViewHolder helper, JobAddressBean item) {
        // Parts are joined with no separator, and a null part appears as the text "null". The
        // keyword therefore matches across part boundaries; for example, city "AB" and area "CD"
        // match keyword "BC".
        String address = item.getCity() + item.getArea() + item.getWorkPlace() + item.getAddress();
        if (!StringUtils.isBlank(keyword) && address.contains(keyword)) {
            helper.setText(R.id.tv_address, StringUtils.highlightText(address, keyword));
        } else {
            helper.setTextColorRes(R.id.tv_address, R.color.page_txt_black_33);
            helper.setText(R.id.tv_address, address);
        }
    }

    /**
     * Does not refresh the list, so the caller must notify the adapter for existing rows to pick
     * up the new keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
