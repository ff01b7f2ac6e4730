/*
 * Holds the outcome of a verification-code check as one int flag, defaulting to 0.
 */
package com.bm.commonutil.entity.resp.global;

public class RespVerifyCode {
    private int isCheckRight;

    public int getIsCheckRight() {
        return isCheckRight;
    }

    public void setIsCheckRight(int isCheckRight) {
        this.isCheckRight = isCheckRight;
    }
}
