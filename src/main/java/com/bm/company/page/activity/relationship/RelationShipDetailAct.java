/*
 * Shows one customer relationship record that arrives through the route extra, and offers a way to
 * resubmit it. initView reads customerInfo, so the injection in handleIntent must already have
 * run. The status code picks the status text and which handler the right action gets. The
 * cooperation-mode codes pick the mode, method and required documents. Statuses 20, 30 and 50 also
 * show an expiry date. Every action path, whether direct or through a confirmation dialog, ends in
 * navigateToCooperationMode.
 */
package com.bm.company.page.activity.relationship;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.databinding.ActCRelationshipDetailBinding;

import app.util2.DateUtils;

import java.util.List;

@Route(path = "/company/relationShipDetail")
public class RelationShipDetailAct extends BaseActivity {

    public ActCRelationshipDetailBinding binding;

    @Autowired(name = "customerInfo")
    public CustomerShipInfo customerInfo;

    @Override
    public ViewBinding getViewBinding() {
        // The inflated binding is kept in the field so that initView and navigateToCooperationMode
        // can reach the views; both need this to have run first.
        return binding = ActCRelationshipDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills customerInfo from the Intent extras, using the companion injector class for this
        // activity.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        binding.tvNameValue.setText(customerInfo.getCompanyCustomerName());
        // Status 10 only sets text and leaves the right action untouched. Codes other than 10 to
        // 50 set nothing, so the layout's own text stays. Statuses 20 and 30 go through a
        // confirmation dialog before navigating, while 40 and 50 navigate at once. Status 40 also
        // reveals the rejection reason row.
        switch (customerInfo.getStatus()) {
            case 10:
                binding.tvStatusValue.setText("待审核");
                break;
            case 20:
                binding.tvStatusValue.setText("生效中");
                binding.tvRightAction.setText("更新");
                binding.tvRightAction.setOnClickListener(this::showResubmitDialog);
                break;
            case 30:
                binding.tvStatusValue.setText("即将到期");
                binding.tvRightAction.setText("更新");
                binding.tvRightAction.setOnClickListener(this::showRenewDialog);
                break;
            case 40:
                binding.tvStatusValue.setText("已拒绝");
                binding.tvReasonKey.setVisibility(View.VISIBLE);
                binding.tvReasonValue.setVisibility(View.VISIBLE);
                binding.tvReasonValue.setText(customerInfo.getSysUserFailRemark());
                binding.tvRightAction.setText("重新提交");
                binding.tvRightAction.setOnClickListener(this::onResubmitRejected);
                break;
            case 50:
                binding.tvStatusValue.setText("已失效");
                binding.tvRightAction.setText("重新提交");
                binding.tvRightAction.setOnClickListener(this::onResubmitExpired);
                break;
        }

        // Code "30" wins over any other code, e.g. ["10","30"] still shows the
        // indirect-cooperation texts. Without "30", only the exact sets {"10","20"}, {"10"} and
        // {"20"} set mode and method. Any other list leaves those two labels as they were but
        // still sets the documents text.
        List<String> modes = customerInfo.getCooperationMode();
        if (modes.contains("30")) {
            binding.tvModeValue.setText("代招");
            binding.tvMethodValue.setText("间接合作");
            binding.tvStuffValue.setText("承诺函");
        } else {
            if (modes.size() == 2 && modes.contains("10") && modes.contains("20")) {
                binding.tvModeValue.setText("派遣&外包，代招");
                binding.tvMethodValue.setText("直接合作");
            } else if (modes.size() == 1 && "10".equals(modes.get(0))) {
                binding.tvModeValue.setText("派遣&外包");
                binding.tvMethodValue.setText("直接合作");
            } else if (modes.size() == 1 && "20".equals(modes.get(0))) {
                binding.tvModeValue.setText("代招");
                binding.tvMethodValue.setText("直接合作");
            }
            binding.tvStuffValue.setText("合同，承诺函");
        }

        // The expiry date shows only for statuses 20, 30 and 50, formatted as year-month-day;
        // other statuses keep these views as the layout has them.
        if (customerInfo.getStatus() == 20 || customerInfo.getStatus() == 30 || customerInfo.getStatus() == 50) {
            // 显示到期时间
            binding.tvTimeKey.setVisibility(View.VISIBLE);
            binding.tvTimeValue.setVisibility(View.VISIBLE);
            binding.tvTimeValue.setText(DateUtils.formatTime(customerInfo.getExpirationTime(), "yyyy-MM-dd"));
        }

    }

    private void onResubmitRejected(View view) {
        navigateToCooperationMode();
    }

    private void onResubmitExpired(View view) {
        navigateToCooperationMode();
    }

    /**
     * The handlers for status 20 and status 30 show the same warning dialog. Only confirming it
     * navigates; cancelling does nothing here.
     */
    private void showResubmitDialog(View view) {
        showDialog("提示",
                "请注意！重新提交信息成功后，客户公司职位将变为“已停止“",
                "去提交",
                "取消")
                .setOkListener(this::onResubmitConfirmed);
    }

    private void showRenewDialog(View view) {
        showDialog("提示",
                "请注意！重新提交信息成功后，客户公司职位将变为“已停止“",
                "去提交",
                "取消")
                .setOkListener(this::onRenewConfirmed);
    }

    private void onResubmitConfirmed(SmartDialog dialog) {
        navigateToCooperationMode();
    }

    private void onRenewConfirmed(SmartDialog dialog) {
        navigateToCooperationMode();
    }

    /**
     * Sends the name as currently shown in tvNameValue, which initView set from customerInfo, plus
     * the relationship id, to the first cooperation-mode step.
     */
    public final void navigateToCooperationMode() {
        ARouter.getInstance()
                .build("/company/cooperationModeStepOne")
                .withString("customerName", binding.tvNameValue.getText().toString())
                .withInt("relationshipId", customerInfo.getCompanyCustomerRelationshipId())
                .navigation();
    }

    @Override
    public void initData() {

    }
}
