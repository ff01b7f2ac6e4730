/*
 * Runs an HR sign-in screen where a mobile number and an SMS code are sent to the presenter for
 * login. Two text watchers enable the next button only while the number passes phone validation
 * and the code is non-empty, and the agreement box must be ticked before a login request is made.
 * Asking for a code calls the SMS API through VcodeSubscriber, whose success starts a 60-second
 * countdown on the code button. The presenter answers through loginOk, which routes by personal
 * and then company certification status, or through loginNeedAppeal, which fetches the appeal
 * status and shows a ban dialog.
 */
package com.bm.company.page.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.company.ReqHrLogin;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.span.TextStrClick;
import com.bm.commonutil.util.AppManager;
import app.util2.ValidatorUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.view.dialog.AppealDialog;
import com.bm.company.R;
import com.bm.company.contract.user.MobileLoginContract;
import com.bm.company.databinding.ActCRegisterLoginBinding;
import com.bm.company.presenter.user.MobileLoginPresenter;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 注册/登录页面 RegisterLoginAct
 * 账号违规时弹框，提供浏览申诉按钮  点击浏览申诉后跳转 /common/userAppeal 页面
 */
public class RegisterLoginAct extends MVPBaseActivity<MobileLoginContract.MobileLoginView, MobileLoginPresenter>
        implements MobileLoginContract.MobileLoginView {


    //剩余时间
    private final int countDown = 60;
    /**
     * Assigned in getViewBinding; every listener and callback below reads its views through it, so
     * initView relies on it having been set first.
     */
    private ActCRegisterLoginBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCRegisterLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Clearing the text fires the phone watcher, whose empty branch hides this delete icon
        // again.
        binding.imgNumberDel.setOnClickListener(v -> binding.etPhonenumber.setText(""));
        binding.etVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String vCode = s.toString();
                // The number is re-checked here because the button depends on both fields, e.g.
                // code "1234" with an invalid number keeps it disabled.
                if (!StringUtils.isEmptyString(vCode) && ValidatorUtils.isPhoneNumber(binding.etPhonenumber.getText().toString())) {
                    binding.tvNext.setEnabled(true);
                    binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_selector);
                } else {
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_unable);
                }
            }
        });
        //手机号码编辑框
        binding.etPhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field only hides the delete icon; the enable logic runs in the
                // non-empty branch.
                if (s != null && s.length() > 0) {
                    binding.imgNumberDel.setVisibility(View.VISIBLE);
                    String phoneNumber = s.toString();   //手机号
                    // Mirrors the code watcher, so the button ends in the same state whichever
                    // field was edited last.
                    if (ValidatorUtils.isPhoneNumber(phoneNumber) && !StringUtils.isEmptyString
                            (binding.etVcode.getText().toString())) {
                        binding.tvNext.setEnabled(true);
                        binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_selector);
                    } else {
                        binding.tvNext.setEnabled(false);
                        binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_unable);
                    }
                } else {
                    binding.imgNumberDel.setVisibility(View.GONE);
                }
            }
        });
        //协议
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a tick reports privacy consent to the map SDK; unticking does not withdraw it.
            if (isChecked) {
                MapsInitializer.updatePrivacyAgree(RegisterLoginAct.this, true);
            }
        });
        //下一步
        binding.tvNext.setOnClickListener(v -> {
            // The agreement check runs first, so an unticked box shows its toast even when the
            // inputs are also invalid.
            if (!binding.cbAgree.isChecked()) {
                ToastUtils.show("请勾选《用户协议》");
                return;
            }
            String phone = binding.etPhonenumber.getText().toString().trim();
            String vCode = binding.etVcode.getText().toString().trim();
            // Inputs are validated again after trimming, since the watchers test the untrimmed
            // text.
            if (ValidatorUtils.isPhoneNumber(phone) && !StringUtils.isEmptyString(vCode)) {
                ReqHrLogin hrLogin = new ReqHrLogin();
                hrLogin.setSmsCode(vCode);
                hrLogin.setMobile(phone);
                // The reply comes back asynchronously through loginOk or loginNeedAppeal.
                presenter.reqLoginOk(hrLogin);
            } else {
                ToastUtils.show("手机号或验证码输入有误，请检查");
            }
        });
        binding.tvGetVcode.setOnClickListener(v -> {
            String mobileStr = binding.etPhonenumber.getText().toString().trim();
            if (!ValidatorUtils.isPhoneNumber(mobileStr)) {
                ToastUtils.show("请输入有效的手机号码");
                return;
            }
            ReqSmsMobile mobile = new ReqSmsMobile();
            mobile.setMobile(mobileStr);
            // The subscription is registered so it is tracked with the activity; the button is not
            // disabled here but on the countdown's first tick after a successful send.
            addSubscription(PersonalApi.instance().getSmsCode(mobile)
                    .subscribeWith(new VcodeSubscriber(this, RegisterLoginAct.this, true)));
        });
        // The span covers indices 10 to 16 exclusive, the six characters of the bracketed
        // agreement title at the end of the text, so editing the sentence requires moving these
        // offsets too.
        SpannableStringBuilder doubleBbConfirm = new SpannableStringBuilder("进入示例即表示您同意《用户协议》");
        doubleBbConfirm.setSpan(new TextStrClick(Color.parseColor("#C9213B"), "https://company.example/agreement.html"
                , "用户协议"), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreementContent.setText(doubleBbConfirm);
        // LinkMovementMethod is needed for the clickable span to receive taps.
        binding.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        PreferenceHelper.getInstance().saveUserType(false);
    }

    /**
     * 验证码计时,每次都是60秒
     */
    void startTimeTask() {
        // interval emits 0, 1, 2 and so on once a second, starting at once; take keeps 60 ticks
        // and map turns them into 60 down to 1, so the label shows 60s first and 1s last, and
        // completion re-enables the button. observeOn moves the updates to the main thread because
        // interval emits on a background scheduler.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS).take(countDown).map(aLong -> countDown - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            binding.tvGetVcode.setText("获取验证码(" + String.valueOf(aLong) + "s)");
                            // Disabling on each tick keeps the button locked for the whole run.
                            binding.tvGetVcode.setEnabled(false);
                        }
                        , throwable -> Timber.d("countDown error")
                        , () -> {
                            Timber.d("countDown complete");
                            binding.tvGetVcode.setEnabled(true);
                            binding.tvGetVcode.setText("重新获取验证码");
                        }));
    }

    /**
     * Set in loginNeedAppeal and read later by the dialog's navigation callbacks.
     */
    private String reportUserId;
    /**
     * Stays unset unless a status request returned code 0 with data, so the appeal page may
     * receive null.
     */
    private RespAppealStatus.StatusBean appealDetail;

    @Override
    public void loginNeedAppeal(UserExtraInfo userExtraInfo) {
        // Captured in a field because the dialog callbacks run after this method returns.
        reportUserId = userExtraInfo.getUserCompanyHrId();

        ReqAppealStatus appealStatus = new ReqAppealStatus();
        appealStatus.setUserId(reportUserId);
        //30:HR
        appealStatus.setUserType(30);
        addSubscription(PersonalApi.instance().getAppealStatus(appealStatus).subscribeWith(new SimpleSubscriber<RespAppealStatus>(this, false) {
            @Override
            public void onNext(RespAppealStatus respAppealStatus) {
                // Only code 0 with data counts as a usable status; any other reply or an error
                // shows the dialog in its not-submitted mode.
                if (respAppealStatus.getCode() == 0 && respAppealStatus.getData() != null) {
                    appealDetail = respAppealStatus.getData();
                    // Submitted mode is chosen only when the appeal's creator id equals this HR id
                    // as strings, e.g. id "123" and createId 123 match.
                    showReportDialog(reportUserId.equals(String.valueOf(respAppealStatus.getData().getCreateId())), userExtraInfo);
                } else {
                    showReportDialog(false, userExtraInfo);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                showReportDialog(false, userExtraInfo);
            }
        }));

    }

    private void showReportDialog(boolean hasAppeal, UserExtraInfo userExtraInfo) {
        // Reason and unlock time come from the login reply, not from the appeal status request.
        new AppealDialog(this).setAppealSubmitted(hasAppeal).setReason(userExtraInfo.getBanReason())
                .setUnlockTime(userExtraInfo.getUnbanTime()).setListener(new AppealDialog.AppealListener() {
                    @Override
                    public void onSubmitted() {
                        // Sends both the id and the stored appeal record so the appeal page can
                        // open with the existing appeal.
                        ARouter.getInstance()
                                .build("/common/userAppeal")
                                .withString("appealUserId", reportUserId)
                                .withSerializable("appealDetail", appealDetail)
                                .navigation();
                    }

                    // This dialog has no change-account button, so nothing calls this.
                    public void onChange() {
                        AppManager.getAppManager().changeUserType(2);
                    }

                    @Override
                    public void onAppeal() {
                        // Unlike onSubmitted, only the user id is passed, so the page starts
                        // without an appeal record.
                        ARouter.getInstance()
                                .build("/common/userAppeal")
                                .withString("appealUserId", reportUserId)
                                .navigation();
                    }

                    @Override
                    public void onServiceClick() {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                        startActivity(intent);
                    }

                    @Override
                    public void onClose() {

                    }
                }).show();
    }

    @Override
    public void loginOk(boolean isBack, RespHrInfo hrInfo) {
        // A null hrInfo or isBack false only shows a failure toast; otherwise the form is reset
        // before routing so the screen is empty if the user comes back.
        if (isBack && hrInfo != null) {
            binding.etPhonenumber.setText("");
            binding.etVcode.setText("");
            binding.cbAgree.setChecked(false);
            binding.tvNext.setEnabled(false);
            binding.tvNext.setBackgroundResource(R.drawable.cm_redbtn_unable);
            int status = hrInfo.getStatus();
            int companyStatus = hrInfo.getJoinCompanyStatus();
            Timber.d("showHrInfo status:" + status);
            Timber.d("showHrInfo companyStatus:" + companyStatus);
            setHrStatus(hrInfo);
        } else {
            ToastUtils.show("登录失败，请重试");
        }
    }

    private void setHrStatus(RespHrInfo hrInfo) {
        // Personal certification is checked first; only statuses other than 10, 20 and 40 fall
        // through to the company join status, e.g. status 30 with join status 20 opens
        // companyCertificationTwo.
        switch (hrInfo.getStatus()) {
            case 10://未认证
                ARouter.getInstance().build("/company/personalCertificationHint").navigation();
                break;
            case 20://人事审核
                ARouter.getInstance().build("/company/personalCertificationTwo").navigation();
                break;
            case 40://人事认证失败
                ARouter.getInstance().build("/company/personalCertificationFinal").withString("reason"
                        , hrInfo.getSysUserFailRemark()).navigation();
                break;
            default://默认显示已认证
                setJoinStatus(hrInfo);
                break;
        }
    }

    private void setJoinStatus(RespHrInfo hrInfo) {
        switch (hrInfo.getJoinCompanyStatus()) {
            case 10://未认证
                ARouter.getInstance().build("/company/companyCertificationOne").navigation();
                break;
            case 20:
                ARouter.getInstance().build("/company/companyCertificationTwo").navigation();
                break;
            case 40://认证失败
                ARouter.getInstance().build("/company/companyCertificationFinal").withString("reason"
                        , hrInfo.getJoinCompanyFailRemark()).navigation();
                break;
            default://已认证
                // Only the fully certified path closes this screen and saves the HR info before
                // opening the main screen; the other branches leave it on the back stack.
                finish();
                //更改认证状态
                PreferenceHelper.getInstance().saveHrInfo(hrInfo);
                ARouter.getInstance().build("/company/companyMainAct").navigation();
                break;
        }
    }
}
