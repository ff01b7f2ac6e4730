/*
 * First step of cancelling an account. It shows the cancellation agreement text with a tappable
 * link, and the agree button moves on to the SMS verification step.
 */
package com.bm.personal.page.activity.other;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.personal.databinding.ActPersonalLogoutSteponeBinding;

import app.text.LinkSpan;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/personal/protocolLogout")
public class UserLogoutAct extends BaseActivity {

    public ActPersonalLogoutSteponeBinding binding;

    @Override
    public void initView() {
        //处理协议内容
        SpannableStringBuilder ssb = new SpannableStringBuilder("知晓并同意《用户注销协议》");
        // "知晓并同意" is five characters, so the span from 5 to the end covers exactly "《用户注销协议》".
        LinkSpan linkSpan = new LinkSpan("https://portal.example/agreePrivacy.html?pageName=cancel", "账号注销");
        ssb.setSpan(linkSpan, 5, ssb.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(ssb);
        // The link span only reacts to taps when LinkMovementMethod is set on the TextView.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalLogoutSteponeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        //初始化点击跳转
        binding.tvAgree.setOnClickListener(view -> ARouter.getInstance().build("/personal/logoutVerify").navigation());
    }

}
