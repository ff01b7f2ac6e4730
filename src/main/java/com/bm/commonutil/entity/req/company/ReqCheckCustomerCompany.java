/*
 * Request body holding a single customer company name, returned unchanged by the getter and null
 * until set.
 */
package com.bm.commonutil.entity.req.company;

public class ReqCheckCustomerCompany {
    private String companyCustomerName;

    public ReqCheckCustomerCompany(){

    }

    public String getCompanyCustomerName() {
        return companyCustomerName;
    }

    public void setCompanyCustomerName(String companyCustomerName) {
        this.companyCustomerName = companyCustomerName;
    }
}
