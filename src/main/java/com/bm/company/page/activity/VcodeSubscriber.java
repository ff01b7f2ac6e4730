/*
 * Handles the reply to an SMS code request from RegisterLoginAct: a failure toasts the server
 * message, and a success toasts a confirmation and starts the activity's countdown.
 */
package com.bm.company.page.activity;

import android.content.Context;

import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.hjq.toast.ToastUtils;

class VcodeSubscriber extends SimpleSubscriber<String> {
    /**
     * Held so onNext can start the countdown on the screen that asked for the code.
     */
    final RegisterLoginAct activity;

    VcodeSubscriber(RegisterLoginAct activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    protected void onError(ApiException e) {
        if (e != null) {
            ToastUtils.show(e.getMsg());
        }
    }

    @Override
    public void onNext(String res) {
        ToastUtils.show("验证码已发送");
        activity.startTimeTask();
    }
}
