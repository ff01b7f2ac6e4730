/*
 * Carries a login result as three strings and one UserExtraInfo object behind plain getters and
 * setters with no checks, so any field never set stays null.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.UserExtraInfo;

public class RespRealLogin {
    /**
     * userPersonalId is a String here, while RespUserInfo holds the same-named field as an int.
     */
    private String appWxLogonId, token, userPersonalId;
    private UserExtraInfo userBanInfo;

    public String getAppWxLogonId() {
        return appWxLogonId;
    }

    public String getToken() {
        return token;
    }

    public UserExtraInfo getUserBanInfo() {
        return userBanInfo;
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

    public void setUserPersonalId(String userPersonalId) {
        this.userPersonalId = userPersonalId;
    }
}
