/*
 * Asks for one resume experience entry by its id together with a type code. The three
 * EXPERIENCE_TYPE constants name the 1, 2 and 3 codes the field comment lists for work, project
 * and education, and no check limits the field to them.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqExperienceDetail {

    /**
     * 经历类型
     * 1工作经历  2项目经历  3教育经历
     */
    private int experienceType;

    public static final int EXPERIENCE_TYPE_WORK = 1;
    public static final int EXPERIENCE_TYPE_PROJECT = 2;
    public static final int EXPERIENCE_TYPE_EDU = 3;

    /**
     * 经历id
     */
    private int experienceId;

    public int getExperienceId() {
        return experienceId;
    }

    public int getExperienceType() {
        return experienceType;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }

    public void setExperienceType(int experienceType) {
        this.experienceType = experienceType;
    }

}
