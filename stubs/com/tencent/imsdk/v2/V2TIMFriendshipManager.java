package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's V2TIMFriendshipManager: the logged-in user's black list in the
 * in-process store; a black-listed user's messages to that user are refused.
 */
public class V2TIMFriendshipManager {

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (V2TIMManager.MESSAGES) {
            for (String userID : V2TIMManager.blackListOf(V2TIMManager.loginUser)) {
                list.add(new V2TIMFriendInfo(userID));
            }
        }
        callback.onSuccess(list);
    }

    /**
     * Never calls onError and gives each user result code 0, even with no user logged in (the list
     * is then kept under a null owner) or when the user is already listed; the IM SDK sends the
     * change to its server and can report a failure.
     */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMManager.MESSAGES) {
            for (String userID : userIDList) {
                V2TIMManager.blackListOf(V2TIMManager.loginUser).add(userID);
                results.add(new V2TIMFriendOperationResult(userID, 0));
            }
        }
        callback.onSuccess(results);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMManager.MESSAGES) {
            for (String userID : userIDList) {
                V2TIMManager.blackListOf(V2TIMManager.loginUser).remove(userID);
                results.add(new V2TIMFriendOperationResult(userID, 0));
            }
        }
        callback.onSuccess(results);
    }
}
