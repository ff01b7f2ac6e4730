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
import e.s.a.b.a.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Meeting list for one city circle. A tap passes only the meeting id, so the detail screen has to
 * fetch the meeting itself.
 */
@Route(path = "/personal/cityCircleMeetingList")
public class MeetingInfoListAct extends MVPBaseActivity<MeetingListView, MeetingListPresenter>
        implements MeetingListView, MeetingListAdapter.OnItemClickListener {
    @Autowired(name = "cityCircleId")
    public int cityCircleId;
    /**
     * The adapter holds this same list object. New pages are appended here and the adapter is then
     * notified.
     */
    public final List<RespMeetingList.ListBean> meetingList = new ArrayList<>();
    public ActPersonalMeetingListBinding binding;
    public MeetingListAdapter adapter;

    private void loadMore(j_2 refreshEvent) {
        // Matches the first load in initView except for the second argument.
        presenter.loadMeetingList(cityCircleId, false, false);
    }

    private void refresh(j_2 refreshEvent) {
        // Guarded so a refresh before initView, or on an empty adapter, clears nothing.
        if (adapter != null&&adapter.getItemCount()>0) adapter.clear();
        presenter.loadMeetingList(cityCircleId, true, true);
    }

    @Override
    public void showToast(String msg) {
        // Network errors keep the current list; other errors show the empty view
        binding.smartRefresh.s(!msg.contains("网络"));
        binding.smartRefresh.n();
        if (!msg.contains("网络")) {
            binding.smartRefresh.f(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyMeetinglist.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMeetingList(List<RespMeetingList.ListBean> listBeans, boolean hasEmpty) {
        // A delivered page undoes the empty view that showToast may have shown.
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyMeetinglist.setVisibility(View.VISIBLE);
        binding.smartRefresh.s(true);
        binding.smartRefresh.n();
        binding.smartRefresh.f(hasEmpty);
        // Appends to the existing rows, and listBeans must not be null.
        meetingList.addAll(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.n();
        binding.smartRefresh.f(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyMeetinglist.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        binding.recyMeetinglist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetingListAdapter(this);
        adapter.setMeetingList(meetingList);
        adapter.setOnItemClickListener(this);
        binding.recyMeetinglist.setAdapter(adapter);
        // Runs after setAdapter, because showMeetingList calls adapter without a null check.
        presenter.loadMeetingList(cityCircleId, false, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalMeetingListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Reads cityCircleId from the intent, and it stays 0 when the extra is missing.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        // Both handlers ignore the event they receive.
        binding.smartRefresh.M(MeetingInfoListAct.this::loadMore);
        binding.smartRefresh.N(MeetingInfoListAct.this::refresh);
    }

    @Override
    public void onItemClick(int id) {
        // Only "meetingId" is sent, never the bean, so the detail screen always takes its network
        // path.
        ARouter.getInstance().build("/personal/cityCircleMeetingDetail")
                .withInt("meetingId", id)
                .navigation();
    }
}
