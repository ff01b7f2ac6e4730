/*
 * Request body with a String code and the userCompanyHrId it goes with, both set through setters
 * after the empty constructor; neither is checked here.
 */
package com.bm.commonutil.entity.req.company;

public class ReqHrTransfer {
    private String code;
    private int userCompanyHrId;

    public ReqHrTransfer(){}

    public String getCode() {
        return code;
    }

    public int getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserCompanyHrId(int userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }
}
