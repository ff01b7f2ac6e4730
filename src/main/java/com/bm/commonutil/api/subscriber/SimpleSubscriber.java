/*
 * Adds an optional blocking loading dialog to BaseSubscriber. The dialog appears when the
 * subscription starts and closes on completion or error, and closing it disposes the request. A
 * dialog is built only when it is requested and the context is an Activity.
 */
package com.bm.commonutil.api.subscriber;

import android.app.Activity;
import android.content.Context;

import app.dialog.LoadingDialog;

public abstract class SimpleSubscriber<T> extends BaseSubscriber<T> {

    /**
     * Null when no dialog was requested or the context is not an Activity, and every use checks
     * for that.
     */
    private LoadingDialog mLoadingDialog;
    private boolean isShowLoadingDialog = false;

    /**
     * Leaves mContext and the dialog unset, so no loading UI is shown.
     */
    public SimpleSubscriber() {
    }

    /**
     * @param context
     * @param isShowLoadingDialog 是否显示加载中...对话框
     */
    public SimpleSubscriber(Context context, boolean isShowLoadingDialog) {
        mContext = context;
        this.isShowLoadingDialog = isShowLoadingDialog;
        // The dialog needs an Activity, so any other context type skips it.
        if (isShowLoadingDialog && context instanceof Activity) {
            mLoadingDialog = new LoadingDialog((Activity) context);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * @param context
     * @param isShowLoadingDialog 是否显示加载对话框
     * @param loadingMsg          对话框内文字
     */
    public SimpleSubscriber(Context context, boolean isShowLoadingDialog, String loadingMsg) {
        mContext = context;
        this.isShowLoadingDialog = isShowLoadingDialog;
        if (isShowLoadingDialog && context instanceof Activity) {
            mLoadingDialog = new LoadingDialog((Activity) context);
            mLoadingDialog.setMessage(loadingMsg);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * @param context
     * @param isShowLoadingDialog 是否显示加载对话框
     * @param loadingMsg          对话框内文字
     * @param isCancelOut         对话框可否取消
     */
    public SimpleSubscriber(Context context, boolean isShowLoadingDialog, String loadingMsg, boolean isCancelOut) {
        mContext = context;
        this.isShowLoadingDialog = isShowLoadingDialog;
        if (isShowLoadingDialog && context instanceof Activity) {
            mLoadingDialog = new LoadingDialog((Activity) context);
            mLoadingDialog.setMessage(loadingMsg);
            // When cancellable, back or an outside tap dismisses the dialog, and the listener set
            // in onStart then disposes the request.
            mLoadingDialog.setCancelable(isCancelOut);
            mLoadingDialog.setCanceledOnTouchOutside(isCancelOut);
        }
    }

    /**
     * @param context
     * @param isShowLoadingDialog 是否显示加载对话框
     * @param isCancelOut         对话框可否取消
     */
    public SimpleSubscriber(Context context, boolean isShowLoadingDialog, boolean isCancelOut) {
        mContext = context;
        this.isShowLoadingDialog = isShowLoadingDialog;
        if (isShowLoadingDialog && context instanceof Activity) {
            mLoadingDialog = new LoadingDialog((Activity) context);
            mLoadingDialog.setCancelable(isCancelOut);
            mLoadingDialog.setCanceledOnTouchOutside(isCancelOut);
        }
    }

    @Override
    protected void onStart() {
        // DisposableObserver calls onStart once on subscribe. Any later dismissal, including the
        // one in onComplete, disposes this observer.
        if (null != mLoadingDialog && isShowLoadingDialog) {
            mLoadingDialog.show();
            //对话框关闭时取消订阅
            mLoadingDialog.setOnDismissListener(dialog -> {
                dispose();
            });
        }
    }

    @Override
    public void onComplete() {
        // BaseSubscriber.onError also calls this, so the dialog closes on failure too. Overrides
        // must call super or the dialog stays open.
        if (null != mLoadingDialog) mLoadingDialog.dismiss();
    }

}
