/*
 * Pairs a String userId with an int userType; userId is null and userType is 0 until set.
 */
package com.bm.commonutil.entity.req.global;

public class ReqAppealStatus {
    private String userId;
    private int userType;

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
