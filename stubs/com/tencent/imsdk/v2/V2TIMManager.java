package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the IM SDK's V2TIMManager (the served imsdk needs native code and lacks members the
 * app calls). One in-process store holds the login, the C2C messages, receive options and black
 * lists, so what one user sends is what the other user's conversations and chat show once that
 * user logs in. The signature is not checked: the real sign-in service is not rebuilt.
 */
public class V2TIMManager {

    static final List<V2TIMMessage> MESSAGES = new ArrayList<>();
    static final Map<String, Integer> RECEIVE_OPTS = new HashMap<>();
    static final Map<String, Set<String>> BLACK_LISTS = new HashMap<>();
    static String loginUser;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(70001, "userID or userSig is empty");
            return;
        }
        synchronized (MESSAGES) {
            loginUser = userID;
        }
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (MESSAGES) {
            loginUser = null;
        }
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    static Set<String> blackListOf(String owner) {
        Set<String> set = BLACK_LISTS.get(owner);
        if (set == null) {
            set = new HashSet<>();
            BLACK_LISTS.put(owner, set);
        }
        return set;
    }
}
