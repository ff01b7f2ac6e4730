package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's V2TIMMessageManager: creates, sends and reads C2C messages in the
 * in-process store, and keeps each user's C2C receive options (0 = receive, 1 = do not receive).
 */
public class V2TIMMessageManager {

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, data, description);
    }

    /**
     * Sends from the logged-in user. A receiver who black-listed the sender refuses the message;
     * one who set "do not receive" for the sender never sees it, though the sender does.
     */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMOfflinePushInfo offlinePushInfo, V2TIMValueCallback<V2TIMMessage> callback) {
        String error = null;
        synchronized (V2TIMManager.MESSAGES) {
            String sender = V2TIMManager.loginUser;
            if (sender == null) {
                error = "not logged in";
            } else if (V2TIMManager.blackListOf(receiver).contains(sender)) {
                error = "blocked by the receiver";
            } else {
                message.send(sender, receiver, receiveOpt(receiver, sender) != 1);
                V2TIMManager.MESSAGES.add(message);
            }
        }
        if (error != null) {
            callback.onError(error.startsWith("not") ? 6014 : 20007, error);
            return;
        }
        callback.onSuccess(message);
        V2TIMManager.getConversationManager().notifyChanged(receiver, true);
    }

    /**
     * The logged-in user's messages with userID, oldest first.
     */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        synchronized (V2TIMManager.MESSAGES) {
            String owner = V2TIMManager.loginUser;
            if (owner != null) {
                for (V2TIMMessage message : V2TIMManager.MESSAGES) {
                    if (message.isVisibleTo(owner) && message.peerOf(owner).equals(userID)) {
                        list.add(message);
                    }
                }
            }
        }
        callback.onSuccess(list);
    }

    /**
     * Marks the logged-in user's messages from userID read; the listeners hear of it only when one
     * was unread.
     */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        boolean changed = false;
        synchronized (V2TIMManager.MESSAGES) {
            for (V2TIMMessage message : V2TIMManager.MESSAGES) {
                if (userID.equals(message.getSender()) && !message.isRead() && message.isVisibleTo(String.valueOf(V2TIMManager.loginUser))) {
                    message.markRead();
                    changed = true;
                }
            }
        }
        callback.onSuccess();
        if (changed) {
            V2TIMManager.getConversationManager().notifyChanged(userID, false);
        }
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        List<V2TIMReceiveMessageOptInfo> list = new ArrayList<>();
        synchronized (V2TIMManager.MESSAGES) {
            for (String userID : userIDList) {
                list.add(new V2TIMReceiveMessageOptInfo(userID, receiveOpt(V2TIMManager.loginUser, userID)));
            }
        }
        callback.onSuccess(list);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        synchronized (V2TIMManager.MESSAGES) {
            for (String userID : userIDList) {
                V2TIMManager.RECEIVE_OPTS.put(V2TIMManager.loginUser + "/" + userID, opt);
            }
        }
        callback.onSuccess();
    }

    private static int receiveOpt(String owner, String userID) {
        Integer opt = V2TIMManager.RECEIVE_OPTS.get(owner + "/" + userID);
        return opt == null ? 0 : opt;
    }
}
