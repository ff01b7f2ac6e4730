/*
 * Lists the user's job operation records page by page for a given operate type, and sends an
 * operate request for a single record. pageIndex is kept between loadRecordList calls. It resets
 * when isInit is true and moves forward only after a full page of 20, the same paging rule the
 * position lists use.
 */
package app.job.presenter;

import com.bm.commonutil.entity.req.personal.ReqOperateJobRecord;
import com.bm.commonutil.entity.req.personal.ReqOperateRecordList;
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.job.OperateRecordView;

public class JobRecordPresenter extends BasePresenter<OperateRecordView> {

    /**
     * The page the next loadRecordList call will request, starting at 1.
     */
    public int pageIndex = 1;

    /**
     * deleteJobRecord and cancelJobRecord send the same request with only the record id. They
     * share the same view callback.
     */
    public void deleteJobRecord(int jobOperateRecordId) {
        ReqOperateJobRecord req = new ReqOperateJobRecord();
        req.setJobOperateRecordId(jobOperateRecordId);
        addSubscription(PersonalRepository.getInstance().operateJobRecord(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String resp) {
                getView().onRecordDone();
            }
        }));
    }

    public void cancelJobRecord(int jobOperateRecordId) {
        ReqOperateJobRecord req = new ReqOperateJobRecord();
        req.setJobOperateRecordId(jobOperateRecordId);
        addSubscription(PersonalRepository.getInstance().operateJobRecord(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String resp) {
                getView().onRecordDone();
            }
        }));
    }

    public void loadRecordList(int operateType, boolean isInit, boolean showLoading) {
        if (isInit) {
            pageIndex = 1;
        }
        ReqOperateRecordList req = new ReqOperateRecordList();
        req.setOperateType(operateType);
        req.setPage(pageIndex);
        req.setLimit(20);
        // showLoading goes straight to DialogSubscriber. Errors also show their message as a toast
        // after super.showError.
        addSubscription(PersonalRepository.getInstance().getOperateRecordList(req).subscribeWith(new DialogSubscriber<RespOperateRecordList>(getView().getContext(), showLoading) {
            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespOperateRecordList resp) {
                if (resp != null) {
                    // Example: 20 records on page 1 are shown with true and set pageIndex to 2. If
                    // 5 records come next, they are shown with false and pageIndex stays 2, so a
                    // further non-init call asks for page 2 again.
                    if (resp.getList() != null && resp.getList().size() == 20) {
                        getView().showOperateRecords(resp.getList(), true);
                        pageIndex++;
                    } else if (resp.getList() != null && resp.getList().size() < 20 && resp.getList().size() > 0) {
                        getView().showOperateRecords(resp.getList(), false);
                    } else {
                        // No records on page 1 shows the toast. On a later page it only dismisses
                        // loading.
                        if (pageIndex == 1) {
                            getView().showToast("数据为空");
                        } else {
                            getView().dismissLoading();
                        }
                    }
                } else {
                    getView().showToast("数据为空");
                }
            }
        }));
    }
}
