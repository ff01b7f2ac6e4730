/*
 * Builds each toast as a centred 14sp TextView on a rounded dark box, shown bottom-centre 100dp
 * up; the two colour methods are what subclasses override.
 */
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for com.hjq:toast's BlackToastStyle (not served here): light text on a dark rounded box
 * at the bottom of the screen.
 */
public class BlackToastStyle implements IToastStyle {

    @Override
    public View createView(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int horizontal = dp(context, 24);
        int vertical = dp(context, 16);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        view.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(getBackgroundColor());
        background.setCornerRadius(dp(context, 10));
        view.setBackground(background);
        return view;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getYOffset(Context context) {
        return dp(context, 100);
    }

    protected int getTextColor() {
        return 0xEEFFFFFF;
    }

    protected int getBackgroundColor() {
        return 0xB3000000;
    }

    protected static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
