/*
 * Job status codes as stored on job records, a request key, and a separate numbering used by
 * statistics records.
 */
package com.bm.commonutil.data;

/**
 * 工作状态(Job表)
 */
public class GlobalJobStatus {
    public static final String KEY_STATUS = "status";
    public static final int JOB_STATUS_WAIT_AUDIT = 10;   //  待审核
    public static final int JOB_STATUS_IN = 20;   //  正常上架
    public static final int JOB_STATUS_REJECT = 30;   //  审核不通过
    public static final int JOB_STATUS_STOP = 40;   //  已停止
    /**
     * Its value 15 lies between 10 and 20 even though it is declared after 40.
     */
    public static final int JOB_STATUS_WAIT_DISTRIBUTE = 15; //待分发
    /**
     * -1 is only a filter for queries meaning every status; it is never a stored status.
     */
    public static final int JOB_STATUS_ALL = -1; // 查询全部状态的职位


    // 统计记录表对应的状态值不同
    public static final int RECORD_JOB_STATUS_IN = 0;   //  投递职位正常上架 -> 对应统计记录中的正常上架
    /**
     * The statistics codes 0 and 1 do not overlap the job codes above, so a job status must be
     * mapped, not copied, when going to or from these records.
     */
    public static final int RECORD_JOB_STATUS_STOP = 1;   //  投递职位已停止 -> 对应统计记录中的已停止

}
