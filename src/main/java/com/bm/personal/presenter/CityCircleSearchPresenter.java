/*
 * Backs the city-circle search view: it searches circles by name and joins a circle. Each search
 * asks for page 1 with up to 100 results in one request. A reply with a positive total is shown;
 * otherwise the view is told the data is empty. Joining sends status 1 to the join endpoint and
 * reports either success or the error message to the view.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqCityCircleList;
import com.bm.commonutil.entity.req.personal.ReqJoinCircle;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.CityCircleSearchContract;
import com.hjq.toast.ToastUtils;

public class CityCircleSearchPresenter extends BasePresenterImpl<CityCircleSearchContract.CityCircleSearchView> implements CityCircleSearchContract.ICityCircleSearchPresenter {

    @Override
    public void joinCircle(int joinId) {
        ReqJoinCircle reqJoinCircle = new ReqJoinCircle();
        reqJoinCircle.setCityCircleId(joinId);
        reqJoinCircle.setStatus(1);
        addDispose(PersonalApi.instance()
                .joinCircle(reqJoinCircle)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showJoinResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A join failure passes its message to the view rather than showing a
                        // toast.
                        getView().showJoinFailed(e.getMsg());
                    }
                }));
    }

    @Override
    public void getCityCircleList(String key) {
        ReqCityCircleList reqCityCircleList = new ReqCityCircleList();
        // A single page of 100 means this search does no paging; matches beyond 100 are not
        // fetched.
        reqCityCircleList.setLimit(100);
        reqCityCircleList.setPage(1);
        reqCityCircleList.setName(key);
        addDispose(PersonalApi.instance()
                .getCityCircleList(reqCityCircleList)
                .subscribeWith(new SimpleSubscriber<RespCityCircleList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCityCircleList respCityCircleList) {
                        // The decision uses getTotal rather than the list size: a null reply and a
                        // total of 0 both take the empty-data branch.
                        if (respCityCircleList != null && respCityCircleList.getTotal() > 0) {
                            getView().showCityCircleList(respCityCircleList.getList());
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Search errors are only toasted and the view gets no callback, so it must
                        // not wait for a refresh to complete.
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
