/*
 * Wraps a plain Dialog that shows the loading layout with one message TextView; the constructor
 * inflates the layout and sets it as content, and the other methods forward to the dialog or that
 * text view. By default the back key can cancel it but touching outside cannot.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bm.commonutil.R;

/**
 * 加载
 */

public class LoadingDialog {

    public Dialog dialog;
    public TextView messageView;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.LoadDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_loading, null);
        messageView = (TextView) view.findViewById(R.id.tv_loading);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Returns this so calls can be chained with setCanceledOnTouchOutside before show.
     */
    public LoadingDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public LoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public void setMessage(String message) {
        // A null or empty message falls back to the default loading text instead of showing a
        // blank label.
        messageView.setText(TextUtils.isEmpty(message) ? "正在加载" : message);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        dialog.setOnDismissListener(dismissListener);
    }

    public void show() {
        dialog.show();
    }
}
