/*
 * Shows a paged list of part-time bills with pull-to-refresh and load-more. initView attaches a
 * PartTimeBillAdapter built from billList and requests the first page. Refresh and load-more call
 * presenter.loadPartTimeBills, and the presenter answers through showBills, showToast or
 * dismissLoading. A refresh that starts while rows are on screen sets clearOnNextPage, so the next
 * showBills empties billList before adding the new page.
 */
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;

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
    /**
     * True only between a refresh started with rows on screen and the next showBills, which resets
     * it.
     */
    private boolean clearOnNextPage;

    private void onRefresh(RefreshLayout refresh) {
        if (adapter != null && adapter.getItemCount() > 0) {
            // billList is shared with the adapter and is emptied when the reset page arrives, so
            // the refreshed first page does not follow old rows.
            clearOnNextPage = true;
        }
        presenter.loadPartTimeBills(true, true);
    }

    private void onLoadMore(RefreshLayout loadMore) {
        presenter.loadPartTimeBills(false, false);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCParttimeBilllistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initView() {
        binding.recyBillList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PartTimeBillAdapter(billList);
        binding.recyBillList.setAdapter(adapter);
        // The first load passes the same flags as pull-to-refresh, but clearOnNextPage is still
        // false, so nothing is cleared.
        presenter.loadPartTimeBills(true, true);
    }

    @Override
    public void showBills(List<RespPartTimeBillList.PartTimeBill> partTimeBillList, boolean hasNext) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyBillList.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasNext);
        if (clearOnNextPage) {
            clearOnNextPage = false;
            // With 15 rows shown, a refresh returning 10 rows first empties billList and points
            // the adapter back at it, leaving 10 rows after addData.
            billList.clear();
            adapter.setList(billList);
        }
        // addData appends, so without the reset above the refreshed page would follow the old
        // rows.
        adapter.addData(partTimeBillList);
    }

    @Override
    public void showToast(String s) {
        // A message containing 网络 finishes the refresh as failed and keeps the current list; any
        // other message turns load-more off and shows the no-data view.
        binding.smartRefresh.finishRefresh(!s.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!s.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyBillList.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        // Load-more stays off until a later showBills passes hasNext as true.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyBillList.setVisibility(View.VISIBLE);
    }
}
