/*
 * Holds a job-name filter plus paging values for a list request, as a mutable bean with no
 * validation.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqPartTimeJobList {
    /**
     * Null until set; the setter accepts null or empty text unchanged, so any filtering rule lives
     * in the reader.
     */
    private String jobName;
    private int limit;
    private int page;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
