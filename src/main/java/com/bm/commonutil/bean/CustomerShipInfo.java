/*
 * Records one company–customer relationship: customer and company names and ids, the HR contact,
 * contract terms, cooperation modes, supporting materials, a system user's audit outcome, and
 * create, update, expiration and audit times. All members are plain getters and setters with no
 * validation, so values pass through exactly as set. Because the class is Serializable, every
 * field value must itself be serializable when the object is written, and that includes the list
 * held in cooperationMode.
 */
package com.bm.commonutil.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerShipInfo implements Serializable {

    /**
     * Ids are int and default to 0 when unset, so within this class a 0 cannot be told apart from
     * a missing id.
     */
    private String companyCustomerName;
    private int companyCustomerRelationshipId;
    private String contractCooperationType;
    private String contractEntrustJobType;
    /**
     * The signing date and validity period are free text. Unlike the long time fields below,
     * nothing parses or checks their format.
     */
    private String contractSigningDate;
    private String contractValidityPeriod;
    /**
     * The list is stored and returned by reference. The getter gives out the same list that was
     * set, so changes made through it show up in this object, and it is null until set.
     */
    private List<String> cooperationMode;

    /**
     * These times are raw long values with no unit applied. expirationTime and sysUserAuditTime
     * are never compared here with createTime or with each other.
     */
    private long createTime;
    private long expirationTime;
    private String otherMaterials;
    /**
     * status is an unrestricted int. No codes are defined or checked in this class, and the audit
     * fail remark is not tied to any status value.
     */
    private int status;
    private long sysUserAuditTime;
    private String sysUserFailRemark;
    /**
     * The system user and company HR details are split into separate id, name and mobile fields.
     * Setters change them one at a time, so callers must keep each group consistent.
     */
    private int sysUserId;
    private String sysUserName;
    private long updateTime;
    private int userCompanyHrId;
    private String userCompanyHrMobile;
    private String userCompanyHrName;

    private int userCompanyId;
    private String userCompanyName;
    private String writtenCommitment;
    public String getCompanyCustomerName() {
        return companyCustomerName;
    }
    public int getCompanyCustomerRelationshipId() {
        return companyCustomerRelationshipId;
    }
    public String getContractCooperationType() {
        return contractCooperationType;
    }
    public String getContractEntrustJobType() {
        return contractEntrustJobType;
    }
    public String getContractSigningDate() {
        return contractSigningDate;
    }
    public String getContractValidityPeriod() {
        return contractValidityPeriod;
    }
    public List<String> getCooperationMode() {
        return cooperationMode;
    }
    public long getCreateTime() {
        return createTime;
    }
    public long getExpirationTime() {
        return expirationTime;
    }
    public String getOtherMaterials() {
        return otherMaterials;
    }
    public int getStatus() {
        return status;
    }
    public long getSysUserAuditTime() {
        return sysUserAuditTime;
    }
    public String getSysUserFailRemark() {
        return sysUserFailRemark;
    }
    public int getSysUserId() {
        return sysUserId;
    }
    public String getSysUserName() {
        return sysUserName;
    }
    public long getUpdateTime() {
        return updateTime;
    }
    public int getUserCompanyHrId() {
        return userCompanyHrId;
    }
    public String getUserCompanyHrMobile() {
        return userCompanyHrMobile;
    }
    public String getUserCompanyHrName() {
        return userCompanyHrName;
    }
    public int getUserCompanyId() {
        return userCompanyId;
    }
    public String getUserCompanyName() {
        return userCompanyName;
    }
    public String getWrittenCommitment() {
        return writtenCommitment;
    }
    public void setCompanyCustomerName(String companyCustomerName) {
        this.companyCustomerName = companyCustomerName;
    }
    public void setCompanyCustomerRelationshipId(int companyCustomerRelationshipId) {
        this.companyCustomerRelationshipId = companyCustomerRelationshipId;
    }
    public void setContractCooperationType(String contractCooperationType) {
        this.contractCooperationType = contractCooperationType;
    }
    public void setContractEntrustJobType(String contractEntrustJobType) {
        this.contractEntrustJobType = contractEntrustJobType;
    }
    public void setContractSigningDate(String contractSigningDate) {
        this.contractSigningDate = contractSigningDate;
    }
    public void setContractValidityPeriod(String contractValidityPeriod) {
        this.contractValidityPeriod = contractValidityPeriod;
    }
    public void setCooperationMode(List<String> cooperationMode) {
        this.cooperationMode = cooperationMode;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }
    public void setOtherMaterials(String otherMaterials) {
        this.otherMaterials = otherMaterials;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setSysUserAuditTime(long sysUserAuditTime) {
        this.sysUserAuditTime = sysUserAuditTime;
    }
    public void setSysUserFailRemark(String sysUserFailRemark) {
        this.sysUserFailRemark = sysUserFailRemark;
    }
    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }
    public void setSysUserName(String sysUserName) {
        this.sysUserName = sysUserName;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    public void setUserCompanyHrId(int userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }
    public void setUserCompanyHrMobile(String userCompanyHrMobile) {
        this.userCompanyHrMobile = userCompanyHrMobile;
    }
    public void setUserCompanyHrName(String userCompanyHrName) {
        this.userCompanyHrName = userCompanyHrName;
    }
    public void setUserCompanyId(int userCompanyId) {
        this.userCompanyId = userCompanyId;
    }
    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }
    public void setWrittenCommitment(String writtenCommitment) {
        this.writtenCommitment = writtenCommitment;
    }
}
