/*
 * Shows a searchable list of job addresses passed in as addressList and opens a location page for
 * a tapped one. initView copies addressList into displayAddresses for the adapter. A search either
 * restores that full copy or swaps in a new filtered list, and addressList itself is never
 * changed. Searches run only from the search button or the keyboard search key, not while typing.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.JobAddressBean;
import com.bm.company.databinding.ActCJobWorkplaceBinding;
import com.bm.company.page.adapter.job.WorkPlaceListAdapter;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作地址列表页
 * - 展示 addressList，支持按城市/区域/具体地点/详细地址搜索
 * - 无搜索词时重新展示全部地址并清空高亮关键词
 * - 点击地址跳转定位页面，携带经纬度与文本信息
 */
@Route(path = "/company/jobWorkPlace")
public class JobWorkPlaceAct extends BaseActivity {

    private ActCJobWorkplaceBinding binding;
    @Autowired(name = "addressList")
    ArrayList<JobAddressBean> addressList;
    /**
     * Last search term; empty means no filter.
     */
    private String keyword = "";
    private WorkPlaceListAdapter addressAdapter;
    /**
     * The adapter's list for the unfiltered view; a filtered search hands the adapter a separate
     * list instead.
     */
    private List<JobAddressBean> displayAddresses = new ArrayList<>();

    @Override
    public void initView() {
        binding.recyPlace.setLayoutManager(new LinearLayoutManager(this));
        // addressList must already have been injected by handleIntent and be non-null here.
        displayAddresses.addAll(addressList);
        addressAdapter = new WorkPlaceListAdapter(displayAddresses);
        addressAdapter.setKeyword(keyword);
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) != null) {
                JobAddressBean bean = (JobAddressBean) adapter.getItem(position);
                // Coordinates are stored as strings and parsed to doubles for the location page,
                // which also receives the address text fields.
                ARouter.getInstance().build("/company/locationBrowse")
                        .withDouble("latitude", Double.parseDouble(bean.getLatitude()))
                        .withDouble("longitude", Double.parseDouble(bean.getLongitude()))
                        .withString("address", bean.getAddress())
                        .withString("workPlace", bean.getWorkPlace())
                        .withString("city", bean.getCity())
                        .navigation();
            }
        });
        binding.recyPlace.setAdapter(addressAdapter);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobWorkplaceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    /**
     * 事件监听：搜索点击、清空搜索、软键盘回车搜索、输入框变化控制清空按钮显隐
     */
    @Override
    public void initData() {
        //点击搜索时
        binding.tvSearch.setOnClickListener(v -> {
            keyword = binding.etSearch.getText().toString().trim();
            // A blank term refills displayAddresses with every address, shows it and clears the
            // keyword.
            if (StringUtils.isBlank(keyword)) {
                //重新显示所有数据
                displayAddresses.clear();
                displayAddresses.addAll(addressList);
                addressAdapter.setKeyword("");
                addressAdapter.setList(displayAddresses);
            } else {
                //根据输入内容过滤
                List<JobAddressBean> addresses = new ArrayList<>();
                for (JobAddressBean bean : addressList) {
                    // The four fields are joined before matching, so a term may span two fields:
                    // city "A市" followed by area "B区" matches "市B".
                    if ((bean.getCity() + bean.getArea() + bean.getWorkPlace() + bean.getAddress()).contains(keyword)) {
                        addresses.add(bean);
                    }
                }
                if (addresses.size() > 0) {
                    addressAdapter.setKeyword(keyword);
                    addressAdapter.setList(addresses);
                } else {
                    // With no match, the list keeps whatever it showed before.
                    ToastUtils.show("未能匹配到相应地址信息");
                }
            }
        });
        //清空输入框
        binding.imgEtDel.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        //监听软键盘的搜索动作
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //触发搜索
                binding.tvSearch.performClick();
                return true;
            }
            return false;
        });
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //给予清空按钮显示隐藏
                if (editable != null && editable.length() > 0) {
                    binding.imgEtDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgEtDel.setVisibility(View.GONE);
                }
            }
        });
    }

}
