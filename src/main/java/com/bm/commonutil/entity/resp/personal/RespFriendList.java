/*
 * Holds one friend's profile: name, mobile, photo address, sex, place names with matching int
 * codes, and several long times. getFriendLocation is its only computed method, joining province,
 * city and area into one line.
 */
package com.bm.commonutil.entity.resp.personal;

public class RespFriendList {
    /**
     * Place names sit beside separate int codes. Nothing here checks that a name matches its code.
     */
    private String province;
    private String city;
    private String area;
    private int areaCode;
    /**
     * All times in this class are plain longs that default to 0, with no unit enforced here.
     */
    private long birthDate;
    private int cityCode;
    private long createTime;
    private String headUrl;
    private long joinJobTime;
    private long logoutTime;
    private String mobile;
    private String name;
    private int provinceCode;
    /**
     * Sex is an int with no meaning assigned here; it defaults to 0.
     */
    private int sex;
    private int userPersonalId;

    /**
     * Joins the three place names with the given separator. For example, province "A", city "B",
     * area "C" and separator "-" give "A-B-C". String concatenation turns a null part, or a null
     * separator, into the text "null", so all three names should be set before calling.
     */
    public String getFriendLocation(String splitChar) {
        return province + splitChar + city + splitChar + area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public long getJoinJobTime() {
        return joinJobTime;
    }

    public void setJoinJobTime(long joinJobTime) {
        this.joinJobTime = joinJobTime;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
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

    public int getUserPersonalId() {
        return userPersonalId;
    }

    public void setUserPersonalId(int userPersonalId) {
        this.userPersonalId = userPersonalId;
    }
}
