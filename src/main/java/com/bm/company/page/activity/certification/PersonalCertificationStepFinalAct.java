/*
 * Shows why a personal certification was rejected and lets the user reapply from personal step
 * one. handleIntent injects reason and phone from the intent. initData shows the reason in a
 * scrolling text, and the submit button forwards phone to step one and closes this screen.
 */
package com.bm.company.page.activity.certification;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCPersonalCertificationStepFinalBinding;

@Route(path = "/company/personalCertificationFinal")
public class PersonalCertificationStepFinalAct extends BaseActivity {
    public ActCPersonalCertificationStepFinalBinding binding;
    @Autowired(name = "reason")
    public String reason;
    @Autowired(name = "phone")
    public String phone;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCPersonalCertificationStepFinalBinding.inflate(getLayoutInflater());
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
        // A long rejection reason can scroll inside the text view.
        binding.tvFailReason.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvFailReason.setText("理由：" + reason);
        binding.tvSubmit.setOnClickListener(this::onReapplyClick);
    }

    private void onReapplyClick(View v) {
        //跳转第一步
        ARouter.getInstance().build("/company/personalCertificationFirst").withString("phone", phone).navigation();
        // Finishing after navigating keeps this rejection screen out of the back stack once step
        // one is open.
        finish();
    }
}
