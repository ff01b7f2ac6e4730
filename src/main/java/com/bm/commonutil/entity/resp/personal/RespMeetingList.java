/*
 * List wrapper of ListBean meeting rows. Each row holds every field of RespMeetingDetail plus
 * recruitMeetingId and updateTime. The rows are Serializable while the wrapper is not.
 */
package com.bm.commonutil.entity.resp.personal;

import java.io.Serializable;
import java.util.List;

public class RespMeetingList {
    /**
     * Null until set; check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable, so single rows can be serialized on their own without the list wrapper.
     */
    public static class ListBean implements Serializable {
        private String address;
        private String contactInformation;
        private String contacts;
        private String content;
        /**
         * Long times that default to 0. There is no ordering check between start and end, and
         * updateTime is independent of both.
         */
        private long holdingEndTime;
        private long holdingStartTime;
        private String organizer;
        /**
         * The row's only id field; RespMeetingDetail has no matching field.
         */
        private int recruitMeetingId;
        private String sponsor;
        private String title;
        private long updateTime;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactInformation() {
            return contactInformation;
        }

        public void setContactInformation(String contactInformation) {
            this.contactInformation = contactInformation;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getOrganizer() {
            return organizer;
        }

        public void setOrganizer(String organizer) {
            this.organizer = organizer;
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

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
