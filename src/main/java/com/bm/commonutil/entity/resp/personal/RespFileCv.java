/*
 * Holds one uploaded resume file: its address, name, remark and resume id, all as strings.
 */
package com.bm.commonutil.entity.resp.personal;

public class RespFileCv {
    private String fileUrl;
    private String name;
    private String remark;
    /**
     * The resume id is a String here, unlike the int ids used by the other response types in this
     * package.
     */
    private String userPersonalResumeId;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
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

    public String getUserPersonalResumeId() {
        return userPersonalResumeId;
    }

    public void setUserPersonalResumeId(String userPersonalResumeId) {
        this.userPersonalResumeId = userPersonalResumeId;
    }
}
