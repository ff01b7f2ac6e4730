package com.hjq.toast.style;

/**
 * Stand-in for com.hjq:toast's WhiteToastStyle (not served here): dark text on a light box,
 * the night-mode counterpart of BlackToastStyle.
 */
public class WhiteToastStyle extends BlackToastStyle {

    @Override
    protected int getTextColor() {
        return 0xBB000000;
    }

    @Override
    protected int getBackgroundColor() {
        return 0xFFEAEAEA;
    }
}
