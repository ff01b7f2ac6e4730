package com.tencent.qcloud.tuicore.util;

/**
 * Stand-in for TUIKit's ErrorMessageConverter (TUIKit is not served): gives the text for an IM
 * error code of the in-process store (V2TIMManager stand-in), else the message passed in.
 */
public class ErrorMessageConverter {

    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6014:
                return "未登录";
            case 20007:
                return "发送失败，对方已将您拉黑";
            case 70001:
                return "账号或签名为空";
            default:
                return msg;
        }
    }
}
