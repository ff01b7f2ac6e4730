/*
 * Holds ten String fields, each behind a plain getter and setter that stores the value unchanged;
 * no field is required or checked.
 */
package com.bm.commonutil.entity.req.company;

public class ReqModifyHrInfo {
    /**
     * base64Str is just a String here; no encoding or decoding takes place in this class.
     */
    private String base64Str;
    private String duty;
    /**
     * email, like idCard below, is stored as given, with no format check in this class.
     */
    private String email;
    private String headUrl;
    private String idCard;
    private String idCardUrl;
    /**
     * isGenderCall and status are Strings, not booleans or ints, so their allowed values are not
     * fixed by this class.
     */
    private String isGenderCall;
    private String name;
    private String status;
    /**
     * Fields left unset stay null.
     */
    private String wx;

    public String getBase64Str() {
        return base64Str;
    }

    public void setBase64Str(String base64Str) {
        this.base64Str = base64Str;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
    }

    public String getIsGenderCall() {
        return isGenderCall;
    }

    public void setIsGenderCall(String isGenderCall) {
        this.isGenderCall = isGenderCall;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
