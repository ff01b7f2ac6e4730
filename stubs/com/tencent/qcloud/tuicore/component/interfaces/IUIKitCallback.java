package com.tencent.qcloud.tuicore.component.interfaces;

/**
 * Stand-in for TUIKit's IUIKitCallback (TUIKit is not served): the result of a chat call.
 */
public abstract class IUIKitCallback<T> {

    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }
}
