/*
 * Requests one government information item by its int id; if no setter is called, the id stays 0.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqGovDetail {

    private int governmentInformationId;

    public int getGovernmentInformationId() {
        return governmentInformationId;
    }

    public void setGovernmentInformationId(int governmentInformationId) {
        this.governmentInformationId = governmentInformationId;
    }
}
