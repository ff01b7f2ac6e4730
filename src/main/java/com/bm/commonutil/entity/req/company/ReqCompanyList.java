/*
 * Holds filter and paging values (two strings and four ints), each exposed through a plain getter
 * and setter.
 */
package com.bm.commonutil.entity.req.company;

public class ReqCompanyList {
    /**
     * companyId is a String here while jobType and status are ints, so the id is stored without
     * numeric parsing and defaults to null.
     */
    private String companyId;
    private String isCut;
    private int jobType;
    /**
     * limit and page start at 0 if never set, and setters accept any int.
     */
    private int limit;
    private int page;
    private int status;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIsCut() {
        return isCut;
    }

    public void setIsCut(String isCut) {
        this.isCut = isCut;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
