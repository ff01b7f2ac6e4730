/*
 * Phone-number entry screen that requests an SMS code and hands the number to the verify-code
 * screen. A text watcher enables Next only for a number that ValidatorUtils accepts. Next also
 * requires the agreement checkbox to be ticked; it then calls PersonalApi.getSmsCode and, on
 * success, routes to /personal/verifyCodeAct with the number and resets the form. initView also
 * builds the agreement text with two tappable spans, and initData records the user type as
 * personal.
 */
package com.bm.personal.page.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.span.TextStrClick;
import app.util2.ValidatorUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalRegisterloginBinding;
import com.hjq.toast.ToastUtils;

/**
 * 登录注册界面
 */
public class RegisterLoginAct extends BaseActivity {

    /**
     * Assigned only in getViewBinding, so initView and every listener rely on that method having
     * run first.
     */
    ActPersonalRegisterloginBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalRegisterloginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        //清空
        binding.imgNumberDel.setOnClickListener(view -> binding.etPhonenumber.setText(""));
        //手机号监听
        binding.etPhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon. Only a string that ValidatorUtils.isPhoneNumber accepts
                // after trimming enables Next.
                if (s != null && s.length() > 0) {
                    binding.imgNumberDel.setVisibility(View.VISIBLE);
                    // Visibility is decided on the untrimmed length, but validation uses the
                    // trimmed text. For example, input of only spaces shows the clear icon yet
                    // keeps Next disabled.
                    String phone = s.toString().trim();
                    if (ValidatorUtils.isPhoneNumber(phone)) {
                        binding.tvNext.setEnabled(true);
                        binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_selector);
                    } else {
                        binding.tvNext.setEnabled(false);
                        binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_unable);
                    }
                } else {
                    binding.imgNumberDel.setVisibility(View.GONE);
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_unable);
                }
            }
        });
        //用户协议
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Consent is passed to AMap's MapsInitializer only on checking. Unchecking does
                // not call updatePrivacyAgree, so consent once given stays recorded.
                MapsInitializer.updatePrivacyAgree(this,true);// 隐私合规
            }
        });
        //下一步
        binding.tvNext.setOnClickListener(view -> {
            // The checkbox is tested at click time rather than folded into the Next enable state,
            // so a valid number enables Next even while the box is unticked.
            if (!binding.cbAgree.isChecked()) {
                ToastUtils.show("请勾选《用户协议》和《隐私协议》");
                return;
            }
            ReqSmsMobile reqSmsMobile = new ReqSmsMobile();
            reqSmsMobile.setMobile(binding.etPhonenumber.getText().toString().trim());
            addSubscription(PersonalApi.instance().getSmsCode(reqSmsMobile).subscribeWith(new SimpleSubscriber<String>(this, true) {
                @Override
                public void onNext(String s) {
                    ToastUtils.show("验证码已发送");
                    ARouter.getInstance().build("/personal/verifyCodeAct")
                            .withString(VerifyCodeAct.PHONE, binding.etPhonenumber.getText().toString().trim())
                            .navigation();
                    // The checkbox is reset so a return to this screen requires ticking again.
                    // Clearing the text also fires the watcher, which hides the clear icon and
                    // disables Next.
                    binding.cbAgree.setChecked(false);
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_unable);
                    binding.etPhonenumber.setText("");
                }

                @Override
                protected void onError(ApiException ex) {
                    ToastUtils.show(ex.getMsg());
                }
            }));
        });
        //协议设置
        SpannableStringBuilder ssb = new SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私协议》");
        TextStrClick useClick = new TextStrClick(Color.parseColor("#C9213B"), "https://company.example/agreement.html", "用户协议");
        // Offsets count characters of the fixed string: 7 is the first 《 and 13 is the 和 after the
        // first 》, so 7..13 covers 《用户协议》. The second span runs from 14 to the end, length 20,
        // covering 《隐私协议》. Any change to the wording requires new offsets.
        ssb.setSpan(useClick, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextStrClick yinsiClick = new TextStrClick(Color.parseColor("#C9213B"), "https://company.example/agreePrivacy.html?pageName=androidPrivacy", "隐私协议");
        ssb.setSpan(yinsiClick, 14, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreementContent.setText(ssb);
        // LinkMovementMethod routes taps on the text to its clickable spans; without it the two
        // agreement links do not respond.
        binding.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        PreferenceHelper.getInstance().saveUserType(true);//身份为个人用户
    }
}
