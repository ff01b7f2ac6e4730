package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's V2TIMFriendInfo: one entry of the logged-in user's black list.
 */
public class V2TIMFriendInfo {

    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
