/*
 * Lists settled-list entries page by page and audits a single entry. querySettledList keeps the
 * next page number in page across calls: it restarts at 1 on refresh and advances only when a full
 * page of 20 arrives. The view gets each page with a has-more flag, or an empty-data error, or a
 * no-more-data signal. settledAudit sends the chosen status and remark for one HR entry and
 * reports the outcome through a single view callback.
 */
package com.bm.company.presenter.user;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqSettledAudit;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.user.SettledListContract;
import com.hjq.toast.ToastUtils;

public class SettledListPresenter extends BasePresenterImpl<SettledListContract.SettledListView>
        implements SettledListContract.ISettledListPresenter {

    //当前页码
    private int page = 1;

    //每页加载数目
    private final int limit = 20;

    @Override
    public void settledAudit(String id, int status, String remark) {
        // The id stays a String here, unlike InfoBrowsePresenter.hrExitCompany, which sends
        // integer ids. Status and remark are passed as given, without checks.
        ReqSettledAudit req = new ReqSettledAudit();
        req.setJoinCompanyStatus(status);
        req.setRemark(remark);
        req.setUserCompanyHrId(id);
        addDispose(
                CompanyApi.instance()
                        .settledAudit(req)
                        .subscribeWith(
                                new SimpleSubscriber<String>(getView().getContext(), true) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        // showAuditResult carries the error message on failure and
                                        // null on success, so the view tells the two apart by
                                        // null. Errors are not toasted here.
                                        getView().showAuditResult(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        getView().showAuditResult(null);
                                    }
                                })
        );
    }

    @Override
    public void querySettledList(boolean isRefresh, boolean showLoading) {
        // Unlike OrderCenterPresenter there is no keyword, so only isRefresh resets paging. page
        // advances only after a success, so a failed load-more retries the same page.
        if (isRefresh) page = 1;
        ReqSettledList req = new ReqSettledList();
        req.setPage(page);
        req.setLimit(limit);
        // The request carries only page and limit, with no status filter, unlike the status-30
        // count in InfoBrowsePresenter.
        addDispose(
                CompanyApi.instance()
                        .getSettledList(req)
                        .subscribeWith(
                                new SimpleSubscriber<RespSettledList>(getView().getContext(), showLoading) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                        getView().refreshCompletedWithError(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(RespSettledList mRespSwapShopGoodsList) {
                                        if (mRespSwapShopGoodsList != null) {
                                            // With 20 items the page is shown with more=true and
                                            // page advances (1→2). With 1 to 19 items it is shown
                                            // with more=false and page stays. A null or empty list
                                            // falls to the last branch.
                                            if (mRespSwapShopGoodsList.getList() != null && mRespSwapShopGoodsList.getList().size() == limit) {
                                                // 当前页面数据
                                                getView().showSettledList(mRespSwapShopGoodsList.getList(), true);
                                                page++;
                                            } else if (mRespSwapShopGoodsList.getList() != null && mRespSwapShopGoodsList.getList().size() < limit && mRespSwapShopGoodsList.getList().size() > 0) {
                                                getView().showSettledList(mRespSwapShopGoodsList.getList(), false);
                                            } else {
                                                // page is still 1 only if no full page has arrived
                                                // yet, which separates an empty list from running
                                                // past the end.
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
