package com.bm.employworker.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/**
 * Stand-in for the device's picture picker (PictureSelector's gallery, a host that can't run here):
 * a pick answers at once with the file the test names in {@link #file}, as the picker's result
 * intent does. Use with {@code @Config(shadows = ShadowPicturePicker.class,
 * instrumentedPackages = "com.luck.picture.lib")}.
 */
@Implements(value = PictureSelectionModel.class, isInAndroidSdk = false)
public class ShadowPicturePicker {
    /** The local file the next pick returns. */
    public static String file;

    @RealObject
    private PictureSelectionModel model;

    @Implementation
    protected void forResult(int requestCode) {
        PictureSelector selector = ReflectionHelpers.getField(model, "selector");
        Activity activity = ReflectionHelpers.callInstanceMethod(selector, "getActivity");
        LocalMedia picked = new LocalMedia();
        picked.setPath(file);
        picked.setRealPath(file);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        Intent pick = new Intent("picture.pick");
        activity.startActivityForResult(pick, requestCode);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
    }
}
