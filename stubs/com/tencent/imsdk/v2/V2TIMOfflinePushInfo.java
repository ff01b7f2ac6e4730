package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's V2TIMOfflinePushInfo: the push settings a message is sent with. There is
 * no push service here (every user reads the in-process store), so the settings are not kept.
 */
public class V2TIMOfflinePushInfo {

    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setExt(byte[] ext) {
    }

    public void setAndroidOPPOChannelID(String channelID) {
    }

    public void setAndroidVIVOClassification(int classification) {
    }

    public void setIOSSound(String sound) {
    }

    public void setIgnoreIOSBadge(boolean ignore) {
    }

    public void setAndroidSound(String sound) {
    }
}
