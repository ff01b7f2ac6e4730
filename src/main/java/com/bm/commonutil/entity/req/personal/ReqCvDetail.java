/*
 * Names the person whose CV detail is requested by a string userPersonalId, which is null until
 * set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqCvDetail {

    private String userPersonalId;

    public String getUserPersonalId() {
        return userPersonalId;
    }

    public void setUserPersonalId(String userPersonalId) {
        this.userPersonalId = userPersonalId;
    }
}
