/*
 * Settings menu for a job seeker. It links to WeChat binding, recommendation settings, agreements,
 * mobile change, the HR role switch and the about page. Each arrow icon forwards to its text row
 * with performClick, so every destination route is written only once. Logout asks for
 * confirmation, ends any TUI chat session, then clears the saved session and restarts at the
 * global login page.
 */
package com.bm.personal.page.activity.other;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.databinding.ActPersonalSettingBinding;

import app.util2.ActivityStack;
import app.util2.AppPrefs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

@Route(path = "/personal/setting")
public class SettingAct extends BaseActivity {
    public ActPersonalSettingBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        //设置 绑定微信
        binding.tvBindWx.setOnClickListener(view -> ARouter.getInstance().build("/personal/wxBindChange").navigation());
        //设置 推荐职位
        binding.imgRecommendArrow.setOnClickListener(this::clickRecommendSetting);
        // The recommendation arrow's click lands here through clickRecommendSetting.
        binding.tvRecommend.setOnClickListener(view -> ARouter.getInstance().build("/personal/recommendSetting").navigation());
        //设置 协议条款
        binding.imgProtocolArrow.setOnClickListener(this::clickProtocol);
        binding.tvProtocol.setOnClickListener(view -> ARouter.getInstance().build("/personal/protocolMain").navigation());
        //设置 退出登录
        binding.tvLogout.setOnClickListener(this::showLogoutDialog);
        //设置 修改手机号
        binding.imgPhoneArrow.setOnClickListener(this::clickModifyMobile);
        binding.tvModifyMobile.setOnClickListener(view -> ARouter.getInstance().build("/personal/modifyMobileStepOne").navigation());

        //Hr身份使用
        binding.imgUsertypeArrow.setOnClickListener(view -> clickEnterpriseEntry(view));
        // Both the type value and its arrow forward to tvChangeType, which opens
        // ChangeToEnterpriseAct.
        binding.tvTypeValue.setOnClickListener(view -> clickEnterpriseEntry(view));
        binding.tvChangeType.setOnClickListener(view -> ARouter.getInstance().build("/personal/changeToEnterprise").navigation());
        //关于我们
        binding.tvAbout.setOnClickListener(view -> ARouter.getInstance().build("/common/aboutUs").navigation());
    }

    private void clickRecommendSetting(View view) {
        binding.tvRecommend.performClick();
    }
    private void clickProtocol(View view) {
        binding.tvProtocol.performClick();
    }

    private void clickModifyMobile(View view) {
        binding.tvModifyMobile.performClick();
    }

    //展示退出登录弹窗
    private void showLogoutDialog(View view) {
        // showDialog returns the SmartDialog, so the OK handler is chained on; cancelling does
        // nothing.
        showDialog("提示", "确定要退出登录吗？", "确定", "取消").setOkListener(this::logout);
    }

    //退出登录
    private void logout(SmartDialog dialog) {
        // The chat logout must succeed before the local session is cleared. On error only a toast
        // is shown and the user stays signed in.
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onError(int code, String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onSuccess() {
                    AppPrefs.getInstance().clearAllSession();
                    // Every open activity is finished before the login page opens, so Back cannot
                    // return to a signed-in screen.
                    ActivityStack.getInstance().finishAllActivities();
                    ARouter.getInstance().build("/common/globalLoginOne").navigation();
                }
            });
        } else {
            AppPrefs.getInstance().clearAllSession();
            ActivityStack.getInstance().finishAllActivities();
            ARouter.getInstance().build("/common/globalLoginOne").navigation();
        }
    }

    // HR身份使用
    private void clickEnterpriseEntry(View view) {
        binding.tvChangeType.performClick();
    }

}
