/*
 * Keeps the open chat's ChatInfo and a reload callback; conversation events from the stub manager
 * for that peer run the callback, and removeListener unhooks it.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIChat's C2CChatPresenter (TUIKit is not served): loads, sends and reads the
 * messages of one C2C chat in the IM stand-in, and tells its view when the chat changes.
 */
public class C2CChatPresenter {

    private ChatInfo chatInfo;
    private Runnable onChanged;
    private V2TIMConversationListener conversationListener;

    /**
     * Listens for changes of the logged-in user's conversations; one with this chat's peer
     * reloads the chat.
     */
    public void initListener() {
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                onConversations(conversationList);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                onConversations(conversationList);
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    private void onConversations(List<V2TIMConversation> conversationList) {
        for (V2TIMConversation conversation : conversationList) {
            if (chatInfo != null && onChanged != null && conversation.getUserID().equals(chatInfo.getId())) {
                onChanged.run();
            }
        }
    }

    public void setChatInfo(ChatInfo chatInfo, Runnable onChanged) {
        this.chatInfo = chatInfo;
        this.onChanged = onChanged;
    }

    public void removeListener() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        onChanged = null;
    }

    /**
     * The chat's messages, oldest first; reading them marks the received ones read.
     */
    public List<TUIMessageBean> loadMessages() {
        List<TUIMessageBean> beans = new ArrayList<>();
        // The list comes back filled only because the stub manager answers this callback before
        // returning; the IM SDK answers its history call later, which would leave the returned
        // list empty.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage message : messages) {
                    beans.add(new TextMessageBean(message));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return beans;
    }

    public void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void sendMessage(TUIMessageBean message, V2TIMOfflinePushInfo offlinePushInfo, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatInfo.getId(), offlinePushInfo, callback);
    }
}
