/*
 * Observer base that shows a loading dialog while a request runs and toasts any errors. The dialog
 * is built only when showDialog is true and the context is an Activity. It is shown in onStart and
 * dismissed in onComplete or showError, and dismissing it by any means disposes the subscription.
 */
package app.net.subscriber;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.net.error.ApiException;
import app.dialog.LoadingDialog;

import com.hjq.toast.ToastUtils;

public abstract class DialogSubscriber<T> extends ErrorSubscriber<T> {

    public LoadingDialog dialog;
    public boolean showDialog = false;

    /**
     * The no-arg form leaves the dialog null and the context unset, so no dialog ever shows.
     */
    public DialogSubscriber() {
    }

    public DialogSubscriber(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
        if (this.showDialog && context instanceof Activity) {
            dialog = new LoadingDialog((Activity) context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public DialogSubscriber(Context context, boolean showDialog, String dialogMsg) {
        this.context = context;
        this.showDialog = showDialog;
        if (this.showDialog && context instanceof Activity) {
            dialog = new LoadingDialog((Activity) context);
            dialog.setMessage(dialogMsg);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * With cancelable true, a back press or an outside touch can close the dialog, which cancels
     * the request through the dismiss listener.
     */
    public DialogSubscriber(Context context, boolean showDialog, boolean cancelable) {
        this.context = context;
        this.showDialog = showDialog;
        if (this.showDialog && context instanceof Activity) {
            dialog = new LoadingDialog((Activity) context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    private void dismissDialog(DialogInterface unused) {
        dispose();
    }

    @Override
    public void onStart() {
        if (dialog != null && showDialog) {
            dialog.show();
            // The listener is attached after show, and it disposes this observer whenever the
            // dialog closes, including the dismiss calls in onComplete and showError.
            dialog.setOnDismissListener(this::dismissDialog);
        }
    }

    @Override
    public void showError(ApiException ex) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        ToastUtils.show(ex.getMsg());
    }

    @Override
    public void onComplete() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
