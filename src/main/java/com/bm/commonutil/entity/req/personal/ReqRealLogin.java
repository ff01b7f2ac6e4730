/*
 * Carries login input as four strings: a mobile number, an sms code, a type and a wxCode, each
 * null until set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqRealLogin {
    private String mobile;
    private String smsCode;
    /**
     * type is free text; no constant set or check here limits which values are accepted.
     */
    private String type;
    private String wxCode;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
