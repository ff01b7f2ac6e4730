/*
 * Pairs an AlertDialog with its Window, and through DialogBuilder configures both from settings
 * collected beforehand. Callers fill the builder's public fields, then pass a DialogWindow to
 * apply. apply picks the content view and sets it on the dialog. It then fills texts and click
 * listeners by view id through a ViewHolder. Last, it sets gravity, animation, size and dim amount
 * on the window.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.bm.commonutil.view.dialog.AlertDialog;

/**
 * Dialog
 */

public class DialogWindow {

    public AlertDialog dialog;
    public Window window;

    public DialogWindow(AlertDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }

    public static class DialogBuilder {

        /**
         * A non-zero id is inflated with the builder's context; zero means no layout id was given.
         */
        public int layoutResId;//布局id
        public View contentView;//布局view
        public boolean cancelable = false;
        public int width = WindowManager.LayoutParams.WRAP_CONTENT;//dialog宽
        public int gravity = Gravity.CENTER;//dialog方位
        public int windowAnimations = 0;//动画
        public int height = WindowManager.LayoutParams.WRAP_CONTENT;//dialog的高
        public Context context;
        public int theme;

        /**
         * Keyed by view id and applied in ascending id order; ids with no matching view in the
         * content are skipped without error.
         */
        public SparseArray<CharSequence> textViews;
        public SparseArray<View.OnClickListener> clickListeners;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnKeyListener onKeyListener;

        public DialogBuilder(Context context, int theme) {
            this.textViews = new SparseArray<>();
            this.clickListeners = new SparseArray<>();
            this.context = context;
            this.theme = theme;
        }

        public void apply(DialogWindow dialogWindow) throws RuntimeException {

            ViewHolder viewHolder = null;

            if (layoutResId != 0) {
                viewHolder = new ViewHolder(layoutResId, context);
            }

            // Checked after the layout id, so when both are set the inflated layout is dropped and
            // contentView is shown.
            if (contentView != null) {
                viewHolder = new ViewHolder();
                viewHolder.setView(contentView);
            }

            // Neither a layout id nor a view was given, so apply fails before the dialog or window
            // is changed.
            if (viewHolder == null) {
                throw new RuntimeException("view或LayoutResId不能为null");
            }

            dialogWindow.getDialog().setContentView(viewHolder.getView());

            for (int i = 0; i < textViews.size(); i++) {
                viewHolder.setText(textViews.keyAt(i), textViews.valueAt(i));
            }

            for (int i = 0, j = clickListeners.size(); i < j; i++) {
                viewHolder.setClickListener(clickListeners.keyAt(i), clickListeners.valueAt(i));
            }

            Window window = dialogWindow.getWindow();
            window.setGravity(gravity);
            window.setWindowAnimations(windowAnimations);
            // The attributes object is edited in place and only takes effect through setAttributes
            // at the end.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            // Only MODE_NIGHT_YES gets the darker 0.8 dim; every other default mode, including
            // following the system, gets 0.3.
            int mode = AppCompatDelegate.getDefaultNightMode();
            if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
                layoutParams.dimAmount = 0.8f;
            } else {
                layoutParams.dimAmount = 0.3f;
            }
            window.setAttributes(layoutParams);
        }
    }
}
