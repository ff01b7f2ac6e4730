/*
 * Holds joinCompanyStatus with limit and page, all ints behind plain accessors.
 */
package com.bm.commonutil.entity.req.company;

public class ReqSettledList {
    /**
     * Because it is a primitive int, an unset joinCompanyStatus reads 0, the same as an explicit
     * 0.
     */
    private int joinCompanyStatus;
    private int limit;
    private int page;

    public int getJoinCompanyStatus() {
        return joinCompanyStatus;
    }

    public void setJoinCompanyStatus(int joinCompanyStatus) {
        this.joinCompanyStatus = joinCompanyStatus;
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
