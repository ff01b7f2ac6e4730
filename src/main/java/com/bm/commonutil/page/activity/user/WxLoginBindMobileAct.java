/*
 * Lets a user who signed in through WeChat bind a mobile number with an SMS code and finish
 * logging in. handleIntent injects wxLogonId and keyword, initView locks the phone field when
 * keyword is present, and initData wires text watchers that enable confirm only when the phone is
 * valid and the code is not blank. Confirming sends a real-login request carrying the WeChat id,
 * then fetchUserInfo stores the token and id and asks for user info. Success opens the personal
 * entrance page; error 4373 leads to an appeal-status lookup and the appeal dialog; any other
 * error clears the stored login and shows a toast.
 */
package com.bm.commonutil.page.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.util2.ViewUtils;
import app.view.base.BaseTextWatcher;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.databinding.ActCmWxloginBindMobileBinding;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.personal.RespRealLogin;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.hjq.toast.ToastUtils;

/**
 * <p>description：微信登录绑定手机号页面 <p/>
 */
@Route(path = "/common/wxLoginBindMobile")
public class WxLoginBindMobileAct extends BaseActivity {
    /**
     * Sent as the WeChat code in submitBindMobile; nothing else in this class assigns it, so it
     * stays null if the extra is missing.
     */
    @Autowired(name = "appWxLogonId")
    public String wxLogonId;
    /**
     * Set from a successful login response; fetchUserInfo reads its token and id, so it must be
     * assigned before that call.
     */
    public RespRealLogin realLogin;
    /**
     * Optional prefilled mobile; when it is not blank, initView shows it and locks the phone
     * field.
     */
    @Autowired(name = "loginMobile")
    public String keyword;
    public ActCmWxloginBindMobileBinding binding;
    /**
     * Id read from the 4373 error payload; compared with the appeal creator id and passed to the
     * appeal dialog.
     */
    public String userPersonalId;
    /**
     * Stays null unless the appeal-status call returns code 0 with data, yet navigateNext passes
     * it to the dialog in every case.
     */
    public RespAppealStatus.StatusBean appealStatus;

