/*
 * Carries one int job id for a detail request; it reads 0 until set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqPartTimeJobDetail {
    private int jobId;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
