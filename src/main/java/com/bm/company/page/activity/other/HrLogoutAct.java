/*
 * First step of HR account cancellation: it shows the agreement link and then moves on to the
 * verification page. handleIntent runs ARouter injection so that isAdmin holds the caller's flag.
 * goToVerify passes that flag on unchanged.
 */
package com.bm.company.page.activity.other;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCLogoutSteponeBinding;

import app.text.LinkSpan;

/**
 * HR 注销流程 Step1：协议同意页面。
 *
 * <p>展示注销须知与《用户注销协议》链接，用户点击 {@code tvAgree} 后跳转至
 * 验证码校验页 {@code /company/logoutVerify}，携带 {@code isAdmin} 标识，
 * 由下一步决定展示普通注销还是超级管理员注销须知文案。</p>
 */
@Route(path = "/company/protocolLogout")
public class HrLogoutAct extends BaseActivity {
    /** 是否以企业超级管理员身份注销 */
    @Autowired(name = "isAdmin")
    public boolean isAdmin;
    public ActCLogoutSteponeBinding binding;

    /** 同意协议后进入验证码校验页，携带是否超级管理员注销标志 */
    private void goToVerify(View view) {
        ARouter.getInstance().build("/company/logoutVerify").withBoolean("isAdmin", isAdmin).navigation();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCLogoutSteponeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        SpannableStringBuilder ssb = new SpannableStringBuilder("知晓并同意《用户注销协议》");
        LinkSpan span = new LinkSpan("https://jobsite.example/agreePrivacy.html?pageName=cancel", "账号注销");
        // The span starts at index 5, the opening 《 after the five leading characters, and runs to
        // the end, so only the bracketed agreement title is tappable.
        ssb.setSpan(span, 5, ssb.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(ssb);
        // LinkMovementMethod is what lets the span respond to taps.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Injection fills isAdmin from the intent; without it the flag stays false and the next
        // page always shows the ordinary notice.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.tvAgree.setOnClickListener(this::goToVerify);
    }
}
