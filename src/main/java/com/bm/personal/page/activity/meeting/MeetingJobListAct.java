/*
 * Shows a paged, pull-to-refresh list of jobs for the company ids passed in the "companyIds"
 * extra. initView attaches an adapter over the shared positions list and requests the first page.
 * initData wires refresh and load-more to presenter.loadPositions with different flag pairs. The
 * presenter answers through showPositions, which appends the rows, through showToast for errors or
 * empty results, and through dismissLoading. Tapping a job opens its detail page.
 */
package com.bm.personal.page.activity.meeting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import app.util2.RefreshLayoutStyles;
import com.bm.personal.databinding.ActPersonalMeetingJobListBinding;
import com.bm.personal.page.adapter.meeting.MeetingJobListAdp;
import app.recruit2.RecruitPositionPresenter;
import app.view.recruit2.RecruitPositionView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/meetingJobList")
public class MeetingJobListAct extends MVPBaseActivity<RecruitPositionView, RecruitPositionPresenter> implements RecruitPositionView, MeetingJobListAdp.JobListClickListener {

    /**
     * Has no initializer, so it stays null if the extra is absent; it is passed unchanged to every
     * loadPositions call.
     */
    @Autowired(name = "companyIds")
    public ArrayList<Integer> companyIds;

    public ActPersonalMeetingJobListBinding binding;

    public MeetingJobListAdp adapter;

    /**
     * The list given to adapter.setJobs; showPositions appends into it and then notifies the
     * adapter.
     */
    public List<RespPositionList.PositionBean> positions = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalMeetingJobListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // The activity itself receives row taps through onJobClick.
        adapter = new MeetingJobListAdp(this);
        adapter.setListener(this);
        adapter.setJobs(positions); // 初始化适配器时传入空列表
        binding.jobList.setLayoutManager(new LinearLayoutManager(this));
        binding.jobList.setAdapter(adapter);

        // 首次加载数据
        presenter.loadPositions(companyIds, true, true);
    }

    @Override
    public void initData() {
        // Sets up the refresh header and footer style before the listeners are attached.
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::refreshJobList);
        binding.smartRefresh.setOnLoadMoreListener(this::loadMoreJobs);

    }

    @Override
    public void showPositions(List<RespPositionList.PositionBean> beanList,boolean hasMor) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.jobList.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays available only while the presenter reports more pages.
        binding.smartRefresh.setEnableLoadMore(hasMor);
        positions.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        // A message containing "网络" counts as a network failure; any other message is treated as
        // an empty result. For example, "网络异常" ends the refresh as failed and keeps the current
        // list, while any other text shows the no-data view and turns off load-more.
        boolean hasNetwork = !msg.contains("网络");
        // 无论成功失败都需要关闭刷新状态
        binding.smartRefresh.finishRefresh(hasNetwork);
        binding.smartRefresh.finishLoadMore();

        // 网络失败不显示空置状态
        if (hasNetwork) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.jobList.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        // 确保加载框关闭时关闭刷新状态
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.jobList.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter is cleared only when it has rows; the reload then uses the same flags as the
     * first load.
     */
    private void refreshJobList(RefreshLayout refreshLayout) {
        // 手动清空列表
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearJobs();
        }
        // 重新加载数据
        presenter.loadPositions(companyIds, true, true);
    }

    /**
     * Passes false for both flags, unlike the first load and refresh, which pass true.
     */
    private void loadMoreJobs(RefreshLayout refreshLayout) {
        presenter.loadPositions(companyIds, false, false);
    }


    @Override
    public void onJobClick(RespPositionList.PositionBean position) {
        ARouter.getInstance().build("/personal/jobDetail")
                .withInt("jobId", position.getJobId())
                .navigation();
    }

}
