/*
 * Carries a user's ban reason and unban time alongside personal and company HR ids. The ids are
 * strings here, unlike the int HR ids in the other beans, and unbanTime is a raw long that reads 0
 * until set.
 */
package com.bm.commonutil.bean;

public class UserExtraInfo {
    private String banReason;
    private long unbanTime;

    private String userPersonalId;
    private String userCompanyHrId;

    public String getBanReason() {
        return banReason;
    }

    public long getUnbanTime() {
        return unbanTime;
    }

    public String getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public String getUserPersonalId() {
        return userPersonalId;
    }

    public void setBanReason(String banReason) {
        this.banReason = banReason;
    }

    public void setUnbanTime(long unbanTime) {
        this.unbanTime = unbanTime;
    }

    public void setUserCompanyHrId(String userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }

    public void setUserPersonalId(String userPersonalId) {
        this.userPersonalId = userPersonalId;
    }
}
