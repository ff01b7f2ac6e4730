/*
 * Second step of phone login: the user enters the SMS code, a short-lived token is fetched and
 * stored, and the screen then sends the user to role choice, personal login or HR login. A
 * 60-second RxJava countdown keeps the resend link disabled, and onPause/onResume adjust it for
 * time spent away from the screen. Presenter results come back through the UserInfoView callbacks.
 * HR results are routed by personal certification status and then by company-join status, and
 * appeal lookups lead to an appeal dialog. ARouter must inject phone and changeRole before any
 * request uses them.
 */
package com.bm.commonutil.page.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.databinding.ActCmGlobalLoginStepTwoBinding;
import com.bm.commonutil.entity.req.company.ReqHrLoginByToken;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.req.global.ReqEasyLogin;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.personal.ReqLoginByToken;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.mvp.MVPBaseActivity;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.user.UserInfoView;
import app.login.LoginPresenter;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

@Route(path = "/common/globalLoginTwo")
public class GlobalLoginStepTwoAct extends MVPBaseActivity<UserInfoView, LoginPresenter> implements UserInfoView {
    /*手机号*/
    @Autowired(name = "phone")
    public String phone;
    /*是否切换角色*/
    @Autowired(name = "changeRole")
    public boolean changeRole;
    public ActCmGlobalLoginStepTwoBinding binding;
    /**
     * Length of the next countdown run in seconds. onResume shortens it to the time left, and
     * showResendLink sets it back to 60 so a resend starts a full run again.
     */
    public long countDownSeconds = 60;
    /**
     * Wall-clock time of the last pause while counting. Zero means no pause is recorded, so
     * onResume skips its correction.
     */
    public long pauseTimeMillis = 0;
    /**
     * Seconds left at pause time, parsed back out of the hint text. Zero disables the onResume
     * correction.
     */
    public long remainingSeconds = 0;
    /**
     * Set true on the first tick and false on completion or when the countdown is restarted, so
     * onPause and onResume act only while a countdown is live.
     */
    public boolean counting = false;
    /**
     * Read once in initView, before any token arrives; it picks the personal or HR login call in
     * processShortLoginResult.
     */
    public boolean personalLogin;
    public String userId;
    public RespAppealStatus.StatusBean appealStatus;

