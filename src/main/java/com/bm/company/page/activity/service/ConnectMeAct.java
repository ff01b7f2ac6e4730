/*
 * A routed form that sends either a customer-service contact request or a demand submission to the
 * server. The injected isConnect flag sets the titles and also picks the validation branch and
 * source type in submitRequest. A non-blank demandContent swaps the service-picker row for a
 * free-text box. The picker keeps its state in selectedServices, checkedStates and selectedText,
 * which outlive each dialog, and submitRequest reads selectedText when isConnect is true. Name and
 * phone are prefilled from the saved login data in initView.
 */
package com.bm.company.page.activity.service;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqServiceSubmit;
import com.bm.company.databinding.ActCConnectmeBinding;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.AppPrefs;
import app.util2.EmojiLengthFilter;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.view.base.BaseTextWatcher;
import app.company.picker.ServiceMenu;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/company/connectMe")
public class ConnectMeAct extends BaseActivity {
    public ActCConnectmeBinding binding;
    @Autowired(name = "isConnect")
    public boolean isConnect;       //false 为发布需求，true 为让客服联系我
    @Autowired(name = "demandContent")
    public String demandContent;    //如果isConnect为false的话，说明是有固定的内容，就是此处的demandContent

    public String[] serviceNames;                  //服务内容选择列表
    public List<String> selectedServices;          //已勾选的数据列表
    public boolean[] checkedStates;                //默认勾选状态
    /**
     * While the dialog is open this holds the names joined with a trailing comma, e.g. "A,B,", and
     * confirming trims it to "A,B".
     */
    public String selectedText;                    //组装选择项使用

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCConnectmeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills isConnect and demandContent from the extras passed with the route.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // This only changes wording; submitRequest checks isConnect again to choose what is
        // validated and sent.
        if (!isConnect) {
            binding.tvSubTitle.setText("需求提交");
            binding.stServiceConnect.setText("需求内容");
        }else {
            binding.tvSubTitle.setText("让客服联系我");
            binding.stServiceConnect.setText("服务内容");
        }

        // A blank demandContent shows the multi-choice picker row. A non-blank one shows the text
        // box instead, and its typed text is sent as the demand content.
        if (StringUtils.isBlank(demandContent)){
            binding.cslSelectContent.setVisibility(View.VISIBLE);
            binding.cslInputContent.setVisibility(View.GONE);
        }else {
            binding.cslSelectContent.setVisibility(View.GONE);
            binding.cslInputContent.setVisibility(View.VISIBLE);
        }


        // The name is capped at 20 by EmojiLengthFilter and the content at 1000, which matches the
        // "/1000" counter below.
        binding.etName.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        binding.tvServiceConnect.setOnClickListener(this::showServiceDialog);

        binding.etContent.setFilters(new InputFilter[]{new EmojiLengthFilter(1000)});
        binding.etContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The counter shows the current length, e.g. 37 typed characters gives
                    // "37/1000".
                    binding.tvEditLimit.setText(s.length() + "/1000");
                }
            }
        });


        ThrottleUtil.throttleClick(binding.tvSubmit, 2, this::submitRequest);
    }

    @Override
    public void initView() {
        selectedServices = new ArrayList<>();
        // serviceNames supplies the dialog items, and the index `which` in onServiceChecked points
        // into this array.
        serviceNames = ServiceMenu.getInstance().getServiceNames();

        binding.etConnect.setText(AppPrefs.getInstance().getLoginMobile());
        binding.etName.setText(AppPrefs.getInstance().getHrName());
    }

    private void showServiceDialog(View v) {
        // The array is created only once, so ticks from an earlier dialog show again when it
        // reopens.
        if (checkedStates == null) {
            checkedStates = new boolean[]{false, false, false, false, false, false, false, false};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        builder.setMultiChoiceItems(serviceNames, checkedStates,
                (dialog, which, isChecked) -> onServiceChecked(dialog, which, isChecked)
        );
        // Cancel only dismisses the dialog, so ticks already made stay in selectedServices and
        // selectedText.
        builder.setPositiveButton("确定", (dialog, which) -> onServiceConfirmed(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        builder.setCancelable(true); //触屏和按返回键可以退出
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    private void submitRequest(Object o) throws Exception {
        // Checks run in order: name, then phone, then the branch field. The first failure shows a
        // toast and returns without sending.
        String hrName = binding.etName.getText().toString().trim();
        if (StringUtils.isBlank(hrName)) {
            ToastUtils.show("请填写姓名");
            return;
        }
        String phone = binding.etConnect.getText().toString().trim();
        if (!ValidatorUtils.isPhoneNumber(phone)) {
            ToastUtils.show("请输入有效的手机号码");
            return;
        }
        ReqServiceSubmit submitData = new ReqServiceSubmit();
        submitData.setUserCompanyHrName(hrName);
        submitData.setUserCompanyHrMobile(phone);

        if (isConnect){
            // selectedText is null until something is ticked and becomes "" once every tick is
            // removed, so both cases are rejected here.
            if (StringUtils.isBlank(selectedText) || "请选择".equals(selectedText)) {
                ToastUtils.show("请至少选择一项服务内容");
                return;
            }
            // Source type 10 sends the joined service names. Type 20 below sends demandContent
            // (the title passed in from ServiceIntroduceAct) plus the typed text.
            submitData.setSourceType(10);
            submitData.setServiceContent(selectedText);
        }else{
            String content = binding.etContent.getText().toString().trim();
            if (StringUtils.isBlank(content)) {
                ToastUtils.show("请填写需求内容");
                return;
            }
            submitData.setSourceType(20);
            submitData.setServiceContent(demandContent);
            submitData.setDemandContent(content);
        }

        Timber.d("final submit Data = " + JsonUtils.toJson(submitData));

        // Only onNext is overridden, so errors are left to DialogSubscriber's own handling.
        addSubscription(CompanyRepository.getInstance()
                .submitService(submitData)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(String result) {
                        showHintWithCancel("提交成功", true);
                    }
                })
        );
    }


    /**
     * 服务内容选择某项触发，按照勾选或取消，将选择赛选入已勾选的集合中，并更新点击数据的勾选状态！
     */
    private void onServiceChecked(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked) {
            // 如果被勾选上，将选中项放入list列表
            selectedServices.add(serviceNames[which]);
        } else {
            // 如果取消勾选， 将选中项从列表中移除
            selectedServices.remove(serviceNames[which]);
        }
        // Keeping this in step means the next showServiceDialog reopens with the same ticks.
        checkedStates[which] = isChecked;

        // The text is rebuilt from the list after every change, in tick order: ticking A, then C,
        // gives "A,C,".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedServices.size(); i++) {
            sb.append(selectedServices.get(i)).append(",");
        }
        selectedText = sb.toString();
    }


    /**
     * 选择服务确认
     */
    private void onServiceConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();

        // Only the last comma is dropped, so "A,C," becomes "A,C" on the label. With no selection
        // the label is set to "".
        if (!StringUtils.isBlank(selectedText) && selectedText.endsWith(",")) {
            selectedText = selectedText.substring(0, selectedText.lastIndexOf(","));
        }
        binding.tvServiceConnect.setText(selectedText);
    }

}
