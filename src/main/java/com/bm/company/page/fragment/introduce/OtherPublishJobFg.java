/*
 * Lists the jobs of one category in a paged list with pull-to-refresh and load-more, driven by a
 * presenter that calls back through showSearchResults, showToast and dismissLoading. jobList is
 * the single list handed to the adapter and changed in place. clearOnNextPage is set by onRefresh
 * and used up by the next showSearchResults, which lets refreshed data replace the old rows. The
 * first load, a refresh and a load-more call queryCompanyJobs with different boolean pairs.
 */
package com.bm.company.page.fragment.introduce;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util2.RefreshLayoutStyles;
import app.view.company.CompanySearchView;
import app.company.presenter.CompanyJobListPresenter;

import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.company.databinding.FgCOtherPublishJobBinding;
import com.bm.company.page.adapter.job.OtherPublishJobAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OtherPublishJobFg extends MVPBaseFragment<CompanySearchView, CompanyJobListPresenter>
        implements CompanySearchView {
    /**
     * Read from the "category" argument in onCreate and passed to every presenter query.
     */
    public int category;
    /**
     * The adapter receives this same instance, and it is only cleared and appended to, never
     * replaced.
     */
    public final List<RespCompanyList.CompanyInfo> jobList = new ArrayList<>();
    public FgCOtherPublishJobBinding binding;
    public OtherPublishJobAdapter adapter;
    /**
     * Stays false on the first load, so the first page is appended to the empty list.
     */
    private boolean clearOnNextPage;

    public static OtherPublishJobFg newInstance(int category) {
        OtherPublishJobFg fg = new OtherPublishJobFg();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must come from newInstance.
        category = getArguments().getInt("category");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgCOtherPublishJobBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        RefreshLayoutStyles.setupClassicRefresh(requireContext(), binding.smartRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.queryCompanyJobs(category, false, false);
    }

    /**
     * Refresh empties the shared list when the new first page arrives, so it replaces old rows
     * instead of being appended after them.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // When nothing is shown yet there are no stale rows, so the flag stays false and the
        // refreshed page is simply appended.
        if (adapter != null && adapter.getItemCount() > 0) {
            clearOnNextPage = true;
        }
        presenter.queryCompanyJobs(category, true, true);
    }

    @Override
    public void lazyInitData() {
        // The adapter is created here rather than in initView, so onRefresh checks it for null.
        binding.jobListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.jobListView.setHasFixedSize(true);
        adapter = new OtherPublishJobAdapter(requireContext(), jobList);
        binding.jobListView.setAdapter(adapter);
        presenter.queryCompanyJobs(category, false, true);
    }

    @Override
    public void showSearchResults(List<RespCompanyList.CompanyInfo> data, boolean more) {
        binding.nodataGroup.setVisibility(View.GONE);
        binding.jobListView.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // more decides whether load-more stays available after this page.
        binding.smartRefresh.setEnableLoadMore(more);
        // The clear happens only when data actually arrives, so a failed refresh leaves the old
        // rows in place.
        if (clearOnNextPage) {
            clearOnNextPage = false;
            jobList.clear();
        }
        // 添加数据
        jobList.addAll(data);
        adapter.setList(jobList);
    }

    @Override
    public void showToast(String errorMessage) {
        // 网络错误，还是显示列表吧
        binding.smartRefresh.finishRefresh(!errorMessage.contains("网络"));
        binding.smartRefresh.finishLoadMore();

        if (!errorMessage.contains("网络")) {
            // 非网络错误就显示无数据界面
            binding.jobListView.setVisibility(View.GONE);
            binding.smartRefresh.setEnableLoadMore(false);
            binding.nodataGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        // Besides stopping load-more, this turns it off and shows the list again.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.nodataGroup.setVisibility(View.GONE);
        binding.jobListView.setVisibility(View.VISIBLE);
    }
}
