/*
 * Wraps one page of ArticleBean items with a total count; total is set separately and is never
 * derived from the list size.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.ArticleBean;

import java.util.List;

public class RespNewsList {
    private int total;
    private List<ArticleBean> list;

    public List<ArticleBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ArticleBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
