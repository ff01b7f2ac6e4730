/*
 * Holds ten values in String, int and long fields, each behind a plain getter and setter that
 * stores its input unchanged, with no validation.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqFriendRegister {
    private int activeArmy;
    /**
     * areaCode, cityCode and provinceCode are separate ints with no check that they agree with one
     * another; each reads 0 until set.
     */
    private int areaCode;
    /**
     * birthDate and joinJobTime are longs whose unit and epoch are not fixed by this class; an
     * unset one reads 0.
     */
    private long birthDate;
    private int cityCode;
    private long joinJobTime;
    /**
     * mobile, name and smsCode stay null until set.
     */
    private String mobile;
    private String name;
    private int provinceCode;
    /**
     * sex and activeArmy are ints rather than booleans or enums, so any int is accepted.
     */
    private int sex;
    private String smsCode;

    public int getActiveArmy() {
        return activeArmy;
    }

    public void setActiveArmy(int activeArmy) {
        this.activeArmy = activeArmy;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public long getJoinJobTime() {
        return joinJobTime;
    }

    public void setJoinJobTime(long joinJobTime) {
        this.joinJobTime = joinJobTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
