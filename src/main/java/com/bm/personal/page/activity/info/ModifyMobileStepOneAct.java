/*
 * Asks the user to confirm the current login number before changing it. initView reads the number
 * from AppPrefs and shows it masked. The send button requests an SMS code for that number, and
 * next sends the typed code with the same number to verifyCode. Only when the reply's isCheckRight
 * is 1 does it open step two, passing the typed code as "lastVcode".
 */
package com.bm.personal.page.activity.info;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.global.ReqVerifyCode;
import com.bm.commonutil.entity.resp.global.RespVerifyCode;
import com.bm.personal.databinding.ActPersonalModifymobileSteponeBinding;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

@Route(path = "/personal/modifyMobileStepOne")
public class ModifyMobileStepOneAct extends BaseActivity {

    public ActPersonalModifymobileSteponeBinding binding;
    /**
     * Holds the code typed at the last tap on next; the success callback reads this field, so this
     * is the value forwarded to step two.
     */
    public String verifyCode;
    /**
     * Set once in initView from the stored login number and used by both the send request and the
     * verify request.
     */
    public String mobile;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalModifymobileSteponeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        mobile = AppPrefs.getInstance().getLoginMobile();
        binding.tvLastMobile.setText("当前手机号：" + StringUtils.maskPhone(mobile));
    }

    @Override
    public void initData() {
        binding.imgVcodeDel.setOnClickListener(v -> {
            // 删除验证码
            clearCodeInput(v);
        });

        binding.etVcode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the code field has text; empty or null text
                // hides it.
                if (s != null && s.length() > 0)
                    binding.imgVcodeDel.setVisibility(View.VISIBLE);
                else
                    binding.imgVcodeDel.setVisibility(View.GONE);
            }
        });

        binding.tvNext.setOnClickListener(v -> {
            // 下一步
            onNextClick(v);
        });

        binding.tvSendVcode.setOnClickListener(v -> {
            // 发送验证码
            sendVerifyCode(v);
        });
    }

    /**
     * 清空输入的验证码
     *
     * @param view 点击的view
     */
    private void clearCodeInput(View view) {
        binding.etVcode.setText("");
    }

    /**
     * 下一步
     *
     * @param view 点击的view
     */
    private void onNextClick(View view) {
        verifyCode = binding.etVcode.getText().toString();
        // A blank code stops here with a toast and sends no request.
        if (StringUtils.isBlank(verifyCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        ReqVerifyCode reqVerifyCode = new ReqVerifyCode();
        reqVerifyCode.setMobile(mobile);
        reqVerifyCode.setSmsCode(verifyCode);
        addSubscription(PersonalRepository.getInstance().verifyCode(reqVerifyCode)
                .subscribeWith(new DialogSubscriber<RespVerifyCode>(this, true) {
                    @Override
                    public void onNext(RespVerifyCode result) {
                        // Any value other than 1 is treated as a wrong code, and the user stays on
                        // this page.
                        if (result.getIsCheckRight() == 1)
                            ARouter.getInstance().build("/personal/modifyMobileStepTwo")
                                    .withString("lastVcode", verifyCode)
                                    .navigation();
                        else
                            ToastUtils.show("验证码错误");
                    }
                }));
    }

    /**
     * 发送验证码
     *
     * @param view 点击的view
     */
    private void sendVerifyCode(View view) {
        ReqSmsMobile reqSmsMobile = new ReqSmsMobile();
        reqSmsMobile.setMobile(mobile);
        addSubscription(PersonalRepository.getInstance().sendSmsCode(reqSmsMobile)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtils.show("验证码已发送");
                        // The resend countdown starts only after the send request succeeds, not on
                        // the tap itself.
                        ViewUtils.startResendCountdown(ModifyMobileStepOneAct.this, binding.tvSendVcode);
                    }
                }));
    }

}
