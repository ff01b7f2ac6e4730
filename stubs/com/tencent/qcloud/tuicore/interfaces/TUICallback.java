package com.tencent.qcloud.tuicore.interfaces;

/**
 * Stand-in for TUIKit's TUICallback (TUIKit is not served): the result of a TUILogin call.
 */
public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
