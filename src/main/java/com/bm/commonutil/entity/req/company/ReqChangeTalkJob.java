/*
 * Request body pairing a source and a target IM id with a job id, filled through setters after the
 * implicit no-argument constructor; jobId reads 0 until set.
 */
package com.bm.commonutil.entity.req.company;

public class ReqChangeTalkJob {

    private String fromImId;
    private int jobId;
    private String toImId;

    public String getFromImId() {
        return fromImId;
    }

    public int getJobId() {
        return jobId;
    }

    public String getToImId() {
        return toImId;
    }

    public void setFromImId(String fromImId) {
        this.fromImId = fromImId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setToImId(String toImId) {
        this.toImId = toImId;
    }
}
