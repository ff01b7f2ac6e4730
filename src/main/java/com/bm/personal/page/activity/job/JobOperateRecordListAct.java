/*
 * Shows a paged list of job records for one operate type, where type 30 is treated as browsing
 * history to delete and any other type as favourites to cancel. ARouter fills operateType and
 * listTitle in handleIntent. initView builds the adapter over the positions list and requests the
 * first page behind a skeleton, and initData wires pull-to-refresh and load-more. The presenter
 * answers through showOperateRecords, which appends pages, or through showToast on error. A
 * confirmed delete or cancel ends in onRecordDone, which removes the row the user picked in
 * onOperate.
 */
package com.bm.personal.page.activity.job;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalMyJoblistBinding;
import com.bm.personal.page.adapter.job.JobOperateRecordAdapter;

import app.util2.RefreshLayoutStyles;
import app.util2.ViewUtils;
import app.view.job.OperateRecordView;
import app.job.presenter.JobRecordPresenter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/jobList")
public class JobOperateRecordListAct extends MVPBaseActivity<OperateRecordView, JobRecordPresenter> implements OperateRecordView, JobOperateRecordAdapter.DetailClickListener, JobOperateRecordAdapter.OperateClickListener {

    @Autowired(name = "operateType")
    int operateType;

    @Autowired(name = "listTitle")
    String listTitle;

    private ActPersonalMyJoblistBinding binding;

    /**
     * Handed to the adapter through setPositions; each loaded page is appended here and the
     * adapter is then notified.
     */
    private final List<RespOperateRecordList.PositionBean> positions = new ArrayList<>();
    private JobOperateRecordAdapter adapter;
    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Record chosen in onOperate and read later by onConfirmAction and onRecordDone, so only one
     * pending operation is tracked at a time.
     */
    private RespOperateRecordList.PositionBean selectedPosition;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalMyJoblistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // initView and initData read operateType and listTitle, so the injection must have run
        // before them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        binding.jobList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JobOperateRecordAdapter(this).setOperateMode(operateType).setPositions(positions)
                .setDetailListener(this)
                .setOperateListener(this);
        skeletonScreen = ViewUtils.showSkeleton(binding.jobList, R.layout.item_personal_skeleton_job_info, adapter);
        presenter.loadRecordList(operateType, false, true);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle(listTitle);

        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartJoblist);
        binding.smartJoblist.setOnLoadMoreListener(refreshEvent -> onLoadMore());
        binding.smartJoblist.setOnRefreshListener(refreshEvent -> onRefresh());
    }

    private void onLoadMore() {
        // Load-more passes false for both flags, while the first load and refresh pass true as the
        // last argument.
        presenter.loadRecordList(operateType, false, false);
    }

    private void onRefresh() {
        // Rows are cleared only when the adapter has any, then the skeleton is shown again before
        // the first page is requested anew.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clear();
        }
        skeletonScreen.show();
        presenter.loadRecordList(operateType, true, true);
    }

    @Override
    public void onDetail(RespOperateRecordList.PositionBean positionBean) {
        // Job type 20 opens the part-time detail page; any other type opens the regular detail
        // page. Both are keyed by jobId.
        ARouter.getInstance()
                .build(positionBean.getJobType() == 20 ? "/personal/partTimeJobDetail" : "/personal/jobDetail")
                .withInt("jobId", positionBean.getJobId()).navigation();
    }

    @Override
    public void onOperate(RespOperateRecordList.PositionBean positionBean) {
        selectedPosition = positionBean;
        // The question follows operateType, like the request sent from onConfirmAction: 30 asks to
        // delete a browsing record, anything else asks to cancel a favourite.
        showDialog("提示",
                operateType == 30 ? "是否要删除职位浏览记录" : "是否要取消收藏该职位", "确定", "取消")
                .setOkListener(this::onConfirmAction);
    }

    private void onConfirmAction(SmartDialog dialog) {
        if (operateType == 30) {
            presenter.deleteJobRecord(selectedPosition.getJobOperateRecordId());
        } else {
            presenter.cancelJobRecord(selectedPosition.getJobOperateRecordId());
        }
    }

    @Override
    public void dismissLoading() {
        // Ends any load-more in progress and turns load-more off, while keeping the list visible
        // and the no-data view hidden.
        binding.smartJoblist.finishLoadMore();
        binding.smartJoblist.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.jobList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOperateRecords(List<RespOperateRecordList.PositionBean> data, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.jobList.setVisibility(View.VISIBLE);
        binding.smartJoblist.finishRefresh(true);
        binding.smartJoblist.finishLoadMore();
        binding.smartJoblist.setEnableLoadMore(hasMore);

        // An empty list means this is the first page after a start or refresh. In that case the
        // skeleton is hidden after a one-second delay rather than at once.
        if (positions.size() <= 0) {
            binding.jobList.postDelayed(this::hideSkeleton, 1000);
        }
        positions.addAll(data);

        adapter.notifyDataSetChanged();
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    public void onRecordDone() {
        // Removes the row by the job id of the record picked in onOperate, then swaps in the
        // no-data view if that was the last row.
        adapter.removeJob(selectedPosition.getJobId());
        if (adapter.getItemCount() <= 0) {
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.jobList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecordFailed() {
        if (adapter.getItemCount() <= 0) {
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.jobList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        // A message containing the word for "network" is treated as a network failure: the refresh
        // ends as failed, and the list and load-more state stay as they are. Any other message
        // ends the refresh as successful, disables load-more and replaces the list with the
        // no-data view.
        binding.smartJoblist.finishRefresh(!msg.contains("网络"));
        binding.smartJoblist.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartJoblist.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.jobList.setVisibility(View.GONE);
        }
    }
}
