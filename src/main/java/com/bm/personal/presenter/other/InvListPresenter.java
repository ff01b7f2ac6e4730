/*
 * Loads the invitation list for a paged view, twenty entries per page. The request carries fixed
 * type and inviter type values of "10". Before sending, the request body is logged as JSON through
 * Timber. The page counter between calls, and the routing to showInvList,
 * refreshCompletedWithError or nonMoreData, depend on whether a page is full, short or empty.
 */
package com.bm.personal.presenter.other;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqInviteList;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.personal.contract.other.InvListContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class InvListPresenter extends BasePresenterImpl<InvListContract.InvListView> implements InvListContract.IInvListPresenter {

    /**
     * Next page to request. Refresh resets it to 1, and only full pages advance it.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryInvList(boolean isRefresh, boolean showLoading) {
        // Refresh restarts from page 1, while load-more continues from the stored page.
        if (isRefresh) page = 1;
        ReqInviteList body = new ReqInviteList();
        body.setPage(page);
        body.setLimit(limit);
        // Both filters are sent as the fixed string "10".
        body.setType("10");
        body.setInviterType("10");
        // The request body is serialized to JSON only to be logged before the call.
        Timber.d("queryInvList req:" + GsonUtils.toJson(body));
        addDispose(PersonalApi.instance()
                .getInvList(body)
                .subscribeWith(new SimpleSubscriber<RespInviteList>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespInviteList resp) {
                        if (resp != null) {
                            // A page of exactly twenty entries signals more may follow and
                            // advances the page; for example, page 1 with 20 entries makes the
                            // next load-more ask for page 2.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showInvList(resp.getList(), true);
                                page++;
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                // A page of 1 to 19 entries is the last one, so the page stays
                                // where it is.
                                getView().showInvList(resp.getList(), false);
                            } else {
                                // An empty or null list means no data on the first page, or no
                                // more data on later pages.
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
                    protected void onError(ApiException e) {
                        // Errors are toasted and also end the view's refresh.
                        ToastUtils.show(e.getMsg());
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }

}
