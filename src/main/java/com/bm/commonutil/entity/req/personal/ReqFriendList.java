/*
 * Holds a single int type that reads 0 until set.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqFriendList {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
