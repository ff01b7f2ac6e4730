package com.bm.personal.page.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.bean.ArticleBean;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.personal.R;
import com.bm.personal.databinding.FgPersonalNewsBinding;
import com.bm.personal.page.adapter.news.NewsListAdp;

import app.util2.RefreshLayoutStyles;
import lib.app.common.util.ScreenUtils;
import app.news.NewsListPresenter;
import app.view.article.ArticleListView;
import lib.router.core.api.launcher.ARouter;
import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * News list page. The presenter delivers pages through showArticles, which appends them to the
 * adapter.
 */
public class NewsCentralFg extends MVPBaseFragment<ArticleListView, NewsListPresenter> implements ArticleListView {

    public FgPersonalNewsBinding binding;

    public final List<ArticleBean> articles = new ArrayList<>();

    public NewsListAdp adapter;

    @Override
    public void showToast(String msg) {
        // A message containing "网络" ends the refresh as failed and keeps the current list. Any
        // other message is treated as no data and shows the empty text.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setNoMoreData(false);
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.newsRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setNoMoreData(false);
        binding.noDataText.setVisibility(View.GONE);
        binding.newsRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void showArticles(List<ArticleBean> articles, boolean noMoreData) {
        binding.noDataText.setVisibility(View.GONE);
        binding.newsRecycler.setVisibility(View.VISIBLE);

        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setNoMoreData(noMoreData);
        adapter.addData(articles);
    }

    @Override
    public void lazyInitData() {
        Logger.debug("fetchData");
        // The adapter is created here, not in initView, so it is null until the first lazy load.
        // The refresh and destroy handlers check for that.
        binding.newsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new NewsListAdp(articles);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean bean = (ArticleBean) adapter.getItem(position);

            ARouter.getInstance().build("/personal/newsDetail").withString("articleId", bean.getArticleId()).navigation();
        });
        binding.newsRecycler.setAdapter(adapter);

        // First page. showArticles only appends, so the list starts out empty.
        presenter.loadNews(true, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is created here, and initView and all later callbacks use this field.
        binding = FgPersonalNewsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        binding.baseLayout.setPadding(0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0);
        RefreshLayoutStyles.setupClassicRefresh(requireContext(), binding.smartRefresh);

        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Old items are dropped before refreshing because showArticles only appends. Without
            // this the first page would land after the stale items.
            if (adapter != null && adapter.getItemCount() > 0) {
                Logger.debug("clear when refresh");
                articles.clear();
                adapter.setList(articles);
            }
            presenter.loadNews(true, true);
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadNews(false, false);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("onDestroy");
        if (adapter != null && adapter.getItemCount() > 0) {
            Logger.debug("clear when destroy");
            articles.clear();
            adapter.setList(articles);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Logger.debug("onHiddenChanged do changeStatusBar mine");
            // onHiddenChanged covers switching between sibling fragments, and onResume covers
            // returning to the activity. Both leave the colour alone while this fragment is
            // hidden.
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            Logger.debug("onResume do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }
    }
}
