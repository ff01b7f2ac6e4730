/*
 * Holds a name string with limit and page ints, each through plain accessors.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqCityCircleList {
    private int limit;
    /**
     * name is null until set, while limit and page read 0.
     */
    private String name;
    private int page;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
