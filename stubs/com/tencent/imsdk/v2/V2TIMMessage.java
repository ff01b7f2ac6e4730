/*
 * Unlike the IM SDK's V2TIMMessage, which gives text and custom data through getTextElem and
 * getCustomElem, this stub holds them itself, and sender, receiver and timestamp stay unset until
 * the stub manager sends it.
 */
package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's V2TIMMessage: one C2C text or custom message in the in-process store.
 */
public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final String text;
    private final byte[] customData;
    private final String description;
    private String sender;
    private String receiver;
    private long timestamp;
    private boolean delivered;
    private boolean read;

    V2TIMMessage(int elemType, String text, byte[] customData, String description) {
        this.elemType = elemType;
        this.text = text;
        this.customData = customData;
        this.description = description;
    }

    void send(String sender, String receiver, boolean delivered) {
        this.sender = sender;
        this.receiver = receiver;
        this.delivered = delivered;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    boolean isVisibleTo(String user) {
        return user.equals(sender) || (user.equals(receiver) && delivered);
    }

    String peerOf(String user) {
        return user.equals(sender) ? receiver : sender;
    }

    void markRead() {
        read = true;
    }

    public int getElemType() {
        return elemType;
    }

    public String getText() {
        return text;
    }

    public byte[] getCustomData() {
        return customData;
    }

    public String getDescription() {
        return description;
    }

    public String getSender() {
        return sender;
    }

    /**
     * The other side of the chat, seen from the logged-in user.
     */
    public String getUserID() {
        return sender == null ? null : peerOf(String.valueOf(V2TIMManager.loginUser));
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.loginUser);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Messages here are text or custom ones, so none carries an image.
     */
    public V2TIMImageElem getImageElem() {
        return null;
    }
}
