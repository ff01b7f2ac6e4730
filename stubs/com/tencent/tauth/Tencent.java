package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Plain stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth, served by no
 * registry here). Sharing needs the QQ app as a host, which this build cannot reach, so a share
 * never succeeds: it is reported to the listener as an error, and a result that comes back
 * without data as a cancel.
 */
public class Tencent {

    public static final int ERROR_UNAVAILABLE = -6;

    private static boolean permissionGranted;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** Records whether the user agreed to the privacy terms before the SDK is used. */
    public static void setIsPermissionGranted(boolean granted, String model) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener == null) {
            return;
        }
        String reason = permissionGranted ? "QQ sharing is not available in this build (app id " + appId + ")"
                : "privacy permission not granted";
        listener.onError(new UiError(ERROR_UNAVAILABLE, reason, null));
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (data == null) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ sharing is not available in this build", null));
        }
        return true;
    }
}
