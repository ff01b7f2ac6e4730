/*
 * Sends three independent requests about an education experience: load one entry, modify it, or
 * delete it. Each request shows a loading indicator. The modify and delete results carry no data
 * to the view, only a signal that they succeeded. Failures in all three only show a toast.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqDelEduExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyEduExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.user.EduExperienceContract;
import com.hjq.toast.ToastUtils;

public class EduExperiencePresenter extends BasePresenterImpl<EduExperienceContract.EduExperienceView> implements EduExperienceContract.IEduExperiencePresenter {


    /**
     * The request object is sent unchanged, and the result goes to showLastDetail.
     */
    @Override
    public void reqDetail(ReqExperienceDetail req) {
        addDispose(PersonalApi.instance()
                .getExperience(req)
                .subscribeWith(new SimpleSubscriber<RespExperienceDetail>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespExperienceDetail detail) {
                        // The detail is forwarded as received.
                        getView().showLastDetail(detail);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void reqModifyExperience(ReqModifyEduExperience req) {
        // The caller builds the full modify request; this method only sends it.
        addDispose(PersonalApi.instance()
                .modifyEduExperience(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        // The String body of the response is ignored, and only success is
                        // signalled.
                        getView().showModifyResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void reqDelExperience(ReqDelEduExperience req) {
        // The delete request is sent as supplied by the caller.
        addDispose(PersonalApi.instance()
                .delEduExperience(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        // As with modify, only the fact of success reaches the view.
                        getView().showDelResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The view is not notified on failure, so it must not wait for a callback
                        // after an error.
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }
}
