package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's V2TIMValueCallback (the in-process IM store in V2TIMManager answers it).
 */
public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
