/*
 * Request to delete one stored resume, named by a string id instead of an int like the other
 * delete requests.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqDelFileCv {

    /*历史简历id*/
    private String userPersonalResumeId;

    public String getUserPersonalResumeId() {
        return userPersonalResumeId;
    }

    public void setUserPersonalResumeId(String userPersonalResumeId) {
        this.userPersonalResumeId = userPersonalResumeId;
    }
}
