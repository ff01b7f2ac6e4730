/*
 * Backs a screen that lists join applications page by page and lets a reviewer approve or reject
 * one. querySettledList pages through CompanyApi.getSettledList, using page and limit as in the
 * other list presenters. settledAudit sends a decision for one entry and tells the view when it
 * succeeds. Both calls are registered with addDispose, and both read getView() when they
 * subscribe.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqSettledAudit;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.SettledListContract;
import com.hjq.toast.ToastUtils;

public class SettledListPresenter extends BasePresenterImpl<SettledListContract.SettledListView>
        implements SettledListContract.ISettledListPresenter {

    /**
     * Cursor for querySettledList only. settledAudit does not touch it, so reloading after an
     * audit needs isRefresh set to true.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void settledAudit(String id, int joinCompanyStatus, String remark) {
        ReqSettledAudit req = new ReqSettledAudit();
        req.setJoinCompanyStatus(joinCompanyStatus);
        req.setRemark(remark);
        req.setUserCompanyHrId(id);

        addDispose(CompanyApi.instance().settledAudit(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String msg) {
                        // The returned message string is ignored; success alone triggers
                        // showAuditResult.
                        getView().showAuditResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Unlike the list query, an audit error shows no toast. The message goes
                        // only to the view through refreshCompletedWithError.
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }

    @Override
    public void querySettledList(boolean isRefresh, boolean isShowDialog) {

        // A refresh restarts from page 1. Otherwise the page stored after the last full result is
        // requested.
        if(isRefresh){
            page = 1;
        }

        ReqSettledList req = new ReqSettledList();
        req.setPage(page);
        req.setLimit(limit);

        addDispose(CompanyApi.instance().getSettledList(req)
                .subscribeWith(new SimpleSubscriber<RespSettledList>(getView().getContext(), isShowDialog) {
                    @Override
                    public void onNext(RespSettledList list) {
                        if(list != null){
                            // A page of exactly 20 items shows the list with true and moves page
                            // forward. Example: a page of 12 items shows the list with false and
                            // leaves page unchanged.
                            if(list.getList() == null || list.getList().size() != limit){
                                // 无更多数据
                                if(list.getList() == null || list.getList().size() == 0 || list.getList().size() > limit){
                                    // 首页数据都获取不到，显示错误
                                    if(page == 1){
                                        // The list is null, empty, or longer than limit. That
                                        // counts as an error on page 1 and as the end of the list
                                        // after that.
                                        getView().refreshCompletedWithError("数据为空");
                                    }else{
                                        // 显示无更多数据
                                        getView().nonMoreData();
                                    }
                                }else{
                                    getView().showSettledList(list.getList(), false);
                                }
                            }else{
                                // 还有更多数据
                                getView().showSettledList(list.getList(), true);
                                // The page is incremented after the view update, so the next
                                // non-refresh call asks for the following page.
                                page++;
                            }
                        }else{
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
