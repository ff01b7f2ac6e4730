/*
 * Manages the company's saved job addresses: it deletes an address by id, and it lists addresses
 * page by page with an optional keyword filter. lastKeyWord and page persist between list calls,
 * so a new keyword restarts paging from page 1. List replies are sorted the same way as the other
 * list presenters: more pages, last page, or nothing. Deletion only reports success; it is up to
 * the view to reload the list.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqAddressDel;
import com.bm.commonutil.entity.req.company.ReqAddressList;
import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.company.contract.job.JobLocationContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

/**
 * @Description:  岗位位置 管理
 */
public class JobLocationPresenter extends BasePresenterImpl<JobLocationContract.JobLocationView> implements JobLocationContract.IJobLocationPresenter {

    private int page = 1;
    private final int limit = 100;
    /**
     * Keyword of the previous list request. It starts as an empty string so the first comparison
     * in queryJobLocation has a value to compare against.
     */
    private String lastKeyWord = "";

    @Override
    public void delLocation(int userCompanyAddressId) {
        ReqAddressDel req = new ReqAddressDel();
        req.setUserCompanyAddressId(userCompanyAddressId);
        addDispose(
                CompanyApi.instance().addressDel(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showDelResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void queryJobLocation(String addressKey, boolean isRefresh, boolean isShowLoading) {
        // Paging restarts when the caller asks for a refresh or when the keyword changes. For
        // example, after loading pages of results for "" with page at 3, a search for "park"
        // resets page to 1 even when isRefresh is false.
        if (isRefresh || !lastKeyWord.equals(addressKey)) {
            page = 1;
        }
        ReqAddressList req = new ReqAddressList();
        // An empty keyword leaves addressKey unset on the request, so the list is not filtered.
        if (!StringUtils.isEmptyString(addressKey)) {
            req.setAddressKey(addressKey);
        }
        req.setPage(page);
        req.setLimit(limit);
        Timber.d("queryJobLocation req:" + GsonUtils.toJson(req));
        // Stored before the request completes, so the next call compares against this keyword even
        // if this request fails.
        lastKeyWord = addressKey;
        addDispose(
                CompanyApi.instance().getAddressList(req).subscribeWith(new SimpleSubscriber<RespAddressList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespAddressList respAddressList) {
                        if (respAddressList != null) {
                            // A full page of 100 means more may follow, so page advances. A
                            // shorter non-empty page is shown as the last page and page is not
                            // changed.
                            if (respAddressList.getList() != null && respAddressList.getList().size() == limit) {
                                getView().showLocationList(respAddressList.getList(), true);
                                page++;
                            } else if (respAddressList.getList() != null && respAddressList.getList().size() < limit && respAddressList.getList().size() > 0) {
                                getView().showLocationList(respAddressList.getList(), false);
                            } else {
                                // With no items, page 1 means there are no addresses at all; any
                                // later page means the previous full page was the last one.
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
                        ToastUtils.show(e.getMsg());
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                })
        );
    }
}
