/*
 * Groups a mobile number, a securityId and an SMS code as three strings with plain accessors.
 */
package com.bm.commonutil.entity.req.company;

public class ReqCompanyVerifyCode {
    /**
     * None of the three is checked for format or emptiness here; any left unset is null.
     */
    private String mobile;
    private String securityId;
    private String smsCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSecurityId() {
        return securityId;
    }

    public void setSecurityId(String securityId) {
        this.securityId = securityId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
