/*
 * Lets the user choose job welfare items and hands them back as one comma-separated string.
 * initWelfareList loads the standard items from the welfare.txt asset, splits the incoming
 * lastWelfare into standard picks and custom tags, and preselects the standard ones.
 * initCustomerList then shows the custom tags and links their adapter into welfareAdapter, so it
 * must run second. The save button joins the text of both adapters into the welfare extra and
 * finishes with RESULT_OK.
 */
package com.bm.company.page.activity.job;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.WelfareBean;
import com.bm.company.databinding.ActCJobWelfareBinding;
import com.bm.company.page.adapter.job.CustomerWelfareTagAdapter;
import com.bm.company.page.adapter.job.JobWelfareAdapter;
import com.bm.company.view.dialog.CustomerTagAddDialog;
import com.google.gson.reflect.TypeToken;

import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 岗位福利选择页
 * - 展示系统福利列表（welfare.txt）并回显已选福利
 * - 支持添加自定义福利，限制数量并展示到自定义区
 * - 最终将选中福利拼接后回传上一页
 */
@Route(path = "/company/jobWelfare")
public class JobWelfareChoiceAct extends BaseActivity {

    private ActCJobWelfareBinding binding;
    private JobWelfareAdapter welfareAdapter;
    @Autowired(name = "lastWelfare")
    String lastWelfare;//原有的福利
    private final List<String> normalTags = new ArrayList<>();//原有的常规福利
    private final List<String> customerTags = new ArrayList<>();//原有的自定义福利
    private CustomerWelfareTagAdapter customerAdapter;
    /**
     * Flat list of every standard name from welfare.txt, used both to sort old entries and to
     * reject custom tags that repeat one.
     */
    private List<String> welfareNames;//所有常规福利名称数组

    @Override
    public void initView() {
        initWelfareList();
        initCustomerList();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobWelfareBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    /**
     * 提交按钮：收集已选常规福利与自定义福利，拼接后回传
     */
    @Override
    public void initData() {
        //保存设置的福利
        ThrottleUtil.throttleClick(binding.tvSave, 1, o -> {
            String welfare = welfareAdapter.getSelectedWelfareText();
            String customTags = customerAdapter.joinTags();
            Timber.d("normalWelfare = " + welfare);
            Timber.d("customerWelfare = " + customTags);
            Intent intent = this.getIntent();
            //拼接福利并回传
            if (StringUtils.isBlank(welfare) || StringUtils.isBlank(customTags)) {
                intent.putExtra("welfare", welfare + customTags);
            } else {
                intent.putExtra("welfare", welfare + "," + customTags);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 初始化自定义标签列表
     */
    private void initCustomerList() {
        // Custom tags are laid out three per row.
        binding.recyCustomerTag.setLayoutManager(new GridLayoutManager(this, 3));
        customerAdapter = new CustomerWelfareTagAdapter(this);
        // customerTags was already filled by initWelfareList.
        customerAdapter.addTags(customerTags);
        //设置添加标签的点击事件
        customerAdapter.setAddListener(() -> {
            showAddCustomerTagDialog();
        });
        binding.recyCustomerTag.setAdapter(customerAdapter);
        //设置自定义福利模块选中的福利adapter引用
        welfareAdapter.setTagAdapter(customerAdapter);
    }

    /**
     * 初始化福利列表
     */
    private void initWelfareList() {
        binding.recyWelfare.setLayoutManager(new LinearLayoutManager(this));
        String welfareJson = FileUtils2.readAssetsFile(this, "welfare.txt");
        //转列表成GSON定义好的类型结构列表
        List<WelfareBean> welfare = JsonUtils.fromJsonType(welfareJson, new TypeToken<List<WelfareBean>>() {
        }.getType());
        //对传递过来的福利进行归类拆分
        welfareNames = new ArrayList<>();
        // Standard names are gathered from the children of every group.
        for (WelfareBean welfareBean : welfare) {
            welfareNames.addAll(welfareBean.getChildName());
        }
        if (!StringUtils.isBlank(lastWelfare)) {
            // Example: if welfare.txt lists "A" but not "B", then "A,B" puts A in normalTags and B
            // in customerTags. Matching is exact, so " A" with a space would count as a custom
            // tag.
            String[] lastWelfareArr = lastWelfare.split(",");
            for (String s : lastWelfareArr) {
                if (!welfareNames.contains(s)) {
                    customerTags.add(s);
                } else {
                    normalTags.add(s);
                }
            }
        }
        Timber.d("lastCustomerTags size = " + customerTags.size());
        Timber.d("lastNormalTags size = " + normalTags.size());
        //初始化普通的福利列表
        welfareAdapter = new JobWelfareAdapter(this, welfare);
        //如果有选中的福利，设置选中
        if (normalTags.size() > 0) {
            welfareAdapter.addSelectedWelfares(normalTags);
        }
        binding.recyWelfare.setAdapter(welfareAdapter);
    }

    /**
     * 展示自定义标签添加对话框，并校验重复
     */
    private void showAddCustomerTagDialog() {
        // No dialog opens once welfareAdapter reports 10 or more selected.
        if (welfareAdapter.getSelectedCount() >= 10) {
            ToastUtils.show("最多只能设置10个福利");
            return;
        }
        CustomerTagAddDialog dialog = new CustomerTagAddDialog(this);
        dialog.setListener(JobWelfareChoiceAct.this::addCustomerTag).show();
    }

    private void addCustomerTag(String tag) {
        //判断自定义标签是否已存在
        if (welfareNames.contains(tag) || (customerAdapter.joinTags() != null && Arrays.asList(customerAdapter.joinTags().split(",")).contains(tag))) {
            ToastUtils.show("已存在福利" + tag);
        } else {
            customerAdapter.addTag(tag);
        }
    }
}
