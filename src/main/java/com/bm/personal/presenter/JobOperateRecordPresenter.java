/*
 * Loads a paged list of job operate records filtered by an operate type, and sends requests that
 * cancel single records, reporting each result to the bound view. queryOperateRecord keeps a
 * one-based page cursor between calls: a refresh restarts it at 1, and only a response holding a
 * full page moves it forward, so repeated non-refresh calls walk through the pages in order. The
 * two cancel methods build the same ReqOperateJobRecord and call the same endpoint, differing only
 * in which view callback reports success. Every subscription is registered through addDispose.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqOperateJobRecord;
import com.bm.commonutil.entity.req.personal.ReqOperateRecordList;
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.JobOperateRecordContract;
import com.hjq.toast.ToastUtils;

public class JobOperateRecordPresenter extends BasePresenterImpl<JobOperateRecordContract.JobOperateRecordView>
        implements JobOperateRecordContract.IJobOperateRecordPresenter {

    /**
     * One-based number of the page the next query asks for; set back to 1 by a refresh and
     * incremented only after a response filled a whole page of limit items.
     */
    private int page = 1;
    private final int limit = 20; // 默认每页查询的数据量

    @Override
    public void queryOperateRecord(int operateType, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            page = 1;
        }
        // Page and limit are copied into the request here, so an increment made later in onNext
        // only affects the following call.
        ReqOperateRecordList reqOperateRecordList = new ReqOperateRecordList();
        reqOperateRecordList.setOperateType(operateType);
        reqOperateRecordList.setPage(page);
        reqOperateRecordList.setLimit(limit);
        addDispose(PersonalApi.instance().getOperateRecordList(reqOperateRecordList)
                .subscribeWith(new SimpleSubscriber<RespOperateRecordList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespOperateRecordList resp) {
                        if (resp != null) {
                            // A page of exactly limit items is shown with true and advances page;
                            // e.g. with 45 records, pages 1 and 2 return 20 each and page becomes
                            // 3, then page 3 returns 5, which is shown with false and leaves page
                            // at 3.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showRecordList(resp.getList(), true);
                                page++; // 获取了完整分页，说明可能有下一页数据
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                getView().showRecordList(resp.getList(), false);
                            } else {
                                // An empty or null list on page 1 means there are no records at
                                // all, while on a later page it means the previous full page was
                                // the last; e.g. exactly 40 records give an empty page 3 and
                                // nonMoreData.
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
                        ToastUtils.show(ex.getMsg());
                        getView().refreshCompletedWithError(ex.getMsg());
                    }
                })
        );
    }

    @Override
    public void cancelJobCollect(int jobOperateRecordId) {
        // Both cancel methods send this same request shape holding only the record id, so which
        // list the record came from is not part of the request.
        ReqOperateJobRecord reqOperateJobRecord = new ReqOperateJobRecord();
        reqOperateJobRecord.setJobOperateRecordId(jobOperateRecordId);
        addDispose(PersonalApi.instance().operateJobRecord(reqOperateJobRecord)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showCancelCollectResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // A failure only shows a toast; the view gets no callback, so it is not
                        // told to keep or remove the record.
                        ToastUtils.show(ex.getMsg());
                    }
                })
        );
    }

    @Override
    public void cancelJobBrowse(int jobOperateRecordId) {
        ReqOperateJobRecord reqOperateJobRecord = new ReqOperateJobRecord();
        reqOperateJobRecord.setJobOperateRecordId(jobOperateRecordId);
        addDispose(PersonalApi.instance().operateJobRecord(reqOperateJobRecord)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showCancelBrowseResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                })
        );
    }
}
