/*
 * Wraps a list of job entries for a response, each with a job id, a job name, a job status and an
 * isExistSysUser flag.
 */
package com.bm.commonutil.entity.resp.company;

import java.util.List;

public class RespTalkJobList {
    private List<TalkJobBean> list;

    public List<TalkJobBean> getList() {
        return list;
    }

    public void setList(List<TalkJobBean> list) {
        this.list = list;
    }

    public static class TalkJobBean {
        /**
         * isExistSysUser is an int, not a boolean, so any value is stored and the class gives none
         * of them a meaning; it reads 0 until set.
         */
        private int isExistSysUser;
        private int jobId;
        private String jobName;
        /**
         * jobStatus is an unchecked int code that also reads 0 until set.
         */
        private int jobStatus;

        public int getIsExistSysUser() {
            return isExistSysUser;
        }

        public void setIsExistSysUser(int isExistSysUser) {
            this.isExistSysUser = isExistSysUser;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getJobStatus() {
            return jobStatus;
        }

        public void setJobStatus(int jobStatus) {
            this.jobStatus = jobStatus;
        }
    }
}
