package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.IToastStyle;

/**
 * Stand-in for com.hjq:toast's ToastUtils (JitPack only, served by no registry here): the members
 * the app calls. Shows a real android.widget.Toast, on the main thread, with the view of the set style.
 */
public final class ToastUtils {

    private static Application sApplication;
    private static IToastStyle sStyle = new BlackToastStyle();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static boolean isInit() {
        return sApplication != null;
    }

    public static void setStyle(IToastStyle style) {
        sStyle = style;
    }

    public static void show(int id) {
        checkInit();
        show(sApplication.getResources().getText(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Toast toast = new Toast(sApplication);
        View view = sStyle.createView(sApplication, text);
        toast.setView(view);
        toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(sStyle.getGravity(), 0, sStyle.getYOffset(sApplication));
        toast.show();
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils is not initialised: call ToastUtils.init(Application) first");
        }
    }
}
