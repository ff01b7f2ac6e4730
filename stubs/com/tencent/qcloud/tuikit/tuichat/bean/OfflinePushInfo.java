package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Stand-in for TUIChat's OfflinePushInfo (TUIKit is not served): the push title and text a chat
 * message is sent with; the other settings keep their defaults.
 */
public class OfflinePushInfo {

    private String title;
    private String description;

    public OfflinePushInfo(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return null;
    }

    public String getOppoChannelID() {
        return null;
    }

    public int getVivoClassification() {
        return 1;
    }

    public String getIOSSoundFilePath() {
        return null;
    }

    public boolean isIgnoreIOSBadge() {
        return false;
    }

    public String getAndroidSound() {
        return null;
    }
}
