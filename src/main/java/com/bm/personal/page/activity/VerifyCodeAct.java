/*
 * Verifies an SMS code and logs the user in. handleIntent injects myPhone, and initData starts the
 * resend countdown. When code entry completes, the presenter verifies the code; verifyCodeOk then
 * sends the login request with the stored smsCode, and loginOk navigates to the entrance. If login
 * needs an appeal, loginNeedAppeal asks PersonalApi for the appeal status, stores it in fields,
 * and shows an AppealDialog whose listeners use those fields.
 */
package com.bm.personal.page.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.global.ReqVerifyCode;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.util.AppManager;
import com.bm.commonutil.view.dialog.AppealDialog;
import com.bm.personal.contract.user.VerifyCodeContract;
import com.bm.personal.databinding.ActPersonalVerifycodeBinding;
import com.bm.personal.presenter.user.VerifyCodePresenter;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VerifyCodeAct extends MVPBaseActivity<VerifyCodeContract.VerifyCodeView, VerifyCodePresenter>
        implements VerifyCodeContract.VerifyCodeView {
    public static final String PHONE = "phone";
    /**
     * 倒计时秒数
     */
    private final int countDown = 60;
    private ActPersonalVerifycodeBinding binding;
    /**
     * Package-private because the generated injector in the same package writes it directly.
     */
    String myPhone;
    /**
     * smsCode is kept from the input callback so verifyCodeOk can send it again in the login
     * request. reportUserId is set in loginNeedAppeal and read by the dialog listeners.
     */
    private String smsCode, reportUserId;
    /**
     * Stays null unless the appeal-status response carries data; onSubmitted forwards it as is.
     */
    private RespAppealStatus.StatusBean appealDetail;

    @Override
    public void handleIntent(Intent intent) {
        // Must run before anything reads myPhone, including the input callback and the countdown
        // text.
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActPersonalVerifycodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.phoneCode.setInputSuccessCallback(s -> {
            //验证码输入完成回调
            smsCode = s;
            ReqVerifyCode reqVerifyCode = new ReqVerifyCode();
            reqVerifyCode.setMobile(myPhone);
            reqVerifyCode.setSmsCode(smsCode);
            presenter.reqVerifyCode(reqVerifyCode);
        });

    }

    @Override
    public void initData() {
        startTimeTask();
    }

    final void startTimeTask() {
        // interval emits 0, 1, 2 … with the first tick immediately; take(60) keeps 0..59 and the
        // map turns them into 60..1. The text therefore counts (60) down to (1), and completion
        // follows the last tick about 59 seconds after start.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countDown)
                .map(aLong -> countDown - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("已发送至手机" + myPhone + " 重新发送 (" + String.valueOf(l) + ")");
                    // Colours from the last 重, the start of 重新发送, to the end, leaving the number
                    // uncoloured.
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#C9213B")),
                            ssb.toString().lastIndexOf("重"), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvVerifyHint2.setText(ssb);
                    // The text stays disabled during the countdown; only the completion handler
                    // enables it again and adds the clickable resend span.
                    binding.tvVerifyHint2.setEnabled(false);
                }, throwable -> {
                    // An error is only logged, so the text keeps its last count and no resend link
                    // appears.
                    Timber.d("countDown error");
                }, () -> {
                    Timber.d("countDown complete");
                    binding.tvVerifyHint2.setEnabled(true);
                    //获取重新获取验证码spannable
                    SpannableStringBuilder ssb = new SpannableStringBuilder("已发送至手机" + myPhone + " 重新获取验证码");
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ReqSmsMobile reqSmsMobile = new ReqSmsMobile();
                            reqSmsMobile.setMobile(myPhone);
                            presenter.reqGetVcode(reqSmsMobile);
                            // Restarting replaces this link text on the first tick, which has zero
                            // delay, so the link disappears while the new countdown runs.
                            startTimeTask();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Draws the link in the same red as the countdown and without the
                            // default underline.
                            ds.setColor(Color.parseColor("#C9213B"));
                            ds.setUnderlineText(false);
                        }
                    }, ssb.toString().lastIndexOf("重"), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvVerifyHint2.setText(ssb);
                    // Required for ClickableSpan.onClick to receive taps.
                    binding.tvVerifyHint2.setMovementMethod(LinkMovementMethod.getInstance());
                }));

    }

    @Override
    public void sendVcodeOk() {
        ToastUtils.show("验证码已发送");
    }

    @Override
    public void verifyCodeOk(boolean isOk) {
        // True chains straight into the real login with the same number and stored code; false
        // only shows a toast, and the user must enter the code again.
        if (isOk) {
            Timber.d("start real Login");
            ReqRealLogin reqRealLogin = new ReqRealLogin();
            reqRealLogin.setMobile(myPhone);
            reqRealLogin.setSmsCode(smsCode);
            presenter.reqLoginOk(reqRealLogin);
        } else {
            ToastUtils.show("验证码错误，请重试");
        }
    }

    @Override
    public void loginOk(boolean isOk) {
        if (isOk) {
            // Finishing before navigating keeps this screen off the back stack.
            finish();
            ARouter.getInstance().build("/personal/entranceAct").navigation();
        } else {
            ToastUtils.show("登录失败，请重试");
        }
    }

    @Override
    public void loginNeedAppeal(UserExtraInfo userExtraInfo) {
        reportUserId = userExtraInfo.getUserPersonalId();
        ReqAppealStatus req = new ReqAppealStatus();
        req.setUserId(reportUserId);
        req.setUserType(10);
        addSubscription(PersonalApi.instance().getAppealStatus(req).subscribeWith(new SimpleSubscriber<RespAppealStatus>(this, false) {
            @Override
            public void onNext(RespAppealStatus respAppealStatus) {
                // An appeal counts as the user's own only when createId, as a string, equals
                // reportUserId; for example createId 123 matches "123".
                if (respAppealStatus.getCode() == 0 && respAppealStatus.getData() != null) {//说明反馈过
                    appealDetail = respAppealStatus.getData();
                    showReportDialog(reportUserId.equals(String.valueOf(respAppealStatus.getData().getCreateId())), userExtraInfo);
                } else {
                    showReportDialog(false, userExtraInfo);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                // A failed status request is treated the same as no appeal on record.
                showReportDialog(false, userExtraInfo);
            }
        }));
    }

    /**
     * hasAppeal selects the dialog's submitted state. The four overridden listener callbacks each
     * finish this activity.
     */
    private void showReportDialog(boolean hasAppeal, UserExtraInfo userExtraInfo) {
        new AppealDialog(this)
                .setAppealSubmitted(hasAppeal)
                .setReason(userExtraInfo.getBanReason())
                .setUnlockTime(userExtraInfo.getUnbanTime())
                .setListener(new AppealDialog.AppealListener() {
                    @Override
                    public void onSubmitted() {
                        finish();
                        ARouter.getInstance().build("/common/userAppeal")
                                .withString("appealUserId", reportUserId)
                                .withSerializable("appealDetail", appealDetail)
                                .navigation();
                    }

                    // This dialog has no change-account button, so nothing calls this.
                    public void onChange() {//切换身份
                        AppManager.getAppManager().changeUserType(1);//切换为求职者
                    }

                    @Override
                    public void onAppeal() {
                        finish();
                        ARouter.getInstance().build("/common/userAppeal").withString("appealUserId", reportUserId).navigation();
                    }

                    @Override
                    public void onServiceClick() {
                        finish();
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                        startActivity(intent);
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                }).show();
    }
}
