/*
 * Mutable request body for a job post: title and description, three job type levels each as an id
 * and name, pay bounds and pay type, recruit count, validity days, welfare labels, education,
 * experience and category codes, status, company name and address ids. Callers fill it through
 * setters after the implicit no-argument constructor. No field is validated or derived from
 * another, so keeping pairs such as minPay and maxPay, or a type id and its name, consistent is
 * left to the caller.
 */
package com.bm.commonutil.entity.req.company;

import java.util.ArrayList;
import java.util.List;

public class ReqJobAddEdit {
    /**
     * An int here, while ReqAddCustomer stores a field of the same name as a String.
     */
    private int companyCustomerRelationshipId;

    private int cooperationMode;
    private String description;

    /**
     * jobId, recruitNumber, userCompanyId and status are Strings although they hold id or count
     * style values, so an unset one is null rather than 0.
     */
    private String jobId;
    private String jobName;
    private int jobNature;
    /**
     * Each job type level is a separate id and name pair; setting one without the other leaves the
     * partner at 0 or null, since nothing here keeps them in step.
     */
    private int jobTypeOneId;
    private String jobTypeOneName;
    private int jobTypeThreeId;
    private String jobTypeThreeName;
    private int jobTypeTwoId;
    private String jobTypeTwoName;
    /**
     * minPay and maxPay are plain ints with no ordering check; setting minPay 8000 and maxPay 5000
     * returns exactly those values.
     */
    private int maxPay;
    private int minPay;
    private int payType;
    private String recruitNumber;
    private String userCompanyId;
    private int validDays;
    /**
     * Held by reference; the getter returns the same list the setter received.
     */
    private List<String> welfareLabelList;
    /**
     * A String kept apart from the int pay bounds; nothing here derives it from minPay or maxPay.
     */
    private String yearSalary;
    /**
     * edu, jobYear and jobCategory are int codes whose meanings this class does not define; each
     * reads 0 until set.
     */
    private int edu;
    private int jobYear;
    private int jobCategory;

    private String status;

    private String companyName;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances; stored
     * by reference and null until set.
     */
    private ArrayList<Integer> userCompanyAddressIdList ;


    public int getCompanyCustomerRelationshipId() {
        return companyCustomerRelationshipId;
    }

    public void setCompanyCustomerRelationshipId(int companyCustomerRelationshipId) {
        this.companyCustomerRelationshipId = companyCustomerRelationshipId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCooperationMode() {
        return cooperationMode;
    }

    public void setCooperationMode(int cooperationMode) {
        this.cooperationMode = cooperationMode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEdu() {
        return edu;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public int getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(int jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getJobNature() {
        return jobNature;
    }

    public void setJobNature(int jobNature) {
        this.jobNature = jobNature;
    }

    public int getJobTypeOneId() {
        return jobTypeOneId;
    }

    public void setJobTypeOneId(int jobTypeOneId) {
        this.jobTypeOneId = jobTypeOneId;
    }

    public String getJobTypeOneName() {
        return jobTypeOneName;
    }

    public void setJobTypeOneName(String jobTypeOneName) {
        this.jobTypeOneName = jobTypeOneName;
    }

    public int getJobTypeThreeId() {
        return jobTypeThreeId;
    }

    public void setJobTypeThreeId(int jobTypeThreeId) {
        this.jobTypeThreeId = jobTypeThreeId;
    }

    public String getJobTypeThreeName() {
        return jobTypeThreeName;
    }

    public void setJobTypeThreeName(String jobTypeThreeName) {
        this.jobTypeThreeName = jobTypeThreeName;
    }

    public int getJobTypeTwoId() {
        return jobTypeTwoId;
    }

    public void setJobTypeTwoId(int jobTypeTwoId) {
        this.jobTypeTwoId = jobTypeTwoId;
    }

    public String getJobTypeTwoName() {
        return jobTypeTwoName;
    }

    public void setJobTypeTwoName(String jobTypeTwoName) {
        this.jobTypeTwoName = jobTypeTwoName;
    }

    public int getJobYear() {
        return jobYear;
    }

    public void setJobYear(int jobYear) {
        this.jobYear = jobYear;
    }

    public int getMaxPay() {
        return maxPay;
    }

    public void setMaxPay(int maxPay) {
        this.maxPay = maxPay;
    }

    public int getMinPay() {
        return minPay;
    }

    public void setMinPay(int minPay) {
        this.minPay = minPay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getRecruitNumber() {
        return recruitNumber;
    }

    public void setRecruitNumber(String recruitNumber) {
        this.recruitNumber = recruitNumber;
    }

    public String getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(String userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public List<String> getWelfareLabelList() {
        return welfareLabelList;
    }

    public void setWelfareLabelList(List<String> welfareLabelList) {
        this.welfareLabelList = welfareLabelList;
    }

    public String getYearSalary() {
        return yearSalary;
    }

    public void setYearSalary(String yearSalary) {
        this.yearSalary = yearSalary;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Integer> getUserCompanyAddressIdList() {
        return userCompanyAddressIdList;
    }

    public void setUserCompanyAddressIdList(ArrayList<Integer> userCompanyAddressIdList) {
        this.userCompanyAddressIdList = userCompanyAddressIdList;
    }
}