    @Override
    public void initView() {
        // An identity value of 1 counts as personal; any other value, including no identity, leads
        // to the HR login branch.
        personalLogin = AppPrefs.getInstance().getUserIdentity() == 1;
        startCountDown();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmGlobalLoginStepTwoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills phone and changeRole from the route extras; the SMS, resend and role branches read
        // these fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // The code view calls back once all digits are entered, which submits the login without a
        // button.
        binding.phoneCode.setInputSuccessCallback(smsCode -> loginByPhoneSms(smsCode));
        // Without LinkMovementMethod the ClickableSpan set in showResendLink would draw but never
        // receive clicks.
        binding.verifyHint2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loginByPhoneSms(String smsCode) {
        ReqEasyLogin req = new ReqEasyLogin();
        req.setMobile(phone);
        req.setSmsCode(smsCode);
        addSubscription(
                PersonalRepository.getInstance().easyLogin(req)
                        .subscribeWith(new DialogSubscriber<String>(this, true) {
                            @Override
                            public void showError(ApiException exception) {
                                super.showError(exception);
                                // Clears the entered digits on failure so the next full entry
                                // fires the callback again.
                                binding.phoneCode.clearCodes();
                            }

                            @Override
                            public void onNext(String token) {
                                processShortLoginResult(token);
                            }
                        })
        );
    }

    /**
     * 发送验证码后倒计时，倒计时结束后可以重新发送
     */
    public final void startCountDown() {
        // interval(0, 1s) emits 0,1,2,… immediately, take keeps countDownSeconds items, and map
        // turns them into the seconds left. With 60 the ticks show 60 down to 1, then completion
        // calls showResendLink.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countDownSeconds)
                .map(aLong -> countDownSeconds - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountDownTick,
                        throwable -> Timber.d("countDown error"),
                        this::showResendLink);
    }

    /**
     * 这里是倒计时的一些处理
     *
     * @param aLong 剩余秒数
     */
    private void onCountDownTick(Long aLong) throws Exception {
        Timber.d("countDown next " + aLong);
        // A later onPause relies on this flag to decide whether to save the remaining time.
        if (!counting) counting = true;
        // onPause recovers the seconds left by parsing the text between "(" and ")" in this view,
        // so it depends on the format written here.
        StringUtils.setResendText(phone, aLong, binding.verifyHint2);
        binding.verifyHint2.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from touching the binding after the activity is gone.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        counting = false;
        pauseTimeMillis = 0;
        remainingSeconds = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (counting) {
            // The interval subscription is not disposed here, so ticks may keep arriving while
            // paused; onResume restarts it from the saved values.
            pauseTimeMillis = System.currentTimeMillis();
            String trim = binding.verifyHint2.getText().toString();
            if (trim.contains("(") && trim.contains(")")) {
                // Takes the digits between the first "(" and the last ")"; for example, text
                // ending in "(45)" gives remainingSeconds 45.
                String substring = trim.substring(trim.indexOf("(") + 1, trim.lastIndexOf(")"));
                remainingSeconds = Long.parseLong(substring);
                Timber.d("pause pauseLong = " + remainingSeconds);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only if a pause was recorded during a live countdown.
        if (counting && pauseTimeMillis != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // Integer division drops the fraction, so 1999 ms away counts as 1 second and 999 ms
            // as 0.
            long differTime = (currentTimeMillis - pauseTimeMillis) / 1000;
            Timber.d("onResume differTime = " + differTime);
            // Example: 45 left at pause and 10 seconds away gives a restart from 35. If the time
            // away is not less than the time left, nothing is restarted and the existing
            // subscription runs on.
            if (remainingSeconds > 0 && differTime > 0 && remainingSeconds > differTime) {
                countDownSeconds = remainingSeconds - differTime;
                Timber.d("onResume countDown = " + countDownSeconds);
                StringUtils.setResendText(phone, countDownSeconds, binding.verifyHint2);
                binding.verifyHint2.setEnabled(false);
                // The old subscription is disposed before startCountDown replaces
                // countDownDisposable; otherwise both would tick the same view.
                if (countDownDisposable != null) {
                    counting = false;
                    remainingSeconds = 0;
                    countDownDisposable.dispose();
                }
                startCountDown();
            }
        }
    }

    /**
     * 倒计时结束后显示重新获取的链接
     */
    private void showResendLink() throws Exception {
        Timber.d("countDown complete");
        // Resets the length so a resend after a shortened, resumed run counts a full 60 seconds
        // again.
        countDownSeconds = 60;
        counting = false;
        binding.verifyHint2.setEnabled(true);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("已发送至手机" + phone + " 重新获取");
        ClickableSpan mSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //发送验证码接口
                ReqSmsMobile req = new ReqSmsMobile();
                req.setMobile(phone);
                // startCountDown runs only in onNext, so a failed send leaves the link clickable.
                addSubscription(
                        PersonalRepository.getInstance().sendSmsCode(req)
                                .subscribeWith(new DialogSubscriber<String>(GlobalLoginStepTwoAct.this, true) {
                                    @Override
                                    public void onNext(@NonNull String s) {
                                        startCountDown();
                                    }
                                })
                );
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Gives the resend link its own color without an underline.
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // The span runs from the last occurrence of that character to the end of the text, so only
        // the trailing resend label is clickable.
        spannableString.setSpan(mSpan, spannableString.toString().lastIndexOf("重"), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.verifyHint2.setText(spannableString);
    }

    public Disposable countDownDisposable;

    /*处理获取Token后的逻辑*/
    public final void processShortLoginResult(String shortToken) {
        // A blank token ends this screen with a toast, and nothing is stored.
        if (StringUtils.isBlank(shortToken)) {
            ToastUtils.show("临时Token获取失败，请重试");
            finish();
            return;
        }
        //保存Token到本地
        AppPrefs.getInstance().setShortToken(shortToken);
        //1. 判断是否需要选择角色
        boolean needChoiceRole = AppPrefs.getInstance().isNeedChoiceRole();
        Timber.d("processShortLoginResult needChoice = " + needChoiceRole);
        // When the stored flag asks for role choice, the choice screen takes over and this screen
        // closes.
        if (needChoiceRole) {
            //2.1 去角色选择界面
            ARouter.getInstance().build("/common/loginTypeChoice").navigation();
            finish();
        } else {
            //2.2 直接登录 个人端 或 HR端
            boolean hasRole = AppPrefs.getInstance().hasUserIdentity();
            // Both branches that have a stored identity call the same presenter method chosen by
            // personalLogin; changeRole only changes which log line is written.
            if (changeRole && hasRole) {
                if (personalLogin) {
                    Timber.d("processShortLoginResult isChangeRole personalLogin");
                    presenter.loginByPersonal(new ReqLoginByToken());
                } else {
                    Timber.d("processShortLoginResult isChangeRole hrLogin");
                    presenter.loginByHr(new ReqHrLoginByToken());
                }
            } else {
                // With no stored identity, the user must pick a role before any login call is
                // made.
                if (!hasRole) {
                    //2.2.1 无角色，去角色选择页面
                    ARouter.getInstance().build("/common/loginTypeChoice").navigation();
                    finish();
                } else {
                    //2.2.2 有角色，继续之前的 个人端 或 HR端 登录
                    if (personalLogin) {
                        Timber.d("doLoginByToken still personal");
                        presenter.loginByPersonal(new ReqLoginByToken());
                    } else {
                        Timber.d("doLoginByToken still hr");
                        presenter.loginByHr(new ReqHrLoginByToken());
                    }
                }
            }
        }
    }

    @Override
    public void showExtraInfo(UserExtraInfo info) {
        // Personal path: the personal user id is queried with user type 10, and the recruiting
        // enter text maps to dialog type 10 in startAppealLogin.
        userId = info.getUserPersonalId();
        /*请求申诉状态*/
        ReqAppealStatus req = new ReqAppealStatus();
        req.setUserId(userId);
        req.setUserType(10);
        addSubscription(
                PersonalRepository.getInstance()
                        .getAppealStatus(req)
                        .subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
                            @Override
                            public void showError(ApiException exception) {
                                startAppealLogin(false, info, "我要招聘");
                            }

                            @Override
                            public void onNext(RespAppealStatus resp) {
                                // hasAppealSubmitted is true only when the appeal's creator id, as
                                // a string, equals the queried userId. A nonzero code, missing
                                // data or a request error all show the dialog with false.
                                if (resp.getCode() == 0 && resp.getData() != null) {
                                    //拿到申诉状态
                                    appealStatus = resp.getData();
                                    startAppealLogin(
                                            userId.equals(String.valueOf(resp.getData().getCreateId())),
                                            info, "我要招聘");
                                    return;
                                }
                                startAppealLogin(false, info, "我要招聘");
                            }
                        })
        );
    }

    @Override
    public void updateExtraInfo(UserExtraInfo info) {
        userId = info.getUserCompanyHrId();
        /*请求申诉状态*/
        ReqAppealStatus req = new ReqAppealStatus();
        req.setUserId(userId);
        // HR path: the HR id is queried with user type 30, and the job-seeking enter text maps to
        // dialog type 30.
        req.setUserType(30);
        addSubscription(
                PersonalRepository.getInstance()
                        .getAppealStatus(req)
                        .subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
                            @Override
                            public void showError(ApiException exception) {
                                startAppealLogin(false, info, "我要求职");
                            }

                            @Override
                            public void onNext(RespAppealStatus resp) {
                                if (resp.getCode() == 0 && resp.getData() != null) {
                                    //拿到申诉状态
                                    appealStatus = resp.getData();
                                    startAppealLogin(
                                            userId.equals(String.valueOf(resp.getData().getCreateId())),
                                            info, "我要求职");
                                    return;
                                }
                                startAppealLogin(false, info, "我要求职");
                            }
                        })
        );
    }

