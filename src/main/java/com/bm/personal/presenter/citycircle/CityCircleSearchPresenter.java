/*
 * Lets the user search city circles by name and join one. A search fetches up to 100 matches in a
 * single page and reports an empty result to the view as an error. Joining uses the joinCircle
 * endpoint with status 1; its failure is passed to the view, while a search failure is only
 * toasted.
 */
package com.bm.personal.presenter.citycircle;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqCityCircleList;
import com.bm.commonutil.entity.req.personal.ReqJoinCircle;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.citycircle.CityCircleSearchContract;
import com.hjq.toast.ToastUtils;

public class CityCircleSearchPresenter extends BasePresenterImpl<CityCircleSearchContract.CityCircleSearchView> implements CityCircleSearchContract.ICityCircleSearchPresenter {

    @Override
    public void joinCircle(int cityCircleId) {
        ReqJoinCircle req = new ReqJoinCircle();
        req.setCityCircleId(cityCircleId);
        // Status 1 means join; CityCirclePresenter.exitCircle sends 0 to the same endpoint to
        // leave.
        req.setStatus(1);
        addDispose(PersonalApi.instance().joinCircle(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String o) {
                        getView().showJoinResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Failure is handed to the view with the server message instead of
                        // toasting it here, so the view decides how to show it.
                        getView().showJoinFailed(ex.getMsg());
                    }
                }));
    }

    @Override
    public void getCityCircleList(String name) {
        ReqCityCircleList req = new ReqCityCircleList();
        // One request for page 1 with up to 100 results; no further pages are requested, so
        // matches beyond the first 100 are not shown.
        req.setLimit(100);
        req.setPage(1);
        req.setName(name);
        addDispose(PersonalApi.instance().getCityCircleList(req)
                .subscribeWith(new SimpleSubscriber<RespCityCircleList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCityCircleList result) {
                        // Emptiness is judged by the reported total rather than the list size: a
                        // null response or a total of 0 shows the empty message.
                        if (result != null && result.getTotal() > 0) {
                            getView().showCityCircleList(result.getList());
                        } else {
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Only a toast is shown; the view is not told the search failed.
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

}
