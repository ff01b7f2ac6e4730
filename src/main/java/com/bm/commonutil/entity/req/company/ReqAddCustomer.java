/*
 * Mutable request body describing a customer company record: the customer name, a relationship id,
 * contract cooperation type, entrusted job type, signing date and validity period, a list of
 * cooperation modes, and text for other materials and a written commitment. An empty instance is
 * filled through setters; no field is checked or converted, and any reference never set stays
 * null.
 */
package com.bm.commonutil.entity.req.company;

import java.util.List;

public class ReqAddCustomer {
    private String companyCustomerName;
    /**
     * Held as a String here, while ReqJobAddEdit keeps a field of the same name as an int, so a
     * value moved between the two must be converted by the caller.
     */
    private String companyCustomerRelationshipId;
    private String contractCooperationType;
    private String contractEntrustJobType;
    /**
     * Both contract dates are plain strings kept unchanged, so their format is whatever the caller
     * supplies.
     */
    private String contractSigningDate;
    private String contractValidityPeriod;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns that same
     * list, so later changes to it show up in this request.
     */
    private List<String> cooperationMode;
    private String otherMaterials;
    private String writtenCommitment;

    public ReqAddCustomer(){

    }

    public String getCompanyCustomerName() {
        return companyCustomerName;
    }

    public String getCompanyCustomerRelationshipId() {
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

    public String getOtherMaterials() {
        return otherMaterials;
    }

    public String getWrittenCommitment() {
        return writtenCommitment;
    }

    public void setCompanyCustomerName(String companyCustomerName) {
        this.companyCustomerName = companyCustomerName;
    }

    public void setCompanyCustomerRelationshipId(String companyCustomerRelationshipId) {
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

    public void setOtherMaterials(String otherMaterials) {
        this.otherMaterials = otherMaterials;
    }

    public void setWrittenCommitment(String writtenCommitment) {
        this.writtenCommitment = writtenCommitment;
    }
}
