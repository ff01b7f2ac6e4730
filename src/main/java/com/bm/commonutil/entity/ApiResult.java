package com.bm.commonutil.entity;

/**
 * The backend's reply envelope: {@code code} (0 = success), {@code msg} and the payload {@code data}.
 */
public class ApiResult<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }
}
