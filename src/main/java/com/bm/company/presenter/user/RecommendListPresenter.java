/*
 * Pages through the recommend list, 20 items per request. The page field carries the next page
 * number across calls: isRefresh restarts it at 1, a full page of 20 advances it, and a shorter or
 * empty page leaves it unchanged. Results reach the view as a list with a has-more flag, or as an
 * empty-data error on the first page, or as a no-more-data signal on later pages. Request failures
 * are toasted and also reported through refreshCompletedWithError.
 */
package com.bm.company.presenter.user;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqRecommendList;
import com.bm.commonutil.entity.resp.company.RespRecommendList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.user.RecommendListContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class RecommendListPresenter extends BasePresenterImpl<RecommendListContract.RecommendListView>
        implements RecommendListContract.IRecommendListPresenter {

    //当前页码
    private int page = 1;

    //每页加载数目
    private final int limit = 20;

    @Override
    public void queryRecommendList(boolean isRefresh, boolean showLoading) {
        // Without isRefresh the call continues from page, so a load-more after an error retries
        // the page that failed.
        if (isRefresh) page = 1;
        ReqRecommendList req = new ReqRecommendList();
        req.setPage(page);
        req.setLimit(limit);
        Timber.d("queryRecommendList req:" + GsonUtils.toJson(req));
        addDispose(
                CompanyApi.instance()
                        .getRecommendList(req)
                        .subscribeWith(
                                new SimpleSubscriber<RespRecommendList>(getView().getContext(), showLoading) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                        getView().refreshCompletedWithError(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(RespRecommendList mRespSwapShopGoodsList) {
                                        if (mRespSwapShopGoodsList != null) {
                                            // Example: page 1 returns 20 items, so it is shown
                                            // with more=true and page becomes 2. Page 2 then
                                            // returns 5 items, which are shown with more=false
                                            // while page stays 2.
                                            if (mRespSwapShopGoodsList.getList() != null && mRespSwapShopGoodsList.getList().size() == limit) {
                                                // 当前页面数据
                                                getView().showRecommendList(mRespSwapShopGoodsList.getList(), true);
                                                page++;
                                            } else if (mRespSwapShopGoodsList.getList() != null && mRespSwapShopGoodsList.getList().size() < limit && mRespSwapShopGoodsList.getList().size() > 0) {
                                                getView().showRecommendList(mRespSwapShopGoodsList.getList(), false);
                                            } else {
                                                // Reached for a null or empty list. On page 1 it
                                                // means nothing exists; on a later page it means the
                                                // last full page already ended the list.
                                                if (page == 1) {
                                                    //第一页且没有数据
                                                    getView().refreshCompletedWithError("数据为空");
                                                } else {
                                                    //没有更多数据
                                                    getView().nonMoreData();
                                                }
                                            }
                                        } else {
                                            getView().refreshCompletedWithError("数据为空");
                                        }
                                    }
                                }));
    }
}
