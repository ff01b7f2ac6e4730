/*
 * Second step of changing the login number: the user enters a new number, requests an SMS code for
 * it and submits. lastVerifyCode, the code confirmed in step one, is sent in ReqBindNewMobile
 * together with the new number and the new code. On success the stored session is cleared, all
 * activities are finished and the login page opens. Text watchers on both fields toggle their
 * clear icons and move focus between them.
 */
package com.bm.personal.page.activity.info;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.personal.ReqBindNewMobile;
import com.bm.commonutil.util.KeyBoardHelper;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalModifymobileSteptwoBinding;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.util2.ViewUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

@Route(path = "/personal/modifyMobileStepTwo")
public class ModifyMobileStepTwoAct extends BaseActivity {

    public ActPersonalModifymobileSteptwoBinding binding;
    /**
     * Filled by handleIntent. If the extra is absent it stays null, and that null is what
     * onSubmitClick passes to setOldSmsCode.
     */
    @Autowired(name = "lastVcode")
    public String lastVerifyCode;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalModifymobileSteptwoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Copies the "lastVcode" extra into lastVerifyCode.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.tvSendVcode.setOnClickListener(v -> {
            // 发送验证码
            onSendCodeClick(v);
        });

        binding.imgMobileDel.setOnClickListener(v -> {
            // 清除输入的手机号
            clearNewMobile(v);
        });

        binding.etNewMobile.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0)
                    binding.imgMobileDel.setVisibility(View.VISIBLE);
                else
                    binding.imgMobileDel.setVisibility(View.GONE);
                // Once 11 characters are typed, focus jumps to the code field unless it already
                // holds 4 characters. Only in that case is KeyBoardHelper.hideKeyboard() called.
                if (s != null && s.length() == 11) {
                    String vcode = binding.etVcode.getText().toString().trim();
                    // The code counts as incomplete when blank or not exactly 4 characters after
                    // trimming; for example "12 " trims to "12", so the code field takes focus.
                    if (StringUtils.isBlank(vcode) || vcode.length() != 4) {
                        // The focusable flags are set before requestFocus so the focus request can
                        // take effect even if the field was not focusable.
                        binding.etVcode.setFocusableInTouchMode(true);
                        binding.etVcode.setFocusable(true);
                        binding.etVcode.requestFocus();
                    } else {
                        KeyBoardHelper.hideKeyboard();
                    }
                }
            }
        });

        binding.imgVcodeDel.setOnClickListener(v -> {
            // 清除输入的验证码
            clearOldCode(v);
        });

        binding.etVcode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0)
                    binding.imgVcodeDel.setVisibility(View.VISIBLE);
                else
                    binding.imgVcodeDel.setVisibility(View.GONE);
                // Mirror of the number watcher: with a 4-character code and an 11-character
                // number, KeyBoardHelper.hideKeyboard() is called.
                if (s != null && s.length() == 4) {
                    String mobile = binding.etNewMobile.getText().toString().trim();
                    if (!StringUtils.isBlank(mobile) && mobile.length() == 11)
                        KeyBoardHelper.hideKeyboard();
                }
            }
        });

        binding.tvFinish.setOnClickListener(v -> {
            // 完成
            onSubmitClick(v);
        });
    }

    @Override
    public void initView() {}

    /**
     * 发送验证码
     *
     * @param view 点击的view
     */
    private void onSendCodeClick(View view) {
        String mobileStr = binding.etNewMobile.getText().toString();
        // Only this send step validates the number's format with ValidatorUtils; submitting checks
        // only that both fields are non-blank.
        if (!ValidatorUtils.isPhoneNumber(mobileStr)) {
            ToastUtils.show("请输入有效的手机号码");
            return;
        }
        ReqSmsMobile reqSmsMobile = new ReqSmsMobile();
        reqSmsMobile.setMobile(mobileStr);
        addSubscription(PersonalRepository.getInstance().sendSmsCode(reqSmsMobile)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtils.show("验证码已发送");
                        // The resend countdown starts only after the send request succeeds.
                        ViewUtils.startResendCountdown(ModifyMobileStepTwoAct.this, binding.tvSendVcode);
                    }
                }));
    }

    /**
     * 清除输入的手机号
     *
     * @param view 点击的view
     */
    private void clearNewMobile(View view) {
        binding.etNewMobile.setText("");
    }

    /**
     * 清除输入的验证码
     *
     * @param view 点击的view
     */
    private void clearOldCode(View view) {
        binding.etVcode.setText("");
    }

    /**
     * 提交换绑
     *
     * @param view 点击的view
     */
    private void onSubmitClick(View view) {
        String newMobile = binding.etNewMobile.getText().toString();
        String newSmsCode = binding.etVcode.getText().toString();
        // Either field blank stops here with a toast and sends no request.
        if (StringUtils.isBlank(newMobile) || StringUtils.isBlank(newSmsCode)) {
            ToastUtils.show("新手机号码或验证码不能为空");
            return;
        }
        ReqBindNewMobile reqBindNewMobile = new ReqBindNewMobile();
        reqBindNewMobile.setNewMobile(newMobile);
        // The step-one code is sent as the old code, next to the code received on the new number.
        reqBindNewMobile.setOldSmsCode(lastVerifyCode);
        reqBindNewMobile.setNewSmsCode(newSmsCode);
        addSubscription(PersonalRepository.getInstance().bindNewMobile(reqBindNewMobile)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("修改成功");
                        // The session is cleared first, then every activity in ActivityStack is
                        // finished, and the login page is opened from this activity with a bottom
                        // slide-in animation.
                        AppPrefs.getInstance().clearAllSession();
                        ActivityStack.getInstance().finishAllActivities();
                        ARouter.getInstance().build("/common/globalLoginOne")
                                .withTransition(R.anim.anim_page_from_bottom, 0)
                                .navigation(ModifyMobileStepTwoAct.this);
                    }
                }));
    }

}
