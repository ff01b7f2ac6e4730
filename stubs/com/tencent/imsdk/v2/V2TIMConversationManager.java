package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's V2TIMConversationManager: derives the logged-in user's C2C
 * conversations (newest first, with unread counts) from the in-process message store.
 */
public class V2TIMConversationManager {

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Answers on the calling thread before this method returns, from the in-process message list;
     * the IM SDK loads conversations itself and calls back later, on the main thread.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all;
        synchronized (V2TIMManager.MESSAGES) {
            all = V2TIMManager.loginUser == null ? null : conversationsOf(V2TIMManager.loginUser);
        }
        if (all == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        int from = (int) Math.min(nextSeq, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)))));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        List<V2TIMConversation> all;
        synchronized (V2TIMManager.MESSAGES) {
            all = V2TIMManager.loginUser == null ? null : conversationsOf(V2TIMManager.loginUser);
        }
        if (all == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        callback.onSuccess(totalUnread(all));
    }

    static List<V2TIMConversation> conversationsOf(String owner) {
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (V2TIMMessage message : V2TIMManager.MESSAGES) {
            if (!message.isVisibleTo(owner)) {
                continue;
            }
            String peer = message.peerOf(owner);
            last.remove(peer);
            last.put(peer, message);
            int count = unread.containsKey(peer) ? unread.get(peer) : 0;
            unread.put(peer, count + (owner.equals(message.getSender()) || message.isRead() ? 0 : 1));
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> entry : last.entrySet()) {
            list.add(new V2TIMConversation(entry.getKey(), entry.getValue(), unread.get(entry.getKey())));
        }
        Collections.reverse(list);
        return list;
    }

    /**
     * Tells the listeners that the logged-in user's conversation with peer changed; sent is true
     * when a message was just sent, so a conversation holding only that message is a new one.
     */
    void notifyChanged(String peer, boolean sent) {
        List<V2TIMConversation> all;
        int messageCount = 0;
        synchronized (V2TIMManager.MESSAGES) {
            String owner = V2TIMManager.loginUser;
            if (owner == null) {
                return;
            }
            all = conversationsOf(owner);
            for (V2TIMMessage message : V2TIMManager.MESSAGES) {
                if (message.isVisibleTo(owner) && message.peerOf(owner).equals(peer)) {
                    messageCount++;
                }
            }
        }
        for (V2TIMConversation conversation : all) {
            if (!conversation.getUserID().equals(peer)) {
                continue;
            }
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            for (V2TIMConversationListener listener : listeners) {
                if (sent && messageCount == 1) {
                    listener.onNewConversation(changed);
                } else {
                    listener.onConversationChanged(changed);
                }
            }
        }
        for (V2TIMConversationListener listener : listeners) {
            listener.onTotalUnreadMessageCountChanged(totalUnread(all));
        }
    }

    private static long totalUnread(List<V2TIMConversation> all) {
        long total = 0;
        for (V2TIMConversation conversation : all) {
            total += conversation.getUnreadCount();
        }
        return total;
    }
}
