/*
 * Edit request for one education entry in a personal resume: the entry id picks the row to change,
 * and the other fields carry its new values. Start and end times are longs, and school and major
 * names are strings. Nothing here checks that the start comes before the end or that the id is
 * non-zero.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqModifyEduExperience {

    /*0全日制 1非全日制*/
    private int fullTimeType;
    /*学历*/
    private int edu;
    /*结束时间*/
    private long eduEndTime;
    /*开始时间*/
    private long eduStartTime;
    /*专业名*/
    private String majorName;
    /*院校名*/
    private String schoolName;
    /*个人履历教育经历id*/
    private int userPersonalEduExperienceId;

    /**
     * The education level is an int code whose values this class does not define.
     */
    public int getEdu() {
        return edu;
    }

    public long getEduEndTime() {
        return eduEndTime;
    }

    public long getEduStartTime() {
        return eduStartTime;
    }

    public int getFullTimeType() {
        return fullTimeType;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    /**
     * If unset, this id is 0, and the class itself does nothing to reject that.
     */
    public int getUserPersonalEduExperienceId() {
        return userPersonalEduExperienceId;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public void setEduEndTime(long eduEndTime) {
        this.eduEndTime = eduEndTime;
    }

    public void setEduStartTime(long eduStartTime) {
        this.eduStartTime = eduStartTime;
    }

    public void setFullTimeType(int fullTimeType) {
        this.fullTimeType = fullTimeType;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserPersonalEduExperienceId(int userPersonalEduExperienceId) {
        this.userPersonalEduExperienceId = userPersonalEduExperienceId;
    }
}
