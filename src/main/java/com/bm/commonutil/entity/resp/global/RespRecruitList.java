/*
 * List wrapper whose RecruitInfo rows summarise recruit meetings. Each row holds an id, title,
 * sponsor, address, start and end times, two int statuses and a failure remark.
 */
package com.bm.commonutil.entity.resp.global;

import java.util.List;

public class RespRecruitList {
    /**
     * Null until set; check before iterating.
     */
    private List<RecruitInfo> list;

    public List<RecruitInfo> getList() {
        return list;
    }

    public void setList(List<RecruitInfo> list) {
        this.list = list;
    }

    /**
     * Shares recruitMeetingId, title, sponsor, address and the two times with RespRecruitDetail.
     * It has no province, city, content or contact fields.
     */
    public static class RecruitInfo {
        private String address;
        /**
         * Free-text remark. Nothing here ties it to a particular holdingStatus or joinStatus
         * value, and it may be null.
         */
        private String failRemark;
        /**
         * Long times that default to 0, with no ordering check between start and end.
         */
        private long holdingEndTime;
        private long holdingStartTime;
        /**
         * holdingStatus and joinStatus are independent ints. This class gives no meaning to their
         * values, and both default to 0.
         */
        private int holdingStatus;
        private int joinStatus;
        private int recruitMeetingId;
        private String sponsor;
        private String title;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFailRemark() {
            return failRemark;
        }

        public void setFailRemark(String failRemark) {
            this.failRemark = failRemark;
        }

        public long getHoldingEndTime() {
            return holdingEndTime;
        }

        public void setHoldingEndTime(long holdingEndTime) {
            this.holdingEndTime = holdingEndTime;
        }

        public long getHoldingStartTime() {
            return holdingStartTime;
        }

        public void setHoldingStartTime(long holdingStartTime) {
            this.holdingStartTime = holdingStartTime;
        }

        public int getHoldingStatus() {
            return holdingStatus;
        }

        public void setHoldingStatus(int holdingStatus) {
            this.holdingStatus = holdingStatus;
        }

        public int getJoinStatus() {
            return joinStatus;
        }

        public void setJoinStatus(int joinStatus) {
            this.joinStatus = joinStatus;
        }

        public int getRecruitMeetingId() {
            return recruitMeetingId;
        }

        public void setRecruitMeetingId(int recruitMeetingId) {
            this.recruitMeetingId = recruitMeetingId;
        }

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
