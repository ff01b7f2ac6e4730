/*
 * Builds a Dialog from a DialogWindow.DialogBuilder. The Builder's setters only write into the
 * shared params object and two fields of their own. create() then makes the dialog, hands its
 * DialogWindow to params.apply, and finishes with the top offset and the cancel and listener
 * settings. create() resets nothing, so one Builder can create several dialogs, each from the
 * params as they stand at that moment.
 */
package com.bm.commonutil.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bm.commonutil.R;

import app.dialog.DialogWindow;

/**
 * 自定义弹窗：布局、文字和点击事件由 Builder 设置，窗口属性交给 DialogWindow
 */
public class AlertDialog extends Dialog {

    /**
     * Made from this dialog and its window in the constructor, so it already exists when
     * Builder.create passes it to params.apply.
     */
    public DialogWindow dialogWindow;

    public AlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        dialogWindow = new DialogWindow(this, getWindow());
    }

    /**
     * The setters come under several names (the callers' own); each pair or group does one thing.
     */
    public static class Builder {

        /**
         * Collects everything create() uses. Nothing reaches a dialog until create() runs.
         */
        public final DialogWindow.DialogBuilder params;
        /**
         * Defaults to true, but create() honours it only while params.cancelable is also true.
         */
        public boolean canceledOnTouchOutside = true;
        /**
         * -1 means no offset. create() applies only values of 0 or more.
         */
        public int topOffset = -1;

        public Builder(Context context) {
            // The context and the style go into the DialogBuilder; create() later reads them back
            // as params.context and params.theme.
            params = new DialogWindow.DialogBuilder(context, R.style.cm_notice_dialog);
        }

        // 布局
        public Builder setContentView(int layoutId) {
            // A layout id and a view exclude each other. This clears any earlier view, and
            // setView(View) clears the id, so the last call wins.
            params.contentView = null;
            params.layoutResId = layoutId;
            return this;
        }

        public Builder setLayout(int layoutId) {
            return setContentView(layoutId);
        }

        public Builder setLayoutId(int layoutId) {
            return setContentView(layoutId);
        }

        public Builder setLayoutRes(int layoutId) {
            return setContentView(layoutId);
        }

        public Builder layoutRes(int layoutId) {
            return setContentView(layoutId);
        }

        public Builder setView(int layoutId) {
            return setContentView(layoutId);
        }

        public Builder setView(View view) {
            params.layoutResId = 0;
            params.contentView = view;
            return this;
        }

        // 宽高
        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setWith(int width) {
            return setWidth(width);
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder heightPx(int height) {
            return setHeight(height);
        }

        /**
         * The callers pass ScreenUtils.getDialogStyle/getDialogTheme here, which are dialog widths.
         */
        public Builder setDialogTheme(int width) {
            // The int is used only as the width, as in setWidth.
            return setWidth(width);
        }

        public Builder setStyle(int width) {
            return setWidth(width);
        }

        // 位置
        public Builder setFromBottom(boolean fromBottom) {
            // Passing false also replaces the TOP gravity of an earlier setTopOffset. topOffset
            // itself stays set, though, so create() still writes it into the window's y.
            params.gravity = fromBottom ? Gravity.BOTTOM : Gravity.CENTER;
            return this;
        }

        public Builder fromBottom(boolean fromBottom) {
            return setFromBottom(fromBottom);
        }

        /**
         * This method and its four aliases below only set CENTER gravity and change nothing else.
         */
        public Builder fromCenter() {
            return setFromBottom(false);
        }

        public Builder setGravityCenter() {
            return fromCenter();
        }

        public Builder setDialogStyle() {
            return fromCenter();
        }

        public Builder setNoTitle() {
            return fromCenter();
        }

        public Builder setDefaults() {
            return fromCenter();
        }

        /**
         * Shows the dialog at the top, offset by the given pixels (the status bar's height).
         */
        public Builder setTopOffset(int offset) {
            // With TOP gravity, the window's y is counted from the top of the screen. An offset of
            // 60 places the dialog 60 px below the top.
            params.gravity = Gravity.TOP;
            topOffset = offset;
            return this;
        }

        // 取消
        public Builder setCancelable(boolean cancelable) {
            // create() also uses this flag to gate cancelling on an outside touch.
            params.cancelable = cancelable;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder outsideCancelable(boolean cancel) {
            return setCanceledOnTouchOutside(cancel);
        }

        // 文字
        public Builder setText(int viewId, CharSequence text) {
            // Stored by view id in params; putting the text into the view is left to params.apply
            // in create().
            params.textViews.put(viewId, text);
            return this;
        }

        // 点击
        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            // Stored by view id in params, like the texts, until params.apply runs.
            params.clickListeners.put(viewId, listener);
            return this;
        }

        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            return setOnClickListener(viewId, listener);
        }

        public Builder setViewClickListener(int viewId, View.OnClickListener listener) {
            return setOnClickListener(viewId, listener);
        }

        public Builder clickListener(int viewId, View.OnClickListener listener) {
            return setOnClickListener(viewId, listener);
        }

        public Builder setListener(int viewId, View.OnClickListener listener) {
            return setOnClickListener(viewId, listener);
        }

        public Builder setOnClick(int viewId, View.OnClickListener listener) {
            return setOnClickListener(viewId, listener);
        }

        /**
         * Pairs viewIds[i] with listeners[i].
         */
        public Builder setOnClickListeners(int[] viewIds, View.OnClickListener[] listeners) {
            // The loop runs over viewIds.length. A shorter listeners array throws
            // ArrayIndexOutOfBoundsException, and extra listeners are ignored.
            for (int i = 0; i < viewIds.length; i++) {
                setOnClickListener(viewIds[i], listeners[i]);
            }
            return this;
        }

        public Builder setViewClickListeners(int[] viewIds, View.OnClickListener[] listeners) {
            return setOnClickListeners(viewIds, listeners);
        }

        /**
         * Builds the dialog; it is shown by the caller.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(params.context, params.theme);
            params.apply(dialog.dialogWindow);
            if (topOffset >= 0) {
                // The attributes are read after apply has run. Only y is changed here, and
                // whatever apply left on the window is kept.
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.y = topOffset;
                dialog.getWindow().setAttributes(layoutParams);
            }
            dialog.setCancelable(params.cancelable);
            // For example, cancelable false with canceledOnTouchOutside true gives false: an
            // outside touch never cancels a dialog that cannot be cancelled.
            dialog.setCanceledOnTouchOutside(params.cancelable && canceledOnTouchOutside);
            // The cancel, dismiss and key listeners are copied from params as they stand, which
            // may be null.
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            dialog.setOnKeyListener(params.onKeyListener);
            return dialog;
        }

        /**
         * Same as create().
         */
        public AlertDialog build() {
            return create();
        }
    }
}
