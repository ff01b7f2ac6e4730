/*
 * Confirmation screen shown after a cooperation request. On creation it posts an AddCustomer
 * event. The title back button, the tvBack button and the system back key all run the same tvBack
 * listener, which calls ActivityStack.finishUntilActivity with RelationShipListAct.
 */
package com.bm.company.page.activity.relationship;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.data.event.AddCustomer;
import com.bm.company.databinding.ActCCooperationmodeAuditBinding;

import app.util2.ActivityStack;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/company/cooperationAudit")
public class CooperationAuditAct extends BaseActivity {
    public ActCCooperationmodeAuditBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCCooperationmodeAuditBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        binding.titleView.setOnBackClickListener(this::onBackClick);
        binding.tvBack.setOnClickListener(v -> ActivityStack.getInstance().finishUntilActivity(RelationShipListAct.class));
    }

    private void onBackClick(View v) {
        binding.tvBack.performClick();
    }

    /**
     * Overrides the default finish so the system back key follows the same path as tvBack.
     */
    @Override
    public void onBackPressed() {
        binding.tvBack.performClick();
    }

    @Override
    public void initView() {
        EventBus.getDefault().post(new AddCustomer());
    }
}
