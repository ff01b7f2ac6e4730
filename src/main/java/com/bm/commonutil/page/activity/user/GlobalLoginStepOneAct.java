/*
 * First login step: the user either enters a phone number to receive an SMS code or logs in
 * through WeChat. initData wires the listeners. The text watcher enables "next" only for a valid
 * phone number, and both login buttons refuse to act until the agreement box is checked. The phone
 * path sends the code, then opens step two with the phone and changeRole and resets the form. The
 * WeChat path starts from a WxLoginSuccess event and calls realLogin. A token leads to
 * saveTokenAndFetchUser and then the entrance page. A ban leads to an appeal-status check and an
 * appeal dialog. Anything else opens mobile binding. The fields realLogin, userPersonalId and
 * statusBean carry state between these asynchronous callbacks.
 */
package com.bm.commonutil.page.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.data.event.WxLoginSuccess;
import com.bm.commonutil.databinding.ActCmGlobalLoginStepOneBinding;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.personal.RespRealLogin;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.util.KeyBoardHelper;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.util2.AppPrefs;
import app.util2.ActivityStack;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.util2.ValidatorUtils;
import app.util2.WeChatUtils;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入手机号字符，发送验证码
 */
@Route(path = "/common/globalLoginOne")
public class GlobalLoginStepOneAct extends BaseActivity {

    public ActCmGlobalLoginStepOneBinding binding;

    @Autowired(name = "changeRole")
    public boolean changeRole;

    //点击两次退出App
    public long lastBackPressTime=0;
    /**
     * Set by checkAppealStatus and read later by its callback and by finishLogin's dialog.
     */
    public String userPersonalId;
    /**
     * Holds the last successful appeal-status data and stays null before any. finishLogin passes
     * it on as is.
     */
    public RespAppealStatus.StatusBean statusBean;
    /**
     * Must be assigned before saveTokenAndFetchUser runs, because that method reads the token and
     * user id from it.
     */
    public RespRealLogin realLogin;

    //region ===================================== public =====================================
    @Override
    public boolean isWeChatEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    //endregion

    //region ==================================== overrides ====================================
    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmGlobalLoginStepOneBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills changeRole from the launch extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        Timber.d("loginOne initView");
        ActivityStack.getInstance().finishUntilActivity(GlobalLoginStepOneAct.class);

        binding.numberDelete.setOnClickListener(this::clearPhone);

