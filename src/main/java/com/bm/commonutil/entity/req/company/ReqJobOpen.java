/*
 * Holds one jobId as a String, null until set, stored without parsing.
 */
package com.bm.commonutil.entity.req.company;

public class ReqJobOpen {
    private String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
