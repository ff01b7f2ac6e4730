/*
 * Holds a single string id, userImImId, kept as given and null until set.
 */
package com.bm.commonutil.entity.resp.personal;

public class RespJobTalk {
    private String userImImId;

    public String getUserImImId() {
        return userImImId;
    }

    public void setUserImImId(String userImImId) {
        this.userImImId = userImImId;
    }
}
