/*
 * Carries a company's profile as a serializable bean of plain fields, each exposed through a
 * getter and setter pair. The accessors do no checks and share no state. Only getEstablishedTime
 * changes what it returns, giving "0" whenever StringUtils.isBlank is true for the stored text.
 * Numeric fields left unset stay 0, and text fields stay null.
 */
package com.bm.commonutil.entity.resp.company;

import app.util2.StringUtils;

import java.io.Serializable;

/**
 * 企业信息
 */

public class RespCompanyInfo implements Serializable{
    private String abbreviation;
    private String albumUrl;//相册地址
    private String companyAddress;//公司地址
    private String companyCity;//公司所在城市
    private String companyName;
    private long createTime;
    /**
     * Held as a String and returned exactly as set, with no format check on either side.
     */
    private String enterpriseId;//统一社会信用代码
    /**
     * Stored as text, unlike the long createTime and updateTime. Its getter replaces a blank value
     * with "0", so callers cannot read the blank value back.
     */
    private String establishedTime;
    /**
     * An unset financing stays 0, which matches none of the listed rounds.
     */
    private int financing;//融资情况 10:天使轮 20:A轮 30:B轮 40:C轮 50:D轮 60:E轮 70:F轮 80:G轮
    private int hotSort;
    private int industryTypeId;
    private String industryTypeName;
    private String introduce;
    private int isHot;
    private String legalRepresentative;
    private String license;
    private String logo;
    private String registeredCapital;
    private String registrationStatus;
    private int staffSize;
    /**
     * No status codes are defined in this class, and an unset value stays 0.
     */
    private int status;
    private long sysUserAuditTime;
    private String sysUserFailRemark;
    private int sysUserId;
    private String sysUserName;
    private long updateTime;
    private int userCompanyHrId;
    private int userCompanyId;
    private String videoUrl;

    /**
     * Leaves ints and longs at 0 and Strings at null.
     */
    public RespCompanyInfo() {
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * When StringUtils.isBlank is true for the stored value, this returns "0" and leaves the field
     * itself untouched. Copying getEstablishedTime into setEstablishedTime therefore turns a blank
     * value into "0".
     */
    public String getEstablishedTime() {
        return StringUtils.isBlank(establishedTime)?"0":establishedTime;
    }

    /**
     * Stores the argument unchanged; the blank-to-"0" substitution only happens when reading.
     */
    public void setEstablishedTime(String establishedTime) {
        this.establishedTime = establishedTime;
    }

    public int getFinancing() {
        return financing;
    }

    public void setFinancing(int financing) {
        this.financing = financing;
    }

    public int getHotSort() {
        return hotSort;
    }

    public void setHotSort(int hotSort) {
        this.hotSort = hotSort;
    }

    public int getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(int industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public int getStaffSize() {
        return staffSize;
    }

    public void setStaffSize(int staffSize) {
        this.staffSize = staffSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public long getSysUserAuditTime() {
        return sysUserAuditTime;
    }

    public void setSysUserAuditTime(long sysUserAuditTime) {
        this.sysUserAuditTime = sysUserAuditTime;
    }

    public String getSysUserFailRemark() {
        return sysUserFailRemark;
    }

    public void setSysUserFailRemark(String sysUserFailRemark) {
        this.sysUserFailRemark = sysUserFailRemark;
    }

    public String getSysUserName() {
        return sysUserName;
    }

    public void setSysUserName(String sysUserName) {
        this.sysUserName = sysUserName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public void setUserCompanyHrId(int userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }

    public int getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(int userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
