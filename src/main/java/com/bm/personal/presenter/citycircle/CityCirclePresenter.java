/*
 * Loads the three sections of a city-circle page (government info, meetings and companies) in one
 * sequential request chain and passes them to the view together. Each concatMap step stores its
 * response in a field before starting the next request, and the final subscriber reads all three
 * fields at once. Leaving a circle and fetching the circle list are separate one-shot requests
 * that report to the view on success and only toast on failure.
 */
package com.bm.personal.presenter.citycircle;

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
import com.bm.personal.contract.citycircle.CityCircleEntranceContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class CityCirclePresenter extends BasePresenterImpl<CityCircleEntranceContract.CityCircleView> implements CityCircleEntranceContract.ICityCirclePresenter {
    /**
     * Hold each step's result until the chain finishes; a field is null when its response was
     * null.
     */
    private List<RespGovList.ListBean> govData;
    private List<RespMeetingList.ListBean> meetingData;
    private List<RespCityCompany.ListBean> companyData;

    @Override
    public void getCityCircleAllData(int cityCircleId) {
        // Clearing empties the list instances returned by the previous load before a new chain
        // starts.
        if (companyData != null) companyData.clear();
        if (meetingData != null) meetingData.clear();
        if (govData != null) govData.clear();

        ReqGovList req = new ReqGovList();
        req.setCityCircleId(cityCircleId);
        // Load government info, then meetings, then companies, one after another
        addDispose(PersonalApi.instance().getGovInfoList(req)
                .concatMap(respGovList -> {
                    // Only the circle id is set on each request in this chain; paging fields are
                    // left at the request objects' defaults, unlike the paged list presenters.
                    govData = respGovList == null ? null : respGovList.getList();
                    ReqMeetingList meetingReq = new ReqMeetingList();
                    meetingReq.setCityCircleId(cityCircleId);
                    return PersonalApi.instance().getMeetingList(meetingReq);
                })
                .concatMap(respMeetingList -> {
                    meetingData = respMeetingList == null ? null : respMeetingList.getList();
                    ReqCityCompany companyReq = new ReqCityCompany();
                    companyReq.setCityCircleId(cityCircleId);
                    return PersonalApi.instance().getCityCompany(companyReq);
                })
                .subscribeWith(new SimpleSubscriber<RespCityCompany>(getView().getContext(), true) {

                    @Override
                    public void onNext(RespCityCompany result) {
                        // onNext runs only after all three requests have succeeded; an error in
                        // any step skips straight to onError, so the view receives either all
                        // three sections or markCityCircleDataError and never a partial set.
                        companyData = result == null ? null : result.getList();
                        getView().showCityCircleAllData(govData, meetingData, companyData);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                        getView().markCityCircleDataError();
                    }
                }));
    }

    @Override
    public void exitCircle(int cityCircleId) {
        ReqJoinCircle req = new ReqJoinCircle();
        req.setCityCircleId(cityCircleId);
        // The same joinCircle endpoint works in both directions: status 0 here leaves the circle,
        // while CityCircleSearchPresenter.joinCircle sends 1.
        req.setStatus(0);
        addDispose(PersonalApi.instance().joinCircle(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showExitResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void getCityCircleList() {
        // Sent with no name, page or limit set, unlike the search presenter's version of this
        // request.
        ReqCityCircleList req = new ReqCityCircleList();
        addDispose(PersonalApi.instance().getCityCircleList(req)
                .subscribeWith(new SimpleSubscriber<RespCityCircleList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCityCircleList result) {
                        getView().showCityCircleList(result.getList());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }
}
