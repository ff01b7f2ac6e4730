/*
 * Holds recruitMeetingId with limit and page, all ints behind plain accessors.
 */
package com.bm.commonutil.entity.req.global;

public class ReqRecruitCompany {
    /**
     * All three read 0 until set, and the setters accept any int, negative values included.
     */
    private int recruitMeetingId;
    private int limit;
    private int page;

    public int getRecruitMeetingId() {
        return recruitMeetingId;
    }

    public void setRecruitMeetingId(int recruitMeetingId) {
        this.recruitMeetingId = recruitMeetingId;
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
