/*
 * Shows the agreement menu. One row opens the account-cancellation agreement page, and two rows
 * open the shared web page activity, each passing the page address under "URL" and the toolbar
 * title under "webTitle".
 */
package com.bm.personal.page.activity.other;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.personal.databinding.ActPersonalProtocolBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/personal/protocolMain")
public class ProtocolMainAct extends BaseActivity {

    public ActPersonalProtocolBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalProtocolBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // This route is UserLogoutAct, the first step of cancelling the account.
        binding.logoutText.setOnClickListener(view -> ARouter.getInstance().build("/personal/protocolLogout").navigation());
        //用户协议
        binding.protocolText.setOnClickListener(view -> ARouter.getInstance().build("/common/webBaseAct")
                .withString("URL", "https://portal.example/agreement.html")
                .withString("webTitle", "用户协议")
                .navigation());
        //隐私条款
        binding.termsText.setOnClickListener(view -> ARouter.getInstance().build("/common/webBaseAct")
                .withString("URL", "https://portal.example/agreePrivacy.html?pageName=androidPrivacy")
                .withString("webTitle", "隐私条款")
                .navigation());
    }

}
