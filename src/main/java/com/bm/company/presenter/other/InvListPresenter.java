/*
 * Loads a paged list from PersonalApi.getInvList, 20 items per request, and feeds it to the view.
 * A page of exactly 20 keeps paging open and advances the counter, a shorter non-empty page closes
 * it, and an empty result is reported differently on the first page than on later ones. The page
 * field carries state between refresh and load-more calls on the same presenter instance.
 */
package com.bm.company.presenter.other;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqInviteList;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.other.InvListContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class InvListPresenter extends BasePresenterImpl<InvListContract.InvListView> implements InvListContract.IInvListPresenter {

    /**
     * Next page to request. It is reset by a refresh and incremented only when a full page
     * arrives.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryInvList(boolean isRefresh, boolean showLoading) {
        // Without a refresh the request reuses page as it stands, so a load-more continues from
        // the last full page.
        if (isRefresh) {
            page = 1;
        }
        ReqInviteList req = new ReqInviteList();
        req.setPage(page);
        req.setLimit(limit);
        // The request is serialized with GsonUtils only for this debug log line.
        Timber.d("queryInvList req:" + GsonUtils.toJson(req));
        addDispose(PersonalApi.instance().getInvList(req).subscribeWith(new SimpleSubscriber<RespInviteList>(getView().getContext(), showLoading) {
            @Override
            public void onNext(RespInviteList inviteList) {
                if (inviteList != null) {
                    // With limit 20, 20 items on page 3 are shown with true and page moves to 4.
                    // Seven items would be shown with false and page would stay at 3.
                    if (inviteList.getList() != null && inviteList.getList().size() == limit) {
                        getView().showInvList(inviteList.getList(), true);
                        page++;
                    } else if (inviteList.getList() != null && inviteList.getList().size() < limit && inviteList.getList().size() > 0) {
                        getView().showInvList(inviteList.getList(), false);
                    } else {
                        // A null or empty list reports empty data on page 1 and no more data on
                        // any later page.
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
                // Failures are toasted and also end in refreshCompletedWithError with the server
                // message.
                ToastUtils.show(e.getMsg());
                getView().refreshCompletedWithError(e.getMsg());
            }
        }));
    }
}
