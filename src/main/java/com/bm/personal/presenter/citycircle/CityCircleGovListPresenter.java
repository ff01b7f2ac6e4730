/*
 * Pages through the government-info list of one city circle, 20 items per request, and hands each
 * page to the view. A refresh resets the page counter to 1, and the counter advances only after a
 * full page arrives, so the next call asks for the following page. A short page tells the view
 * nothing more follows, while an empty result becomes an error on the first page or an end-of-data
 * signal on later ones.
 */
package com.bm.personal.presenter.citycircle;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqGovList;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.citycircle.CityCircleGovListContract;
import com.hjq.toast.ToastUtils;

public class CityCircleGovListPresenter extends BasePresenterImpl<CityCircleGovListContract.CityCircleGovListView> implements CityCircleGovListContract.ICityCircleGovListPresenter {
    /**
     * 1-based number of the next page to request, kept across calls; it changes only on refresh or
     * after a full page.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryGovList(int cityCircleId, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) page = 1;

        ReqGovList req = new ReqGovList();
        req.setCityCircleId(cityCircleId);
        req.setPage(page);
        req.setLimit(limit);

        addDispose(PersonalApi.instance().getGovInfoList(req)
                .subscribeWith(new SimpleSubscriber<RespGovList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespGovList result) {
                        if (result != null) {
                            // Exactly `limit` items is taken to mean more may exist: `true` lets
                            // the view keep loading and page moves on, e.g. 20 items from page 1
                            // makes the next request ask for page 2. If the last real page holds
                            // exactly 20, the following request comes back empty and lands in
                            // nonMoreData.
                            if (result.getList() != null && result.getList().size() == limit) {
                                getView().showGovList(result.getList(), true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < limit && result.getList().size() > 0) {
                                getView().showGovList(result.getList(), false);
                            } else {
                                // An empty or null list on page 1 means the circle has no entries
                                // at all; on a later page it only means the previous full page was
                                // the last.
                                if (page == 1) {
                                    getView().refreshCompletedWithError("数据为空");
                                } else {
                                    getView().nonMoreData();
                                }
                            }
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // page is left unchanged here, so a retry requests the same page again.
                        ToastUtils.show(ex.getMsg());
                        getView().refreshCompletedWithError(ex.getMsg());
                    }
                }));
    }
}
