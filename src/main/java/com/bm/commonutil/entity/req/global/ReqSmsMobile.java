/*
 * Holds one mobile string, null until set and stored without a format check.
 */
package com.bm.commonutil.entity.req.global;

public class ReqSmsMobile {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
