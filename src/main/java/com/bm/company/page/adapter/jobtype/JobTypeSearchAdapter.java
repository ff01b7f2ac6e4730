/*
 * Shows job-type search results. Each row shows the third-level name, highlighted when it contains
 * the keyword, and beneath it the full first->second->third path. setKeyword only affects rows
 * bound after it is called.
 */
package com.bm.company.page.adapter.jobtype;

import androidx.annotation.Nullable;

import com.bm.company.R;
import com.bm.company.entity.JobTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.StringUtils;

import java.util.List;

/**
 * JobTypeSearchAdapter：职能搜索适配器
 */
public class JobTypeSearchAdapter extends BaseQuickAdapter<JobTypeBean, BaseViewHolder> {

    public String keyword;//关键字

    /**
     * 设置关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 构造
     */
    public JobTypeSearchAdapter(@Nullable List<JobTypeBean> data) {
        super(R.layout.item_c_job_type_search_name, data);
    }

    @Override
    public void convert(BaseViewHolder helper, JobTypeBean item) {
        //设置职能名称
        String typeName = item.getNameThree();
        // A blank keyword, or a name without the keyword, falls back to plain text in the default
        // color. Example: keyword "sale" with name "sales rep" takes the highlight branch, while
        // "clerk" does not.
        if (StringUtils.isBlank(keyword) || !typeName.contains(keyword)) {
            helper.setTextColorRes(R.id.tv_name, R.color.black_333333);
            helper.setText(R.id.tv_name, typeName);
        } else {
            helper.setText(R.id.tv_name, StringUtils.highlightText(typeName, keyword));
        }
        //设置职能绝对数据
        helper.setText(R.id.tv_abs_name, item.getNameOne() + "->" + item.getNameTwo() + "->" + item.getNameThree());
    }
}
