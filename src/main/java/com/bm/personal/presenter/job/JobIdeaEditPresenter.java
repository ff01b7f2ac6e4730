/*
 * Supplies the job preference editor with industry and city lists and saves the edited
 * preferences. Each method calls PersonalApi, registers the subscription through addDispose and
 * hands the result to the view. On failure it only shows a toast, so the view gets no error
 * callback.
 */
package com.bm.personal.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.job.JobIdeaEditContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class JobIdeaEditPresenter extends BasePresenterImpl<JobIdeaEditContract.JobIdeaEditView> implements JobIdeaEditContract.IJobIdeaEditPresenter {

    @Override
    public void getIndustryList() {
        // The industry list is fetched without any request object.
        addDispose(PersonalApi.instance().getIndustry().subscribeWith(new SimpleSubscriber<List<RespIndustry>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespIndustry> respIndustries) {
                getView().showIndustryList(respIndustries);
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
            }
        }));
    }

    @Override
    public void getCityList() {
        // An empty ReqAllCity is sent, so the city query has no filter fields set.
        addDispose(PersonalApi.instance().getAllCity(new ReqAllCity()).subscribeWith(new SimpleSubscriber<List<RespAllCity>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespAllCity> respAllCities) {
                getView().showCityList(respAllCities);
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
            }
        }));
    }

    @Override
    public void reqModifyJobIdea(ReqModifyUserInfo reqModifyUserInfo) {
        // The edited preferences are saved through the general modifyUserInfo endpoint; the caller
        // fills the request, the returned string is ignored, and success alone triggers
        // showModifyResult.
        addDispose(PersonalApi.instance().modifyUserInfo(reqModifyUserInfo).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                getView().showModifyResult();
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
            }
        }));
    }
}
