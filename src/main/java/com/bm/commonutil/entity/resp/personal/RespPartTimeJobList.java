/*
 * Wraps one page of PartTimeJobBean items with a total count; both fields are plain bean
 * properties, and total is not derived from the list size.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.PartTimeJobBean;

import java.util.List;

public class RespPartTimeJobList {
    private int total;
    private List<PartTimeJobBean> list;

    public List<PartTimeJobBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PartTimeJobBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