        //一进页面就不允许编辑框点击后有选择和粘贴菜单
        ViewUtils.disableSelectionMenu(binding.phoneNumber);
        //手机号输入监听
        binding.phoneNumber.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The delete button shows for any non-empty text, but "next" follows validity. For
                // example, "138" shows the button and keeps "next" disabled.
                if (editable != null && editable.length() > 0) {
                    binding.numberDelete.setVisibility(View.VISIBLE);
                    if (ValidatorUtils.isPhoneNumber(editable.toString().trim())) {
                        binding.next.setEnabled(true);
                        binding.next.setBackgroundResource(R.drawable.cm_redbtn_selector);
                    } else {
                        binding.next.setEnabled(false);
                        binding.next.setBackgroundResource(R.drawable.cm_redbtn_unable);
                    }
                    // The length is counted on the untrimmed text, so eleven characters hide the
                    // keyboard even if they include spaces or fail validation.
                    if (editable.length() == 11) {//自动隐藏键盘
                        KeyBoardHelper.hideKeyboard();
                    }
                } else {
                    binding.numberDelete.setVisibility(View.GONE);
                    binding.next.setEnabled(false);
                    binding.next.setBackgroundResource(R.drawable.cm_redbtn_unable);
                }
            }
        });

        //用户隐私协议勾选状态变化监听
        binding.agreeCheck.setOnCheckedChangeListener(this::onPrivacyCheckChanged);
        //微信登录
        binding.wxLogin.setOnClickListener(this::onWxLoginClick);
        //手机号登录
        binding.next.setOnClickListener(this::onLoginClick);

        //创建后的用户协议文本
        binding.agreementContent.setText(StringUtils.createAgreementText());
        binding.agreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        //点击查看用户协议
        binding.license.setOnClickListener(view -> ARouter.getInstance().build("/company/license").navigation());
        //点击查看隐私协议
        binding.licence.setOnClickListener(view -> ARouter.getInstance().build("/company/licence").navigation());
    }

    @Override
    public void onBackPressed() {
        Timber.d("loginOne onBackPressed");
        //两次回退退出App
        if((System.currentTimeMillis() - lastBackPressTime) > 2000){
            ToastUtils.show("再按一次退出App");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().exitApp(this);//退出App
            finish();
        }
    }
    //endregion

    //region ===================================== events ======================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxLoginSuccess wxLoginSuccess) {
        // Guards against a null event so getCode is never called on null.
        if(wxLoginSuccess!=null){
            ReqRealLogin reqRealLogin=new ReqRealLogin();
            // Sends login type "3" with the WeChat authorization code from the event.
            reqRealLogin.setType("3");
            reqRealLogin.setWxCode(wxLoginSuccess.getCode());
            addSubscription(PersonalRepository.getInstance().realLogin(reqRealLogin).subscribeWith(new DialogSubscriber<RespRealLogin>(this,true){
                @Override
                public void onNext(RespRealLogin respRealLogin) {
                    // Stored before branching so that saveTokenAndFetchUser can read the token and
                    // id from the field.
                    realLogin=respRealLogin;
                    // A blank token means no session was granted, so the user is either banned or
                    // still has to bind a mobile number.
                    if(StringUtils.isBlank(respRealLogin.getToken())){
                        if(respRealLogin.getUserBanInfo()!=null){//该微信用户被禁用
                            // The ban info gets the user id because checkAppealStatus reads the id
                            // from the object passed to it.
                            respRealLogin.getUserBanInfo().setUserPersonalId(respRealLogin.getUserPersonalId());
                            checkAppealStatus(respRealLogin.getUserBanInfo());
                        }else{
                            // The WeChat login id is forwarded so the binding page can link a
                            // mobile number to this WeChat account.
                            ARouter.getInstance().build("/common/wxLoginBindMobile").withString("appWxLogonId", respRealLogin.getAppWxLogonId()).navigation();
                        }
                    }else{
                        saveTokenAndFetchUser();
                    }
                }
            }));
        }
    }

    private void clearPhone(View view) {
        //清除手机号
        binding.phoneNumber.setText("");
    }

    private void onPrivacyCheckChanged(CompoundButton compoundButton, boolean b) {
        // Only checking the box reports consent to the map SDK; unchecking does not withdraw it.
        if(b){
            MapsInitializer.updatePrivacyAgree(this,true);
        }
    }

    private void onWxLoginClick(View view) {
        //微信登录
        //点击前必须要勾选隐私权限组件
        if (!binding.agreeCheck.isChecked()) {
            ToastUtils.show("请勾选《用户协议》和《隐私协议》");
            return;
        }
        // The call is reached only after the agreement check. The code result comes back later as
        // a WxLoginSuccess event handled above.
        WeChatUtils.loginWeChat(wxApi);
    }

    private void onLoginClick(View view) {
        //点击前必须要勾选隐私权限组件
        if (!binding.agreeCheck.isChecked()) {
            ToastUtils.show("请勾选《用户协议》和《隐私协议》");
            return;
        }
        sendSmsCode();
    }
    //endregion

    //region =================================== network ====================================
    public final void sendSmsCode() {
        //发送验证码
        ReqSmsMobile smsMobile = new ReqSmsMobile();
        // The trimmed input is sent, and the same trimmed text is later passed to step two.
        smsMobile.setMobile(binding.phoneNumber.getText().toString().trim());
        addSubscription(PersonalRepository.getInstance()
                .sendSmsCode(smsMobile)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(@NonNull String s) {
                        //导航到登录第二步
                        ToastUtils.show("验证码已发送");
                        // The phone number is read from the input again here, before the field is
                        // cleared below; clearing it first would send an empty phone to step two.
                        ARouter.getInstance().build("/common/globalLoginTwo")
                                .withBoolean("changeRole", changeRole)
                                .withString("phone", binding.phoneNumber.getText().toString().trim())
                                .navigation();
                        // After navigating, the form is reset to its locked state, so returning to
                        // this page requires checking the box and entering a number again.
                        binding.agreeCheck.setChecked(false);
                        binding.next.setEnabled(false);
                        binding.next.setBackgroundResource(R.drawable.cm_redbtn_unable);

                        binding.phoneNumber.setText("");
                    }
                }));
    }

    public final void saveTokenAndFetchUser() {
        //保存Token，获取用户信息
        AppPrefs.getInstance().setRealLogin(true);
        AppPrefs.getInstance().setUserIdentity(true);
        AppPrefs.getInstance().setPersonalToken(realLogin.getToken());
        AppPrefs.getInstance().setPersonalId(realLogin.getUserPersonalId());
        addSubscription(PersonalRepository.getInstance()
                .getUserInfo()
                .subscribeWith(new DialogSubscriber<RespUserInfo>(this,true) {
                    @Override
                    public void showError(ApiException e) {
                        // Undoes the login flag, the token and the id, but leaves the identity
                        // flag that was set above.
                        AppPrefs.getInstance().setRealLogin(false);
                        AppPrefs.getInstance().setPersonalToken("");
                        AppPrefs.getInstance().setPersonalId("");
                        super.showError(e);
                    }

                    @Override
                    public void onNext(RespUserInfo respUserInfo) {
                        AppPrefs.getInstance().saveUserInfo(respUserInfo);
                        // Navigation happens only after the user info is saved.
                        navigateToEntrance();
                    }
                }));
    }
    //endregion

    //region ======================================= 冻结账号解冻申诉 ===========================
    //检测账号的申诉状态
    public void checkAppealStatus(UserExtraInfo userInfo) {
        // Kept in a field because the callbacks and finishLogin read it after this method returns.
        userPersonalId = userInfo.getUserPersonalId();
        ReqAppealStatus reqAppealStatus = new ReqAppealStatus();
        reqAppealStatus.setUserId(userPersonalId);
        reqAppealStatus.setUserType(10);
        addSubscription(PersonalRepository.getInstance().getAppealStatus(reqAppealStatus).subscribeWith(
                new DialogSubscriber<RespAppealStatus>(this, false) {
                    @Override
                    public void showError(ApiException exception) {
                        // A failed status request still shows the appeal dialog, with selfAppeal
                        // false.
                        finishLogin(false, userInfo);
                    }

                    @Override
                    public void onNext(RespAppealStatus appealStatus) {
                        if (appealStatus.getCode() == 0 && appealStatus.getData() != null) {
                            statusBean = appealStatus.getData();
                            // selfAppeal is true only when the creator id, as a string, equals the
                            // stored user id. For example, "123" and createId 123 give true, while
                            // createId 124 gives false.
                            finishLogin(userPersonalId.equals(String.valueOf(appealStatus.getData().getCreateId())), userInfo);
                        } else {
                            // A nonzero code or missing data also shows the dialog as not
                            // self-appealed.
                            finishLogin(false, userInfo);
                        }
                    }
                }));
    }

    public void navigateToEntrance(){
        //跳到登录过渡页
        finish();
        ARouter.getInstance().build("/personal/entranceAct").navigation();
    }

    public final void finishLogin(boolean selfAppeal, UserExtraInfo userInfo) {
        // Before the dialog, the short token is dropped and the role-choice flag is marked;
        // onResume reads that flag.
        AppPrefs.getInstance().remove("shortToken");
        AppPrefs.getInstance().markNeedChoiceRole();
        // User type 10 matches the value sent in the appeal-status request.
        ViewUtils.showAppealDialog(this, userPersonalId, statusBean, false, selfAppeal, userInfo,10);
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("loginOne onResume");
        // The flag set in finishLogin reveals the WeChat button again on every resume.
        if (AppPrefs.getInstance().isNeedChoiceRole()) {
            binding.wxLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        Timber.d("loginOne fetchData");
        // Identity 2 hides WeChat login here, although onResume can show it again when the
        // role-choice flag is set.
        if (AppPrefs.getInstance().getUserIdentity() == 2) {
            binding.wxLogin.setVisibility(View.GONE);
        }

        String localMobile = AppPrefs.getInstance().getLoginMobile();
        Timber.d("loginOne fetchData localMobile = " + localMobile);
        //已有本地手机号时直接填入并锁定输入框
        if (!StringUtils.isBlank(localMobile)) {
            binding.phoneNumber.setText(localMobile);
            binding.phoneNumber.setEnabled(false);
            binding.numberDelete.setVisibility(View.GONE);
            binding.next.setEnabled(true);
            binding.next.setBackgroundResource(R.drawable.cm_redbtn_selector);
        }
    }
}
