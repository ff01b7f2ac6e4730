/*
 * Holds a single int flag, isCheckRight, through a plain getter and setter; it reads 0 until set.
 */
package com.bm.commonutil.entity.resp.company;

public class RespCompanyVerifyCode {

    private int isCheckRight;

    public int getIsCheckRight() {
        return isCheckRight;
    }

    public void setIsCheckRight(int isCheckRight) {
        this.isCheckRight = isCheckRight;
    }

}
