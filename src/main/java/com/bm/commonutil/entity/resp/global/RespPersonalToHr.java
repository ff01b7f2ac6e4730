/*
 * Carries the data returned when an account switches to the recruiter side: a logon id, a token, a
 * UserExtraInfo and both role ids as strings. Its fields match RespHrToPersonal one for one, and
 * its getters and setters copy values in and out without checks.
 */
package com.bm.commonutil.entity.resp.global;

import com.bm.commonutil.bean.UserExtraInfo;

/**
 * 切换到招聘者
 */
public class RespPersonalToHr {

    private String appWxLogonId;
    private String token;
    /**
     * Named for ban info but typed UserExtraInfo, as in RespHrToPersonal.
     */
    private UserExtraInfo userBanInfo;
    private String userCompanyHrId;
    private String userPersonalId;

    public String getAppWxLogonId() {
        return appWxLogonId;
    }

    public String getToken() {
        return token;
    }

    public UserExtraInfo getUserBanInfo() {
        return userBanInfo;
    }

    public String getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public String getUserPersonalId() {
        return userPersonalId;
    }

    public void setAppWxLogonId(String appWxLogonId) {
        this.appWxLogonId = appWxLogonId;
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

    public void setUserPersonalId(String userPersonalId) {
        this.userPersonalId = userPersonalId;
    }
}
