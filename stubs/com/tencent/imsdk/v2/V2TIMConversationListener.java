package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for the IM SDK's V2TIMConversationListener; V2TIMConversationManager calls it when the
 * logged-in user's conversations change.
 */
public abstract class V2TIMConversationListener {

    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
