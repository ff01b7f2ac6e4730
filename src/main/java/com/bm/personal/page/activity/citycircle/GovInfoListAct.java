/*
 * Shows a paged, pull-to-refresh list of government entries for one city circle and opens a detail
 * route when a row is tapped. handleIntent injects cityCircleId, initView attaches the adapter to
 * govList and asks the presenter for the first page, and initData wires the refresh and load-more
 * gestures. The presenter answers through showGovList, showToast or dismissLoading, which end the
 * refresh layout's animations and switch between the list and the empty view. govList is the list
 * handed to the adapter, so each new page is appended to it before notifyDataSetChanged.
 */
package com.bm.personal.page.activity.citycircle;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.databinding.ActPersonalGovListBinding;
import com.bm.personal.page.adapter.citycircle.GovListAdapter;

import app.util2.RefreshLayoutStyles;
import app.view.circle.GovListView;
import app.presenter.circle.GovListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/cityCircleGovList")
public class GovInfoListAct extends MVPBaseActivity<GovListView, GovListPresenter>
        implements GovListView, GovListAdapter.OnGovItemClickListener {
    /**
     * Stays 0 when the launching intent carries no cityCircleId extra, and is sent unchanged with
     * every page request.
     */
    @Autowired(name = "cityCircleId")
    public int cityCircleId;
    public final List<RespGovList.ListBean> govList = new ArrayList<>();
    public ActPersonalGovListBinding binding;
    public GovListAdapter adapter;
    /**
     * Reset to false as soon as showGovList uses it, so only the first page after each refresh
     * clears the adapter.
     */
    private boolean clearOnNextPage;

    /**
     * Asks for the next page with both flags false; showGovList appends the result to the rows
     * already shown.
     */
    private void loadMore(RefreshLayout refreshEvent) {
        presenter.loadGovList(cityCircleId, false, false);
    }

    private void refresh(RefreshLayout refreshEvent) {
        // The guard skips clearing when a refresh fires before initView has built the adapter, or
        // when the list has no rows. The rows are cleared when the new page arrives.
        if (adapter != null && adapter.getItemCount() > 0) clearOnNextPage = true;
        presenter.loadGovList(cityCircleId, true, true);
    }

    @Override
    public void showGovList(List<RespGovList.ListBean> listBeans, boolean hasEmpty) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyGovlist.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // hasEmpty decides whether the user can pull up for another page; false turns load-more
        // off until a later page sets it true again.
        binding.smartRefresh.setEnableLoadMore(hasEmpty);
        if (clearOnNextPage) {
            clearOnNextPage = false;
            adapter.clearItems();
        }
        govList.addAll(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        // Network errors keep the current list; other errors show the empty view
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyGovlist.setVisibility(View.GONE);
        }
    }

    /**
     * Ends a load-more that brought no rows and turns load-more off, keeping the list rather than
     * the empty view on screen.
     */
    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyGovlist.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        binding.recyGovlist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GovListAdapter(this);
        adapter.setItems(govList);
        adapter.setItemClickListener(this);
        binding.recyGovlist.setAdapter(adapter);
        presenter.loadGovList(cityCircleId, false, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalGovListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::loadMore);
        binding.smartRefresh.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onGovItemClick(int id) {
        // Passes the tapped row's id as the govId int extra to the government detail route.
        ARouter.getInstance().build("/personal/cityCircleGovDetail")
                .withInt("govId", id)
                .navigation();
    }
}
