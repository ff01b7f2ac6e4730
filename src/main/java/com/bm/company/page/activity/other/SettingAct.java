/*
 * Company settings screen that wires each row to a route and handles logout. Arrow icons and value
 * labels forward their taps to a row's text view through performClick, so each destination is set
 * in one listener. Logout goes through a confirmation dialog. If a TUI chat login is active, it
 * signs out of that first, then clears the stored session, finishes the activity stack and opens
 * the login route.
 */
package com.bm.company.page.activity.other;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.databinding.ActCSettingBinding;

import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import app.util2.ActivityStack;
import app.util2.AppPrefs;

/**
 * @Desc : 企业设置
 */
@Route(path = "/company/setting")
public class SettingAct extends BaseActivity {
    /**
     * Assigned in getViewBinding, which must run before initData reads it to attach every
     * listener.
     */
    public ActCSettingBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCSettingBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // The arrow only re-clicks tvModifyMobile, so changing the route in the tvModifyMobile
        // listener changes both taps.
        binding.imgPhoneArrow.setOnClickListener(this::triggerModifyMobile);
        binding.tvModifyMobile
                .setOnClickListener(v -> ARouter.getInstance().build("/company/modifyMobileStepOne").navigation());

        binding.imgProtocolArrow.setOnClickListener(this::triggerProtocol);
        binding.tvProtocol.setOnClickListener(v -> ARouter.getInstance().build("/company/protocolMain").navigation());

        binding.tvLogout.setOnClickListener(this::showLogoutDialog);

        // Both the user-type arrow and the type value label end up on tvChangeType, so three
        // different taps share one route.
        binding.imgUsertypeArrow.setOnClickListener(this::triggerPersonalSwitch);
        binding.tvTypeValue.setOnClickListener(this::triggerChangeToPersonal);
        binding.tvChangeType.setOnClickListener(v -> ARouter.getInstance().build("/company/changeToPersonal").navigation());

        //关于我们
        binding.tvAbout.setOnClickListener(v -> ARouter.getInstance().build("/common/aboutUs").navigation());

    }

    private void triggerModifyMobile(View v) {
        binding.tvModifyMobile.performClick();
    }

    private void triggerProtocol(View v) {
        binding.tvProtocol.performClick();
    }

    private void triggerPersonalSwitch(View v) {
        binding.tvChangeType.performClick();
    }

    private void triggerChangeToPersonal(View v) {
        binding.tvChangeType.performClick();
    }

    private void showLogoutDialog(View v) {
        // Only the OK button gets a listener here.
        showDialog("提示", "确定要退出登录吗？", "确定", "取消")
                .setOkListener(this::logout);
    }

    /**
     * When TUILogin.isUserLogined() is true, local state is cleared only from the callback onSuccess(); on onError(code, message)
     * the preferences stay and the user remains on this screen.
     */
    private void logout(SmartDialog dialog) {
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onError(int code, String message) {
                    ToastUtils.show(message);
                }

                @Override
                public void onSuccess() {
                    AppPrefs.getInstance().clearAllSession();
                    ActivityStack.getInstance().finishAllActivities();
                    //跳转登录界面
                    ARouter.getInstance().build("/common/globalLoginOne").navigation();
                }
            });
        } else {
            // With no active TUI login there is no callback to wait for, so the same three steps
            // run at once: session data is cleared before the stack is finished and the login
            // route opened.
            AppPrefs.getInstance().clearAllSession();
            ActivityStack.getInstance().finishAllActivities();
            //跳转登录界面
            ARouter.getInstance().build("/common/globalLoginOne").navigation();
        }
    }

    @Override
    public void initView() {
    }

}
