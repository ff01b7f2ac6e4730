/*
 * Shows the user's invite records in a RecyclerView inside a pull-to-refresh layout, driven by an
 * InviteListPresenter. initView binds the adapter to the shared inviteList and starts the first
 * load. Pull-to-refresh clears the adapter and reloads, while load-more asks for the next batch.
 * The presenter reports back through showInvites, showToast or dismissLoading, which end the
 * refresh or load-more animation and switch between the list and the empty view. Tapping an entry
 * routes to a résumé page or a payment-voucher web page.
 */
package com.bm.personal.page.activity.inv;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.databinding.ActPersonalInvlistBinding;
import com.bm.personal.page.adapter.other.InvUserListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.RefreshLayoutStyles;
import app.invite2.InviteListPresenter;
import app.view.invite2.InviteListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请列表的界面
 */
@Route(path = "/personal/invList")
public class InvListAct extends MVPBaseActivity<InviteListView, InviteListPresenter> implements InviteListView, InvUserListAdapter.InviteActionListener {

    public ActPersonalInvlistBinding binding;

    public InvUserListAdapter adapter;
    /**
     * Holds every loaded batch; showInvites appends to it and hands it back to the adapter.
     */
    public final List<RespInviteList.InviteBean> inviteList = new ArrayList<>();


    @Override
    public void initView() {
        binding.recyInvlist.setLayoutManager(new LinearLayoutManager(this));
        binding.recyInvlist.setHasFixedSize(true);
        adapter = new InvUserListAdapter().setListener(this).setInviteList(inviteList);
        binding.recyInvlist.setAdapter(adapter);
        // The first load uses flags (false, true), refresh uses (true, true) and load-more uses
        // (false, false).
        presenter.loadInvites(false, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalInvlistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(arg -> refreshData(arg));
        binding.smartRefresh.setOnLoadMoreListener(arg -> loadMoreData(arg));
    }

    private void refreshData(RefreshLayout arg) {
        // The adapter is only cleared when it exists and has rows, since showInvites appends
        // rather than replaces.
        if (null != adapter && adapter.getItemCount() > 0) {
            adapter.clearList();
        }
        presenter.loadInvites(true, true);
    }

    private void loadMoreData(RefreshLayout arg) {
        presenter.loadInvites(false, false);
    }

    @Override
    public void showToast(String msg) {
        // A message containing "网络" ends the refresh as failed and keeps the current list. Any
        // other message ends it as successful, turns off load-more and shows the empty view
        // instead of the list.
        binding.smartRefresh.finishRefresh(!(msg.contains("网络")));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyInvlist.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        // Turns off load-more and brings the list back into view.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyInvlist.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvites(List<RespInviteList.InviteBean> invites, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyInvlist.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // hasMore decides whether the layout keeps offering load-more after this batch.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        inviteList.addAll(invites);
        adapter.setInviteList(inviteList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onViewUser(int userPersonalId) {
        // Opens the résumé browse route for the tapped user's id.
        ARouter.getInstance().build("/personal/cvBrowse")
                .withInt("userPersonalId", userPersonalId)
                .navigation();
    }

    @Override
    public void onViewVoucher(String url) {
        // Opens the common web page on the voucher URL, with a fixed title.
        ARouter.getInstance().build("/common/webBaseAct")
                .withString("URL", url)
                .withString("webTitle", "打款凭证")
                .navigation();
    }
}
