/*
 * Mutable request body for a part-time job: title, description, job id, pay bounds and pay type,
 * settlement method, work location type and a nested JobAddressBean address. It uses the implicit
 * no-argument constructor with plain getters and setters, so an unset address is null and unset
 * int codes read 0.
 */
package com.bm.commonutil.entity.req.company;

import com.bm.commonutil.bean.JobAddressBean;

public class ReqPartTimeJobPublish {

    private String description;
    /**
     * Held by reference, so changes made to the bean after setJobAddress are visible through this
     * request.
     */
    private JobAddressBean jobAddress;
    private String jobId;
    private String jobName;
    /**
     * Unlike ReqJobAddEdit, the pay bounds here are Strings, so they carry whatever text the
     * caller sets and no numeric conversion happens in this class.
     */
    private String maxPay;
    private String minPay;
    private int payType;
    private int settlementMethod;
    private int workLocationType;

    public String getDescription() {
        return description;
    }

    public JobAddressBean getJobAddress() {
        return jobAddress;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getMaxPay() {
        return maxPay;
    }

    public String getMinPay() {
        return minPay;
    }

    public int getPayType() {
        return payType;
    }

    public int getSettlementMethod() {
        return settlementMethod;
    }

    public int getWorkLocationType() {
        return workLocationType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setJobAddress(JobAddressBean jobAddress) {
        this.jobAddress = jobAddress;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setMaxPay(String maxPay) {
        this.maxPay = maxPay;
    }

    public void setMinPay(String minPay) {
        this.minPay = minPay;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public void setWorkLocationType(int workLocationType) {
        this.workLocationType = workLocationType;
    }
}
