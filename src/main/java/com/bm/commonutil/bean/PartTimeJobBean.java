/*
 * Holds one part-time job listing: job and company ids and names, description, a nested
 * JobAddressBean, pay range, payment and settlement settings, fee and tax text, status, a collect
 * flag and a work location type. The one derived member is getWorkAddressShow, which builds
 * display text from workLocationType and the nested address. All other members are plain getters
 * and setters.
 */
package com.bm.commonutil.bean;

import java.math.BigDecimal;

public class PartTimeJobBean {

    private boolean isCollect;
    private String companyName;
    private String description;
    private JobAddressBean jobAddress;
    private int jobId;
    private String jobName;
    /**
     * jobType starts at 10 when no value is set, while every other int field defaults to 0.
     */
    private int jobType=10;
    /**
     * The pay bounds are BigDecimal, while serviceFee, taxCharge and totalAmount are strings, so
     * amounts must be converted before any arithmetic across them. Nothing here checks that minPay
     * is not above maxPay.
     */
    private BigDecimal maxPay;
    private BigDecimal minPay;
    private int payType;
    private String serviceFee;
    private int settlementMethod;
    private int status;
    private String taxCharge;
    private String totalAmount;
    private int userCompanyHrId;
    private int userCompanyId;
    private int workLocationType;
    public String getCompanyName() {
        return companyName;
    }
    public String getDescription() {
        return description;
    }
    public JobAddressBean getJobAddress() {
        return jobAddress;
    }
    public int getJobId() {
        return jobId;
    }
    public String getJobName() {
        return jobName;
    }
    public int getJobType() {
        return jobType;
    }
    public BigDecimal getMaxPay() {
        return maxPay;
    }
    public BigDecimal getMinPay() {
        return minPay;
    }
    public int getPayType() {
        return payType;
    }
    public String getServiceFee() {
        return serviceFee;
    }
    public int getSettlementMethod() {
        return settlementMethod;
    }
    public int getStatus() {
        return status;
    }
    public String getTaxCharge() {
        return taxCharge;
    }
    public String getTotalAmount() {
        return totalAmount;
    }
    public int getUserCompanyHrId() {
        return userCompanyHrId;
    }
    public int getUserCompanyId() {
        return userCompanyId;
    }
    /**地点类型为10或20时显示招聘地点，否则显示地点不限
     */
    public String getWorkAddressShow() {
        // workLocationType defaults to 0, so a bean whose type was never set also takes this
        // branch and shows 地点不限.
        if(workLocationType!=10&&workLocationType!=20){
            return "地点不限";
        }
        // For example, type 10 with address "X" returns "X", and type 20 with no JobAddressBean
        // returns "". The result can still be null if the nested address text was set to null.
        return jobAddress==null ? "" : jobAddress.getAddress();
    }
    public int getWorkLocationType() {
        return workLocationType;
    }
    /**
     * The boolean accessors use the isX/setX pair, so JavaBeans-style mappers see a property named
     * collect, not isCollect.
     */
    public boolean isCollect() {
        return isCollect;
    }
    public void setCollect(boolean collect) {
        isCollect = collect;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setJobAddress(JobAddressBean jobAddress) {
        this.jobAddress = jobAddress;
    }
    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
    public void setJobType(int jobType) {
        this.jobType = jobType;
    }
    public void setMaxPay(BigDecimal maxPay) {
        this.maxPay = maxPay;
    }
    public void setMinPay(BigDecimal minPay) {
        this.minPay = minPay;
    }
    public void setPayType(int payType) {
        this.payType = payType;
    }
    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }
    public void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTaxCharge(String taxCharge) {
        this.taxCharge = taxCharge;
    }
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
    public void setUserCompanyHrId(int userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }
    public void setUserCompanyId(int userCompanyId) {
        this.userCompanyId = userCompanyId;
    }
    public void setWorkLocationType(int workLocationType) {
        this.workLocationType = workLocationType;
    }
}
