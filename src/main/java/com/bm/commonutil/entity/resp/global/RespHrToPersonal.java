/*
 * Carries the data returned when an account switches from the recruiter side to the job-seeker
 * side: a logon id, a token, a UserExtraInfo and both role ids as strings. Plain getters and
 * setters with no validation, and every field stays null until set.
 */
package com.bm.commonutil.entity.resp.global;

import com.bm.commonutil.bean.UserExtraInfo;

/**
 * 招聘者切换到求职者
 */
public class RespHrToPersonal {

    private String appWxLogonId;
    private String token;
    /**
     * The field is named for ban info but typed UserExtraInfo, and its getter and setter keep the
     * ban name.
     */
    private UserExtraInfo userBanInfo;
    /**
     * Ids are Strings here, whereas RespCommunicationJob keeps the same-named ids as int.
     */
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
