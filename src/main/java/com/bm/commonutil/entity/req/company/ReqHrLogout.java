/*
 * Holds a single SMS code string, which is null until set.
 */
package com.bm.commonutil.entity.req.company;

public class ReqHrLogout {
    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
