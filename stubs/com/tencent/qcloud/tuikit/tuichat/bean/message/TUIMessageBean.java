package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TUIChat's TUIMessageBean (TUIKit is not served): one chat message as the chat
 * screen shows it, over the IM stand-in's V2TIMMessage.
 */
public class TUIMessageBean {

    private final V2TIMMessage v2TIMMessage;

    public TUIMessageBean(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /**
     * The sender's IM id.
     */
    public String getUserId() {
        return v2TIMMessage.getSender();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    /**
     * The IM stand-in keeps no user profiles, so there is no avatar; the renderers show their
     * placeholder.
     */
    public String getFaceUrl() {
        return null;
    }

    /**
     * The text a list shows for this message: a text message's text, else its description.
     */
    public String getExtra() {
        return v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? v2TIMMessage.getText() : v2TIMMessage.getDescription();
    }
}
