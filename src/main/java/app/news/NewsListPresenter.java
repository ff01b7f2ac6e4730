/*
 * Loads news articles 20 per page for ArticleListView and keeps the next page number in the public
 * page field across calls. Full pages advance it, short non-empty pages are shown as the last one,
 * and an empty result shows a toast only on page 1.
 */
package app.news;

import com.bm.commonutil.entity.req.personal.ReqNewsList;
import com.bm.commonutil.entity.resp.personal.RespNewsList;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.article.ArticleListView;

public class NewsListPresenter extends BasePresenter<ArticleListView> {
    public int page = 1;

    /**
     * No filter is sent, only page and limit. showDialog is passed to DialogSubscriber to choose
     * whether it shows a dialog during the request.
     */
    public void loadNews(boolean refreshOrLoadMore, boolean showDialog) {
        if (refreshOrLoadMore) {
            page = 1;
        }
        ReqNewsList req = new ReqNewsList();
        req.setPage(page);
        req.setLimit(20);
        addSubscription(PersonalRepository.getInstance().getNewsList(req).subscribeWith(new DialogSubscriber<RespNewsList>(getView().getContext(), showDialog) {

            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespNewsList res) {
                if (res != null) {
                    // For example, 20 items on page 2 are shown with true and page becomes 3,
                    // while 7 items are shown with false and page stays 2.
                    if (res.getList() != null && res.getList().size() == 20) {
                        getView().showArticles(res.getList(), true);
                        page++;
                    } else if (res.getList() != null && res.getList().size() < 20 && res.getList().size() > 0) {
                        getView().showArticles(res.getList(), false);
                    } else {
                        // If page is still 1 here, the very first request returned nothing.
                        if (page == 1) {
                            getView().showToast("数据为空");
                        } else {
                            getView().dismissLoading();
                        }
                    }
                } else {
                    getView().showToast("数据为空");
                }
            }
        }));
    }
}
