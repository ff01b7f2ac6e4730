/*
 * Pages through the customer company list for one status at a time and feeds each page to the
 * view. A page of exactly 20 items keeps loading open and advances the counter, a shorter
 * non-empty page ends it, and an empty result is reported as empty data on page 1 or as no more
 * data later. The page counter is not tied to the status, so changing status without isRefresh
 * continues from the page number reached under the previous status.
 */
package com.bm.company.presenter.relationship;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCustomerCompanyList;
import com.bm.commonutil.entity.resp.company.RespCustomerCompanyList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.relationship.RelationShipListContract;
import com.hjq.toast.ToastUtils;

public class RelationShipListPresenter extends BasePresenterImpl<RelationShipListContract.RelationShipListView> implements RelationShipListContract.IRelationShipListPresenter {

    /**
     * Next page to request. It is reset on refresh and advanced only after a full page.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryShipList(int status, boolean isRefresh, boolean showLoading) {
        ReqCustomerCompanyList req = new ReqCustomerCompanyList();
        // The request object is created before this reset, but page is read afterwards, so a
        // refresh always asks for page 1.
        if (isRefresh) {
            page = 1;
        }
        req.setPage(page);
        req.setLimit(limit);
        // The status is wrapped as a one-element string array, so each call filters by exactly one
        // status; status 2 is sent as ["2"].
        req.setStatus(new String[]{String.valueOf(status)});
        addDispose(CompanyApi.instance().queryCustomerList(req).subscribeWith(new SimpleSubscriber<RespCustomerCompanyList>(getView().getContext(), showLoading) {
            @Override
            public void onNext(RespCustomerCompanyList respCustomerCompanyList) {
                if (respCustomerCompanyList != null) {
                    // With limit 20, 20 items on page 1 are shown with true and page becomes 2.
                    // Then 5 items on page 2 are shown with false and page stays 2.
                    if (respCustomerCompanyList.getList() != null && respCustomerCompanyList.getList().size() == limit) {
                        getView().showShipList(respCustomerCompanyList.getList(), true);
                        page++;
                    } else if (respCustomerCompanyList.getList() != null && respCustomerCompanyList.getList().size() < limit && respCustomerCompanyList.getList().size() > 0) {
                        getView().showShipList(respCustomerCompanyList.getList(), false);
                    } else {
                        // A null, empty or oversized list ends here. It counts as empty data on
                        // page 1 and as no more data on any later page.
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
                // The error message is both toasted and passed to refreshCompletedWithError.
                ToastUtils.show(e.getMsg());
                getView().refreshCompletedWithError(e.getMsg());
            }
        }));
    }
}
