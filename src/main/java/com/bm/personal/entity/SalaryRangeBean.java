/*
 * Pairs an int code with a minimum and a maximum pay. All three are stored and returned as given
 * and are 0 until set.
 */
package com.bm.personal.entity;

public class SalaryRangeBean {
    private int code;
    private int maxPay;
    private int minPay;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getMaxPay() {
        return maxPay;
    }

    public void setMaxPay(int maxPay) {
        this.maxPay = maxPay;
    }

    public int getMinPay() {
        return minPay;
    }

    public void setMinPay(int minPay) {
        this.minPay = minPay;
    }
}
