/*
 * Resolves Android resources for a context, either by id through ContextCompat and Resources, or
 * by name through reflection on the app's generated R classes.
 */
package com.bm.commonutil.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * 用于获取Res资源
 */

public class ResUtils {

    /**
     * 根据 name 查找 mipmap 的 resourceId
     */
    public static int findMipmapResIdByName(Context context, String name) {
        Class mipmap = null;
        int imgResourceId = -1;
        try {
            // Looks up the nested R$mipmap class of the running package; a missing class or field
            // is caught and leaves -1, so callers must check for -1. For example, "ic_logo"
            // returns the value of R.mipmap.ic_logo.
            mipmap = Class.forName(context.getPackageName() + ".R$mipmap");
            Field entry = mipmap.getField(name);
            // Resource fields are static, so the object passed to getInt is ignored.
            imgResourceId = entry.getInt(entry);
        } catch (Exception e) {
        }

        return imgResourceId;
    }

    /**
     * 根据 name 查找 SVGDrawable 的 resourceId
     */
    public static int findSvgDrawableResIdByName(Context context, String name) {
        Class mipmap = null;
        int imgResourceId = -1;
        try {
            mipmap = Class.forName(context.getPackageName() + ".R$drawable");
            // The name is lowercased and prefixed, so "Home" looks up R.drawable.svg_icon_home.
            Field entry = mipmap.getField("svg_icon_" + name.toLowerCase());
            imgResourceId = entry.getInt(entry);
        } catch (Exception e) {
        }

        return imgResourceId;
    }

    /**
     * 返回颜色
     *
     * @param context 上下文
     * @param id      资源id
     */
    public static int getColor(Context context, @ColorRes @IdRes int id) {
        return ContextCompat.getColor(context, id);
    }


    public static Drawable getDrawable(Context context, @DrawableRes @IdRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static String getString(Context context, @StringRes @IdRes int id) {
        // Only this getter tolerates a null context, returning "" instead.
        if (context != null) {
            return context.getResources().getString(id);
        } else {
            return "";
        }
    }

    public static int getDimen(Context context, @DimenRes @IdRes int id) {
        // Returns the dimension converted to whole pixels for the current display, with the
        // fraction truncated.
        return context.getResources().getDimensionPixelOffset(id);
    }
}
