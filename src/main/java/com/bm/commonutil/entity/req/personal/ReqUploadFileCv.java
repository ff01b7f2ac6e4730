/*
 * Describes a resume file entry for an upload request: resume and owner ids as strings, plus a
 * name, a remark and an update time.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqUploadFileCv {
    private String userPersonalResumeId;
    private String name;
    private String remark;
    /**
     * A long that reads 0 until set; this class neither fills it in nor checks what unit it holds.
     */
    private long updateTime;
    /**
     * Both ids are strings, so callers pass them as text and nothing here checks that they are
     * numeric.
     */
    private String userPersonalId;

    public String getUserPersonalResumeId() {
        return userPersonalResumeId;
    }

    public void setUserPersonalResumeId(String userPersonalResumeId) {
        this.userPersonalResumeId = userPersonalResumeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserPersonalId() {
        return userPersonalId;
    }

    public void setUserPersonalId(String userPersonalId) {
        this.userPersonalId = userPersonalId;
    }
}
