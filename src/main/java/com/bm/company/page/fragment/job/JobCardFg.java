/*
 * Shows the job cards for one status filter in a paged list with pull-to-refresh, load-more and a
 * skeleton placeholder during loading. A presenter fills jobList through showCompanies and reports
 * problems through showToast and dismissLoading. clearOnNextPage links onRefresh to the next
 * result. The list is also reloaded by reloadStatus from outside and by any JobStatusChange event.
 * Tapping a card opens its detail screen, and tapping a remark opens a reject-reason dialog that
 * cannot be cancelled.
 */
package com.bm.company.page.fragment.job;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util2.RefreshLayoutStyles;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.view.company.CompanyListView;
import app.company.presenter.JobListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.company.R;
import com.bm.company.data.event.JobStatusChange;
import com.bm.company.databinding.FgCJobCardBinding;
import com.bm.company.page.adapter.job.JobCardListAdapter;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import timber.log.Timber;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示各状态企业资料Fragment
 */
public class JobCardFg extends MVPBaseFragment<CompanyListView, JobListPresenter> implements CompanyListView, JobCardListAdapter.JobCardActionListener {

    public FgCJobCardBinding binding;
    /**
     * Stays -1 when the fragment has no arguments, because onCreate only reads "status" when
     * arguments exist.
     */
    public int status = -1;
    public JobCardListAdapter adapter;
    /**
     * Starts at 10 and is replaced only by reloadStatus. Load-more and refresh reuse whatever
     * value was stored last.
     */
    public int pageSize = 10;
    /**
     * Handed to the adapter through setCompanyInfos; showCompanies appends to it in place.
     */
    public final List<RespCompanyList.CompanyInfo> jobList = new ArrayList<>();
    /**
     * Created in lazyInitData. onRefresh, showToast and hideSkeleton call it without a null check,
     * so they rely on lazyInitData having run.
     */
    public RecyclerViewSkeletonScreen skeleton;
    public AlertDialog rejectDialog;
    private boolean clearOnNextPage;


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public static JobCardFg newInstance(int status) {
        JobCardFg fg = new JobCardFg();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgCJobCardBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        RefreshLayoutStyles.setupClassicRefresh(requireContext(), binding.refreshLayout);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The status argument is only compared with the field and never stored, and the query always
     * uses this.status. The skeleton is shown, and the last query flag is true, only when the two
     * values are equal.
     */
    public void reloadStatus(int status, int pageSize) {
        this.pageSize = pageSize;
        if (adapter != null && adapter.getItemCount() > 0) {
            Timber.d("reload restData status was = " + status);
            // Existing cards are dropped before the new query, so the reload does not show old
            // cards next to new ones.
            adapter.clearJobs();
        }
        if (this.status == status && skeleton != null) {
            skeleton.show();
        }
        presenter.queryJobs(this.status, this.pageSize, true, this.status == status);
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the following page with the stored status and page size, and the result is
        // appended.
        presenter.queryJobs(status, pageSize, false, false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The flag is only needed when cards are already shown; with none, the refreshed page is
        // simply appended.
        if (adapter != null && adapter.getItemCount() > 0) {
            clearOnNextPage = true;
        }
        skeleton.show();
        presenter.queryJobs(status, pageSize, true, true);
    }


    @Override
    public void lazyInitData() {
        binding.jobList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new JobCardListAdapter(requireContext()).setCompanyInfos(jobList);
        adapter.setListener(this);
        // The skeleton covers jobList until hideSkeleton runs, and the returned screen is kept for
        // later show and hide calls.
        skeleton = ViewUtils.showSkeleton(binding.jobList, R.layout.item_c_skeleton_job_info, adapter);
        presenter.queryJobs(status, pageSize, false, true);
    }

    @Override
    public void showCompanies(final List<RespCompanyList.CompanyInfo> data, boolean more) {
        binding.noDataText.setVisibility(View.GONE);
        binding.jobList.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(more);
        if (clearOnNextPage) {
            clearOnNextPage = false;
            adapter.clearJobs();
        }
        // An empty list here means this is the first page after a load or clear. The skeleton is
        // then hidden one second later, after the new cards have been added.
        if (jobList.size() <= 0) {
            binding.jobList.postDelayed(this::hideSkeleton, 1000);
        }
        //添加数据
        jobList.addAll(data);
        // Notifying the whole data set is needed because jobList was changed directly, not through
        // the adapter.
        adapter.notifyDataSetChanged();
    }


    private void hideSkeleton() {
        skeleton.hide();
    }

    @Override
    public void showToast(String error) {
        // On any error the skeleton is hidden right away, with no delay.
        skeleton.hide();

        // A message containing "网络" counts as a network failure, which marks the refresh as failed
        // and keeps the cards visible. Any other error hides the list and shows the no-data text.
        binding.refreshLayout.finishRefresh(!error.contains("网络"));
        binding.refreshLayout.finishLoadMore();

        if (!error.contains("网络")) {
            // 非网络错误就显示无数据界面
            binding.jobList.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.noDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        // Stops and disables load-more and shows the list again.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.noDataText.setVisibility(View.GONE);
        binding.jobList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onJobSelected(RespCompanyList.CompanyInfo cardInfo) {
        // Opens the card's detail screen, passing only the job id.
        ARouter.getInstance().build("/company/jobCardDetail")
                .withInt("jobId", cardInfo.getJobId())
                .navigation();
    }

    @Override
    public void onRemarkClicked(String remark) {
        showRejectDialog(remark);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status keeps its default of -1.
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JobStatusChange event) {
        Timber.d("status is " + status + " reload list");
        if (adapter != null) {
            adapter.clearJobs();
        }
        presenter.queryJobs(status, pageSize, true, false);
    }

    /**
     * 显示驳回原因
     */
    public final void showRejectDialog(String reason) {
        // The view is inflated without a parent because the dialog attaches it.
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_c_reject_reason, null);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        // Lets a long reject reason scroll inside the text view.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // For example, if dp_28 resolves to 84 px on a 1080 px wide screen, the dialog is 1080 −
        // 2×84 = 912 px wide. Cancel is turned off, so the close button wired below is the dismiss
        // path set up here.
        rejectDialog = new AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth(requireContext()) - ResourceHelper.getDimensionPixelOffset(requireContext(), R.dimen.dp_28) * 2)
                .setNoTitle()
                .setCancelable(false)
                .setText(R.id.tv_content, reason)
                .setOnClickListener(R.id.tv_close, this::dismissDialog)
                .create();
        // The new dialog is stored in rejectDialog, which dismissDialog uses later.
        rejectDialog.show();
    }


    private void dismissDialog(View view) {
        rejectDialog.dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView status = " + status);
        // Clears the cards when the view is destroyed, so a rebuilt view does not show the old
        // ones.
        if (adapter != null) {
            adapter.clearJobs();
        }
    }
}
