/*
 * Searches city circles by name and joins a circle, reporting each outcome to the view. Both
 * requests go through the personal repository and are tracked with addSubscription.
 */
package app.presenter.circle;

import com.bm.commonutil.entity.req.personal.ReqCityCircleList;
import com.bm.commonutil.entity.req.personal.ReqJoinCircle;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.circle.CityCircleView;

public class CityCirclePresenter extends BasePresenter<CityCircleView> {
    public void searchCityCircles(String name) {
        ReqCityCircleList req = new ReqCityCircleList();
        // Asks for the first 100 matches as a single page. No later page is ever requested.
        req.setLimit(100);
        req.setPage(1);
        req.setName(name);
        addSubscription(PersonalRepository.getInstance().getCityCircleList(req).subscribeWith(new DialogSubscriber<RespCityCircleList>(getView().getContext(), true) {
            @Override
            public void onNext(RespCityCircleList respCityCircleList) {
                // A null response or a total of zero counts as empty, so a toast is shown and the
                // list is not updated.
                if (respCityCircleList != null && respCityCircleList.getTotal() > 0) {
                    getView().showCityCircles(respCityCircleList.getList());
                } else {
                    getView().showToast("数据为空");
                }
            }
        }));
    }

    public void joinCircle(int cityCircleId) {
        ReqJoinCircle req = new ReqJoinCircle();
        req.setCityCircleId(cityCircleId);
        // Status 1 is sent here, the same call that CircleCompanyPresenter's quitCircle makes with
        // 0.
        req.setStatus(1);
        addSubscription(PersonalRepository.getInstance().joinCircle(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void showError(ApiException e) {
                // super.showError is not called, so the view's onJoinFailed alone handles the
                // error, using the exception's message.
                getView().onJoinFailed(e.getMsg());
            }

            @Override
            public void onNext(String s) {
                getView().onJoinSucceeded();
            }
        }));
    }

}
