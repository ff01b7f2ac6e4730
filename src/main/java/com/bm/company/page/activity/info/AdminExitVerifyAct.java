/*
 * Confirms an HR user's request to leave their company with an SMS code sent to the logged-in
 * mobile number. initView reads that number from AppPrefs and shows it masked. sendVerifyCode asks
 * the server to send a code and starts a resend countdown. exitCompany checks the typed code with
 * the server and sends the leave request for the stored HR id only if the check passes. On success
 * the session is wiped, every activity is finished and the login route is opened.
 */
package com.bm.company.page.activity.info;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqCompanyVerifyCode;
import com.bm.commonutil.entity.req.company.ReqHrExitCompany;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.company.databinding.ActCExitVerifyBinding;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@Route(path = "/company/exitVerify")
public class AdminExitVerifyAct extends BaseActivity {
    public ActCExitVerifyBinding binding;
    /**
     * Logged-in mobile number read in initView. Both the SMS request and the code check send it,
     * so the code is checked against the same number it was sent to.
     */
    public String mobile;
    public String verifyCode;

    @Override
    public void initView() {
        mobile = AppPrefs.getInstance().getLoginMobile();
        binding.tvLastMobile.setText("当前手机号：" + StringUtils.maskPhone(mobile));
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCExitVerifyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        binding.imgVcodeDel.setOnClickListener(this::clearCodeInput);
        binding.etVcode.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the code field has text, so it hides again
                // once clearCodeInput empties the field.
                if (s!=null && s.length() > 0) {
                    binding.imgVcodeDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgVcodeDel.setVisibility(View.GONE);
                }
            }
        });
        // Submit goes through ThrottleUtil with an argument of 2, while the send-code and clear
        // buttons use plain listeners.
        ThrottleUtil.throttleClick(binding.tvSubmit, 2, this::exitCompany);

        binding.tvSendVcode.setOnClickListener(this::sendVerifyCode);
    }

    private void clearCodeInput(View view) {
        binding.etVcode.setText("");
    }

    private void exitCompany(Object result) throws Exception {
        verifyCode = binding.etVcode.getText().toString();
        // A blank code is rejected locally with a toast, and no request is made.
        if (StringUtils.isBlank(verifyCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        ReqCompanyVerifyCode checkVcode = new ReqCompanyVerifyCode();
        checkVcode.setSmsCode(verifyCode);
        checkVcode.setMobile(mobile);
        // check the code first, then leave the company only if it was right
        addSubscription(CompanyRepository.getInstance().getVerifyCode(checkVcode)
                .concatMap(checkCodeResp -> {
                    // getIsCheckRight must equal exactly 1. Any other value becomes an
                    // ApiException error, so the exit request is never sent and the subscriber
                    // receives the error instead of onNext.
                    if (checkCodeResp.getIsCheckRight() == 1) {
                        ReqHrExitCompany exitCompany = new ReqHrExitCompany();
                        List<Integer> hrIds = new ArrayList<>();
                        // The HR id is stored as a string and parsed here. The request takes a
                        // list, but this screen always sends just the current user's single id.
                        hrIds.add(Integer.parseInt(AppPrefs.getInstance().getHrId()));
                        exitCompany.setUserCompanyHrId(hrIds);
                        return CompanyRepository.getInstance().exitCompany(exitCompany);
                    } else {
                        return Observable.error(new ApiException(4371, "验证码错误"));
                    }
                })
                .subscribeWith(new DialogSubscriber<String>(this, true){

                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("已成功退出该企业");
                        // The session is cleared before the stack is finished and login is opened,
                        // so the login screen starts with no stored session.
                        AppPrefs.getInstance().clearAllSession();
                        ActivityStack.getInstance().finishAllActivities();
                        ARouter.getInstance().build("/common/globalLoginOne").navigation();
                    }
                }));
    }

    private void sendVerifyCode(View tv) {
        ReqSmsMobile mobileReq = new ReqSmsMobile();
        mobileReq.setMobile(mobile);

        // The number comes from the stored login rather than from a field, so nothing is validated
        // first. The countdown starts only in onNext, after the server accepts the request.
        addSubscription(PersonalRepository.getInstance().sendSmsCode(mobileReq)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(@NonNull String s) {
                        ToastUtils.show("验证码已发送");
                        ViewUtils.startResendCountdown(AdminExitVerifyAct.this, binding.tvSendVcode);
                    }
                }));
    }
}
