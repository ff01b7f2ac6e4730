/*
 * Carries paging ints and a String array of statuses through plain accessors.
 */
package com.bm.commonutil.entity.req.company;

public class ReqCustomerCompanyList {
    private int limit;
    private int page;
    private String[] status;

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

    /**
     * Returns the stored array reference itself, so changes made through it show up in this
     * object.
     */
    public String[] getStatus() {
        return status;
    }

    public void setStatus(String[] status) {
        this.status = status;
    }
}
