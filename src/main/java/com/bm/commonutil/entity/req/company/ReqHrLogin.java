/*
 * Pairs a mobile string with an SMS code string; both stay null until set and are stored without
 * any check.
 */
package com.bm.commonutil.entity.req.company;

public class ReqHrLogin {
    private String mobile;
    private String smsCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
