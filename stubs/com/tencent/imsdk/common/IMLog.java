package com.tencent.imsdk.common;

import android.util.Log;

/**
 * Stand-in for the IM SDK's log class (com.tencent.imsdk.common.IMLog), which the served imsdk
 * 5.1.62 lacks: writes to android.util.Log.
 */
public class IMLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
