/*
 * Request body carrying a userCompanyId together with duty text and an authorization proof URL. It
 * is built empty and filled through setters with no validation, so unset strings stay null and the
 * id stays 0.
 */
package com.bm.commonutil.entity.req.company;

public class ReqHrBindCompany {
    private String authProveUrl;
    private String duty;
    private int userCompanyId;

    public ReqHrBindCompany(){

    }

    public String getAuthProveUrl() {
        return authProveUrl;
    }

    public String getDuty() {
        return duty;
    }

    public int getUserCompanyId() {
        return userCompanyId;
    }

    public void setAuthProveUrl(String authProveUrl) {
        this.authProveUrl = authProveUrl;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setUserCompanyId(int userCompanyId) {
        this.userCompanyId = userCompanyId;
    }
}
