/*
 * Loads, updates and deletes one project experience entry for the personal center. Each method
 * sends the caller-built request unchanged to its PersonalApi endpoint and, on success, calls a
 * single view method. These are showLastDetail with the fetched detail, showModifyResult after an
 * update, and showDelResult after a delete. The string replies to modify and delete are ignored.
 * On any failure the server message is shown as a toast and no view method runs on that path.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqDelProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyProjectExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.user.ProjectExperienceContract;
import com.hjq.toast.ToastUtils;

/**
 * 此类描述的是：个人中心项目履历模块的Presenter
 */

@SuppressWarnings("all")
public class ProjectExperiencePresenter extends BasePresenterImpl<ProjectExperienceContract.ProjectExperienceView>
                                    implements ProjectExperienceContract.IProjectExperiencePresenter {
    @Override
    public void reqDetail(ReqExperienceDetail mReqExperienceDetail) {
        // The detail comes from getExperience, the same endpoint the work experience presenter
        // uses; the two presenters differ only in the request they are given and the view they
        // report to.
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
    public void reqModifyExperience(ReqModifyProjectExperience mExperience) {
        addDispose(PersonalApi.instance()
                .modifyProjectExperience(mExperience)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        // The server's reply string is not passed on; the view only learns that
                        // the update succeeded.
                        getView().showModifyResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void reqDelExperience(ReqDelProjectExperience mDelProjectExperience) {
            addDispose(PersonalApi.instance()
                    .delProjectExperience(mDelProjectExperience)
                    .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                        @Override
                        public void onNext(String s) {
                            // Success is again reported without a payload, so the view has to
                            // refresh its own list or state if it needs to.
                            getView().showDelResult();
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            ToastUtils.show(ex.getMsg());
                        }
                    }));
    }
}
