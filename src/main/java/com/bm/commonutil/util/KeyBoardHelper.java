/*
 * Hides the soft keyboard and reports when it appears or disappears. Every hide method ends in
 * hideKeyboard(View), which asks the input method service to hide input for that view's window
 * token. The activity form prefers the focused view and falls back to the decor view. The
 * no-argument form targets the top activity of ActivityStack. The four watch methods all lead to
 * setOnKeyboardChangeListener, which measures the window on each layout pass of the decor view.
 */
package com.bm.commonutil.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util2.ActivityStack;

/**
 * 软键盘：收起，以及监听弹出/收起
 */
public class KeyBoardHelper {

    /**
     * Gets true when the keyboard is judged shown and false when it is judged hidden.
     */
    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean isShow);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no input method service is returned, nothing is hidden and no error is raised.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window's token, so the keyboard
        // can be hidden anyway.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * Hides the keyboard of the activity on top of the stack.
     */
    public static void hideKeyboard() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        // If the stack has no activity, the call does nothing.
        if (top != null) {
            hideKeyboard(top);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * The keyboard counts as shown while it covers more than a quarter of the window; the listener
     * hears only changes.
     */
    public static void setOnKeyboardChangeListener(OnKeyboardChangeListener listener, Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        // A one-element array lets the lambda keep the last reported state between layout passes.
        // It starts false, so nothing is reported until the keyboard is first seen shown.
        final boolean[] shown = {false};
        // Each call registers another listener with its own state. None is removed here.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int rootHeight = decorView.getRootView().getHeight();
            // The covered height is what lies below the visible frame. With a root height of 2000,
            // a bottom of 1200 gives 800, which is more than 500, so the keyboard counts as shown.
            // A bottom of 1900 gives 100, so it counts as hidden.
            boolean isShow = rootHeight - rect.bottom > rootHeight / 4;
            if (isShow != shown[0]) {
                shown[0] = isShow;
                listener.onKeyboardChange(isShow);
            }
        });
    }

    /**
     * Same as setOnKeyboardChangeListener, as are the two methods below.
     */
    public static void setKeyboardListener(OnKeyboardChangeListener listener, Activity activity) {
        setOnKeyboardChangeListener(listener, activity);
    }

    public static void setOnKeyboardVisibilityListener(OnKeyboardChangeListener listener, Activity activity) {
        setOnKeyboardChangeListener(listener, activity);
    }

    public static void observeKeyboard(OnKeyboardChangeListener listener, Activity activity) {
        setOnKeyboardChangeListener(listener, activity);
    }
}
