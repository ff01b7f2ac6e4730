/*
 * Fetches the current user's résumé detail for the personal id stored in PreferenceHelper and
 * passes it to the view; failures only show a toast.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqCvDetail;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.contract.user.CvDetailContract;
import com.hjq.toast.ToastUtils;

public class CvDetailPresenter extends BasePresenterImpl<CvDetailContract.CvDetailView> implements CvDetailContract.ICvDetailPresenter {

    @Override
    public void queryCvDetail(boolean showLoading) {
        ReqCvDetail body = new ReqCvDetail();
        // The id is read from stored preferences on each call rather than supplied by the caller.
        body.setUserPersonalId(PreferenceHelper.getInstance().getPersonalId());
        addDispose(PersonalApi.instance()
                .getCvDetail(body)
                .subscribeWith(new SimpleSubscriber<RespCvDetail>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespCvDetail resp) {
                        // The response is passed on as received.
                        getView().showCvData(resp);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The view gets no callback on failure.
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

}
