/*
 * Reads display sizes in pixels from the context's resources. Width and height both index the
 * two-element {width, height} array that getScreenSize builds.
 */
package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸相关工具类
 */
public class ScreenUtils {

    /**
     * 屏幕宽度 px
     */
    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /**
     * 屏幕高度 px
     */
    public static int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /**
     * 屏幕宽高 px：{宽, 高}
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 状态栏高度 px，系统未给出时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name among the platform's dimen resources. getIdentifier
        // returns 0 when the name is unknown, which maps to a height of 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
