/*
 * Observer base that routes stream errors. An ApiException whose code or errorCode is 2000000 ends
 * the session, while every other error goes to the subclass's showError and is then followed by
 * onComplete.
 */
package app.net.subscriber;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.R;

import app.net.error.ApiException;
import app.util2.ActivityStack;
import app.util2.AppPrefs;

import com.hjq.toast.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public abstract class ErrorSubscriber<T> extends DisposableObserver<T> {
    public Context context;


    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            Timber.d("onError msg:" + throwable.getMessage());
        }
        if (throwable instanceof ApiException) {
            ApiException ex = (ApiException) throwable;
            // On session expiry, onComplete runs first to close any loading UI, then all
            // activities are finished and the session is cleared. The login route then opens with
            // a slide-in animation if an Activity is still on the stack, and without one
            // otherwise.
            if (ex.getCode() == 2000000
                    || ex.getErrorCode() == 2000000) {
                // 登录失效，清理会话并跳转到登录页面
                onComplete();
                ToastUtils.show("登录已失效，请重新登录");
                ActivityStack.getInstance().finishAllActivities();
                AppPrefs.getInstance().clearAllSession();
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (topActivity != null) {
                    ARouter.getInstance().build("/common/globalLoginOne")
                            .withTransition(R.anim.anim_page_from_bottom, 0).navigation(topActivity);
                } else {
                    ARouter.getInstance().build("/common/globalLoginOne")
                            .navigation();
                }

                return;
            } else {
                showError(ex);
            }
        } else {
            // Errors that are not ApiException are wrapped with code -1, leaving msg null and
            // errorCode 0.
            showError(new ApiException(throwable, -1));
        }
        onComplete();
    }

    /**
     * 显示异常
     */
    public abstract void showError(ApiException ex);
}
