/*
 * Holds a single wxCode string, null until set, with plain accessors.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqBindWx {
    private String wxCode;

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
