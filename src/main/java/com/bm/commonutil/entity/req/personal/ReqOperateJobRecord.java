/*
 * Names one job operation record by its int id; if unset, the id is 0.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqOperateJobRecord {

    /**
     * 用户操作记录id
     */
    private int jobOperateRecordId;

    public int getJobOperateRecordId() {
        return jobOperateRecordId;
    }

    public void setJobOperateRecordId(int jobOperateRecordId) {
        this.jobOperateRecordId = jobOperateRecordId;
    }
}
