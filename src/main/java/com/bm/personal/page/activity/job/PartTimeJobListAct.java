/*
 * Lists part-time jobs with pull-to-refresh, paging and a keyword search, and opens a job's detail
 * page on tap. showPartTimeJobs appends each page from the presenter to jobList and then notifies
 * the adapter. Refresh and search clear the adapter and request page one again with the current
 * keyword. A skeleton covers the list during first loads, and showToast and dismissLoading settle
 * the refresh layout when loading stops.
 */
package com.bm.personal.page.activity.job;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.PartTimeJobBean;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalParttimeJoblistBinding;
import com.bm.personal.page.adapter.job.PartTimeJobListAdp;

import app.util2.RefreshLayoutStyles;
import app.util2.ViewUtils;
import app.job.presenter.PartTimeJobListPresenter;
import app.view.job.PartTimeListView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职职位列表
 */
@Route(path = "/personal/partTimeJobList")
public class PartTimeJobListAct extends MVPBaseActivity<PartTimeListView, PartTimeJobListPresenter> implements PartTimeListView, PartTimeJobListAdp.PartTimeJobClickListener {

    public PartTimeJobListAdp adapter;
    public final List<PartTimeJobBean> jobList = new ArrayList<>();

    /**
     * Empty until a search is run from the keyboard. Refresh and paging reuse whatever was last
     * searched.
     */
    public String keyword = "";

    public RecyclerViewSkeletonScreen skeletonScreen;
    public ActPersonalParttimeJoblistBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalParttimeJoblistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        adapter = new PartTimeJobListAdp();
        adapter.setJobs(jobList);
        adapter.setListener(this);

        binding.recyJoblist.setLayoutManager(new LinearLayoutManager(this));
        skeletonScreen = ViewUtils.showSkeleton(binding.recyJoblist, R.layout.item_personal_skeleton_job_info, adapter);

        // First-page loads pass true, true, both here and in reloadJobs; load-more passes false,
        // false.
        presenter.loadJobs(keyword, true, true);
    }

    @Override
    public void initData() {

        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartJoblist);
        binding.smartJoblist.setOnRefreshListener(this::onRefresh);
        binding.smartJoblist.setOnLoadMoreListener(this::onLoadMore);

        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadJobs();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadJobs(keyword, false, false);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. Returning false for any other action lets the default
        // editor handling run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //更新职位列表
            keyword = binding.etSearch.getText().toString();
            reloadJobs();
            return true;
        }
        return false;
    }

    /**
     * Clears the adapter only when it has rows, shows the skeleton again, then requests page one
     * with the current keyword.
     */
    public final void reloadJobs() {
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearJobs();
        }
        skeletonScreen.show();
        presenter.loadJobs(keyword, true, true);
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPartTimeJobs(List<PartTimeJobBean> rawData, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyJoblist.setVisibility(View.VISIBLE);
        binding.smartJoblist.finishRefresh(true);
        binding.smartJoblist.finishLoadMore();
        binding.smartJoblist.setEnableLoadMore(hasMore);

        // The skeleton hides 1000 ms after a page arrives only if jobList was empty before that
        // page, as on a first load; later pages skip this.
        if (jobList.size() <= 0) {
            binding.recyJoblist.postDelayed(this::hideSkeleton, 1000);
        }

        jobList.addAll(rawData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onJobClick(PartTimeJobBean job) {
        // Jobs with status 40 don't open a detail page.
        if (job.getStatus() == 40) {
            return;
        }

        ARouter
                .getInstance()
                .build("/personal/partTimeJobDetail")
                .withInt("jobId", job.getJobId())
                .navigation();
    }

    @Override
    public void showToast(String msg) {
        //隐藏骨架屏
        skeletonScreen.hide();

        // A message containing "网络" finishes the refresh as failed and keeps the current rows. Any
        // other message shows the no-data view and turns paging off.
        binding.smartJoblist.finishRefresh(!msg.contains("网络"));
        binding.smartJoblist.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartJoblist.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyJoblist.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        // Stops paging and keeps the list visible, hiding the no-data view.
        binding.smartJoblist.finishLoadMore();
        binding.smartJoblist.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyJoblist.setVisibility(View.VISIBLE);
    }

}
