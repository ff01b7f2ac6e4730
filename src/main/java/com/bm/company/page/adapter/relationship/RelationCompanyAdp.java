/*
 * Lists company search results and highlights the current keyword inside each name through
 * StringUtils.highlightText. setKeyword only affects rows bound afterwards, because it does not
 * refresh the list.
 */
package com.bm.company.page.adapter.relationship;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.StringUtils;

import java.util.List;

/**
 * 选择企业adp
 */
public class RelationCompanyAdp extends BaseQuickAdapter<RespQccCompanyList, BaseViewHolder> {
    public String keyword="";

    public RelationCompanyAdp(@Nullable List<RespQccCompanyList> data) {
        super(R.layout.item_c_relation_company_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespQccCompanyList item) {
        String name = item.getName();
        // A null name, or one that does not contain the keyword, takes the plain branch, which
        // also resets the text colour a recycled row may still hold.
        if (name != null&&name.contains(keyword)){
            helper.setText(R.id.tv_name, StringUtils.highlightText(name,keyword));
        }else {
            helper.setTextColorRes(R.id.tv_name, R.color.page_txt_black_33);
            helper.setText(R.id.tv_name, name);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
