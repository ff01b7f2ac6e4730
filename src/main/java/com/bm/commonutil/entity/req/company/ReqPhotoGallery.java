/*
 * Holds a companyId string, a single status string and a statusList array of strings.
 */
package com.bm.commonutil.entity.req.company;

public class ReqPhotoGallery {
    private String companyId;
    private String status;
    private String[] statusList;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored array itself rather than a copy; status and statusList are kept
     * independently of each other.
     */
    public String[] getStatusList() {
        return statusList;
    }

    public void setStatusList(String[] statusList) {
        this.statusList = statusList;
    }
}
