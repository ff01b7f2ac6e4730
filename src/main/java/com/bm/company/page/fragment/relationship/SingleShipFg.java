/*
 * Shows one status-filtered list of customer relationship records with pull-to-refresh and
 * load-more. getViewBinding inflates the layout, initView wires the two gestures, and lazyInitData
 * builds the adapter over shipList and requests the first load. The presenter answers through the
 * view callbacks. showCustomers appends rows and sets whether load-more stays on, while showToast
 * and dismissLoading end the gestures and switch between the list and the no-data text. An
 * AddCustomer event on the main thread clears and reloads the list for matching statuses.
 */
package com.bm.company.page.fragment.relationship;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.company.data.event.AddCustomer;
import com.bm.company.databinding.FgCRelationshipListBinding;
import com.bm.company.page.adapter.relationship.ShipStatusAdp;

import app.util2.RefreshLayoutStyles;
import app.company.CustomerCompanyPresenter;
import app.view.customer.CustomerShipView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleShipFg extends MVPBaseFragment<CustomerShipView, CustomerCompanyPresenter> implements CustomerShipView {

    /**
     * Set in getViewBinding; every other callback dereferences it, so they must run after that.
     */
    public FgCRelationshipListBinding binding;

    /**
     * Every load call passes this status, read from the "status" argument in onCreate. Statuses 0
     * and 10 also reload when a customer is added.
     */
    public int status;

    /**
     * Null until lazyInitData runs, hence the null checks before clearing in refreshList and the
     * event handler.
     */
    public ShipStatusAdp adapter;
    /**
     * Rows accumulate here across loads; it is cleared before each reload so a new first load does
     * not follow old rows.
     */
    public final List<CustomerShipInfo> shipList = new ArrayList<>();

    /**
     * Stores status in the arguments bundle that onCreate reads; constructing the fragment
     * directly leaves getArguments null and onCreate throws.
     */
    public static SingleShipFg newInstance(int status) {
        SingleShipFg fg = new SingleShipFg();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status");
    }


    //刷新数据
    private void refreshList(RefreshLayout refreshLayout) {
        if (adapter != null && adapter.getItemCount() > 0) {
            shipList.clear();
            adapter.setList(null);
        }
        // Same flags as the first load in lazyInitData; the event handler passes false as the last
        // one.
        presenter.loadCustomerCompanies(status, true, true);

    }

    //加载更多数据
    private void loadMore(RefreshLayout refreshLayout) {
        // Both flags are false; whatever comes back is appended by showCustomers to the rows
        // already shown.
        presenter.loadCustomerCompanies(status, false, false);
    }


    @Override
    public void showToast(String msg) {
        // A message containing 网络 ends the refresh as failed and keeps the current rows visible;
        // any other message ends it as successful, turns load-more off and replaces the list with
        // the no-data text.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.nodataText.setVisibility(View.VISIBLE);
            binding.shipListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        // Turns load-more off and shows the list again even when no rows arrived.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.nodataText.setVisibility(View.GONE);
        binding.shipListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void lazyInitData() {
        binding.shipListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ShipStatusAdp(shipList);
        // Clicking a row opens /company/relationShipDetail with that row's record as the
        // serializable extra customerInfo.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerShipInfo data = (CustomerShipInfo) adapter.getItem(position);
            ARouter.getInstance().build("/company/relationShipDetail")
                    .withSerializable("customerInfo", data)
                    .navigation();
        });
        binding.shipListView.setAdapter(adapter);
        presenter.loadCustomerCompanies(status, true, true);
    }

    @Override
    public void showCustomers(List<CustomerShipInfo> customerList, boolean isMore) {
        binding.nodataText.setVisibility(View.GONE);
        binding.shipListView.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(isMore);

        shipList.addAll(customerList);
        // The whole accumulated list is passed, so two loads of 10 rows leave 20 in the adapter.
        adapter.setList(shipList);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgCRelationshipListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        RefreshLayoutStyles.setupClassicRefresh(requireContext(), binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::refreshList);
        binding.smartRefresh.setOnLoadMoreListener(this::loadMore);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddCustomer addCustomer) {
        Timber.d("addCustomer status = " + status);

        // Fragments with any other status ignore the event and keep their rows.
        if (status == 0 || status == 10) {
            Timber.d("matched reloadData");
            if (adapter != null && adapter.getItemCount() > 0) {
                shipList.clear();
                adapter.setList(null);
            }
            // Same reset as refreshList, but with false as the last flag.
            presenter.loadCustomerCompanies(status, true, false);
        }
    }


}
