/*
 * Carries the sms code sent with a logout request; it stays null until set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqUserLogout {
    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
