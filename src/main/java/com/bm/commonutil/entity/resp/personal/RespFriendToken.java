/*
 * Carries a token, the personal user id as text, and a UserExtraInfo held in the field
 * userBanInfo, each set and read through plain accessors. Here userPersonalId is a String, whereas
 * the other personal response beans store it as an int.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.UserExtraInfo;

public class RespFriendToken {
    private String token;
    private UserExtraInfo userBanInfo;
    private String userPersonalId;

    public String getToken() {
        return token;
    }

    public UserExtraInfo getUserBanInfo() {
        return userBanInfo;
    }

    public String getUserPersonalId() {
        return userPersonalId;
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
