/*
 * Request to delete one project entry from a personal resume, named by its int id, which is 0 if
 * unset.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqDelProjectExperience {

    /*用户个人履历项目经历id*/
    private int projectExperienceId;

    public int getProjectExperienceId() {
        return projectExperienceId;
    }

    public void setProjectExperienceId(int projectExperienceId) {
        this.projectExperienceId = projectExperienceId;
    }

}
