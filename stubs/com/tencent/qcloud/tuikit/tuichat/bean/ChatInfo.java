package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Stand-in for the app's TUIChat ChatInfo (TUIKit is not served): who the chat is with, with the
 * app's additions (peer's company abbreviation, duty, user id and the chat's job).
 */
public class ChatInfo implements Serializable {

    private int type;
    private String id;
    private String chatName;
    private String abbreviation;
    private String duty;
    private String userRealId;
    private Serializable extraData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setUserRealId(String userRealId) {
        this.userRealId = userRealId;
    }

    public Serializable getExtraData() {
        return extraData;
    }

    public void setExtraData(Serializable extraData) {
        this.extraData = extraData;
    }
}
