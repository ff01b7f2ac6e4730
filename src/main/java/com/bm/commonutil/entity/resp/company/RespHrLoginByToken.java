/*
 * Bundles a token string, a UserExtraInfo object and an HR id as plain properties with getters and
 * setters; nothing is checked or derived.
 */
package com.bm.commonutil.entity.resp.company;

import com.bm.commonutil.bean.UserExtraInfo;

public class RespHrLoginByToken {

    private String token;
    private UserExtraInfo userBanInfo;
    /**
     * Kept as a String here, unlike the int userCompanyHrId in RespCompanyList.CompanyInfo, so
     * code that compares the two must convert one of them.
     */
    private String userCompanyHrId;

    public String getToken() {
        return token;
    }

    public UserExtraInfo getUserBanInfo() {
        return userBanInfo;
    }

    public String getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserBanInfo(UserExtraInfo userBanInfo) {
        this.userBanInfo = userBanInfo;
    }

    public void setUserCompanyHrId(String userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }

}