    @Override
    public ViewBinding getViewBinding() {
        // Every other method here reaches its views through this field, so they all rely on it
        // having been assigned here first.
        binding = ActCmWxloginBindMobileBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Fills wxLogonId and keyword from the extras; the keyword check in initView relies on
        // this having run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.imgNumberDel.setOnClickListener(this::clearMobile);
        binding.etVcode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The phone is re-checked here because either field may be edited last; both
                // conditions must hold, e.g. code "1234" with an invalid phone keeps confirm
                // disabled.
                if (!StringUtils.isBlank(s.toString()) && ValidatorUtils.isPhoneNumber(binding.etPhonenumber.getText().toString())) {
                    binding.tvConfirm.setEnabled(true);
                    binding.tvConfirm.setBackgroundResource(R.drawable.cm_redbtn_selector);
                } else {
                    binding.tvConfirm.setEnabled(false);
                    binding.tvConfirm.setBackgroundResource(R.drawable.cm_redbtn_unable);
                }
            }
        });

        ViewUtils.disableSelectionMenu(binding.etPhonenumber);
        binding.etPhonenumber.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty phone field only hides the delete icon; the confirm button keeps
                // whatever state it had.
                if (s != null && s.length() > 0) {
                    binding.imgNumberDel.setVisibility(View.VISIBLE);
                    if (ValidatorUtils.isPhoneNumber(s.toString())){
                        if (!StringUtils.isBlank(binding.etVcode.getText().toString())){
                            binding.tvConfirm.setEnabled(true);
                            binding.tvConfirm.setBackgroundResource(R.drawable.cm_redbtn_selector);
                        }else {
                            binding.tvConfirm.setEnabled(false);
                            binding.tvConfirm.setBackgroundResource(R.drawable.cm_redbtn_unable);
                        }
                    }else {
                        binding.tvConfirm.setEnabled(false);
                        binding.tvConfirm.setBackgroundResource(R.drawable.cm_redbtn_unable);
                    }
                } else {
                    binding.imgNumberDel.setVisibility(View.GONE);
                }
            }
        });

        //获取验证码
        binding.tvGetVcode.setOnClickListener(this::sendSmsCode);

        //确定登录
        binding.tvConfirm.setOnClickListener(this::submitBindMobile);
    }

    @Override
    public void initView() {
        // With a prefilled number, confirm is enabled although the code is still empty;
        // submitBindMobile rejects a blank code at submit time.
        if (!StringUtils.isBlank(keyword)) {//手机号不为空，禁用输入框
            binding.imgNumberDel.setVisibility(View.GONE);
            binding.etPhonenumber.setText(keyword);
            binding.etPhonenumber.setEnabled(false);
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setBackgroundResource(R.drawable.cm_redbtn_selector);
        }
    }

    /**
     * 清除已经输入的手机号
     *
     * @param view 点击视图
     */
    private void clearMobile(View view) {
        // Setting empty text fires the phone watcher, which hides this delete icon.
        binding.etPhonenumber.setText("");
    }

    /**
     * 获取验证码
     *
     * @param view 点击视图
     */
    private void sendSmsCode(View view) {
        // Trimmed before validation so surrounding spaces do not make a valid number fail.
        String mobile = binding.etPhonenumber.getText().toString().trim();
        if (!ValidatorUtils.isPhoneNumber(mobile)) {
            ToastUtils.show("请输入有效的手机号码");
            return;
        }
        ReqSmsMobile request = new ReqSmsMobile();
        request.setMobile(mobile);
        // The countdown on the send button starts only in onNext, that is after the request has
        // succeeded.
        addSubscription(PersonalRepository.getInstance().sendSmsCode(request).subscribeWith(new DialogSubscriber<String>(this, true) {
            @Override
            public void onNext(@NonNull String s) {
                ToastUtils.show("验证码已发送");
                ViewUtils.startVerifyCountdown(WxLoginBindMobileAct.this, binding.tvGetVcode);
            }
        }));
    }

    /**
     * 绑定手机号登录
     *
     * @param view 点击视图
     */
    private void submitBindMobile(View view) {
        String mobile = binding.etPhonenumber.getText().toString().trim();
        String smsCode = binding.etVcode.getText().toString().trim();
        // Checked again here because confirm can be enabled by initView without any code entered.
        if (!ValidatorUtils.isPhoneNumber(mobile) || StringUtils.isBlank(smsCode)) {
            ToastUtils.show("手机号或验证码输入有误，请检查");
            return;
        }
        ReqRealLogin request = new ReqRealLogin();
        // The request carries type "4", the SMS code, the trimmed mobile and the WeChat id
        // injected as wxLogonId.
        request.setType("4");
        request.setSmsCode(smsCode);
        request.setMobile(mobile);
        request.setWxCode(wxLogonId);

        addSubscription(PersonalRepository.getInstance().realLogin(request).subscribeWith(new DialogSubscriber<RespRealLogin>(this, true) {
            @Override
            public void onNext(RespRealLogin loginResult) {
                // Kept in the field because fetchUserInfo takes no arguments and reads the token
                // and id from it.
                realLogin = loginResult;
                fetchUserInfo();
            }
        }));
    }

    /**
     * 获取用户基本信息
     */
    public final void fetchUserInfo() {
        //处理真实登录
        AppPrefs.getInstance().setRealLogin(true);
        // These flags, token and id are stored before the user info request. The real-login flag,
        // token and id are cleared again if that request fails with any error other than 4373.
        AppPrefs.getInstance().setUserIdentity(true);
        AppPrefs.getInstance().setPersonalToken(realLogin.getToken());
        AppPrefs.getInstance().setPersonalId(realLogin.getUserPersonalId());
        addSubscription(PersonalRepository.getInstance().getUserInfo().subscribeWith(new DialogSubscriber<RespUserInfo>(this, true) {
            @Override
            public void showError(ApiException e) {
                // Error 4373 carries a JSON UserExtraInfo in its message and leads to the appeal
                // check. Any other error clears the stored login state and shows the failure toast.
                if (e.getCode() == 4373) {//检查申诉状态
                    // The message text is parsed as JSON; the resulting UserExtraInfo supplies the
                    // user id used by checkAppealStatus.
                    checkAppealStatus(JsonUtils.fromJson(e.getMsg(), UserExtraInfo.class));
                } else {
                    AppPrefs.getInstance().setRealLogin(false);
                    AppPrefs.getInstance().setPersonalToken("");
                    AppPrefs.getInstance().setPersonalId("");
                    onLoginResult(false);
                }
            }

            @Override
            public void onNext(RespUserInfo info) {
                // User info is saved before onLoginResult closes this page.
                AppPrefs.getInstance().saveUserInfo(info);
                onLoginResult(true);
            }
        }));
    }

    /**
     * 尝试通过ARouter路由跳转，统一处理登录结果页面
     *
     * @param loginSuccess 登录结果
     */
    public void onLoginResult(boolean loginSuccess) {
        if (loginSuccess) {
            // This page is finished before the entrance page opens, so Back from there does not
            // return here.
            finish();
            ARouter.getInstance().build("/personal/entranceAct")
                    .navigation();
        } else
            ToastUtils.show("登录失败，请重试");
    }

    /**
     * 检查用户是否能被申诉
     */
    public void checkAppealStatus(UserExtraInfo info) {
        // Stored in the field because navigateNext also passes it to the appeal dialog.
        userPersonalId = info.getUserPersonalId();
        ReqAppealStatus request = new ReqAppealStatus();
        request.setUserId(userPersonalId);
        // User type 10 is the same value navigateNext passes as the last argument of
        // showAppealDialog.
        request.setUserType(10);

        addSubscription(PersonalRepository.getInstance().getAppealStatus(request).subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
            @Override
            public void showError(ApiException e) {
                // A failed lookup still opens the appeal dialog, with appeal not allowed.
                navigateNext(false, info);
            }

            @Override
            public void onNext(@NonNull RespAppealStatus response) {
                // Appeal is allowed only when the record's creator id, turned into a string,
                // equals the id from the error payload; e.g. "123" and createId 123 give true. Any
                // other code, or missing data, means no appeal.
                if (response.getCode() == 0 && response.getData() != null) {
                    appealStatus = response.getData();
                    navigateNext(userPersonalId.equals(String.valueOf(response.getData().getCreateId())), info);
                } else {
                    navigateNext(false, info);
                }
            }
        }));
    }

    /**
     * 申诉结果处理后，跳转到下个页面
     *
     * @param canAppeal 能否申诉
     */
    public final void navigateNext(boolean canAppeal, UserExtraInfo info) {
        // The short token is removed and a role choice is marked as needed before the dialog
        // shows; appealStatus may still be null here.
        AppPrefs.getInstance().remove("shortToken");
        AppPrefs.getInstance().markNeedChoiceRole();

        ViewUtils.showAppealDialog(this, userPersonalId, appealStatus, true, canAppeal, info, 10);
    }
}
