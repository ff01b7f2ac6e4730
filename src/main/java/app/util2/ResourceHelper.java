/*
 * Thin wrappers over Context and ContextCompat for reading colors, dimensions, drawables and
 * strings by resource id, plus helpers that place a drawable on the left or top of a TextView.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class ResourceHelper {

    public static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int getDimensionPixelOffset(Context context, @DimenRes int resId) {
        // The dimension converted to pixels and truncated toward zero.
        return context.getResources().getDimensionPixelOffset(resId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static String getStringRes(Context context, @StringRes int resId) {
        // A null context yields an empty string instead of a lookup.
        String str;
        if (context == null) {
            str = "";
        } else {
            str = context.getResources().getString(resId);
        }
        return str;
    }

    public static void setLeftDrawable(@NonNull TextView textView, @NonNull Drawable drawable) {
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this it would draw with whatever bounds it already had.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setLeftDrawableRes(Context context, @NonNull TextView textView, @DrawableRes int resId) {
        setLeftDrawable(textView, getDrawable(context, resId));
    }

    public static void setTopDrawable(@NonNull TextView textView, @NonNull Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Same bounds step as setLeftDrawable; the nulls for the other sides clear any drawables
        // already there.
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    public static void setTopDrawableRes(Context context, @NonNull TextView textView, @DrawableRes int resId) {
        setTopDrawable(textView, getDrawable(context, resId));
    }
}
