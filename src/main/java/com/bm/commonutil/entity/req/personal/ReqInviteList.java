/*
 * Holds inviterType and type strings with limit and page ints, through plain accessors.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqInviteList {
    /**
     * inviterType and type are Strings rather than ints, unlike the paging fields, so their
     * allowed values are not fixed here.
     */
    private String inviterType;
    private int limit;
    private int page;
    private String type;

    public String getInviterType() {
        return inviterType;
    }

    public void setInviterType(String inviterType) {
        this.inviterType = inviterType;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
