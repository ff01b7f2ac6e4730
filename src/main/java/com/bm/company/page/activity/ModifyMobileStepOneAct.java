/*
 * Confirms that the user owns the logged-in mobile number before it can be changed. initView loads
 * that number from AppPrefs and shows it masked. sendSmsCode asks the server to text a code to it,
 * and verifyCode submits the typed code with the same number. Only when the server reports the
 * code correct does the screen route to step two, carrying the typed code as the "lastVcode"
 * extra.
 */
package com.bm.company.page.activity;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqCompanyVerifyCode;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.resp.company.RespCompanyVerifyCode;
import com.bm.company.databinding.ActCModifymobileSteponeBinding;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

/**
 * 用户修改手机号第一步 验证旧手机号
 */
@Route(path = "/company/modifyMobileStepOne")
public class ModifyMobileStepOneAct extends BaseActivity {

    private ActCModifymobileSteponeBinding binding;

    /** 当前手机号 */
    private String userMobile;

    /**
     * Holds the code read when the user taps next. The success callback reads this field rather
     * than a local, so it forwards the value from the latest tap.
     */
    private String smsCode;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCModifymobileSteponeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        userMobile = AppPrefs.getInstance().getLoginMobile();
        binding.tvLastMobile.setText("当前手机号：" + StringUtils.maskPhone(userMobile));
    }

    @Override
    public void initData() {
        binding.imgVcodeDel.setOnClickListener(v -> clearCodeInput(v));
        // Shows the clear icon only while the code field has text. For example, typing one digit
        // makes it visible and clearing back to empty hides it again.
        binding.etVcode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.imgVcodeDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgVcodeDel.setVisibility(View.GONE);
                }
            }
        });
        binding.tvNext.setOnClickListener(v -> verifyCode(v));
        binding.tvSendVcode.setOnClickListener(v -> sendSmsCode(v));
    }

    private void clearCodeInput(View v) {
        binding.etVcode.setText("");
    }

    private void verifyCode(View v) {
        smsCode = binding.etVcode.getText().toString();
        // Blank or whitespace-only input is rejected locally, so no request is sent.
        if (StringUtils.isBlank(smsCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        ReqCompanyVerifyCode req = new ReqCompanyVerifyCode();
        // The security id is sent exactly as given. The mobile is the stored login number, never
        // anything typed on this screen.
        req.setSecurityId("10");
        req.setMobile(userMobile);
        req.setSmsCode(smsCode);
        addSubscription(CompanyRepository.getInstance().getVerifyCode(req)
                .subscribeWith(new DialogSubscriber<RespCompanyVerifyCode>(this, true) {
                    @Override
                    public void onNext(RespCompanyVerifyCode resp) {
                        // Only an isCheckRight of exactly 1 proceeds. Any other value shows a
                        // wrong-code toast and stays on this page.
                        if (resp.getIsCheckRight() == 1) {
                            ARouter.getInstance().build("/company/modifyMobileStepTwo")
                                    .withString("lastVcode", smsCode)
                                    .navigation();
                        } else {
                            ToastUtils.show("验证码错误");
                        }
                    }
                }));
    }

    private void sendSmsCode(View v) {
        ReqSmsMobile req = new ReqSmsMobile();
        req.setMobile(userMobile);
        addSubscription(PersonalRepository.getInstance().sendSmsCode(req)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtils.show("验证码已发送");
                        // The resend countdown starts only after the server accepts the send
                        // request.
                        ViewUtils.startResendCountdown(ModifyMobileStepOneAct.this, binding.tvSendVcode);
                    }
                }));
    }
}
