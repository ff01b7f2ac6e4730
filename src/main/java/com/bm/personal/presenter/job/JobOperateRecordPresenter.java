/*
 * Pages through the user's job operation records of one type and removes single records.
 * queryOperateRecord keeps the page number between calls. It starts from 1 on refresh, advances
 * only when a full page of limit records arrives, and tells the view whether more may follow. Both
 * cancel methods send the same request to the same operateJobRecord endpoint and differ only in
 * which view callback reports success.
 */
package com.bm.personal.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqOperateJobRecord;
import com.bm.commonutil.entity.req.personal.ReqOperateRecordList;
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.job.JobOperateRecordContract;
import com.hjq.toast.ToastUtils;

public class JobOperateRecordPresenter extends BasePresenterImpl<JobOperateRecordContract.JobOperateRecordView> implements JobOperateRecordContract.IJobOperateRecordPresenter {

    /**
     * Next page to request, starting at 1; it is reset on refresh and incremented in onNext, not
     * when the request is sent.
     */
    private int page = 1;
    /**
     * Page size; a response of exactly this many records is taken to mean more may follow.
     */
    private final int limit = 20;

    @Override
    public void queryOperateRecord(int operateType, boolean isRefresh, boolean isCompleteExit) {
        if (isRefresh) {
            page = 1;
        }
        ReqOperateRecordList reqOperateRecordList = new ReqOperateRecordList();
        reqOperateRecordList.setOperateType(operateType);
        reqOperateRecordList.setPage(page);
        reqOperateRecordList.setLimit(limit);
        addDispose(PersonalApi.instance().getOperateRecordList(reqOperateRecordList)
                .subscribeWith(new SimpleSubscriber<RespOperateRecordList>(getView().getContext(), isCompleteExit) {
                    @Override
                    public void onNext(RespOperateRecordList respOperateRecordList) {
                        if (respOperateRecordList != null) {
                            // Example with 45 records: the first two responses hold 20 each, are
                            // shown with true and move page to 2 then 3; the third holds 5, is
                            // shown with false and leaves page at 3.
                            if (respOperateRecordList.getList() != null && respOperateRecordList.getList().size() == limit) {
                                getView().showRecordList(respOperateRecordList.getList(), true);
                                page++;
                            } else if (respOperateRecordList.getList() != null && respOperateRecordList.getList().size() < limit && respOperateRecordList.getList().size() > 0) {
                                getView().showRecordList(respOperateRecordList.getList(), false);
                            } else {
                                // An empty list on page 1 means there are no records at all. On a
                                // later page it means the end was reached, as when exactly 40
                                // records exist and page 3 comes back empty.
                                if (page == 1) {
                                    getView().refreshCompletedWithError("数据为空");
                                } else {
                                    getView().nonMoreData();
                                }
                            }

                        } else {
                            // A null response is treated as no data whatever the current page.
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                        getView().refreshCompletedWithError(ex.getMsg());
                    }
                }));
    }

    @Override
    public void cancelJobCollect(int jobOperateRecordId) {
        ReqOperateJobRecord reqOperateJobRecord = new ReqOperateJobRecord();
        reqOperateJobRecord.setJobOperateRecordId(jobOperateRecordId);
        // Same endpoint and request shape as cancelJobBrowse; only the record id and the success
        // callback matter.
        addDispose(PersonalApi.instance().operateJobRecord(reqOperateJobRecord).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                getView().showCancelCollectResult();
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
            }
        }));
    }

    @Override
    public void cancelJobBrowse(int jobOperateRecordId) {
        ReqOperateJobRecord reqOperateJobRecord = new ReqOperateJobRecord();
        reqOperateJobRecord.setJobOperateRecordId(jobOperateRecordId);
        addDispose(PersonalApi.instance().operateJobRecord(reqOperateJobRecord).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                getView().showCancelBrowseResult();
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
            }
        }));
    }
}
