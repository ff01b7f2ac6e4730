/*
 * Holds five String fields behind plain getters and setters, each storing its value unchanged.
 */
package com.bm.commonutil.entity.req.global;

public class ReqFaceVerify {
    private String base64Str;
    /**
     * liveChk is a String rather than a boolean, so this class does not limit what it may hold.
     */
    private String liveChk;
    private String name;
    private String number;
    /**
     * threshold is a String, so no numeric parsing or range check happens in this class.
     */
    private String threshold;

    public String getBase64Str() {
        return base64Str;
    }

    public void setBase64Str(String base64Str) {
        this.base64Str = base64Str;
    }

    public String getLiveChk() {
        return liveChk;
    }

    public void setLiveChk(String liveChk) {
        this.liveChk = liveChk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
