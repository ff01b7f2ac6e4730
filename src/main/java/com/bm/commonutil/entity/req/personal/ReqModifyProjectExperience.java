/*
 * Holds two text fields, start and end times as longs, and an int record id, each behind a plain
 * getter and setter.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqModifyProjectExperience {
    private String description;
    private String name;
    /**
     * projectEndTime and projectStartTime are stored independently, so nothing here stops an end
     * time earlier than the start; unset, they read 0.
     */
    private long projectEndTime;
    private long projectStartTime;
    /**
     * The id reads 0 until set, which cannot be told apart from an explicit 0.
     */
    private int userPersonalProjectExperienceId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProjectEndTime() {
        return projectEndTime;
    }

    public void setProjectEndTime(long projectEndTime) {
        this.projectEndTime = projectEndTime;
    }

    public long getProjectStartTime() {
        return projectStartTime;
    }

    public void setProjectStartTime(long projectStartTime) {
        this.projectStartTime = projectStartTime;
    }

    public int getUserPersonalProjectExperienceId() {
        return userPersonalProjectExperienceId;
    }

    public void setUserPersonalProjectExperienceId(int userPersonalProjectExperienceId) {
        this.userPersonalProjectExperienceId = userPersonalProjectExperienceId;
    }
}
