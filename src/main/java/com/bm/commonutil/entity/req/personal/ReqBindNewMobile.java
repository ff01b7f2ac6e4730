/*
 * Request to move an account to a new mobile number, carrying the new number, an SMS code for it
 * and an SMS code for the old number. All three are strings, null until set, and none is checked
 * here.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqBindNewMobile {

    private String newMobile;

    private String newSmsCode;


    private String oldSmsCode;


    public String getNewMobile() {
        return newMobile;
    }

    public String getNewSmsCode() {
        return newSmsCode;
    }

    public String getOldSmsCode() {
        return oldSmsCode;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setNewSmsCode(String newSmsCode) {
        this.newSmsCode = newSmsCode;
    }

    public void setOldSmsCode(String oldSmsCode) {
        this.oldSmsCode = oldSmsCode;
    }
}
