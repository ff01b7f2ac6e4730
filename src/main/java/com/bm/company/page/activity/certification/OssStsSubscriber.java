/*
 * Receives the STS credential response requested on submit while the activity has no cached sts.
 * It stores the response on the activity so later submits skip the request, saves the credentials
 * in preferences, then starts the photo upload.
 */
package com.bm.company.page.activity.certification;

import android.content.Context;

import androidx.annotation.NonNull;

import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.util.PreferenceHelper;
import com.hjq.toast.ToastUtils;

class OssStsSubscriber extends SimpleSubscriber<RespOssSts> {

    final PersonalCertificationStepOneAct activity;
    OssStsSubscriber(PersonalCertificationStepOneAct activity, @NonNull Context context, boolean isShowLoading) {
        super(context, isShowLoading);
        this.activity = activity;
    }

    @Override
    public void onNext(RespOssSts respOssSts) {
        // A response without credentials counts as a failure: nothing is cached, so the next
        // submit requests again.
        if (respOssSts.getCredentials() != null) {
            activity.sts = respOssSts;
            PreferenceHelper.getInstance().saveOssKey(respOssSts.getCredentials());
            activity.uploadIdPhoto();
        } else {
            ToastUtils.show("发生错误，请重试");
        }
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.show(e.getMsg());
    }
}
