/*
 * Holds an hrName filter string and limit and page ints with plain accessors.
 */
package com.bm.commonutil.entity.req.company;

public class ReqOrderList {
    /**
     * When unset, hrName is null and limit and page are 0.
     */
    private String hrName;
    private int limit;
    private int page;

    public String getHrName() {
        return hrName;
    }

    public void setHrName(String hrName) {
        this.hrName = hrName;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
