/*
 * Loads the city-circle policy list page by page for its view. Each call sends the current page
 * with a fixed limit of 20. A full page is shown with more-to-load set and advances the counter; a
 * shorter non-empty page is shown as the last one; an empty reply reports empty data on page 1 and
 * no more data on later pages. pullToRefresh first resets the counter to 1, and errors are toasted
 * and end the refresh on the view.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqGovList;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.CityCircleGovListContract;
import com.hjq.toast.ToastUtils;

/**
 * Description: 同城圈政策列表p层
 */
public class CityCircleGovListPresenter extends BasePresenterImpl<CityCircleGovListContract.CityCircleGovListView>
        implements CityCircleGovListContract.ICityCircleGovListPresenter {

    /**
     * Next page to request, starting at 1; it advances only after a full page, so a short page
     * leaves it unchanged.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryGovList(int cityCircleId, boolean pullToRefresh, boolean showLoading) {
        if (pullToRefresh) page = 1;
        ReqGovList reqGovList = new ReqGovList();
        reqGovList.setCityCircleId(cityCircleId);
        reqGovList.setPage(page);
        reqGovList.setLimit(limit);
        addDispose(PersonalApi.instance().getGovInfoList(reqGovList)
                .subscribeWith(new SimpleSubscriber<RespGovList>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespGovList result) {
                        if (result != null) {
                            // Example: with limit 20, a reply of 20 items is shown with the more
                            // flag true and moves page from 1 to 2, while a reply of 7 items is
                            // shown with the flag false.
                            if (result.getList() != null && result.getList().size() == limit) {
                                getView().showGovList(result.getList(), true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < limit && result.getList().size() > 0) {
                                getView().showGovList(result.getList(), false);
                            } else if (page == 1) {
                                getView().refreshCompletedWithError("数据为空");
                            } else {
                                getView().nonMoreData();
                            }
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }
}
