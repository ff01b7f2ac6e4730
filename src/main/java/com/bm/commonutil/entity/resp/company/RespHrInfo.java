/*
 * Holds the profile and company membership of an HR user as returned in a response: contact data,
 * im ids, join status fields and the role string userFunctionMenu. Besides the plain accessors, it
 * derives two permission checks from userFunctionMenu and exposes the wx field under a second
 * getter name. Both checks compare against fixed uppercase strings with equals, so a null or
 * differently cased menu value makes them false. Int status fields start at 0 and strings at null,
 * and no setter validates its input.
 */
package com.bm.commonutil.entity.resp.company;

public class RespHrInfo {
    private String companyAdminMobile;
    private String companyAdminName;
    private String companyName;
    private String duty;
    private String email;
    private String headUrl;
    private String imUserId;
    private String imUserSig;
    /**
     * isGenderCall is an int, not a boolean, so the setter accepts any value and the class gives
     * none of them a meaning.
     */
    private int isGenderCall;
    private String joinCompanyFailRemark;
    /**
     * joinCompanyStatus and joinType are unchecked ints that read 0 until set, so an unset value
     * cannot be told from a real 0.
     */
    private int joinCompanyStatus;
    private int joinType;
    private String mobile;
    private String name;
    private int sex;
    private int status;
    private String sysUserFailRemark;
    private int userCompanyHrId;
    private int userCompanyId;
    private String userFunctionMenu;
    private String wx;

    /** Admins and super managers share the admin menu and may edit the company. */
    public boolean canEditCompanyInfo() {
        // equals is called on the constants, so a null userFunctionMenu gives false instead of
        // throwing; "ADMIN" or "SUPER_MANAGER" gives true, while "admin" gives false because the
        // match is case-sensitive.
        return "ADMIN".equals(userFunctionMenu) || "SUPER_MANAGER".equals(userFunctionMenu);
    }

    /** The company admin must hand the role over before leaving the company or the account. */
    public boolean needTransfer() {
        // Narrower than canEditCompanyInfo: "SUPER_MANAGER" may edit but gets false here, so only
        // the exact value "ADMIN" must transfer first; null also gives false.
        return "ADMIN".equals(userFunctionMenu);
    }

    /** The WeChat id, as the legacy mine page names it. */
    public String getVx() {
        // Returns the same wx field as getWx; there is no setVx, so the value is set only through
        // setWx, and the two getters always agree.
        return wx;
    }

    public String getCompanyAdminMobile() {
        return companyAdminMobile;
    }

    public void setCompanyAdminMobile(String companyAdminMobile) {
        this.companyAdminMobile = companyAdminMobile;
    }

    public String getCompanyAdminName() {
        return companyAdminName;
    }

    public void setCompanyAdminName(String companyAdminName) {
        this.companyAdminName = companyAdminName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getImUserSig() {
        return imUserSig;
    }

    public void setImUserSig(String imUserSig) {
        this.imUserSig = imUserSig;
    }

    public int getIsGenderCall() {
        return isGenderCall;
    }

    public void setIsGenderCall(int isGenderCall) {
        this.isGenderCall = isGenderCall;
    }

    public String getJoinCompanyFailRemark() {
        return joinCompanyFailRemark;
    }

    public void setJoinCompanyFailRemark(String joinCompanyFailRemark) {
        this.joinCompanyFailRemark = joinCompanyFailRemark;
    }

    public int getJoinCompanyStatus() {
        return joinCompanyStatus;
    }

    public void setJoinCompanyStatus(int joinCompanyStatus) {
        this.joinCompanyStatus = joinCompanyStatus;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSysUserFailRemark() {
        return sysUserFailRemark;
    }

    public void setSysUserFailRemark(String sysUserFailRemark) {
        this.sysUserFailRemark = sysUserFailRemark;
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

    public String getUserFunctionMenu() {
        return userFunctionMenu;
    }

    /**
     * Both permission checks read this field, so changing the role strings stored here changes
     * what canEditCompanyInfo and needTransfer report.
     */
    public void setUserFunctionMenu(String userFunctionMenu) {
        this.userFunctionMenu = userFunctionMenu;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
