/*
 * Hint screen shown before a certification flow starts. handleIntent injects type and phone.
 * Confirming opens personal step one with the phone when type is 0, or company step one otherwise.
 * Back and confirm both finish this screen.
 */
package com.bm.company.page.activity.certification;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCPersonalCertificationHintBinding;

@Route(path = "/company/personalCertificationHint")
public class PersonalCertificationHintAct extends BaseActivity {
    public ActCPersonalCertificationHintBinding binding;
    @Autowired(name = "phone")
    public String phone;
    @Autowired(name = "type")
    public int type = 0;//0 跳转个人认证，否则跳转企业认证

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCPersonalCertificationHintBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.tvBack.setOnClickListener(this::onCloseClick);
        binding.tvNext.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {//跳转下一步
        // Any non-zero type goes to company certification, not only a particular value.
        if (type == 0) {
            // The phone is passed on as received, null when no "phone" extra was injected.
            ARouter.getInstance().build("/company/personalCertificationFirst").withString("phone", phone).navigation();
        } else {
            ARouter.getInstance().build("/company/companyCertificationOne").navigation();
        }
        finish();
    }
}
