/*
 * Base class for the centered dialogs here, which the back key and outside taps cannot close. Its
 * onStart centers the window and sizes it to the screen width minus a 28dp margin on each side. It
 * also sets a stronger dim in night mode and clears the window background, so only the inflated
 * layout's own background shows.
 */
package com.bm.commonutil.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.bm.commonutil.R;

import app.util2.ResourceHelper;

/**
 * 基础的标准遮罩弹窗，有内边距
 */
public class BaseStyleDialog extends Dialog {

    public BaseStyleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        //设置弹窗模式：点击弹窗外不消失，退出键也不消失
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public BaseStyleDialog(@NonNull Context context) {
        this(context, R.style.cm_notice_dialog);
    }

    @Override
    public void cancel() {
        super.cancel();
        // dismiss() runs after the base cancel, so any call to cancel ends with the dialog closed.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置窗口尺寸、位置、背景等属性
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes(); // 获取属性
        params.gravity = Gravity.CENTER; // 窗口居中显示
        int padding = ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_28);
        // Example: on a 1080-pixel-wide screen where dp_28 resolves to 84 pixels, the width is
        // 1080 - 168 = 912, leaving 84 pixels on each side.
        params.width = (int) getContext().getResources().getDisplayMetrics().widthPixels - padding * 2;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                ? 0.8f : 0.3f; // 背景遮罩透明度
        window.setAttributes(params);
        //透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

}
