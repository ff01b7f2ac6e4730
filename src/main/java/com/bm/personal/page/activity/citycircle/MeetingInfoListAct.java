/*
 * Shows a paged, pull-to-refresh list of meetings for one city circle, and tapping a row opens the
 * meeting detail route by id. handleIntent injects cityCircleId, initView binds the adapter to
 * meetingList and requests the first page, and initData wires the refresh and load-more gestures.
 * The presenter replies through showMeetings, showToast or dismissLoading, which end the refresh
 * animations and toggle between the list and the empty view. meetingList is the list handed to the
 * adapter, so pages are appended to it in place.
 */
package com.bm.personal.page.activity.citycircle;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.databinding.ActPersonalMeetingListBinding;
import com.bm.personal.page.adapter.citycircle.MeetingListAdapter;

import app.util2.RefreshLayoutStyles;
import app.view.circle.MeetingListView;
import app.presenter.circle.MeetingListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/cityCircleMeetingList")
public class MeetingInfoListAct extends MVPBaseActivity<MeetingListView, MeetingListPresenter>
        implements MeetingListView, MeetingListAdapter.OnItemClickListener {
    /**
     * Defaults to 0 without a cityCircleId extra; every page request sends it unchanged.
     */
    @Autowired(name = "cityCircleId")
    public int cityCircleId;
    public final List<RespMeetingList.ListBean> meetingList = new ArrayList<>();
    public ActPersonalMeetingListBinding binding;
    public MeetingListAdapter adapter;
    /**
     * Consumed and reset by the first showMeetings after a refresh, so only that page replaces the
     * adapter's rows.
     */
    private boolean clearOnNextPage;

    /**
     * Requests the next page with both flags false; showMeetings appends the result.
     */
    private void loadMore(RefreshLayout refreshEvent) {
        presenter.loadMeetingList(cityCircleId, false, false);
    }

    private void refresh(RefreshLayout refreshEvent) {
        // Guarded so a refresh before initView, or on an empty adapter, clears nothing. The rows are
        // cleared when the new page arrives.
        if (adapter != null&&adapter.getItemCount()>0) clearOnNextPage = true;
        presenter.loadMeetingList(cityCircleId, true, true);
    }

    /**
     * msg must be non-null since contains is called on it twice; after a network message load-more
     * keeps whatever setting it had.
     */
    @Override
    public void showToast(String msg) {
        // Network errors keep the current list; other errors show the empty view
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.meetingList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMeetings(List<RespMeetingList.ListBean> listBeans, boolean hasEmpty) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.meetingList.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // hasEmpty false turns load-more off, so pulling up no longer calls loadMore until a later
        // page sets it true again.
        binding.smartRefresh.setEnableLoadMore(hasEmpty);
        if (clearOnNextPage) {
            clearOnNextPage = false;
            adapter.clear();
        }
        meetingList.addAll(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.meetingList.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        binding.meetingList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetingListAdapter(this);
        adapter.setMeetingList(meetingList);
        adapter.setOnItemClickListener(this);
        binding.meetingList.setAdapter(adapter);
        // Runs after setAdapter, because showMeetings calls adapter without a null check.
        presenter.loadMeetingList(cityCircleId, false, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalMeetingListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnLoadMoreListener(MeetingInfoListAct.this::loadMore);
        binding.smartRefresh.setOnRefreshListener(MeetingInfoListAct.this::refresh);
    }

    @Override
    public void onItemClick(int id) {
        // The id goes out as the meetingId extra with no bean, so MeetingInfoDetailAct takes its
        // fetch-by-id branch.
        ARouter.getInstance().build("/personal/cityCircleMeetingDetail")
                .withInt("meetingId", id)
                .navigation();
    }
}
