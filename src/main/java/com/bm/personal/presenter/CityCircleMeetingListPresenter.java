/*
 * Fetches the city-circle activity list for its view in pages of 20, keeping its own page counter
 * between calls. A pull-to-refresh restarts at page 1. After each reply, the list size decides
 * whether the view is told more can load, that this was the final page, that there is nothing at
 * all, or that no more data remains. A failed request shows the error as a toast and passes the
 * same message to the view to end the refresh.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqMeetingList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.CityCircleMeetingListContract;
import com.hjq.toast.ToastUtils;

/**
 * Description: 同城圈活动列表Presenter层
 */
public class CityCircleMeetingListPresenter extends BasePresenterImpl<CityCircleMeetingListContract.CityCircleMeetingListView>
        implements CityCircleMeetingListContract.ICityCircleMeetingListPresenter {

    /**
     * Page sent with the next request; it is reset only by pullToRefresh and incremented only when
     * a full page arrives.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryMeetingList(int cityCircleId, boolean pullToRefresh, boolean showLoading) {
        // A refresh must restart at page 1; a load-more call keeps the current counter.
        if (pullToRefresh) page = 1;
        ReqMeetingList reqMeetingList = new ReqMeetingList();
        reqMeetingList.setCityCircleId(cityCircleId);
        reqMeetingList.setPage(page);
        reqMeetingList.setLimit(limit);
        addDispose(PersonalApi.instance().getMeetingList(reqMeetingList)
                .subscribeWith(new SimpleSubscriber<RespMeetingList>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespMeetingList result) {
                        if (result != null) {
                            // Exactly limit items suggests there may be more, so the flag is true
                            // and the counter moves on; for example, page 3 becomes page 4.
                            if (result.getList() != null && result.getList().size() == limit) {
                                getView().showMeetingList(result.getList(), true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < limit && result.getList().size() > 0) {
                                getView().showMeetingList(result.getList(), false);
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
