package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's V2TIMReceiveMessageOptInfo (missing from the served imsdk 5.1.62): the
 * logged-in user's receive option for one user, 0 = receive, 1 = do not receive.
 */
public class V2TIMReceiveMessageOptInfo {

    private final String userID;
    private final int c2CReceiveMessageOpt;

    V2TIMReceiveMessageOptInfo(String userID, int c2CReceiveMessageOpt) {
        this.userID = userID;
        this.c2CReceiveMessageOpt = c2CReceiveMessageOpt;
    }

    public String getUserID() {
        return userID;
    }

    public int getC2CReceiveMessageOpt() {
        return c2CReceiveMessageOpt;
    }
}
