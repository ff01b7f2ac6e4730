/*
 * Holds cityCircleId with limit and page, all ints behind plain accessors.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqGovList {
    /**
     * Each of the three reads 0 until set, and the setters accept any int.
     */
    private int cityCircleId;
    private int limit;
    private int page;

    public int getCityCircleId() {
        return cityCircleId;
    }

    public void setCityCircleId(int cityCircleId) {
        this.cityCircleId = cityCircleId;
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
