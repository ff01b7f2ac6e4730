/*
 * Holds the fields of an HR login response (ban details, a guide flag, a token and an HR id), each
 * read and written through a plain getter and setter with no checks or conversion.
 */
package com.bm.commonutil.entity.resp.company;

import com.bm.commonutil.bean.UserExtraInfo;

public class RespHrLogin {

    private UserExtraInfo userBanInfo;
    /**
     * Being an int, this reads 0 until set, while the object fields read null until set.
     */
    private int isEnableGuide;
    private String token;

    public UserExtraInfo getUserBanInfo() {
        return userBanInfo;
    }

    public void setUserBanInfo(UserExtraInfo userBanInfo) {
        this.userBanInfo = userBanInfo;
    }

    public int getIsEnableGuide() {
        return isEnableGuide;
    }

    public void setIsEnableGuide(int isEnableGuide) {
        this.isEnableGuide = isEnableGuide;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public void setUserCompanyHrId(String userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }

    private String userCompanyHrId;

}
