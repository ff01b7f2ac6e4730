package com.bm.company.page.activity.other;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.entity.resp.company.RespPartTimeBillList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.databinding.ActCParttimeBilllistBinding;
import com.bm.company.page.adapter.other.PartTimeBillAdapter;

import app.util2.RefreshLayoutStyles;
import app.invite.PartTimeBillPresenter;
import app.view.invite.PartTimeBillView;
import e.s.a.b.a.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职结算单列表页
 */
@Route(path = "/company/partTimeBillList")
public class PartTimeBillListAct extends MVPBaseActivity<PartTimeBillView, PartTimeBillPresenter>
        implements PartTimeBillView {
    public ActCParttimeBilllistBinding binding;
    public PartTimeBillAdapter adapter;
    public final List<RespPartTimeBillList.PartTimeBill> billList = new ArrayList<>();

    private void onRefresh(j_2 refresh) {
        if (adapter != null && adapter.getItemCount() > 0) {
            // billList is shared with the adapter and is emptied before a reset request, so the
            // refreshed first page does not follow old rows.
            billList.clear();
            adapter.Z(billList);
        }
        presenter.loadPartTimeBills(true, true);
    }

    private void onLoadMore(j_2 loadMore) {
        // Load-more passes false for both flags, while refresh and the first load pass true.
        presenter.loadPartTimeBills(false, false);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCParttimeBilllistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.refreshLayout);
        binding.refreshLayout.N(this::onRefresh);
        binding.refreshLayout.M(this::onLoadMore);
    }

    @Override
    public void initView() {
        binding.billListRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same billList that onRefresh clears.
        adapter = new PartTimeBillAdapter(billList);
        binding.billListRecycler.setAdapter(adapter);
        // The first load uses the same flags as pull-to-refresh.
        presenter.loadPartTimeBills(true, true);
    }

    @Override
    public void showBills(List<RespPartTimeBillList.PartTimeBill> partTimeBillList, boolean hasNext) {
        binding.noDataText.setVisibility(View.GONE);
        binding.billListRecycler.setVisibility(View.VISIBLE);
        binding.refreshLayout.s(true);
        binding.refreshLayout.n();
        binding.refreshLayout.f(hasNext);
        adapter.l(partTimeBillList);
    }

    @Override
    public void showToast(String s) {
        // Messages containing "网络" keep the list and its rows on screen. Any other message shows
        // the no-data view.
        binding.refreshLayout.s(!s.contains("网络"));
        binding.refreshLayout.n();
        if (!s.contains("网络")) {
            binding.refreshLayout.f(false);
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.billListRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.refreshLayout.n();
        binding.refreshLayout.f(false);
        binding.noDataText.setVisibility(View.GONE);
        binding.billListRecycler.setVisibility(View.VISIBLE);
    }
}
