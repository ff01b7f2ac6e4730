/*
 * Second step of changing the mobile number: the user enters a new number, requests an SMS code
 * for it and submits both with the old-number code from step one. handleIntent runs ARouter
 * injection so that lastVcode is filled from the route extra. Text watchers on both fields toggle
 * the clear icons and manage focus and the keyboard once the number reaches 11 characters and the
 * code reaches 4. A successful bind clears the session, finishes the tracked activities and opens
 * the login route, so the user must sign in again.
 */
package com.bm.company.page.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqHrBindNewMobile;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.util.KeyBoardHelper;
import com.bm.company.R;
import com.bm.company.databinding.ActCModifymobileSteptwoBinding;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.util2.ViewUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

@Route(path = "/company/modifyMobileStepTwo")
public class ModifyMobileStepTwoAct extends BaseActivity {

    private ActCModifymobileSteptwoBinding binding;

    @Autowired(name = "lastVcode")
    String lastVcode;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCModifymobileSteptwoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        binding.tvSendVcode.setOnClickListener(v -> sendSmsCode(v));
        binding.imgMobileDel.setOnClickListener(v -> clearMobileInput(v));
        binding.etNewMobile.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.imgMobileDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgMobileDel.setVisibility(View.GONE);
                }
                // An 11-character entry counts as a finished number. If the code field already
                // holds 4 trimmed characters the keyboard is hidden; otherwise focus moves to the
                // code field. For example, typing the 11th digit with an empty code field puts the
                // cursor in the code field.
                if (s != null && s.length() == 11) {
                    // 手机号输入结束 跳转到验证码输入框，如果验证码已输入则收起键盘
                    String vcode = binding.etVcode.getText().toString().trim();
                    if (!StringUtils.isBlank(vcode) && vcode.length() == 4)
                        KeyBoardHelper.hideKeyboard();
                    else {
                        // The focusable flags are set before requestFocus, because a view that is
                        // not focusable does not take focus.
                        binding.etVcode.setFocusableInTouchMode(true);
                        binding.etVcode.setFocusable(true);
                        binding.etVcode.requestFocus();
                    }
                }
            }
        });
        binding.imgVcodeDel.setOnClickListener(v -> clearCodeInput(v));
        binding.etVcode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.imgVcodeDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgVcodeDel.setVisibility(View.GONE);
                }
                // A 4-character code hides the keyboard only when the number field already holds
                // 11 trimmed characters. Otherwise the watcher does nothing more.
                if (s != null && s.length() == 4) {
                    // 验证码输入结束 如果手机号已输入则收起键盘
                    String mobile = binding.etNewMobile.getText().toString().trim();
                    if (StringUtils.isBlank(mobile) || mobile.length() != 11)
                        return;
                    KeyBoardHelper.hideKeyboard();
                }
            }
        });
        binding.tvFinish.setOnClickListener(v -> submitNewMobile(v));
    }

    private void clearCodeInput(View v) {
        binding.etVcode.setText("");
    }

    private void clearMobileInput(View v) {
        binding.etNewMobile.setText("");
    }

    private void sendSmsCode(View v) {
        String mobile = binding.etNewMobile.getText().toString();
        // The number's format is checked only here. An invalid number stops before any request, so
        // no countdown starts.
        if (!ValidatorUtils.isPhoneNumber(mobile)) {
            ToastUtils.show("请输入有效的手机号码");
            return;
        }
        ReqSmsMobile req = new ReqSmsMobile();
        req.setMobile(mobile);
        addSubscription(PersonalRepository.getInstance().sendSmsCode(req)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtils.show("验证码已发送");
                        ViewUtils.startResendCountdown(ModifyMobileStepTwoAct.this, binding.tvSendVcode);
                    }
                }));
    }

    private void submitNewMobile(View v) {
        String newMobile = binding.etNewMobile.getText().toString();
        String vcode = binding.etVcode.getText().toString();
        // Submission checks only for blank fields. The number's format and the code's length are
        // not rechecked here.
        if (StringUtils.isBlank(newMobile) || StringUtils.isBlank(vcode)) {
            ToastUtils.show("新手机号码或验证码不能为空");
            return;
        }

        ReqHrBindNewMobile req = new ReqHrBindNewMobile();
        req.setNewMobile(newMobile);
        // The server receives the old code from step one and the new code from this screen in a
        // single bind request.
        req.setOldCode(lastVcode);
        req.setNewCode(vcode);
        addSubscription(CompanyRepository.getInstance().bindNewMobile(req)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("修改成功");
                        // 退出登录或者使登录失效
                        AppPrefs.getInstance().clearAllSession();
                        ActivityStack.getInstance().finishAllActivities();
                        ARouter.getInstance().build("/common/globalLoginOne")
                                .withTransition(R.anim.anim_page_from_bottom, 0)
                                .navigation(ModifyMobileStepTwoAct.this);
                    }
                }));
    }
}
