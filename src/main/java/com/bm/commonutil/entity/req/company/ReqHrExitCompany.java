/*
 * Request body listing userCompanyHrId values together with a secede code; the list is held by
 * reference and null until set.
 */
package com.bm.commonutil.entity.req.company;

import java.util.List;

public class ReqHrExitCompany {
    /**
     * Starts at 20 rather than 0, so a caller that never calls setSecede still carries 20.
     */
    private int secede = 20;
    private List<Integer> userCompanyHrId;

    public ReqHrExitCompany(){

    }

    public int getSecede() {
        return secede;
    }

    public List<Integer> getUserCompanyHrId() {
        return userCompanyHrId;
    }

    public void setSecede(int secede) {
        this.secede = secede;
    }

    public void setUserCompanyHrId(List<Integer> userCompanyHrId) {
        this.userCompanyHrId = userCompanyHrId;
    }
}
