/*
 * Loads the meeting list of one city circle in pages of 20 and passes each page to the view.
 * isRefresh restarts from page 1; the page counter grows only when a page comes back full, which
 * is also the only case the view is told more data may follow. Partial pages end paging, and an
 * empty result is reported as an error on the first page or as no more data afterwards.
 */
package com.bm.personal.presenter.citycircle;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqMeetingList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.citycircle.CityCircleMeetingListContract;
import com.hjq.toast.ToastUtils;

public class CityCircleMeetingListPresenter extends BasePresenterImpl<CityCircleMeetingListContract.CityCircleMeetingListView> implements CityCircleMeetingListContract.ICityCircleMeetingListPresenter {
    /**
     * Next page to fetch, counted from 1 and shared across calls; reset only by a refresh and
     * advanced only after a full page.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryMeetingList(int cityCircleId, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) page = 1;

        ReqMeetingList req = new ReqMeetingList();
        req.setCityCircleId(cityCircleId);
        req.setPage(page);
        req.setLimit(limit);

        addDispose(PersonalApi.instance().getMeetingList(req)
                .subscribeWith(new SimpleSubscriber<RespMeetingList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespMeetingList result) {
                        if (result != null) {
                            // A page of exactly 20 means another page may exist, so `true` is
                            // passed and page is incremented; 20 items on page 3 makes the next
                            // call fetch page 4. A page of 1 to 19 items is final and passes
                            // `false`.
                            if (result.getList() != null && result.getList().size() == limit) {
                                getView().showMeetingList(result.getList(), true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < limit && result.getList().size() > 0) {
                                getView().showMeetingList(result.getList(), false);
                            } else {
                                // Reached with a null or empty list: on the first page there is
                                // nothing to show, otherwise an earlier full page turned out to be
                                // the last one.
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
                        // The error is both toasted and passed to the view so it can end its
                        // refresh state; page stays put, so the next call retries the same page.
                        ToastUtils.show(ex.getMsg());
                        getView().refreshCompletedWithError(ex.getMsg());
                    }
                }));
    }
}
