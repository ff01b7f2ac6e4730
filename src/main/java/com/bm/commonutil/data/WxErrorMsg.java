/*
 * Fixed Chinese messages shown to users for failed or cancelled operations: a general error, an
 * unsupported action, denied authorization, a failed send and a user cancellation.
 */
package com.bm.commonutil.data;

public class WxErrorMsg {

    /**
     * 错误：发生错误
     */
    public static final String ERR_COMM = "发生错误，请重试";
    /**
     * 错误：不支持
     */
    public static final String ERR_UNSUPPORT = "微信不支持该操作，请检查更新微信至最新版本并重试";
    /**
     * 错误：授权被拒绝
     */
    public static final String ERR_AUTH_DENIED = "认证被否决，请联系客服";
    /**
     * 错误：发送失败
     */
    public static final String ERR_SENT_FAILED = "发送失败，请重试";
    /**
     * 错误：用户取消
     */
    public static final String ERR_USER_CANCEL = "用户取消";
}
