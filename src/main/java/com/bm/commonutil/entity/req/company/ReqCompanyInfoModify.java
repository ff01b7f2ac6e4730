/*
 * Holds six String fields, each behind a plain getter and setter that stores the value unchanged;
 * the class sets no defaults and checks nothing.
 */
package com.bm.commonutil.entity.req.company;

public class ReqCompanyInfoModify {
    private String financing;
    /**
     * The industry type id is kept as a String, not a number, so it passes through without parsing
     * and may be null.
     */
    private String industryTypeId;
    private String introduce;
    /**
     * Each field left unset stays null, including logo and the other text fields.
     */
    private String logo;
    private String staffSize;
    private String videoUrl;

    public String getFinancing() {
        return financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStaffSize() {
        return staffSize;
    }

    public void setStaffSize(String staffSize) {
        this.staffSize = staffSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
