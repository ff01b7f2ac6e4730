/*
 * Models a personal user's profile as a Serializable bean that Gson can map to and from JSON, with
 * three fields bound to differently named JSON keys through @SerializedName. Nearly every member
 * is a plain getter or setter. Two getters derive their result: getBirthDate substitutes "0" for a
 * blank birth date, and getMineLocation joins province, city and area with a chosen separator.
 * Dates are held as Strings and pay bounds as ints, and nothing converts or validates them on the
 * way in or out.
 */
package com.bm.commonutil.entity.resp.personal;

import com.google.gson.annotations.SerializedName;

import app.util2.StringUtils;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so the whole object can go through java.io serialization
 * without further Serializable types.
 */
public class RespUserInfo implements Serializable {
    /**
     * The JSON key is "isRetiredMilitary" while the Java name is activeArmy; renaming the field
     * keeps the mapping, but changing the annotation value stops that key from being read or
     * written.
     */
    @SerializedName("isRetiredMilitary")
    private int activeArmy;
    private int applyCount;
    private String area;
    private int areaCode;
    /**
     * Stored raw by setBirthDate; read it through getBirthDate, which replaces a blank value with
     * "0".
     */
    private String birthDate;
    private int browseCount;
    private String city;
    private int cityCode;
    private int collectCount;
    /**
     * createTime, updateTime, expireDate and joinJobTime are Strings, so their format is whatever
     * the source sends; no parsing happens here.
     */
    private String createTime;
    private int edu;
    private String expectArea;
    private int expectAreaCode;
    private String expectCity;
    private int expectCityCode;
    private String expectProvince;
    private int expectProvinceCode;
    private int expertSort;
    private String expireDate;
    private int fullTimeType;
    private String headUrl;
    /**
     * imUserSig and videoUserSig sit beside their user ids as plain Strings; this class never
     * inspects or checks them.
     */
    private String imUserId;
    private String imUserSig;
    private int industryTypeId;
    private String industryTypeName;
    /**
     * isConceal, isExpert and isPerfect are plain ints, so any value from the source is kept as
     * is; nothing here maps them to booleans.
     */
    private int isConceal;
    private int isExpert;
    private int isPerfect;
    private int jobCategory;
    private int jobNature;
    private int jobStatus;
    private int jobTypeOneId;
    private String jobTypeOneName;
    private int jobTypeThreeId;
    private String jobTypeThreeName;
    private int jobTypeTwoId;
    private String jobTypeTwoName;
    private String joinJobTime;
    /**
     * maxPay and minPay are ints here, unlike the BigDecimal pay fields of
     * RespPositionList.PositionBean, so fractional amounts cannot be held; no order between them
     * is checked.
     */
    private int maxPay;
    private int minPay;
    private String mobile;
    private String name;
    private String openid;
    private int payType;
    private String personalAdvantage;
    private String province;
    private int provinceCode;
    private int sex;
    private String token;
    private String updateTime;
    private int userPersonalId;
    private String videoUserId;
    private String videoUserSig;
    /**
     * Bound to JSON key "vx", not "wx"; the getter and setter keep the Java name, so only JSON
     * reading and writing see the other key.
     */
    @SerializedName("vx")
    private String wx;
    /**
     * Bound to JSON key "expertUrl", though the field and its accessors are named videoUrl.
     */
    @SerializedName("expertUrl")
    private String videoUrl;

