/*
 * Shows a category's job positions in a paged list with pull-to-refresh and load-more, filled by a
 * presenter through showPositions, showToast and dismissLoading. jobList is shared with the
 * adapter and changed in place. clearOnNextPage tells the next showPositions call to drop old rows
 * after a refresh. Tapping a row opens the job detail screen only for user identity 1, and
 * selectedJobId decides how that screen is opened.
 */
package com.bm.company.page.fragment.introduce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util2.AppPrefs;
import app.util2.RefreshLayoutStyles;
import app.view.company.PositionListView;
import app.company.presenter.PositionListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.company.databinding.FgCRecruitmentJobBinding;
import com.bm.company.page.adapter.job.RecruitmentJobAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentJobFg extends MVPBaseFragment<PositionListView, PositionListPresenter>
        implements PositionListView {

    public final List<RespPositionList.PositionBean> jobList = new ArrayList<>();
    /**
     * Read from the arguments in onCreate and passed to every queryPositions call.
     */
    public int category;
    /**
     * -1 means no job is currently selected, which makes onItemClick use a plain navigation. Any
     * other value is compared with the tapped job's id.
     */
    public int selectedJobId;
    public FgCRecruitmentJobBinding binding;
    public RecruitmentJobAdapter adapter;
    /**
     * Set only by onRefresh, and reset by showPositions after clearing.
     */
    private boolean clearOnNextPage;

    public static RecruitmentJobFg newInstance(int category, int selectedJobId) {
        RecruitmentJobFg fg = new RecruitmentJobFg();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        bundle.putInt("selectedJobId", selectedJobId);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = getArguments().getInt("category");
        // newInstance always puts both keys. Bundle.getInt would give 0 for a missing key, and 0
        // is not treated like -1.
        selectedJobId = getArguments().getInt("selectedJobId");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgCRecruitmentJobBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        RefreshLayoutStyles.setupClassicRefresh(requireContext(), binding.smartRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the following page without requesting a refresh, and its rows are
        // appended after the existing ones.
        presenter.queryPositions(category, false, false);
    }

    /**
     * Clearing when the fresh first page arrives keeps it from being appended after stale rows.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (adapter != null && adapter.getItemCount() > 0) {
            clearOnNextPage = true;
        }
        presenter.queryPositions(category, true, true);
    }

    @Override
    public void lazyInitData() {
        binding.jobListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.jobListView.setHasFixedSize(true);

        // The adapter wraps jobList, so clearing and appending that list is what changes the rows
        // shown.
        adapter = new RecruitmentJobAdapter(requireContext(), jobList);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.jobListView.setAdapter(adapter);

        presenter.queryPositions(category, false, true);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The row is read from the adapter by position, which matches jobList because both hold
        // the same list.
        RespPositionList.PositionBean bean = adapter.getItem(position);
        int identity = AppPrefs.getInstance().getUserIdentity();
        // For any identity other than 1, a tap does nothing.
        if (identity == 1) {
            if (selectedJobId == -1) {
                ARouter.getInstance().build("/personal/jobDetail")
                        .withInt("jobId", bean.getJobId())
                        .navigation();
            } else {
                // With a selected job, SINGLE_TOP and CLEAR_TOP let an existing detail screen in
                // the task be reused instead of stacked again. The reload extra is true only for a
                // different job. For example, with selectedJobId 42, tapping job 42 sends
                // reload=false and tapping job 7 sends reload=true.
                ARouter.getInstance().build("/personal/jobDetail")
                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("jobId", bean.getJobId())
                        .withBoolean("reload", bean.getJobId() != selectedJobId)
                        .navigation(requireActivity());
            }
        }
    }

    /**
     * Results are appended. jobList only shrinks when a refreshed page arrives.
     */
    @Override
    public void showPositions(List<RespPositionList.PositionBean> data, boolean more) {
        binding.nodataGroup.setVisibility(View.GONE);
        binding.jobListView.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // A false value for more turns off load-more after this page.
        binding.smartRefresh.setEnableLoadMore(more);

        if (clearOnNextPage) {
            clearOnNextPage = false;
            jobList.clear();
        }
        jobList.addAll(data);
        adapter.setList(jobList);
    }


    @Override
    public void showToast(String error) {
        // 网络错误，还是显示列表吧
        binding.smartRefresh.finishRefresh(!error.contains("网络"));
        binding.smartRefresh.finishLoadMore();

        if (!error.contains("网络")) {
            // 非网络错误就显示无数据界面
            binding.jobListView.setVisibility(View.GONE);
            binding.smartRefresh.setEnableLoadMore(false);
            binding.nodataGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        // Ends a pending load-more, disables further paging and keeps the list visible.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.nodataGroup.setVisibility(View.GONE);
        binding.jobListView.setVisibility(View.VISIBLE);
    }

}
