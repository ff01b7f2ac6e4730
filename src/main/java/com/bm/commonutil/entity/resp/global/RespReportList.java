/*
 * Describes one entry of the report list: a title and description plus two int user types, one for
 * the reporting user and one for the target. A plain bean with no validation.
 */
package com.bm.commonutil.entity.resp.global;

/**
 * 投诉列表
 */
public class RespReportList {
    /**
     * Raw ints; no range is enforced here, and both default to 0.
     */
    private int currentUserType;
    private String desc;
    private int targetUserType;
    private String title;

    public int getCurrentUserType() {
        return currentUserType;
    }

    public String getDesc() {
        return desc;
    }

    public int getTargetUserType() {
        return targetUserType;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentUserType(int currentUserType) {
        this.currentUserType = currentUserType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTargetUserType(int targetUserType) {
        this.targetUserType = targetUserType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
