package com.bm.employworker.support;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's front camera (CameraX, a device that can't run here): the camera
 * provider never comes up, so the screen shows no preview and a test hands the shot to the screen
 * as the camera's saved-picture callback does. Use with {@code @Config(shadows =
 * ShadowFrontCamera.class, instrumentedPackages = "androidx.camera.lifecycle")}.
 */
@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class ShadowFrontCamera {
    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFailedFuture(new IllegalStateException("no camera here"));
    }
}
