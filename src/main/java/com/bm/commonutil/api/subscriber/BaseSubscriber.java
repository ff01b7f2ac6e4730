/*
 * Base RxJava observer that turns every error into an ApiException callback. An expired login is
 * the exception: it ends the request, clears activities and saved login state, and opens the login
 * screen.
 */
package com.bm.commonutil.api.subscriber;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import app.net.error.ApiException;
import com.bm.commonutil.api.exception.Error;
import com.bm.commonutil.util.AppManager;
import com.bm.commonutil.util.PreferenceHelper;
import com.hjq.toast.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    protected Context mContext;

    abstract protected void onError(ApiException e);

    @Override
    public void onError(Throwable e) {
        if (null != e) {
            Timber.d("onError msg:" + e.getMessage());
        }
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            // Expiry is detected in either the category code or the detail code, since
            // ExceptionEngine puts server business codes in the detail field.
            if (exception.getCode() == Error.LOGIN_TIMEOUT||exception.getErrorCode()==Error.LOGIN_TIMEOUT) {
                //登录过期：结束当前请求，跳转登录界面
                onComplete();
                ToastUtils.show("登录已失效，请重新登录");
                //清除所有activity
                AppManager.getAppManager().finishAllActivity();
                //退出登录
                PreferenceHelper.getInstance().doWhenLogout();
                //跳转登录界面
                ARouter.getInstance()
                        .build("/common/globalLoginOne")
                        .navigation();
                // Returns early because onComplete already ran above.
                return;
            } else {
                onError(exception);
            }
        } else {
            // Errors that ExceptionEngine did not map are wrapped with code -1.
            onError(new ApiException(e,-1));
        }
        onComplete();
    }

}