    public int getActiveArmy() {
        return activeArmy;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public String getArea() {
        return area;
    }

    public int getAreaCode() {
        return areaCode;
    }

    /**
     * Returns "0" whenever StringUtils.isBlank reports the stored value blank, and otherwise
     * returns the stored text unchanged; the substitution happens only on read, so the field
     * itself keeps the blank value.
     */
    public String getBirthDate() {
        return StringUtils.isBlank(birthDate) ? "0" : birthDate;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEdu() {
        return edu;
    }

    public String getExpectArea() {
        return expectArea;
    }

    public int getExpectAreaCode() {
        return expectAreaCode;
    }

    public String getExpectCity() {
        return expectCity;
    }

    public int getExpectCityCode() {
        return expectCityCode;
    }

    public String getExpectProvince() {
        return expectProvince;
    }

    public int getExpectProvinceCode() {
        return expectProvinceCode;
    }

    public int getExpertSort() {
        return expertSort;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getFullTimeType() {
        return fullTimeType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getImUserSig() {
        return imUserSig;
    }

    public int getIndustryTypeId() {
        return industryTypeId;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public int getIsConceal() {
        return isConceal;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public int getIsPerfect() {
        return isPerfect;
    }

    public int getJobCategory() {
        return jobCategory;
    }

    public int getJobNature() {
        return jobNature;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public int getJobTypeOneId() {
        return jobTypeOneId;
    }

    public String getJobTypeOneName() {
        return jobTypeOneName;
    }

    public int getJobTypeThreeId() {
        return jobTypeThreeId;
    }

    public String getJobTypeThreeName() {
        return jobTypeThreeName;
    }

    public int getJobTypeTwoId() {
        return jobTypeTwoId;
    }

    public String getJobTypeTwoName() {
        return jobTypeTwoName;
    }

    public String getJoinJobTime() {
        return joinJobTime;
    }

    public int getMaxPay() {
        return maxPay;
    }

    public int getMinPay() {
        return minPay;
    }

    /**
     * Builds one string from province, city and area. The separator defaults to "-" when null or
     * empty and always gets one space on each side. Example: province P, city C and area A with
     * splitChar "/" give "P / C / A", and with null they give "P - C - A". A null part appears as
     * the text "null". Only the local parameter is reassigned, so the caller's argument is
     * unaffected.
     */
    public String getMineLocation(String splitChar) {
        // A whitespace-only separator is not replaced: passing " " yields three spaces between
        // parts.
        splitChar = " " + (splitChar == null || "".equals(splitChar) ? "-" : splitChar) + " ";
        return province + splitChar + city + splitChar + area;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
    }

    public int getPayType() {
        return payType;
    }

    public String getPersonalAdvantage() {
        return personalAdvantage;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserPersonalId() {
        return userPersonalId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUserId() {
        return videoUserId;
    }

    public String getVideoUserSig() {
        return videoUserSig;
    }

    public String getWx() {
        return wx;
    }

    public void setActiveArmy(int activeArmy) {
        this.activeArmy = activeArmy;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public void setExpectArea(String expectArea) {
        this.expectArea = expectArea;
    }

    public void setExpectAreaCode(int expectAreaCode) {
        this.expectAreaCode = expectAreaCode;
    }

    public void setExpectCity(String expectCity) {
        this.expectCity = expectCity;
    }

    public void setExpectCityCode(int expectCityCode) {
        this.expectCityCode = expectCityCode;
    }

    public void setExpectProvince(String expectProvince) {
        this.expectProvince = expectProvince;
    }

    public void setExpectProvinceCode(int expectProvinceCode) {
        this.expectProvinceCode = expectProvinceCode;
    }

    public void setExpertSort(int expertSort) {
        this.expertSort = expertSort;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFullTimeType(int fullTimeType) {
        this.fullTimeType = fullTimeType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setImUserSig(String imUserSig) {
        this.imUserSig = imUserSig;
    }

    public void setIndustryTypeId(int industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }

    public void setIsConceal(int isConceal) {
        this.isConceal = isConceal;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsPerfect(int isPerfect) {
        this.isPerfect = isPerfect;
    }

    public void setJobCategory(int jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setJobNature(int jobNature) {
        this.jobNature = jobNature;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setJobTypeOneId(int jobTypeOneId) {
        this.jobTypeOneId = jobTypeOneId;
    }

    public void setJobTypeOneName(String jobTypeOneName) {
        this.jobTypeOneName = jobTypeOneName;
    }

    public void setJobTypeThreeId(int jobTypeThreeId) {
        this.jobTypeThreeId = jobTypeThreeId;
    }

    public void setJobTypeThreeName(String jobTypeThreeName) {
        this.jobTypeThreeName = jobTypeThreeName;
    }

    public void setJobTypeTwoId(int jobTypeTwoId) {
        this.jobTypeTwoId = jobTypeTwoId;
    }

    public void setJobTypeTwoName(String jobTypeTwoName) {
        this.jobTypeTwoName = jobTypeTwoName;
    }

    public void setJoinJobTime(String joinJobTime) {
        this.joinJobTime = joinJobTime;
    }

    public void setMaxPay(int maxPay) {
        this.maxPay = maxPay;
    }

    public void setMinPay(int minPay) {
        this.minPay = minPay;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPersonalAdvantage(String personalAdvantage) {
        this.personalAdvantage = personalAdvantage;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserPersonalId(int userPersonalId) {
        this.userPersonalId = userPersonalId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }

    public void setVideoUserSig(String videoUserSig) {
        this.videoUserSig = videoUserSig;
    }

    /**
     * Writes the field that Gson maps to the JSON key "vx".
     */
    public void setWx(String wx) {
        this.wx = wx;
    }
}
