/*
 * Lists company search results by name, highlighting the current search keyword wherever it
 * appears in a name.
 */
package com.bm.company.page.adapter.other;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.StringUtils;

import java.util.List;

/**
 * 企查查企业信息查询适配器
 */
public class QccCompanyAdapter extends BaseQuickAdapter<RespQccCompanyList, BaseViewHolder> {

    /**
     * 查询关键词
     */
    public String keyword;

    public QccCompanyAdapter(@Nullable List<RespQccCompanyList> data) {
        super(R.layout.item_c_qcc_company_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespQccCompanyList item) {
        //企业名称
        String name = item.getName();

        // Highlighting is used only when the name is non-null and contains the keyword; otherwise
        // the name is shown plain in the default black. The keyword is read at bind time, so a
        // refresh is needed after setKeyword.
        if (name != null && name.contains(keyword)) {
            helper.setText(R.id.tv_name, StringUtils.highlightText(name, keyword));
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.page_txt_black_33);
            helper.setText(R.id.tv_name, name);
        }
    }

    /**
     * 设置查询关键词
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }
}
