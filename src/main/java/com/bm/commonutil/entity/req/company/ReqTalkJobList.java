/*
 * Holds a fromImId and a toImId string with limit and page ints, each through plain accessors.
 */
package com.bm.commonutil.entity.req.company;

public class ReqTalkJobList {
    /**
     * The two ids are separate fields, so swapping them changes the pair without any check here.
     */
    private String fromImId;
    private int limit;
    private int page;
    private String toImId;

    public String getFromImId() {
        return fromImId;
    }

    public void setFromImId(String fromImId) {
        this.fromImId = fromImId;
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

    public String getToImId() {
        return toImId;
    }

    public void setToImId(String toImId) {
        this.toImId = toImId;
    }
}
