/*
 * Holds one companyName string, null until set and stored without any check.
 */
package com.bm.commonutil.entity.req.company;

public class ReqSelfCompanyList {
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
