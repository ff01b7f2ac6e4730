/*
 * Fetches the full city list for CityView and posts the caller's ReqFriendRegister unchanged. Each
 * is one PersonalRepository call subscribed with DialogSubscriber and registered through
 * addSubscription.
 */
package app.friend.presenter;

import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.personal.ReqFriendRegister;
import com.bm.commonutil.entity.resp.global.RespAllCity;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.view.friend.CityView;

import java.util.List;

public class FriendRegisterPresenter extends BasePresenter<CityView> {

    public void loadAllCity() {
        addSubscription(PersonalRepository.getInstance().getAllCity(new ReqAllCity()).subscribeWith(new DialogSubscriber<List<RespAllCity>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespAllCity> resp) {
                getView().showAllCities(resp);
            }
        }));
    }

    public void registerFriend(ReqFriendRegister req) {
        addSubscription(PersonalRepository.getInstance().registerFriend(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                // Registration success is reported only through the view's onCityLoaded, and the
                // returned string is not read.
                getView().onCityLoaded();
            }
        }));
    }
}
