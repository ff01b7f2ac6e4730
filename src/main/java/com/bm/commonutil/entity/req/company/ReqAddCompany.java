/*
 * Mutable request body describing a company to add: its name and abbreviation, the license and
 * authorization proof URLs, the requester's duty, staff size, financing code and industry type id.
 * Callers create it empty and fill it through setters, so unset strings stay null and unset ints
 * read 0. Nothing here validates or converts a value, so each one passes through exactly as set.
 */
package com.bm.commonutil.entity.req.company;

import com.google.gson.annotations.SerializedName;

public class ReqAddCompany {
    private String abbreviation;
    private String authProveUrl;
    private String licenseUrl;
    private int staffSize;
    private String companyName;
    private String duty;
    /**
     * Gson writes and reads this field under the key financing, so the Java name financingCode
     * never appears in the JSON; renaming the field keeps the wire key, changing the annotation
     * does not.
     */
    @SerializedName("financing")
    private int financingCode;
    private int industryTypeId;

    public ReqAddCompany(){

    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getAuthProveUrl() {
        return authProveUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDuty() {
        return duty;
    }

    public int getFinancingCode() {
        return financingCode;
    }

    public int getIndustryTypeId() {
        return industryTypeId;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public int getStaffSize() {
        return staffSize;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setAuthProveUrl(String authProveUrl) {
        this.authProveUrl = authProveUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setFinancingCode(int financingCode) {
        this.financingCode = financingCode;
    }

    public void setIndustryTypeId(int industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public void setStaffSize(int staffSize) {
        this.staffSize = staffSize;
    }
}
