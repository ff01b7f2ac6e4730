/*
 * Holds the result of a token login: the token string, the user id kept as a String rather than a
 * number, and a UserExtraInfo for ban details that is null until set. Each field has a getter and
 * setter with no checks.
 */
package com.bm.commonutil.entity.resp.personal;

import com.bm.commonutil.bean.UserExtraInfo;

/**
 * 参数封装
 */
public class RespLoginByToken {
    private String token; // Token
    private UserExtraInfo userBanInfo;// 封禁的信息
    private String userPersonalId; // 用户ID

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
