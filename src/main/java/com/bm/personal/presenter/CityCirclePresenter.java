/*
 * Drives the city-circle entrance view: it loads a circle's policies, activities and companies as
 * one chained request, leaves a circle, and fetches the list of circles. getCityCircleAllData runs
 * the three requests one after another with concatMap and keeps each reply's list in a field, so
 * that the final subscriber can pass all three to the view in one call. exitCircle calls the join
 * endpoint with status 0.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqCityCircleList;
import com.bm.commonutil.entity.req.personal.ReqCityCompany;
import com.bm.commonutil.entity.req.personal.ReqGovList;
import com.bm.commonutil.entity.req.personal.ReqJoinCircle;
import com.bm.commonutil.entity.req.personal.ReqMeetingList;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.CityCircleEntranceContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 同城圈
 **/
public class CityCirclePresenter extends BasePresenterImpl<CityCircleEntranceContract.CityCircleView> implements CityCircleEntranceContract.ICityCirclePresenter {

    /**
     * Lists from the chained requests, held until the company reply arrives; each is null when its
     * reply or that reply's list is null.
     */
    private List<RespGovList.ListBean> govData;
    private List<RespMeetingList.ListBean> meetingData;
    private List<RespCityCompany.ListBean> companyData;

    @Override
    public void getCityCircleAllData(int cityId) {
        // Lists from a previous load are emptied before the new chain starts.
        if (companyData != null) companyData.clear();
        if (meetingData != null) meetingData.clear();
        if (govData != null) govData.clear();
        // Only the circle id is set, with no page or limit, unlike the paged list presenters.
        ReqGovList reqGovList = new ReqGovList();
        reqGovList.setCityCircleId(cityId);
        addDispose(PersonalApi.instance().getGovInfoList(reqGovList)//政策信息
                .concatMap(respGovList -> {
                    govData = respGovList == null ? null : respGovList.getList();
                    ReqMeetingList reqMeetingList = new ReqMeetingList();
                    reqMeetingList.setCityCircleId(cityId);
                    return PersonalApi.instance().getMeetingList(reqMeetingList);//活动列表
                }).concatMap(respMeetingList -> {
                    meetingData = respMeetingList == null ? null : respMeetingList.getList();
                    ReqCityCompany reqCityCompany = new ReqCityCompany();
                    reqCityCompany.setCityCircleId(cityId);
                    return PersonalApi.instance().getCityCompany(reqCityCompany);//城市企业列表
                }).subscribeWith(new SimpleSubscriber<RespCityCompany>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCityCompany result) {
                        companyData = result == null ? null : result.getList();
                        // This is the only place the view gets the data, and only after all three
                        // replies have arrived.
                        getView().showCityCircleAllData(govData, meetingData, companyData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        getView().markCityCircleDataError();
                    }
                }));
    }

    @Override
    public void exitCircle(int joinId) {
        ReqJoinCircle reqJoinCircle = new ReqJoinCircle();
        reqJoinCircle.setCityCircleId(joinId);
        // exitCircle sends status 0, whereas joinCircle in the search presenter sends 1 to the
        // same endpoint.
        reqJoinCircle.setStatus(0);
        addDispose(PersonalApi.instance()
                .joinCircle(reqJoinCircle)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showExitResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void getCityCircleList() {
        // No name, page or limit is set, so the request keeps its default values.
        ReqCityCircleList reqCityCircleList = new ReqCityCircleList();
        addDispose(PersonalApi.instance()
                .getCityCircleList(reqCityCircleList)
                .subscribeWith(new SimpleSubscriber<RespCityCircleList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCityCircleList respCityCircleList) {
                        // The reply is passed on without a null check, unlike the search
                        // presenter.
                        getView().showCityCircleList(respCityCircleList.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
