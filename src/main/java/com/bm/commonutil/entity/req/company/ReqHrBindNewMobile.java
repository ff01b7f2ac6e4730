/*
 * Holds newMobile together with two codes, oldCode and newCode, as plain strings with getters and
 * setters.
 */
package com.bm.commonutil.entity.req.company;

public class ReqHrBindNewMobile {
    /**
     * The two codes are separate fields, so setting one leaves the other null.
     */
    private String newCode;
    private String newMobile;
    private String oldCode;

    public String getNewCode() {
        return newCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    public String getNewMobile() {
        return newMobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }
}
