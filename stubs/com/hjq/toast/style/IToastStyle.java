package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for com.hjq:toast's IToastStyle (not served here): how ToastUtils draws a toast.
 */
public interface IToastStyle {

    View createView(Context context, CharSequence text);

    int getGravity();

    int getYOffset(Context context);
}
