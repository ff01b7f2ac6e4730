/*
 * Lists the company's saved work addresses with pull-to-refresh, paging and keyword search, and
 * returns the chosen ones to the caller. Each page from the presenter arrives in showAddresses,
 * which appends it to addressList. It then re-sorts so that ids named in lastAddressId come first,
 * and hands the list to AddressListAdapter. Row callbacks open the browse screen, open the add
 * screen in edit mode, or delete through the presenter; after a delete, onDeleteSuccess removes
 * the row stored in selectedPosition. The confirm button sends the selection back on the launching
 * intent. A LocationAdd event from the add/edit screen reloads the first page.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.data.event.LocationAdd;
import com.bm.company.databinding.ActCJobLocationBinding;
import com.bm.company.page.adapter.jobaddress.AddressListAdapter;

import app.util2.RefreshLayoutStyles;
import app.view.company.AddressListView;
import app.company.presenter.AddressListPresenter;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@Route(path = "/company/jobLocation")
public class JobLocationListAct extends MVPBaseActivity<AddressListView, AddressListPresenter> implements AddressListView,
        AddressListAdapter.AddressDetailListener, AddressListAdapter.AddressActionListener {

    /**
     * Comma-separated ids of previously chosen addresses. They are moved to the top of the list
     * and also handed to the adapter. May be null.
     */
    @Autowired(name = "lastAddressId")
    public String lastAddressId;

    public ActCJobLocationBinding binding;
    /**
     * Current search text; an empty string means no filter. A pull-down or a LocationAdd event
     * resets it to empty.
     */
    public String searchKeyword = "";
    public AddressListAdapter adapter;
    /**
     * Accumulates every page received; showAddresses appends each page and re-sorts the whole
     * list.
     */
    public List<RespAddressList.AddressInfo> addressList = new ArrayList<>();
    /**
     * Row index of the pending delete, set in onModify and read by onDeleteSuccess.
     */
    public int selectedPosition;


    private void onPullDownRefresh(RefreshLayout ignored) {
        reloadFirstPage();
    }

    private void onPullUpLoadMore(RefreshLayout ignored) {
        // Asks for the next page with the current keyword, passing false for both flags, unlike
        // the reload calls, which pass true for both.
        presenter.queryAddresses(searchKeyword, false, false);
    }

    private void onSearchClick(View v) {
        // The raw, untrimmed field text becomes the keyword.
        searchKeyword = binding.searchEdit.getText().toString();
        searchAddress();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search action reuses the search button's click handler. Returning false
        // for other actions leaves them to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.searchButton.performClick();
            return true;
        }
        return false;
    }

    private void onConfirmClick(View v) {
        // A count of zero shows a toast and keeps the screen open. One address goes back as a
        // serializable "addressInfo" plus "count". More than one goes back as "count" and the
        // adapter's "addressIds" string. The launching intent itself is reused as the result.
        if (adapter != null) {
            int count = adapter.getSelectedCount();
            if (count <= 0) {
                ToastUtils.show("请选择地址");
                return;
            }
            Intent intent = getIntent();
            if (count == 1) {
                RespAddressList.AddressInfo address = adapter.getSelectedAddress();
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressInfo", address);
                bundle.putInt("count", count);
                intent.putExtras(bundle);
            } else {
                String ids = adapter.getSelectedIds();
                Timber.d("ids = " + ids);
                intent.putExtra("count", count);
                intent.putExtra("addressIds", ids);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Scores 1 for an id listed in the comma-separated lastAddressId and 0 otherwise, and returns
     * b minus a. For example, a matched and b not gives 0 - 1 = -1, so a comes first.
     * Collections.sort is stable, so order within each group is kept.
     */
    private int compareByLastAddress(RespAddressList.AddressInfo a, RespAddressList.AddressInfo b) {
        // 若a包含在lastAddressId中，a排在前面
        int aChecked = 0;
        int bChecked = 0;

        // The id list is split again on every comparison. A null lastAddressId scores every row 0,
        // so the received order is kept.
        if (lastAddressId != null && Arrays.asList(lastAddressId.split(",")).contains(String.valueOf(a.getUserCompanyAddressId()))) {
            aChecked = 1;
        }
        if (lastAddressId != null && Arrays.asList(lastAddressId.split(",")).contains(String.valueOf(b.getUserCompanyAddressId()))) {
            bChecked = 1;
        }
        return bChecked - aChecked;
    }

    public final void reloadFirstPage() {
        // Clears adapter rows only when some exist, then resets the keyword so a pull-down drops
        // any active search.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearAll();
        }
        searchKeyword = "";
        presenter.queryAddresses(searchKeyword, true, true);
    }

    /**
     * Same as reloadFirstPage but keeps the current searchKeyword.
     */
    public final void searchAddress() {
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearAll();
        }
        presenter.queryAddresses(searchKeyword, true, true);
    }

    @Override
    public void onModify(int position, RespAddressList.AddressInfo address) {
        selectedPosition = position;
        presenter.deleteAddress(address.getUserCompanyAddressId());
    }

    @Override
    public void onDetail(RespAddressList.AddressInfo address) {
        // Coordinates are parsed from strings, and Double.parseDouble throws on null or
        // non-numeric values.
        ARouter.getInstance()
                .build("/company/locationBrowse")
                .withDouble("latitude", Double.parseDouble(address.getLatitude()))
                .withDouble("longitude", Double.parseDouble(address.getLongitude()))
                .withString("address", address.getAddress())
                .withString("workPlace", address.getWorkPlace())
                .withString("city", address.getCity())
                .navigation();
    }

    @Override
    public void onDelete(RespAddressList.AddressInfo address) {
        // Opens the add screen in edit mode by passing this record as "addressInfo".
        ARouter.getInstance()
                .build("/company/locationAdd")
                .withSerializable("addressInfo", address)
                .navigation();
    }

    @Override
    public void showToast(String msg) {
        // A message containing "网络" (network) finishes the refresh as failed and leaves the list
        // as it is. Any other message finishes the refresh as successful, turns off load-more and
        // shows the empty text.
        binding.refreshLayout.finishRefresh(!msg.contains("网络"));
        binding.refreshLayout.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.addressList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAddresses(List<RespAddressList.AddressInfo> list, boolean hasMore) {
        binding.emptyText.setVisibility(View.GONE);
        binding.addressList.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        // hasMore decides whether the next pull-up can request another page.
        binding.refreshLayout.setEnableLoadMore(hasMore);
        addressList.addAll(list);
        // The whole accumulated list is re-sorted, so a matching row from a later page moves above
        // the unmatched rows from earlier pages.
        Collections.sort(addressList, this::compareByLastAddress);
        adapter.setAddressList(addressList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        // Stops loading, turns off further paging and shows the list instead of the empty text.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.emptyText.setVisibility(View.GONE);
        binding.addressList.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        binding.addressList.setHasFixedSize(true);
        adapter = new AddressListAdapter().setLastAddressIds(lastAddressId).setActionListener(this).setDetailListener(this);
        binding.addressList.setAdapter(adapter);

        presenter.queryAddresses(searchKeyword, false, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobLocationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(this::onPullDownRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onPullUpLoadMore);
        binding.searchButton.setOnClickListener(this::onSearchClick);
        binding.searchEdit.setOnEditorActionListener(this::onSearchEditorAction);
        // The add icon opens the add screen with no addressInfo, which is add mode. A later save
        // posts LocationAdd, and this screen then reloads.
        binding.addNewImage.setOnClickListener(v ->
                ARouter.getInstance().build("/company/locationAdd").navigation());
        binding.saveButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDeleteSuccess() {
        // Uses the position saved by onModify, the most recent delete request.
        adapter.removeAt(selectedPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationAdd obj) {
        Timber.d("onEventMainThread LocationAdd");
        // Any non-null event restarts from the first page with an empty keyword.
        if (obj != null) {
            reloadFirstPage();
        }
    }

    /**
     * Turns on EventBus for this screen, which onEventMainThread needs in order to receive
     * LocationAdd.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
