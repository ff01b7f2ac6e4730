package com.bm.commonutil.entity.req.personal;

import app.util2.AppPrefs;

/**
 * Logs in with the short token that the SMS or WeChat login stored (AppPrefs.setShortToken).
 */
public class ReqLoginByToken {
    private String token;

    public ReqLoginByToken() {
        token = AppPrefs.getInstance().getShortToken();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
