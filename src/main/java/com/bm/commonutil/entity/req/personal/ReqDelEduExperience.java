/*
 * Request to delete one education entry from a personal resume, named by its int id, which is 0 if
 * unset.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqDelEduExperience {

    /*用户个人履历教育经历id*/
    private int eduExperienceId;

    public int getEduExperienceId() {
        return eduExperienceId;
    }

    public void setEduExperienceId(int eduExperienceId) {
        this.eduExperienceId = eduExperienceId;
    }
}
