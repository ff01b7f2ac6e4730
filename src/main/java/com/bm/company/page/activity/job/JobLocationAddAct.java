/*
 * Screen for adding one company work address or editing an existing one. A null addressInfo means
 * add; a non-null one, injected from the intent, means edit and pre-fills the form. The place name
 * and coordinates come back from the /company/locationMap screen through onActivityResult, and a
 * text watcher tracks the floor/door field. submitAddress builds a ReqAddressAdd from poi,
 * workPlace and address and passes it to the presenter. On the success callback, onRefreshDone
 * posts a LocationAdd event so JobLocationListAct reloads, then the screen closes.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.bm.commonutil.bean.PoiBean;
import com.bm.commonutil.entity.req.company.ReqAddressAdd;
import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.R;
import com.bm.company.data.event.LocationAdd;
import com.bm.company.databinding.ActCLocationAddBinding;
import com.bm.company.page.activity.CompanyMainAct;

import app.rx.ThrottleUtil;
import app.util2.ActivityStack;
import app.util2.EmojiLengthFilter;
import app.util2.JsonUtils;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import app.view.company.CompanyRefreshView;
import app.company.presenter.AddressAddPresenter;

import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

/**
 * 单个岗位 位置新增
 */
@Route(path = "/company/locationAdd")
public class JobLocationAddAct extends MVPBaseActivity<CompanyRefreshView, AddressAddPresenter> implements CompanyRefreshView {

    /**
     * Null means add mode. It sets the title, controls the pre-fill and the batch-add button, and
     * decides whether record ids go into the save request.
     */
    @Autowired(name = "addressInfo")
    public RespAddressList.AddressInfo addressInfo = null;
    /**
     * The selected place, whose coordinates are sent on save. Save is blocked with a toast while
     * it is null.
     */
    public PoiBean poi;
    /**
     * Place name sent on save, taken from addressInfo or from the name of the picked poi.
     */
    public String workPlace;
    /**
     * Trimmed floor/door text. A blank value blocks save.
     */
    public String address;
    public ActCLocationAddBinding binding;


    @Override
    public void initView() {
        binding.titleView.setTitle(addressInfo != null ? "修改地址" : "添加地址");
        if (addressInfo != null) {
            binding.tvWorkPlace.setTextColor(ResourceHelper.getColor(this, R.color.page_txt_black_33));
            binding.tvWorkPlace.setText(addressInfo.getWorkPlace());
            binding.etAddress.setText(addressInfo.getAddress());

            // Rebuilds a PoiBean from the stored record so an edit can be saved without reopening
            // the map. Double.parseDouble throws if the stored latitude or longitude is null or
            // not numeric.
            poi = new PoiBean();
            poi.setPlace(addressInfo.getWorkPlace());
            poi.setLatLng(new LatLng(Double.parseDouble(addressInfo.getLatitude()),
                    Double.parseDouble(addressInfo.getLongitude())));

            workPlace = addressInfo.getWorkPlace();
            address = addressInfo.getAddress();
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCLocationAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.etAddress.setFilters(new InputFilter[]{new EmojiLengthFilter(30)});
        binding.etAddress.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps address equal to the trimmed field text, so submitAddress always reads the
                // latest edit.
                address = s.toString().trim();
            }
        });
        // ThrottleUtil drops rapid repeat taps, so only one map screen opens per burst of clicks.
        ThrottleUtil.throttleClick(binding.tvWorkPlace, 2, this::navigateToLocationMap);
        // Batch add is offered only in add mode; editing a single record hides it.
        if (addressInfo == null) {
            binding.tvBatchAdd.setVisibility(View.VISIBLE);
            ThrottleUtil.throttleClick(binding.tvBatchAdd, 2, this::navigateToBatchLocationMap);
        } else {
            binding.tvBatchAdd.setVisibility(View.GONE);
        }
        ThrottleUtil.throttleClick(binding.tvSave, 2, this::submitAddress);
        ThrottleUtil.throttleClick(binding.tvToMain, 1, ignored -> {
            ActivityStack.getInstance().finishUntilActivity(CompanyMainAct.class);
        });
    }

    private void navigateToLocationMap(Object ignored) throws Exception {
        // Request code 1005 is what onActivityResult checks to accept the picked place.
        ARouter.getInstance().build("/company/locationMap").navigation(this, 1005);
    }

    private void navigateToBatchLocationMap(Object ignored) throws Exception {
        // Same map screen and request code as the single pick, with batchAdd set to true.
        ARouter.getInstance().build("/company/locationMap").withBoolean("batchAdd", true).navigation(this, 1005);
    }

    /**
     * Checks poi, then address, and shows a toast and returns at the first failure, so no request
     * is sent with missing data.
     */
    private void submitAddress(Object ignored) throws Exception {
        if (poi == null) {
            ToastUtils.show("请选择办公地址名称");
            return;
        }
        if (StringUtils.isBlank(address)) {
            ToastUtils.show("请输入楼层门牌号");
            return;
        }
        ReqAddressAdd data = new ReqAddressAdd();
        // In edit mode both ids are copied so the request targets the existing record. In add mode
        // they stay unset.
        if (addressInfo != null) {
            data.setUserCompanyId(addressInfo.getUserCompanyId());
            data.setUserCompanyAddressId(addressInfo.getUserCompanyAddressId());
        }
        // Coordinates are sent as decimal strings; for example, 31.2304 becomes "31.2304".
        data.setLatitude(String.valueOf(poi.getLatLng().latitude));
        data.setLongitude(String.valueOf(poi.getLatLng().longitude));
        data.setWorkPlace(workPlace);
        data.setAddress(address);
        Timber.d("locationAdd data:" + JsonUtils.toJson(data));
        presenter.addAddress(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1005 that carries a "poi" extra replaces the place. A
        // cancelled pick keeps the previous selection and text.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("poi")) {
                PoiBean poi = data.getParcelableExtra("poi");
                this.poi = poi;
                binding.tvWorkPlace.setTextColor(ResourceHelper.getColor(this, R.color.page_txt_black_33));
                binding.tvWorkPlace.setText(poi.getName());
                workPlace = poi.getName();
            }
        }
    }

    @Override
    public void onRefreshDone() {
        // The toast wording depends on the mode. The LocationAdd event makes JobLocationListAct
        // reload its first page.
        ToastUtils.show(addressInfo != null ? "地址修改成功" : "地址新增成功");
        //刷新列表
        EventBus.getDefault().post(new LocationAdd());
        finish();
    }
}
