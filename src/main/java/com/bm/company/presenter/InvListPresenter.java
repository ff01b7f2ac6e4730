/*
 * Loads the invitation list page by page through PersonalApi and tells the view whether more pages
 * may follow. The page field is reset by a refresh and advanced only after a response that fills a
 * whole page of 20, so the next call fetches the following page.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqInviteList;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.InvListContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class InvListPresenter extends BasePresenterImpl<InvListContract.InvListView> implements InvListContract.IInvListPresenter {
    /**
     * Page to request next, starting at 1; a failed request leaves it unchanged, so a retry asks
     * for the same page again.
     */
    private int page = 1;
    private final int limit;

    public InvListPresenter() {
        limit = 20;
    }

    @Override
    public void queryInvList(boolean refresh, boolean isShowLoading) {
        if (refresh)
            page = 1;

        ReqInviteList req = new ReqInviteList();
        req.setPage(page);
        req.setLimit(limit);

        Timber.d("queryInvList req:" + GsonUtils.toJson(req));
        addDispose(PersonalApi.instance().getInvList(req)
                .subscribeWith(new SimpleSubscriber<RespInviteList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespInviteList resp) {
                        if (resp == null) {
                            getView().refreshCompletedWithError("数据为空");
                        } else {
                            // Example: on page 3, 20 items are shown and page becomes 4; 5 items
                            // are shown with false; no items calls nonMoreData, because page is
                            // not 1.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showInvList(resp.getList(), true);
                                page++;
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                getView().showInvList(resp.getList(), false);
                            } else {
                                if (page == 1)
                                    getView().refreshCompletedWithError("数据为空");
                                else
                                    getView().nonMoreData();
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        // The view receives the error message as well as the toast, on the first
                        // page and on later pages alike.
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }
}
