/*
 * Carries one mobile string for a search request; it stays null until set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqSearchPersonal {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
