/*
 * Updates the user's profile and loads the city list for a ResumeCityView. Both update methods
 * send the same modifyUserInfo request and log it as JSON first. They differ only in the flag they
 * pass to showCityLoading on success: true after a photo change and false after other edits, which
 * is how the view tells them apart.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.view.resume.ResumeCityView;
import timber.log.Timber;

import java.util.List;

public class ProfilePresenter extends BasePresenter<ResumeCityView> {

    public void modifyProfilePhoto(ReqModifyUserInfo req){
        // The whole request is serialized for the debug log, so every field set on it appears
        // there.
        Timber.d("modifyProfilePhoto: " + JsonUtils.toJson(req));
        addSubscription(PersonalRepository.getInstance().modifyUserInfo(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String result) {
                        getView().showCityLoading(true);
                    }
                }));
    }

    public void modifyUserInfo(ReqModifyUserInfo req) {
        Timber.d("modifyUserInfo: " + JsonUtils.toJson(req));
        addSubscription(PersonalRepository.getInstance().modifyUserInfo(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String result) {
                        getView().showCityLoading(false);
                    }
                }));
    }

    public void loadAllCities() {
        // The city request is sent with no fields set.
        ReqAllCity req = new ReqAllCity();
        addSubscription(PersonalRepository.getInstance().getAllCity(req)
                .subscribeWith(new DialogSubscriber<List<RespAllCity>>(getView().getContext(),true){
                    @Override
                    public void onNext(List<RespAllCity> data) {
                        getView().showAllCities(data);
                    }
                }));
    }
}
