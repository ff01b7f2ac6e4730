/*
 * Holds content, url and userId strings plus an int userType, each through a plain getter and
 * setter.
 */
package com.bm.commonutil.entity.req.global;

public class ReqAppeal {
    private String content;
    private String url;
    /**
     * userId is a String while userType is an int, which reads 0 until set.
     */
    private String userId;
    private int userType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