    /**
     * Drops the short token and marks role choice as needed before showing the appeal dialog.
     * enterText only selects the dialog's user type: the recruiting text gives 10 and any other
     * text gives 30. appealStatus may still hold a value from an earlier lookup when this call
     * follows an error.
     */
    public final void startAppealLogin(boolean hasAppealSubmitted, UserExtraInfo info, String enterText) {
        AppPrefs.getInstance().remove("shortToken");
        AppPrefs.getInstance().markNeedChoiceRole();
        ViewUtils.showAppealDialog(this, userId, appealStatus, true, hasAppealSubmitted, info, "我要招聘".equals(enterText) ? 10 : 30);
    }

    /*登录*/
    @Override
    public void showHrInfo(boolean success, RespHrInfo data) {
        // A null data object with success true still ends in the failure toast.
        if (success && data != null) {
            AppPrefs.getInstance().remove("shortToken");
            AppPrefs.getInstance().remove("allCertification");
            Timber.d("hrLoginOk status " + data.getStatus() + " companyStatus " + data.getJoinCompanyStatus());
            handleHrStatus(data);
        } else {
            ToastUtils.show("登录失败，请重试");
        }
    }

    @Override
    public void setHrLoading(boolean success) {
        // On success this screen closes and the personal entrance opens; on failure the user stays
        // here to retry.
        if (success) {
            finish();
            ARouter.getInstance().build("/personal/entranceAct").navigation();
        } else {
            ToastUtils.show("登录失败，请重试");
        }
    }

