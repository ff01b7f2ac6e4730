/*
 * Filter for listing reports by the kind of party reported and the kind of party reporting. Both
 * fields use the same 10/20 codes for company and staff, and both default to 0 when unset.
 */
package com.bm.commonutil.entity.req.global;

public class ReqReportList {

    /**
     * 举报类型，10到企业，20到员工
     */
    private int targetUserType;

    /**
     * 举报人类型，10企业，20员工
     */
    private int currentUserType;


    public int getCurrentUserType() {
        return currentUserType;
    }

    public int getTargetUserType() {
        return targetUserType;
    }

    public void setCurrentUserType(int currentUserType) {
        this.currentUserType = currentUserType;
    }

    public void setTargetUserType(int targetUserType) {
        this.targetUserType = targetUserType;
    }
}
