/*
 * Lists recruitment meetings page by page through RecruitListPresenter and reacts to its
 * RecruitListView callbacks. The meetings list backs MeetingEntranceListAdp, and showRecruits
 * appends each page to it. A refresh marks the list to be cleared when the next result arrives,
 * and onLoadEnd empties it and reloads from the first page. A skeleton placeholder covers the list
 * on start and on each refresh. Tapping a row opens the meeting's introduction screen by its id,
 * and the injected isAdmin flag is handed to the adapter.
 */
package com.bm.company.page.activity.meeting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.R;
import com.bm.company.databinding.ActCMeetingEntranceBinding;
import com.bm.company.page.adapter.meeting.MeetingEntranceListAdp;

import app.util2.RefreshLayoutStyles;
import app.util2.ViewUtils;
import app.recruit.RecruitListPresenter;
import app.view.recruit.RecruitListView;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/company/meetingEntrance")
public class MeetingEntranceAct extends MVPBaseActivity<RecruitListView, RecruitListPresenter>
        implements RecruitListView {
    @Autowired(name = "isAdmin")
    public boolean isAdmin;
    /**
     * Grows page by page in showRecruits and is handed to the adapter with setList after each
     * change.
     */
    public final List<RespRecruitList.RecruitInfo> meetings = new ArrayList<>();

    public ActCMeetingEntranceBinding binding;

    public MeetingEntranceListAdp adapter;
    public RecyclerViewSkeletonScreen skeleton;
    /**
     * Set by onRefresh when rows are already shown. showRecruits clears meetings and the adapter
     * once and resets the flag, so the refreshed first page replaces the old rows instead of
     * following them.
     */
    private boolean clearOnNextPage;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCMeetingEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        Timber.d("isAdmin = " + isAdmin);
        binding.recyMeeting.setLayoutManager(new LinearLayoutManager(this));
        binding.recyMeeting.setHasFixedSize(true);

        adapter = new MeetingEntranceListAdp(meetings);
        // Passes the injected isAdmin flag on to the adapter's apply setting.
        adapter.setCanApply(isAdmin);

        adapter.setActionListener(new MeetingEntranceListAdp.OnRecruitActionListener() {
            @Override
            public void onRemarkClick(String remark) {
                // Shows the meeting's remark in a dialog with a single confirm button.
                showDialog("提示", remark, "确定", null);
            }

            @Override
            public void onApplyClick(int meetingId) {
                // Sends the join request for this meeting id through the presenter.
                presenter.joinRecruit(meetingId);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns an Object, so the row is cast back to RecruitInfo. Its id goes out
            // as the int extra "meetingId", the key MeetingIntroduceAct reads.
            RespRecruitList.RecruitInfo info = (RespRecruitList.RecruitInfo) adapter.getItem(position);
            ARouter.getInstance()
                    .build("/company/meetingIntroduce")
                    .withInt("meetingId", info.getRecruitMeetingId())
                    .navigation();
        });
        // The skeleton handle is kept so onRefresh can show it again and hideSkeleton or showToast
        // can hide it.
        skeleton = ViewUtils.showSkeleton(binding.recyMeeting, R.layout.item_c_skeleton_meeting_info, adapter);
        // First load, with the same two true flags onRefresh passes, while onLoadMore passes false
        // twice.
        presenter.loadRecruitList(true, true);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // meetings is emptied when the reloaded data arrives, which also makes showRecruits schedule
        // the delayed skeleton hide again.
        if (adapter != null && adapter.getItemCount() > 0) {
            // Nothing is cleared here, and the flag defers clearing to showRecruits.
            clearOnNextPage = true;
        }
        skeleton.show();
        presenter.loadRecruitList(true, true);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // Requests the next page, and showRecruits appends it and uses hasMore to switch load-more
        // off at the last page.
        presenter.loadRecruitList(false, false);
    }

    @Override
    public void showRecruits(List<RespRecruitList.RecruitInfo> datas, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyMeeting.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // hasMore from the presenter enables or disables further load-more pulls.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        if (clearOnNextPage) {
            clearOnNextPage = false;
            meetings.clear();
            adapter.setList(null);
        }
        // meetings is empty after startup, after a refresh cleared it just above, and after
        // onLoadEnd, so each of those schedules the hide, while appended pages leave the skeleton
        // as it is.
        if (meetings.size() <= 0) {
            //首次加载后延迟一秒隐藏骨架屏
            binding.recyMeeting.postDelayed(this::hideSkeleton, 1000);
        }
        meetings.addAll(datas);
        // The same list object is passed back after each append, so the adapter shows the whole
        // accumulated list.
        adapter.setList(meetings);
    }

    private void hideSkeleton() {
        skeleton.hide();
    }

    @Override
    public void onLoadEnd() {
        ToastUtils.show("申请成功");
        if (adapter != null && adapter.getItemCount() > 0) {
            meetings.clear();
            adapter.setList(null);
        }
        presenter.loadRecruitList(true, true);
    }

    @Override
    public void showToast(String msg) {
        skeleton.hide();
        // A message containing "网络" ends the refresh as failed, for example finishRefresh(false),
        // and leaves the list alone. Any other message ends it as successful and switches to the
        // empty view below.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        //只有在网络错误的情况下不加载更多change状态

        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyMeeting.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        // Ends a load-more and turns further load-more off while keeping the list visible.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyMeeting.setVisibility(View.VISIBLE);
    }
}
