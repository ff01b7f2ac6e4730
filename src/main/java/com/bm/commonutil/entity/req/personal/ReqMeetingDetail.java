/*
 * Names one talent session by its recruitMeetingId; if unset, the int id stays 0.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqMeetingDetail {

    /*人才专场id*/
    private int recruitMeetingId;

    public int getRecruitMeetingId() {
        return recruitMeetingId;
    }

    public void setRecruitMeetingId(int recruitMeetingId) {
        this.recruitMeetingId = recruitMeetingId;
    }
}
