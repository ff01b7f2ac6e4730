/*
 * Paged news list screen in MVP form, acting as the ArticleListView for NewsListPresenter.
 * lazyInitData builds the adapter over the shared articles list and asks for the first page, and
 * pull-to-refresh and load-more call loadNews again. The presenter answers through showArticles,
 * dismissLoading or showToast. Each of these ends the refresh layout's animations and switches
 * between the list and the no-data view. Tapping a row routes to the news detail page with the
 * article id.
 */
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
import app.util2.ScreenUtils;
import app.news.NewsListPresenter;
import app.view.article.ArticleListView;
import com.alibaba.android.arouter.launcher.ARouter;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class NewsCentralFg extends MVPBaseFragment<ArticleListView, NewsListPresenter> implements ArticleListView {

    public FgPersonalNewsBinding binding;

    /**
     * This is the adapter's backing list, so clearing it and then calling setList empties the
     * visible rows.
     */
    public final List<ArticleBean> articles = new ArrayList<>();

    public NewsListAdp adapter;

    /**
     * Set by a refresh over a non-empty list and consumed by the next showArticles, which then
     * wipes the old items before appending the new page.
     */
    private boolean clearOnNextPage;

    @Override
    public void showToast(String msg) {
        // A message containing 网络 is treated as a network failure: the refresh is marked failed
        // and the current list stays visible. Any other message swaps in the no-data view.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setNoMoreData(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyNewsList.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setNoMoreData(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyNewsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showArticles(List<ArticleBean> articles, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyNewsList.setVisibility(View.VISIBLE);

        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the presenter reports that more pages exist.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        if (clearOnNextPage) {
            clearOnNextPage = false;
            this.articles.clear();
            adapter.setList(this.articles);
        }
        adapter.addData(articles);
    }

    @Override
    public void lazyInitData() {
        Timber.d("fetchData");
        binding.recyNewsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new NewsListAdp(articles);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean bean = (ArticleBean) adapter.getItem(position);

            ARouter.getInstance().build("/personal/newsDetail").withString("articleId", bean.getArticleId()).navigation();
        });
        binding.recyNewsList.setAdapter(adapter);

        presenter.loadNews(true, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgPersonalNewsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        binding.constraintLayout.setPadding(0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0);
        RefreshLayoutStyles.setupClassicRefresh(requireContext(), binding.smartRefresh);

        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Old items are dropped when the refreshed page arrives because showArticles only
            // appends. Without this the first page would land after the stale items.
            if (adapter != null && adapter.getItemCount() > 0) {
                Timber.d("clear when refresh");
                clearOnNextPage = true;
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
        Timber.d("onDestroy");
        // Drops the loaded articles when the fragment is destroyed. The guard skips this when
        // lazyInitData never ran, so the adapter is null, or when nothing was loaded.
        if (adapter != null && adapter.getItemCount() > 0) {
            Timber.d("clear when destroy");
            articles.clear();
            adapter.setList(articles);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Timber.d("onHiddenChanged do changeStatusBar mine");
            // The status bar colour is applied both here and in onResume. This callback covers
            // showing the fragment again after it was hidden; onResume covers returning while it
            // is already shown.
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            Timber.d("onResume do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }
    }
}
