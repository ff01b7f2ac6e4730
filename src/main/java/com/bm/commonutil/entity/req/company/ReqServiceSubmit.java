/*
 * Mutable request body for a service submission: demand and service content text, an int
 * sourceType code, and an HR contact's name and mobile. Built empty and filled through setters, it
 * performs no validation, so an unset string reads back null and an unset sourceType reads 0.
 */
package com.bm.commonutil.entity.req.company;

public class ReqServiceSubmit {
    private String demandContent;
    private String serviceContent;
    /**
     * An int code whose allowed values this class does not restrict.
     */
    private int sourceType;
    private String userCompanyHrMobile;
    private String userCompanyHrName;

    public ReqServiceSubmit(){

    }

    public String getDemandContent() {
        return demandContent;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getUserCompanyHrMobile() {
        return userCompanyHrMobile;
    }

    public String getUserCompanyHrName() {
        return userCompanyHrName;
    }

    public void setDemandContent(String demandContent) {
        this.demandContent = demandContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserCompanyHrMobile(String userCompanyHrMobile) {
        this.userCompanyHrMobile = userCompanyHrMobile;
    }

    public void setUserCompanyHrName(String userCompanyHrName) {
        this.userCompanyHrName = userCompanyHrName;
    }
}
