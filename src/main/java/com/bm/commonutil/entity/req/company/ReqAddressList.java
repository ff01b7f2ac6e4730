/*
 * Holds a search key plus limit and page ints; the setters store values as given, with no range
 * check.
 */
package com.bm.commonutil.entity.req.company;

public class ReqAddressList {
    private String addressKey;
    /**
     * Both paging fields start at 0 when not set, and addressKey starts at null.
     */
    private int limit;
    private int page;

    public String getAddressKey() {
        return addressKey;
    }

    public void setAddressKey(String addressKey) {
        this.addressKey = addressKey;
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
