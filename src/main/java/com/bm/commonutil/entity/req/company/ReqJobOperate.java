/*
 * Pairs an int jobId with an int status; both default to 0, and the setters accept any int.
 */
package com.bm.commonutil.entity.req.company;

public class ReqJobOperate {
    private int jobId;
    private int status;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
