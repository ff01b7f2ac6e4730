/*
 * Paged list of settlement applications with pull-to-refresh, load-more and per-row audit actions.
 * The presenter answers through the SettledSearchView callbacks. showSettledResults appends a page
 * to settledList, which the adapter displays, while showToast and dismissLoading settle the
 * refresh layout and the no-data view. Row actions record the chosen item in selectedSettled and
 * send an audit request. Its result comes back through showError, where a blank message means
 * success and triggers a full reload plus an EventBus notice.
 */
package com.bm.company.page.activity.other;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.data.event.SettledAudit;
import com.bm.company.databinding.ActCSettledListBinding;
import com.bm.company.page.adapter.other.SettledListAdapter;
import com.bm.company.view.dialog.SettledAuditDialog;

import app.util2.RefreshLayoutStyles;
import app.util2.StringUtils;
import app.view.personal.SettledSearchView;
import app.company.order.SettledListPresenter;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc : 入驻申请列表
 */
@Route(path = "/company/settledList")
public class SettledListAct
        extends MVPBaseActivity<SettledSearchView, SettledListPresenter>
        implements SettledSearchView, SettledListAdapter.SettledListener {
    public ActCSettledListBinding binding;

    /**
     * The same list instance is given to the adapter in initView, so appending here and calling
     * notifyDataSetChanged is how rows appear.
     */
    public final List<RespSettledList.SettledBean> settledList = new ArrayList<>();

    public SettledListAdapter adapter;

    /**
     * Set by onRefresh and consumed by the next showSettledResults, so old rows stay visible until
     * the refreshed page arrives instead of blanking during the request.
     */
    private boolean clearOnNextPage;

    /**
     * Kept while the refuse dialog is open, because submitAuditResult runs later from the dialog
     * callback and reads it then.
     */
    public RespSettledList.SettledBean selectedSettled;

    @Override
    public void initView() {
        binding.recySettled.setLayoutManager(new LinearLayoutManager(this));
        binding.recySettled.setHasFixedSize(true);
        adapter = new SettledListAdapter().setBeans(settledList).setListener(this);
        binding.recySettled.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, so the incoming page has
        // an adapter to fill.
        presenter.querySettledList(false, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCSettledListBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);

    }

    /**
     * Rows are only ever appended in showSettledResults, so every full reload calls clearBeans:
     * after an audit first, here when the reloaded page arrives.
     */
    private void onRefresh(RefreshLayout event) {
        // With no rows shown there is nothing to clear, so the flag stays false.
        if (null != adapter && adapter.getItemCount() > 0) {
            clearOnNextPage = true;
        }
        presenter.querySettledList(true, true);
    }

    private void onLoadMore(RefreshLayout event) {
        presenter.querySettledList(false, false);
    }

    @Override
    public void onPrimaryAction(RespSettledList.SettledBean settledBean) {
        selectedSettled = settledBean;
        // The dialog returns the typed refuse reason to submitAuditResult.
        new SettledAuditDialog(this).setListener(this::submitAuditResult).show();
    }


    @Override
    public void onSecondaryAction(RespSettledList.SettledBean settledBean) {
        selectedSettled = settledBean;
        // Sends code 30 with an empty reason straight away, with no dialog.
        presenter.auditSettled(String.valueOf(settledBean.getUserCompanyHrId()), 30, "");
    }

    /**
     * 提交审核结果
     */
    private void submitAuditResult(String refuseReason) {
        presenter.auditSettled(
                String.valueOf(selectedSettled.getUserCompanyHrId()), 40, refuseReason);
    }

    /**
     * 审核提交结果，error 为空表示成功
     */
    @Override
    public void showError(String error) {
        // A blank message counts as success: the list is reloaded and a SettledAudit object is
        // passed to EventBus.getDefault().post().
        if (StringUtils.isBlank(error)) {
            ToastUtils.show("操作成功");
            if (null != adapter && adapter.getItemCount() > 0) {
                adapter.clearBeans();
            }
            presenter.querySettledList(true, true);
            EventBus.getDefault().post(new SettledAudit());
        } else {
            showDialog("提示", error, "确定", null)
                    .setOkListener(this::reloadListAfterDialog);
        }
    }


    /**
     * 弹窗确认后的逻辑
     */
    private void reloadListAfterDialog(SmartDialog dialog) {
        if (null != adapter && adapter.getItemCount() > 0) {
            adapter.clearBeans();
        }
        presenter.querySettledList(true, true);
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        // Load-more is switched off here; only showSettledResults turns it back on, from hasMore.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recySettled.setVisibility(View.VISIBLE);
    }

    /**
     * 没有网络等情况
     */
    @Override
    public void showToast(String errorMsg) {
        //没网的情况禁用上拉
        binding.smartRefresh.finishRefresh(!errorMsg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        // Network failures keep the current rows and leave load-more as it is. Any other error
        // ends the refresh as successful, disables load-more and swaps the list for the no-data
        // view.
        if (!errorMsg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recySettled.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSettledResults(List<RespSettledList.SettledBean> data, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recySettled.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasMore);
        // Clearing happens here, after the new page has arrived and before appending, so a refresh
        // replaces rows rather than adding a second copy of page one.
        if (clearOnNextPage) {
            clearOnNextPage = false;
            adapter.clearBeans();
        }
        settledList.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
