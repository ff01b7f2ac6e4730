/*
 * Asks PersonalRepository for update information using an empty ReqAppUpdate, and passes the
 * response straight to the view.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.company.AppUpdateView;

import timber.log.Timber;

public class AppUpdatePresenter extends BasePresenter<AppUpdateView> {

    public void checkAppUpdate() {
        addSubscription(PersonalRepository.getInstance()
                .checkAppUpdate(new ReqAppUpdate())
                .subscribeWith(new DialogSubscriber<RespAppUpdate>(){

                    @Override
                    public void showError(ApiException ex) {
                        // Errors are only logged; super.showError is not called, so the base error
                        // handling is skipped.
                        Timber.d("getAppUpdate onError = " + ex.getMessage());
                    }

                    @Override
                    public void onNext(RespAppUpdate data) {
                        getView().showAppUpdate(data);
                    }
                }));
    }
}
