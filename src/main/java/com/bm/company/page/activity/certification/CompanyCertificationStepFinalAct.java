/*
 * Shows why a company certification request was rejected and sends the user back to step one to
 * apply again. handleIntent runs ARouter injection so that reason is filled from the "reason"
 * extra before initData writes it into the scrolling text.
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
import com.bm.company.databinding.ActCCompanyCertificationStepFinalBinding;

@Route(path = "/company/companyCertificationFinal")
public class CompanyCertificationStepFinalAct extends BaseActivity {

    public ActCCompanyCertificationStepFinalBinding binding;

    @Autowired(name = "reason")
    public String reason;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCCompanyCertificationStepFinalBinding.inflate(getLayoutInflater());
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
        binding.failReasonText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.failReasonText.setText("理由：" + reason);
        binding.submitButton.setOnClickListener(this::onNextStepClick);
    }

    private void onNextStepClick(View v) {
        //跳转第一步
        ARouter.getInstance().build("/company/companyCertificationOne").navigation();
        // Finishing after navigating keeps this rejection screen out of the back stack once step
        // one is open.
        finish();
    }
}
