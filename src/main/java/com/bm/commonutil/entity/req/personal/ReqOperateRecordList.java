/*
 * Paged query for job operation records, filtered by operateType, which is one of the three
 * OPERATE_TYPE constants for apply, collect and browse; no check limits it to them.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqOperateRecordList {

    /**
     * 操作类型  10申请   20收藏   30浏览
     */
    public static final int OPERATE_TYPE_APPLY = 10;
    public static final int OPERATE_TYPE_COLLECT = 20;
    public static final int OPERATE_TYPE_BROWSE = 30;
    private int operateType;

    /*当前第几页*/
    private int page;
    /*查询长度*/
    private int limit;

    /**
     * page and limit are plain ints with no defaults, so an untouched request carries page 0 and
     * limit 0.
     */
    public int getLimit() {
        return limit;
    }

    public int getOperateType() {
        return operateType;
    }

    public int getPage() {
        return page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
