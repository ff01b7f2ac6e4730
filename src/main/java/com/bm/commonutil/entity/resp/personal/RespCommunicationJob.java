/*
 * Describes one job a job seeker has communicated about, joining company, HR contact, job and
 * seeker data in one Serializable bean. Two methods add logic: dataAllNull decides whether the
 * record is effectively empty, and isReward reads isExistSysUser as a flag. All other members are
 * plain getters and setters.
 */
package com.bm.commonutil.entity.resp.personal;

import app.util2.StringUtils;

import java.io.Serializable;

/**
 * 沟通的职位
 */
public class RespCommunicationJob implements Serializable {

    private String companyName;
    private String hrDuty;
    private String hrName;
    /**
     * Backing field for isReward; getIsExistSysUser returns it raw.
     */
    private int isExistSysUser;
    private int jobId;
    /**
     * Starts as "" rather than null, unlike most String fields here, though setJobName can still
     * store null.
     */
    private String jobName = "";
    private int jobStatus;
    /**
     * Also starts as "", while userCompanyHrMobile starts as null.
     */
    private String mobile = "";
    private String sysUserName;
    /**
     * Int ids default to 0 and take part in no check except jobId in dataAllNull.
     */
    private int userCompanyHrId;
    private String userCompanyHrImId;
    private String userCompanyHrMobile;
    private int userPersonalId;
    private String userPersonalName;

    /**
     * True only when jobId is 0 and StringUtils.isBlank holds for both userPersonalName and
     * jobName; no other field is consulted. For example, an instance with only companyName and
     * userCompanyHrId set still counts as empty, while setting jobId to 5 makes it false whatever
     * the names are.
     */
    public boolean dataAllNull() {
        return jobId == 0 && StringUtils.isBlank(userPersonalName) && StringUtils.isBlank(jobName);
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHrDuty() {
        return hrDuty;
    }

    public String getHrName() {
        return hrName;
    }

    public int getIsExistSysUser() {
        return isExistSysUser;
    }

    /**
     * 是否是打了奖励的
     */
    public boolean isReward() {
        // Only the value 1 counts; the default 0 or any other value, such as 2, gives false.
        return isExistSysUser == 1;
    }

    public int getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSysUserName() {
        return sysUserName;
    }

    public int getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public String getUserCompanyHrImId() {
        return userCompanyHrImId;
    }

    public String getUserCompanyHrMobile() {
        return userCompanyHrMobile;
    }

    public int getUserPersonalId() {
        return userPersonalId;
    }

    public String getUserPersonalName() {
        return userPersonalName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHrDuty(String hrDuty) {
        this.hrDuty = hrDuty;
    }

    public void setHrName(String hrName) {
        this.hrName = hrName;
    }

    public void setIsExistSysUser(int isExistSysUser) {
        this.isExistSysUser = isExistSysUser;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSysUserName(String sysUserName) {
        this.sysUserName = sysUserName;
    }

    public void setUserCompanyHrId(int userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }

    public void setUserCompanyHrImId(String userCompanyHrImId) {
        this.userCompanyHrImId = userCompanyHrImId;
    }

    public void setUserCompanyHrMobile(String userCompanyHrMobile) {
        this.userCompanyHrMobile = userCompanyHrMobile;
    }

    public void setUserPersonalId(int userPersonalId) {
        this.userPersonalId = userPersonalId;
    }

    public void setUserPersonalName(String userPersonalName) {
        this.userPersonalName = userPersonalName;
    }
}
