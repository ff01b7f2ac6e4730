package com.bm.commonutil.entity.req.personal;

/**
 * Holds two strings, two long times and eight ints, each behind a plain getter and setter that
 * stores its input unchanged; the class runs no validation.
 */
public class ReqModifyWorkExperience {
    private String companyName;
    private String description;
    /**
     * industryTypeId and the three jobType ids are plain ints, so an unset one reads 0, and
     * nothing checks that the three jobType ids belong together.
     */
    private int industryTypeId;
    /**
     * jobEndTime and jobStartTime are set independently; nothing here keeps the end after the
     * start, and their unit is not fixed by this class.
     */
    private long jobEndTime;
    private long jobStartTime;
    private int jobTypeOneId;
    private int jobTypeThreeId;
    private int jobTypeTwoId;
    /**
     * maxPay and minPay are separate ints, so a minPay above maxPay is stored as given; for
     * example, minPay 8000 with maxPay 5000 passes through unchanged.
     */
    private int maxPay;
    private int minPay;
    /**
     * payType is an int, so any value is accepted, and it reads 0 until set.
     */
    private int payType;
    private int userPersonalJobExperienceId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(int industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public long getJobEndTime() {
        return jobEndTime;
    }

    public void setJobEndTime(long jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public long getJobStartTime() {
        return jobStartTime;
    }

    public void setJobStartTime(long jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public int getJobTypeOneId() {
        return jobTypeOneId;
    }

    public void setJobTypeOneId(int jobTypeOneId) {
        this.jobTypeOneId = jobTypeOneId;
    }

    public int getJobTypeThreeId() {
        return jobTypeThreeId;
    }

    public void setJobTypeThreeId(int jobTypeThreeId) {
        this.jobTypeThreeId = jobTypeThreeId;
    }

    public int getJobTypeTwoId() {
        return jobTypeTwoId;
    }

    public void setJobTypeTwoId(int jobTypeTwoId) {
        this.jobTypeTwoId = jobTypeTwoId;
    }

    public int getMaxPay() {
        return maxPay;
    }

    public void setMaxPay(int maxPay) {
        this.maxPay = maxPay;
    }

    public int getMinPay() {
        return minPay;
    }

    public void setMinPay(int minPay) {
        this.minPay = minPay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getUserPersonalJobExperienceId() {
        return userPersonalJobExperienceId;
    }

    public void setUserPersonalJobExperienceId(int userPersonalJobExperienceId) {
        this.userPersonalJobExperienceId = userPersonalJobExperienceId;
    }
}
