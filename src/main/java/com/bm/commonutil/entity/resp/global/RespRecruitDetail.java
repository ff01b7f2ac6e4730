/*
 * Flat detail record for one recruit meeting. It holds the place split into province, city and
 * address, two contact strings, body text, sponsor, title, an int id, and a start and end time as
 * longs. Nothing here ties the two times together or formats them.
 */
package com.bm.commonutil.entity.resp.global;

public class RespRecruitDetail {
    private String address;
    private String city;
    /**
     * Contact details are two separate strings, contacts and contactInformation, with no link
     * enforced between them.
     */
    private String contactInformation;
    private String contacts;
    private String content;
    /**
     * Both times are plain longs with no unit enforced here. Each defaults to 0, and no check
     * keeps the end after the start.
     */
    private long holdingEndTime;
    private long holdingStartTime;
    /**
     * Province, city and address are separate strings. Any combined place text has to be built by
     * the caller, and any part may be null.
     */
    private String province;
    private int recruitMeetingId;
    private String sponsor;
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
