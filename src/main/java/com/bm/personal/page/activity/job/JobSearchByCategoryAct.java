/*
 * Lists job positions in one category, with keyword search, pull to refresh and paging.
 * handleIntent injects categoryType, then initData binds the adapter to recordData and asks the
 * presenter for the first page. The presenter answers through showPositionList, nonMoreData or
 * refreshCompletedWithError, which set the list, the empty-state group and the refresh layout. New
 * pages are appended to recordData. After a pull to refresh, clearOnNextPage holds off clearing
 * the old items until the next page arrives.
 */
package com.bm.personal.page.activity.job;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.util.RefreshManager;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.job.JobSearchByCategoryContract;
import com.bm.personal.databinding.ActPersonalJobsearchByCategoryBinding;
import com.bm.personal.page.adapter.job.JobSearchResultAdapter;
import com.bm.personal.presenter.job.JobSearchByCategoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目的招聘列表
 */
public class JobSearchByCategoryAct extends MVPBaseActivity<JobSearchByCategoryContract.JobSearchByCategoryView, JobSearchByCategoryPresenter> implements JobSearchByCategoryContract.JobSearchByCategoryView, JobSearchResultAdapter.SearchResultItemListener {
    /**
     * Extra key and route key for the category; the injector class reads the same string.
     */
    public static final String CATEGORY_TYPE = "categoryType";
    private ActPersonalJobsearchByCategoryBinding binding;
    @Autowired(name = CATEGORY_TYPE)
    int categoryType;
    /**
     * Starts as "" and is reset to "" whenever the search box counts as empty, so a null keyword
     * is never sent.
     */
    private String searchKey = "";
    private JobSearchResultAdapter adapter;
    /**
     * The only list handed to the adapter. Every page the presenter returns is appended here.
     */
    private final List<RespPositionList.PositionBean> recordData = new ArrayList<>();
    /**
     * Set only when a pull to refresh starts while items are shown, and cleared by the next
     * showPositionList, which drops the old items just before adding the new ones.
     */
    private boolean clearOnNextPage;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalJobsearchByCategoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills categoryType from the intent. This must run before initData, which sends it in
        // the first request.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        RefreshManager.makeBaseRefresh(this, binding.smartRefresh);
        // Pull to refresh clears the shown items when the new page arrives, and asks with the same
        // arguments as a new search.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            if (adapter != null && adapter.getItemCount() > 0) {
                clearOnNextPage = true;
            }
            presenter.getPositionList(categoryType, searchKey, true, true);
        });
        // Load more sends the same category and keyword with both flags false. Refresh and search
        // send true, true, and the first load sends false, true.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> presenter.getPositionList(categoryType, searchKey, false, false));
        binding.tvSearch.setOnClickListener(v -> {
            searchKey = binding.etSearch.getText().toString();
            // Whatever isEmptyString treats as empty is sent as "", which is the same key the
            // first load used.
            if (StringUtils.isEmptyString(searchKey)) {
                searchKey = "";
            }
            // A new search clears the list right away, unlike refresh, which waits for the result
            // before clearing.
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.clear();
            }
            presenter.getPositionList(categoryType, searchKey, true, true);
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action goes through the same click handler as the button, so
            // both paths behave the same. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.tvSearch.performClick();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        // The adapter is created here rather than in initView, which is why the listeners in
        // initView check it for null before counting items.
        binding.recyJob.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new JobSearchResultAdapter(this);
        adapter.setPositions(recordData);
        adapter.setItemClickListener(this);
        binding.recyJob.setAdapter(adapter);
        presenter.getPositionList(categoryType, searchKey, false, true);
    }

    @Override
    public void nonMoreData() {
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.cslNodataGroup.setVisibility(View.GONE);
        binding.recyJob.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshCompletedWithError(String msg) {
        // A message containing "网络" finishes the refresh as failed and leaves the current list and
        // load more as they are. Any other message finishes it as successful, turns load more off
        // and swaps the list for the empty-state group. msg must not be null.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.cslNodataGroup.setVisibility(View.VISIBLE);
            binding.recyJob.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(RespPositionList.PositionBean bean) {
        // Items with status 40 ignore taps, so no detail page opens for them.
        if (bean.getStatus() == 40) {
            return;
        }
        ARouter.getInstance().build("/personal/jobDetail")
                .withInt("jobId", bean.getJobId())
                .navigation();
    }

    @Override
    public void showPositionList(List<RespPositionList.PositionBean> entityList, boolean isRefresh) {
        binding.cslNodataGroup.setVisibility(View.GONE);
        binding.recyJob.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load more stays enabled only when the presenter passes true.
        binding.smartRefresh.setEnableLoadMore(isRefresh);
        // The clear happens here, on arrival, so during a refresh the old items stay on screen
        // until the replacement page is ready.
        if (clearOnNextPage) {
            clearOnNextPage = false;
            adapter.clear();
        }
        // The new page is appended to recordData, recordData is set on the adapter again, and the
        // whole list is redrawn.
        recordData.addAll(entityList);
        adapter.setPositions(recordData);
        adapter.notifyDataSetChanged();
    }
}
