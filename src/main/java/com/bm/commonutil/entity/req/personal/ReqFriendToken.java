/*
 * Wraps one int userId, which reads 0 until set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqFriendToken {
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
