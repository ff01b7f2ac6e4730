/*
 * Holds the paging values of a list request; both ints read 0 until set, and neither setter checks
 * their range.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqNewsList {
    private int limit;
    private int page;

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
