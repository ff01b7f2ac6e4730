/*
 * Request body naming one company address by userCompanyAddressId, which reads 0 until its setter
 * runs.
 */
package com.bm.commonutil.entity.req.company;

public class ReqAddressDel {
    private int userCompanyAddressId;

    public ReqAddressDel(){

    }

    public int getUserCompanyAddressId() {
        return userCompanyAddressId;
    }

    public void setUserCompanyAddressId(int userCompanyAddressId) {
        this.userCompanyAddressId = userCompanyAddressId;
    }
}
