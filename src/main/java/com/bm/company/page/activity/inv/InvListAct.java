/*
 * Shows the user's invitees in a pull-to-refresh list, loading pages through the presenter and
 * switching between the list and a no-data view. The presenter reports back through showInvites,
 * dismissLoading and showToast; new rows are appended to inviteList, which the adapter also
 * receives. A refresh sets clearOnNextPage so the next page that arrives replaces the old rows
 * instead of adding to them. Row actions come back through the listener methods to open a payment
 * voucher web page or an invitee's resume.
 */
package com.bm.company.page.activity.inv;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.view.invite.InviteListView;
import app.invite.InviteListPresenter;
import app.util2.RefreshLayoutStyles;
import app.util2.StringUtils;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.databinding.ActCInvlistBinding;
import com.bm.company.page.adapter.other.InvListAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * descr 拉新列表
 */
@Route(path = "/company/invList")
public class InvListAct extends MVPBaseActivity<InviteListView, InviteListPresenter> implements InviteListView, InvListAdapter.OnInviteActionListener {

    /**
     * The row store handed to the adapter; showInvites grows it with addAll.
     */
    public final List<RespInviteList.InviteBean> inviteList = new ArrayList<>();
    public InvListAdapter adapter;
    public ActCInvlistBinding binding;
    /**
     * Set only by onRefresh when rows are present and reset by showInvites, so only the page that
     * answers a refresh clears the old rows.
     */
    private boolean clearOnNextPage;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCInvlistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.invList.setLayoutManager(new LinearLayoutManager(this));
        binding.invList.setHasFixedSize(true);
        // The adapter receives the same list instance that showInvites appends to.
        adapter = new InvListAdapter().setListener(this).setInviteList(inviteList);
        binding.invList.setAdapter(adapter);

        // The first load uses the same second argument as a refresh, while load-more passes false
        // for both arguments.
        presenter.loadInviteList(false,true);
    }

    @Override
    public void initData() {
        /* 上拉、下拉加载 */
        RefreshLayoutStyles.setupClassicRefresh(this, binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshEvent) -> onRefresh(refreshEvent));
        binding.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshEvent) -> onLoadMore(refreshEvent));
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Old rows are cleared when the reloaded page arrives, because showInvites only appends
        // the new page.
        if (adapter != null && adapter.getItemCount() > 0) {
            clearOnNextPage = true;
        }
        // Old rows stay on screen until the reloaded page arrives, so a failed refresh leaves the
        // previous list in place.
        presenter.loadInviteList(true, true);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        presenter.loadInviteList(false, false);
    }

    @Override
    public void showInvites(List<RespInviteList.InviteBean> inviteList, boolean noMoreData) {
        // Any page that arrives hides the no-data view, even after an earlier error showed it.
        binding.tvNodata.setVisibility(View.GONE);
        binding.invList.setVisibility(View.VISIBLE);
        // Both indicators are stopped because this callback answers both refresh and load-more
        // requests.
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        /* noMoreData 为 true 时表示没有更多数据 */
        binding.refreshLayout.setEnableLoadMore(noMoreData);
        if (clearOnNextPage) {
            clearOnNextPage = false;
            // Clearing here, just before the append, means the reloaded page is the only content
            // after a refresh.
            adapter.clearList();
        }
        this.inviteList.addAll(inviteList);
        adapter.setInviteList(this.inviteList);
        // A full rebind follows each page, since rows may have been cleared as well as appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        // Load-more is turned off and the list is shown, with no change to the rows.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.invList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        // The refresh counts as failed only when the message contains the network marker; any
        // other message ends it as successful and then shows the no-data view below.
        binding.refreshLayout.finishRefresh(Boolean.FALSE.equals(msg.contains("网络")));
        binding.refreshLayout.finishLoadMore();

        /* 非网络错误时显示无数据提示 */
        if (!msg.contains("网络")) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.invList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVoucherView(String voucherUrl) {
        // A blank voucher URL is not opened; a toast reports it instead.
        if (StringUtils.isBlank(voucherUrl)) {
            ToastUtils.show("凭证链接异常");
            return;
        }
        // The web page receives the voucher URL and a fixed payment-voucher title as string
        // extras.
        ARouter.getInstance()
                .build("/common/webBaseAct")
                .withString("URL", voucherUrl)
                .withString("webTitle", "打款凭证")
                .navigation();
    }

    @Override
    public void onPersonalClick(int userPersonalId) {
        // 跳转到求职者简历页
        ARouter.getInstance()
                .build("/personal/cvBrowse")
                .withInt("userPersonalId", userPersonalId)
                .navigation();
    }
}
