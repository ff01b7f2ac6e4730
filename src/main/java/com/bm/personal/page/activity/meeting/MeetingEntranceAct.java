/*
 * Lists job fairs for the injected province and city codes, with pull-to-refresh and paging, and
 * opens a fair's group page on tap. Every request passes provinceCode and cityCode unchanged to
 * loadRecruits. showRecruits appends each page to recruitList and hands that list to the adapter.
 * Refresh works through the clearOnNextPage flag rather than emptying the list itself, and
 * showToast and dismissLoading settle the refresh layout when loading ends or fails.
 */
package com.bm.personal.page.activity.meeting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalMeetingEntranceBinding;
import com.bm.personal.page.adapter.meeting.MeetingEntranceListAdp;

import app.util2.RefreshLayoutStyles;
import app.util2.ViewUtils;
import app.recruit2.RecruitListPresenter;
import app.view.recruit2.RecruitListView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

//招聘会列表
@Route(path = "/personal/meetingEntrance")
public class MeetingEntranceAct extends MVPBaseActivity<RecruitListView, RecruitListPresenter> implements RecruitListView {

    /**
     * Holds every fair loaded so far, in arrival order.
     */
    public final List<RespRecruitList.RecruitInfo> recruitList = new ArrayList<>();
    public MeetingEntranceListAdp adapter;
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Set in onRefresh and consumed by the next showRecruits call, whichever load delivers it. A
     * refresh that ends in showToast leaves it set.
     */
    private boolean clearOnNextPage;

    /**
     * -1 stays when the intent has no "cityCode" extra; provinceCode below works the same way.
     */
    @Autowired(name = "cityCode")
    public int cityCode = -1;

    @Autowired(name = "provinceCode")
    public int provinceCode = -1;
    public ActPersonalMeetingEntranceBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalMeetingEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Must run before initView, so that loadRecruits gets the injected codes rather than -1.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {

        binding.recyMeeting.setLayoutManager(new LinearLayoutManager(this));
        binding.recyMeeting.setHasFixedSize(true);
        adapter = new MeetingEntranceListAdp(recruitList);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            RespRecruitList.RecruitInfo meetingInfo = (RespRecruitList.RecruitInfo) baseQuickAdapter.getItem(position);
            ARouter.getInstance().build("/personal/meetingGroupPage")
                    .withInt("meetingId", meetingInfo.getRecruitMeetingId())
                    .navigation();
        });
        skeletonScreen = ViewUtils.showSkeleton(binding.recyMeeting, R.layout.item_personal_skeleton_meeting_info, adapter);
        presenter.loadRecruits(provinceCode, cityCode, true, true);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared only when the adapter has items, once the fresh load with the same
        // province and city codes arrives.
        if (adapter != null && adapter.getItemCount() > 0) {
            clearOnNextPage = true;
        }
        skeletonScreen.show();
        presenter.loadRecruits(provinceCode, cityCode, true, true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadRecruits(provinceCode, cityCode, false, false);
    }

    @Override
    public void showRecruits(List<RespRecruitList.RecruitInfo> rawData, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyMeeting.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasMore);
        // Example: with 10 rows shown, a refresh sets the flag. When its 10 rows arrive, the list
        // is emptied first, so the size check below sees 0 and schedules the skeleton hide, and
        // the result is 10 rows, not 20.
        if (clearOnNextPage) {
            clearOnNextPage = false;
            recruitList.clear();
            adapter.setList(null);
        }

        if (recruitList.size() <= 0) {
            binding.recyMeeting.postDelayed(this::hideSkeleton, 1000);
        }

        recruitList.addAll(rawData);
        // The adapter is given the whole recruitList after each append, not just the new page.
        adapter.setList(recruitList);
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    public void showToast(String msg) {
        //隐藏骨架屏
        skeletonScreen.hide();

        // A message containing "网络" finishes the refresh as failed and keeps the rows. Any other
        // message shows the no-data view and turns paging off.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyMeeting.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyMeeting.setVisibility(View.VISIBLE);
    }
}
