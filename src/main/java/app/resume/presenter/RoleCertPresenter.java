/*
 * Switches the user from the personal role to the hr role and loads hr certification info for an
 * HrView. changeRole picks one of two view callbacks from the response, and loadCertification
 * makes sure the view hears back on both success and failure.
 */
package app.resume.presenter;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespPersonalToHr;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.view.resume.HrView;
import timber.log.Timber;

public class RoleCertPresenter extends BasePresenter<HrView> {

    public void changeRole() {
        addSubscription(PersonalRepository.getInstance().getPersonalToHr()
                .subscribeWith(new DialogSubscriber<RespPersonalToHr>(this.getView().getContext(),true){
                    @Override
                    public void onNext(RespPersonalToHr data) {
                        // The response carries an auth token, so only the hr id is logged
                        Timber.d("doChangeRole userCompanyHrId = " + data.getUserCompanyHrId());
                        // No token but ban info present: the account is restricted
                        if (StringUtils.isBlank(data.getToken())&&data.getUserBanInfo()!=null){
                            UserExtraInfo userBanInfo = data.getUserBanInfo();
                            // The hr id is copied onto the ban info so the view receives it
                            // without the rest of the response.
                            userBanInfo.setUserCompanyHrId(data.getUserCompanyHrId());
                            getView().showUserExtraInfo(userBanInfo);
                        }else {
                            getView().showPersonalToHr(data);
                        }
                    }
                }));
    }

    public void loadCertification() {
        addSubscription(CompanyRepository.getInstance().getHrInfo()
                .subscribeWith(new DialogSubscriber<RespHrInfo>(this.getView().getContext(),true){

                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // After the base error handling, null is passed as the failure signal, so
                        // showHrInfo must accept null.
                        getView().showHrInfo(null);
                    }

                    @Override
                    public void onNext(RespHrInfo data) {
                        // The stored "allCertification" entry is dropped before the fresh data is
                        // shown.
                        AppPrefs.getInstance().remove("allCertification");
                        getView().showHrInfo(data);
                    }
                }));
    }

}
