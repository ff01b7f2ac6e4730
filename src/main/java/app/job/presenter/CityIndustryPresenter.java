/*
 * Fetches the full city list and the industry list for IndustryView and sends profile changes.
 * Each is one PersonalRepository call subscribed with DialogSubscriber and registered with
 * addSubscription.
 */
package app.job.presenter;

import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.view.job.IndustryView;

import java.util.List;

public class CityIndustryPresenter extends BasePresenter<IndustryView> {

    public void loadAllCity() {
        // getView() is dereferenced at once for its context, so a view must be attached before any
        // method here is called.
        addSubscription(PersonalRepository.getInstance().getAllCity(new ReqAllCity()).subscribeWith(new DialogSubscriber<List<RespAllCity>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespAllCity> resp) {
                getView().showAllCities(resp);
            }
        }));
    }

    public void loadIndustries() {
        addSubscription(PersonalRepository.getInstance().getIndustryList().subscribeWith(new DialogSubscriber<List<RespIndustry>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespIndustry> resp) {
                getView().showIndustries(resp);
            }
        }));
    }

    public void updateUserInfo(ReqModifyUserInfo req) {
        addSubscription(PersonalRepository.getInstance().modifyUserInfo(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                // The request is sent as given. Success calls the view's onIndustryFailed and
                // ignores the returned string. showError is not overridden here.
                getView().onIndustryFailed();
            }
        }));
    }
}
