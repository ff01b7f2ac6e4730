/*
 * Wraps one int jobId that reads 0 until set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqJobCollect {
    private int jobId;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