    public final void handleHrStatus(RespHrInfo data) {
        // Any personal status other than 30 flags role choice for the next login, since the HR
        // setup is not finished.
        if (data.getStatus() != 30) {
            Timber.d("setHrStatus clearRole");
            AppPrefs.getInstance().markNeedChoiceRole();
        }
        switch (data.getStatus()) {
            case 10:
                ARouter.getInstance().build("/company/personalCertificationHint")
                        .withInt("type", 0)
                        .withString("phone", data.getMobile())
                        .navigation();
                finish();
                break;
            case 20:
                ARouter.getInstance().build("/company/personalCertificationTwo").navigation();
                finish();
                break;
            // default sits before case 40, but Java still matches 40 first; only statuses without
            // a case, such as 30, continue to the company-join check.
            default:
                /*处理公司加入状态*/
                handleJoinCompanyStatus(data);
                break;
            case 40:
                ARouter.getInstance().build("/company/personalCertificationFinal")
                        .withString("reason", data.getSysUserFailRemark())
                        .withString("phone", data.getMobile())
                        .navigation();
                finish();
                break;
        }
    }

    /*处理 公司加入状态*/
    public final void handleJoinCompanyStatus(RespHrInfo data) {
        // Join status 30 is the only value that leaves the role-choice flag untouched.
        if (data.getJoinCompanyStatus() != 30) {
            Timber.d("setJoinStatus clearRole");
            AppPrefs.getInstance().markNeedChoiceRole();
        }
        switch (data.getJoinCompanyStatus()) {
            case 10:
                ARouter.getInstance().build("/company/personalCertificationHint")
                        .withInt("type", 1)
                        .withString("phone", data.getMobile())
                        .navigation();
                finish();
                break;
            case 20:
                ARouter.getInstance().build("/company/companyCertificationTwo")
                        .withString("companyName", data.getCompanyName())
                        .withString("adminName", data.getCompanyAdminName())
                        .withString("adminMobile", data.getCompanyAdminMobile())
                        .withBoolean("canRevoke", data.getJoinType() == 30)
                        .navigation();
                finish();
                break;
            // Reached for join status 30 and for any value without a case. The HR info is saved
            // before the company main screen opens.
            default:
                //公司加入成功
                finish();
                AppPrefs.getInstance().saveHrInfo(data);
                ARouter.getInstance().build("/company/companyMainAct").navigation();
                break;
            case 40:
                ARouter.getInstance().build("/company/companyCertificationFinal")
                        .withString("reason", data.getJoinCompanyFailRemark())
                        .navigation();
                finish();
                break;
        }
    }
}
