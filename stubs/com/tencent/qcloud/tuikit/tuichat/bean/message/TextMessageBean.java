package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomerJobMsg;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's TUIChat TextMessageBean (TUIKit is not served): a text message, or one of
 * the app's job messages, whose JSON body getCustomerJobMsg reads.
 */
public class TextMessageBean extends TUIMessageBean {

    public TextMessageBean(V2TIMMessage v2TIMMessage) {
        super(v2TIMMessage);
    }

    /**
     * The job message this custom message carries, or null for a text message or a body that is
     * not one.
     */
    public CustomerJobMsg getCustomerJobMsg() {
        byte[] data = getV2TIMMessage().getCustomData();
        if (data == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(data, StandardCharsets.UTF_8), CustomerJobMsg.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
