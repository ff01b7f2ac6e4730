/*
 * Request to delete one work entry from a personal resume, named by its int id, which is 0 if
 * unset.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqDelWorkExperience {

    /*用户个人履历工作经历id*/
    private int jobExperienceId;

    public int getJobExperienceId() {
        return jobExperienceId;
    }

    public void setJobExperienceId(int jobExperienceId) {
        this.jobExperienceId = jobExperienceId;
    }
}
