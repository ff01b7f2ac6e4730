package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for the IM SDK's V2TIMConversationResult: one page of conversations.
 */
public class V2TIMConversationResult {

    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
