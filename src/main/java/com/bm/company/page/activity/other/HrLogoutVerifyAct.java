/*
 * Second step of HR cancellation: the user requests an SMS code for the stored login mobile and
 * then submits that code to cancel the account. isAdmin is injected in handleIntent and changes
 * only the notice text. After a successful cancel the page clears the session, finishes the open
 * activities and opens the login route, in that order.
 */
package com.bm.company.page.activity.other;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqHrLogout;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.company.databinding.ActCLogoutSteptwoBinding;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import com.hjq.toast.ToastUtils;

/**
 * HR 注销流程 Step2：验证码校验页面。
 *
 * <p>根据 {@code isAdmin} 标志展示普通注销或超级管理员注销须知；
 * {@code tvVcode} 点击发送验证码，{@code tvSubmit} 点击提交注销请求，成功后清除全部会话并
 * 跳转登录页 {@code /common/globalLoginOne}。</p>
 */
@Route(path = "/company/logoutVerify")
public class HrLogoutVerifyAct extends BaseActivity {
    /** 用于发送验证码的手机号 */
    public String mobile;
    /** 是否以企业超级管理员身份注销 */
    @Autowired(name = "isAdmin")
    public boolean isAdmin;
    /** 验证码校验页的 ViewBinding */
    public ActCLogoutSteptwoBinding binding;

    /** 取手机号发送注销验证码 */
    private void sendSmsCode(View view) {
        ReqSmsMobile req = new ReqSmsMobile();
        req.setMobile(mobile);
        // The countdown on tvVcode starts only after the send request succeeds, so a failed send
        // leaves the button usable.
        addSubscription(PersonalRepository.getInstance().sendSmsCode(req).subscribeWith(new DialogSubscriber<String>(this, true) {
            @Override
            public void onNext(@NonNull String s) {
                ToastUtils.show("验证码已发送");
                ViewUtils.startResendCountdown(HrLogoutVerifyAct.this, binding.tvVcode);
            }
        }));
    }


    @Override
    public ViewBinding getViewBinding() {
        binding = ActCLogoutSteptwoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        binding.tvMobile.setText("当前手机号：" + StringUtils.maskPhone(mobile));
        // Only the super-admin case gets the long warning; everyone else sees a short heading.
        if (isAdmin) {
            binding.tvHint.setText("您当前为该企业超级管理员，且该企业下无其他人员。注销后，如有人需重新加入企业需提供新的授权证书！确认是否注销？");
        } else {
            binding.tvHint.setText("身份验证");
        }
    }

    @Override
    public void initData() {
        mobile = AppPrefs.getInstance().getLoginMobile();
        binding.tvVcode.setOnClickListener(this::sendSmsCode);
        binding.tvSubmit.setOnClickListener(this::submitLogout);
    }

    /** 输入验证码提交注销 */
    private void submitLogout(View view) {
        // The code is read from etMobile and trimmed; blank input shows a hint and sends no
        // request.
        String vcode = binding.etMobile.getText().toString().trim();
        if (StringUtils.isBlank(vcode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        ReqHrLogout req = new ReqHrLogout();
        // Only the SMS code goes into this request; the mobile number is not part of it.
        req.setSmsCode(vcode);
        addSubscription(CompanyRepository.getInstance().logoutHr(req).subscribeWith(new DialogSubscriber<String>(this, true) {
            @Override
            public void onNext(String s) {
                ToastUtils.show("账户已注销");
                // The session is cleared before the activities are finished and login is opened,
                // so the login page starts with no stored session.
                AppPrefs.getInstance().clearAllSession();
                ActivityStack.getInstance().finishAllActivities();
                ARouter.getInstance().build("/common/globalLoginOne").navigation();
            }
        }));
    }
}
