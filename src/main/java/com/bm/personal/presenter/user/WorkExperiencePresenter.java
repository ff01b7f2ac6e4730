/*
 * Manages one work experience entry: it loads the entry's detail and the industry list for the
 * edit form, saves changes, and deletes the entry. Each method sends a single PersonalApi request,
 * registers the subscription through addDispose, and on success calls exactly one view method,
 * with the response or with nothing. The four methods keep no state of their own and can run in
 * any order. Error handling is the same in all of them: the server message is shown as a toast and
 * the view is not called, so on failure the screen keeps what it already shows.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqDelWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyWorkExperience;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.user.WorkExperienceContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 此类描述的是：我的——工作履历的Presenter
 */
@SuppressWarnings("all")
public class WorkExperiencePresenter extends BasePresenterImpl<WorkExperienceContract.WorkExperienceView>
                                    implements WorkExperienceContract.IWorkExperiencePresenter{
    @Override
    public void reqDelExperience(ReqDelWorkExperience mReqDelWorkExperience) {
        // The request object is built by the caller and sent as is; the reply string is dropped,
        // and showDelResult only signals success.
        addDispose(PersonalApi.instance()
                .delWorkExperience(mReqDelWorkExperience)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showDelResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void getIndustryList() {
        addDispose(PersonalApi.instance()
                .getIndustry()
                .subscribeWith(new SimpleSubscriber<List<RespIndustry>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespIndustry> respIndustries) {
                        // The industry list is forwarded unchanged, including an empty list, so
                        // the view decides how to show having no choices.
                        getView().showIndustryList(respIndustries);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void reqDetail(ReqExperienceDetail mReqExperienceDetail) {
        // Uses the same getExperience endpoint and detail type as the project experience
        // presenter; only the request contents and the receiving view differ.
        addDispose(PersonalApi.instance()
                .getExperience(mReqExperienceDetail)
                .subscribeWith(new SimpleSubscriber<RespExperienceDetail>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespExperienceDetail respExperienceDetail) {
                        getView().showLastDetail(respExperienceDetail);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void reqModifyExperience(ReqModifyWorkExperience mReqModifyWorkExperience) {
        addDispose(PersonalApi.instance()
                .modifyWorkExperience(mReqModifyWorkExperience)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        // The view is told only that saving succeeded and any returned string is
                        // ignored, so it must reload the detail itself to show server-side
                        // changes.
                        getView().showModifyResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }
}
