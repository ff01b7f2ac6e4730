/*
 * Lists the company's HR members in a pull-to-refresh list and transfers the administrator role to
 * one of them. Pages from presenter.loadHrList arrive in showSettled and are appended to
 * settledList, the list handed to HrListAdapter. A refresh clears the adapter first, while
 * load-more does not. Tapping a member's action opens TransferManagerDialog, whose submitted SMS
 * code is sent with that member's id to presenter.transferHr. onLoadEnd then posts HrRoleUpdate on
 * EventBus and reloads the list from empty.
 */
package com.bm.company.page.activity.info;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.data.event.HrRoleUpdate;
import com.bm.company.databinding.ActCHrTransferBinding;
import com.bm.company.page.adapter.other.HrListAdapter;
import com.bm.company.view.dialog.TransferManagerDialog;

import app.util2.RefreshLayoutStyles;
import app.view.personal.SettledListView;
import app.company.order.HrListPresenter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/company/hrTransfer")
public class HrTransferAct extends MVPBaseActivity<SettledListView, HrListPresenter>
        implements SettledListView, HrListAdapter.OnHrActionListener {
    public ActCHrTransferBinding binding;
    /**
     * The same instance is passed to the adapter in initView. showSettled only ever appends to it,
     * so clearing before a full reload is left to the callers.
     */
    public final List<RespSettledList.SettledBean> settledList = new ArrayList<>();
    public HrListAdapter adapter;
    public int selectedId;

    @Autowired(name = "isLogout")
    public boolean isLogout;

    @Override
    public void initView() {
        binding.recyHr.setLayoutManager(new LinearLayoutManager(this));
        binding.recyHr.setHasFixedSize(true);
        adapter = new HrListAdapter()
                .setListener(this)
                .setSettledList(settledList);

        binding.recyHr.setAdapter(adapter);

        // The initial load passes (false, true), refresh passes (true, true) and load-more passes
        // (false, false).
        presenter.loadHrList(false,true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCHrTransferBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Runs ARouter injection, which fills isLogout from the intent extra.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showSettled(List<RespSettledList.SettledBean> settledList, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyHr.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the presenter reports another page.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        this.settledList.addAll(settledList);
        adapter.notifyDataSetChanged();
    }

    public void showError(String error) {
        // network errors keep the current list, other errors show the empty view
        binding.smartRefresh.finishRefresh(!error.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!error.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyHr.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both indicators, disables load-more and swaps the list for the no-data view.
     */
    public void showEmpty() {
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.VISIBLE);
        binding.recyHr.setVisibility(View.GONE);
    }

    @Override
    public void onLoadEnd() {
        Timber.d("isLogout = "+isLogout);
        ToastUtils.show("转让成功");
        EventBus.getDefault().post(new HrRoleUpdate());
        // The list is cleared before reloading so the updated roles replace the old rows instead
        // of being appended after them.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearList();
        }
        presenter.loadHrList(false, true);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearList();
        }
        presenter.loadHrList(true, true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadHrList(false, false);
    }

    @Override
    public void onRemoveHrClick(int hrId) {
        // The id is stored in a field, and the dialog listener reads selectedId when it fires
        // later.
        this.selectedId = hrId;
        new TransferManagerDialog(this)
                .setListener(new TransferManagerDialog.TransferListener() {
                    @Override
                    public void onSubmit(String phoneNum, String msgCode) {
                        Timber.d("transfer onConfirm vcode = "+msgCode);
                        // Only the SMS code and the chosen id are passed on. The phone number from
                        // the dialog is not used here.
                        presenter.transferHr(msgCode, selectedId);
                    }

                    @Override
                    public void onCancel() {
                        Timber.d("transfer onCancel");
                    }
                })
                .show();
    }
}
