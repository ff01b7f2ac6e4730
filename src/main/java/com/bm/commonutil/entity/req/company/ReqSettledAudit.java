/*
 * Carries one company-side audit decision on a person's request to join a company: a result code,
 * a rejection reason and the id of the person being audited. STATUS_OK and STATUS_REJECT name the
 * 30 and 40 codes the field comment lists, and nothing here checks that the status is one of them.
 */
package com.bm.commonutil.entity.req.company;

public class ReqSettledAudit {

    public static final int STATUS_OK = 30;
    public static final int STATUS_REJECT = 40;

    /**
     * 30审核通过  40审核不通过
     * */
    private int joinCompanyStatus;


    /**
     * 拒绝原因
     */
    private String remark;


    /**
     * 人员userCompanyHrId
     */
    private String userCompanyHrId;

    public int getJoinCompanyStatus() {
        return joinCompanyStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public void setJoinCompanyStatus(int joinCompanyStatus) {
        this.joinCompanyStatus = joinCompanyStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserCompanyHrId(String userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }


}
