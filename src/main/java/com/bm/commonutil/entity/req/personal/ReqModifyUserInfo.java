/*
 * Holds the profile fields a person can edit in one request: name, contact and birth details; home
 * and desired work location codes at province, city and area level; a pay range; a three-level job
 * type; an industry; and resume extras such as a head image and a video url. Every field is a
 * string except the int veteran flag, so even pay figures and codes pass through here with no
 * parsing or range check. Three fields are renamed for JSON through Gson's SerializedName, so
 * their wire keys differ from their Java names and getters.
 */
package com.bm.commonutil.entity.req.personal;

import com.google.gson.annotations.SerializedName;

public class ReqModifyUserInfo {

    /*退伍军人*/
    @SerializedName("isRetiredMilitary")
    private int activeArmy;

    /*居住地区*/
    private String areaCode;
    /*出生年月*/
    private String birthDate;
    /*居住市级*/
    private String cityCode;
    /*期望工作地区*/
    private String expectAreaCode;
    /*期望工作市级*/
    private String expectCityCode;
    /*期望工作省级*/
    private String expectProvinceCode;
    /*头像*/
    private String headUrl;
    /*三级行业*/
    private String industryTypeId;
    /*三级行业名称*/
    private String industryTypeName;
    /*个人岗位类别*/
    private String jobCategory;
    /*求职类型*/
    private String jobNature;
    /*工作状态*/
    private String jobStatus;
    /*一级岗位*/
    private String jobTypeOneId;
    /*三级岗位*/
    private String jobTypeThreeId;
    /*二级岗位*/
    private String jobTypeTwoId;
    /*工作时间*/
    private String joinJobTime;
    /*薪资范围大Max*/
    private String maxPay;
    /*薪资范围小Min*/
    private String minPay;
    /*手机号码*/
    private String mobile;
    /*姓名*/
    private String name;
    /*薪资结构*/
    private String payType;
    /*个人优势*/
    private String personalAdvantage;
    /*居住省级*/
    private String provinceCode;
    /*0男 1女*/
    private String sex;
    /*视频简历url*/
    @SerializedName("expertUrl")
    private String videoUrl;
    /*微信号*/
    @SerializedName("vx")
    private String wx;

    /**
     * Gson carries this value under the JSON key isRetiredMilitary because of the field's
     * SerializedName, so code that builds the JSON by hand must use that key, not activeArmy.
     */
    public int getActiveArmy() {
        return activeArmy;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getExpectAreaCode() {
        return expectAreaCode;
    }

    public String getExpectCityCode() {
        return expectCityCode;
    }

    /**
     * The desired work location mirrors the home location fields: province, city and area codes
     * are held separately as strings, with no check that they agree with each other.
     */
    public String getExpectProvinceCode() {
        return expectProvinceCode;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * The industry id and its name are stored side by side and set independently, and nothing here
     * keeps the name in step with the id.
     */
    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public String getJobNature() {
        return jobNature;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    /**
     * The job type comes as three levels in separate fields, and nothing here checks that a lower
     * level belongs to the higher one.
     */
    public String getJobTypeOneId() {
        return jobTypeOneId;
    }

    public String getJobTypeThreeId() {
        return jobTypeThreeId;
    }

    public String getJobTypeTwoId() {
        return jobTypeTwoId;
    }

    public String getJoinJobTime() {
        return joinJobTime;
    }

    /**
     * The pay bounds are strings, so comparing maxPay with minPay needs a numeric parse first,
     * because string order puts "9" after "10". Nothing here ensures the maximum is not below the
     * minimum.
     */
    public String getMaxPay() {
        return maxPay;
    }

    public String getMinPay() {
        return minPay;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPayType() {
        return payType;
    }

    public String getPersonalAdvantage() {
        return personalAdvantage;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Sex is held as a string, so callers compare it against "0" and "1" rather than against the
     * int codes.
     */
    public String getSex() {
        return sex;
    }

    /**
     * Gson writes and reads this value under the JSON key expertUrl, so the key does not match
     * this getter's name.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Gson maps this field to the JSON key vx, not wx.
     */
    public String getWx() {
        return wx;
    }

    /**
     * This is the same field Gson emits as isRetiredMilitary, so setting it changes that JSON
     * value.
     */
    public void setActiveArmy(int activeArmy) {
        this.activeArmy = activeArmy;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setExpectAreaCode(String expectAreaCode) {
        this.expectAreaCode = expectAreaCode;
    }

    public void setExpectCityCode(String expectCityCode) {
        this.expectCityCode = expectCityCode;
    }

    public void setExpectProvinceCode(String expectProvinceCode) {
        this.expectProvinceCode = expectProvinceCode;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIndustryTypeId(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setJobNature(String jobNature) {
        this.jobNature = jobNature;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setJobTypeOneId(String jobTypeOneId) {
        this.jobTypeOneId = jobTypeOneId;
    }

    public void setJobTypeThreeId(String jobTypeThreeId) {
        this.jobTypeThreeId = jobTypeThreeId;
    }

    public void setJobTypeTwoId(String jobTypeTwoId) {
        this.jobTypeTwoId = jobTypeTwoId;
    }

    public void setJoinJobTime(String joinJobTime) {
        this.joinJobTime = joinJobTime;
    }

    public void setMaxPay(String maxPay) {
        this.maxPay = maxPay;
    }

    public void setMinPay(String minPay) {
        this.minPay = minPay;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPersonalAdvantage(String personalAdvantage) {
        this.personalAdvantage = personalAdvantage;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
