/*
 * Second step of cancelling an account, confirmed by SMS. The code is sent to the mobile stored at
 * login. Submitting a non-blank code first ends any TUI chat session, then calls the logout API.
 * On success the saved session is cleared, all activities are finished and the global login page
 * opens.
 */
package com.bm.personal.page.activity.other;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.personal.ReqUserLogout;
import com.bm.personal.databinding.ActPersonalLogoutSteptwoBinding;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

@Route(path = "/personal/logoutVerify")
public class UserLogoutVerifyAct extends BaseActivity {

    public ActPersonalLogoutSteptwoBinding binding;
    /**
     * Login mobile read from AppPrefs; the SMS request goes to this number.
     */
    public String mobile;

    @Override
    public void initView() {
        //填充手机号码
        binding.tvMobile.setText("您的手机号：" + StringUtils.maskPhone(mobile));

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalLogoutSteptwoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        //获取手机号码
        mobile = AppPrefs.getInstance().getLoginMobile();

        //初始化点击跳转
        binding.tvVcode.setOnClickListener(this::onSendCodeClick);
        binding.tvSubmit.setOnClickListener(this::onConfirmLogoutClick);
    }

    private void onSendCodeClick(View view) {
        //请求发送验证码
        ReqSmsMobile smsMobile = new ReqSmsMobile();
        // The number comes from stored preferences, not from user input, so the code can only go
        // to the signed-in account's phone.
        smsMobile.setMobile(mobile);
        addSubscription(PersonalRepository.getInstance().sendSmsCode(smsMobile).subscribeWith(new DialogSubscriber<String>(this, true) {
            @Override
            public void onNext(@NonNull String s) {
                ToastUtils.show("验证码已发送");
                // The countdown starts only after a successful send, so a failed request leaves
                // the button ready to retry.
                ViewUtils.startResendCountdown(UserLogoutVerifyAct.this, binding.tvVcode);
            }
        }));
    }

    private void onConfirmLogoutClick(View view) {
        // The input is trimmed, so a code of only spaces counts as blank and no request is sent.
        String smsCode = binding.etMobile.getText().toString().trim();
        //判断有效性
        if (StringUtils.isBlank(smsCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // The account is deleted only after the chat session ends. If that logout fails, a toast
        // is shown and no deletion request is made.
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onError(int code, String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onSuccess() {
                    ReqUserLogout reqUserLogout = new ReqUserLogout();
                    reqUserLogout.setSmsCode(smsCode);
                    // The outer activity is passed explicitly because inside the anonymous
                    // callback `this` refers to the TUICallback.
                    addSubscription(PersonalRepository.getInstance().logout(reqUserLogout).subscribeWith(new DialogSubscriber<String>(UserLogoutVerifyAct.this, true) {
                        @Override
                        public void onNext(String s) {
                            ToastUtils.show("账户已注销");
                            AppPrefs.getInstance().clearAllSession();
                            ActivityStack.getInstance().finishAllActivities();
                            ARouter.getInstance().build("/common/globalLoginOne").navigation();
                        }
                    }));
                }
            });
        } else {
            // With no chat session, the same deletion request and cleanup run straight away.
            ReqUserLogout reqUserLogout = new ReqUserLogout();
            reqUserLogout.setSmsCode(smsCode);
            addSubscription(PersonalRepository.getInstance().logout(reqUserLogout).subscribeWith(new DialogSubscriber<String>(this, true) {
                @Override
                public void onNext(String s) {
                    ToastUtils.show("账户已注销");
                    AppPrefs.getInstance().clearAllSession();
                    ActivityStack.getInstance().finishAllActivities();
                    ARouter.getInstance().build("/common/globalLoginOne").navigation();
                }
            }));
        }
    }

}
