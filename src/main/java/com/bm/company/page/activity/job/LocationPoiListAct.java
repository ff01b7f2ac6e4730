/*
 * Shows the POIs chosen in batch mode so the user can remove entries, edit each address, open one
 * on the map browse page and submit them all. The adapter is built on the injected poiList, and
 * the position field remembers which row an edit belongs to. Submitting turns every POI into a
 * ReqBatchAddressAdd, sends them as JSON and, on success, returns to JobLocationListAct and posts
 * LocationAdd.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.PoiBean;
import com.bm.commonutil.entity.req.company.ReqBatchAddressAdd;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.data.event.LocationAdd;
import com.bm.company.databinding.ActCJobLocationPoilistBinding;
import com.bm.company.page.adapter.jobaddress.JobPoiBrowseAdapter;
import com.bm.company.view.dialog.AddressEditDialog;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.ActivityStack;
import app.util2.JsonUtils;
import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
@Route(path = "/company/poiList")
public class LocationPoiListAct extends BaseActivity implements JobPoiBrowseAdapter.PoiActionListener, JobPoiBrowseAdapter.PoiClickListener {

    public ActCJobLocationPoilistBinding binding;
    public JobPoiBrowseAdapter adapter;
    /**
     * Filled by the injection in handleIntent; initData loops over it, so it must be non-null by
     * then.
     */
    @Autowired(name = "poiList")
    public ArrayList<PoiBean> poiList;

    /**
     * Row last tapped or edited; updateAddress writes the edited address to this row.
     */
    public int position;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobLocationPoilistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        binding.poiList.setLayoutManager(new LinearLayoutManager(this));
        binding.poiList.setHasFixedSize(true);

        // Every place is reset to empty, so an address stays blank until the user edits it, and
        // that edited text is what submit sends as the address.
        for (PoiBean poiBean : poiList) {
            poiBean.setPlace("");
        }
        adapter =
                new JobPoiBrowseAdapter(poiList)
                        .setActionListener(this)
                        .setClickListener(this);
        binding.poiList.setAdapter(adapter);

        binding.titleView.setOnMenuClickListener(this::submitBatchAdd);
    }

    @Override
    public void initView() {

    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDelete(int position) {
        // Removal happens only after the user confirms in the dialog.
        showDialog("提示", "确定要移除该地址吗？", "确定", "取消")
                .setOkListener((smartDialog) -> removeAddress(position, smartDialog));
    }

    @Override
    public void onEdit(int position, PoiBean poiBean) {
        // Stored here because the dialog's callback only receives the new address.
        this.position = position;
        new AddressEditDialog(this)
                .setAddress(poiBean.getPlace())
                .setListener((address) -> updateAddress(address))
                .show();
    }

    @Override
    public void onItemClick(int position, PoiBean poiBean) {
        this.position = position;
        // Opens the browse page with the POI's coordinates, its current place, name and city.
        ARouter.getInstance().build("/company/locationBrowse")
                .withDouble("latitude", poiBean.getLatLng().latitude)
                .withDouble("longitude", poiBean.getLatLng().longitude)
                .withString("address", poiBean.getPlace())
                .withString("workPlace", poiBean.getName())
                .withString("city", poiBean.getCity())
                .navigation();
    }

    private void submitBatchAdd(View v) {
        List<PoiBean> poiBeans = adapter.getPoiList();
        // An empty list is refused with a toast and nothing is sent.
        if (poiBeans.size() <= 0) {
            ToastUtils.show("请选择地址");
            return;
        }
        List<ReqBatchAddressAdd> posList = new ArrayList<>();

        for (PoiBean poiBean : poiBeans) {
            ReqBatchAddressAdd add = new ReqBatchAddressAdd();
            add.setAddress(poiBean.getPlace());
            add.setWorkPlace(poiBean.getName());
            // Coordinates are sent as decimal strings, e.g. 116.397 becomes "116.397".
            add.setLongitude(String.valueOf(poiBean.getLatLng().longitude));
            add.setLatitude(String.valueOf(poiBean.getLatLng().latitude));
            posList.add(add);
        }

        String batchAddress = JsonUtils.toJson(posList);
        Timber.d("batchAddress add = " + batchAddress);

        // The request runs through a DialogSubscriber and is registered with addSubscription; on
        // success a toast shows, activities are finished back to JobLocationListAct, and
        // LocationAdd is posted.
        addSubscription(CompanyRepository.getInstance().submitRecruitJson(batchAddress)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("地址新增成功");
                        ActivityStack.getInstance().finishUntilActivity(JobLocationListAct.class);
                        //发送地址新增事件
                        EventBus.getDefault().post(new LocationAdd());
                    }
                }));
    }

    private void removeAddress(int position, SmartDialog dialog) {
        adapter.removePoi(position);
    }

    private void updateAddress(String address) {
        adapter.updatePlace(position, address);
    }
}
