/*
 * Names one recruitment meeting by its int id; if the setter is never called, the id stays 0.
 */
package com.bm.commonutil.entity.req.global;

public class ReqRecruitDetail {

    /**
     * 招聘会id
     */
    private int recruitMeetingId;

    public int getRecruitMeetingId() {
        return recruitMeetingId;
    }

    public void setRecruitMeetingId(int recruitMeetingId) {
        this.recruitMeetingId = recruitMeetingId;
    }
}
