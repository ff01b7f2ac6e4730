/*
 * Pairs an int jobId with latitude and longitude strings; nothing is validated, and unset strings
 * stay null.
 */
package com.bm.commonutil.entity.req.company;

public class ReqCompanyDetail {
    /**
     * jobId defaults to 0 when never set, the same value as an explicit 0.
     */
    private int jobId;
    private String latitude;
    private String longitude;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
