/*
 * Switches the user from the HR role to the personal role and loads the personal user info.
 * changeRole branches on the response: a blank token together with ban information goes to
 * showExtraInfo, and everything else goes to showHrToPersonal. loadUserInfo calls showUserInfo on
 * both success and failure, passing null on failure.
 */
package app.company.order;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.global.RespHrToPersonal;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.view.personal.UserInfoView;
import timber.log.Timber;

/**
 * 切换角色
 *
 */
public class RoleChangePresenter extends BasePresenter<UserInfoView> {

    public void changeRole() {
        addSubscription(CompanyRepository.getInstance().getHrToPersonal()
                .subscribeWith(new DialogSubscriber<RespHrToPersonal>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespHrToPersonal result) {
                        Timber.d("doChangeRole data = " + JsonUtils.toJson(result));
                        // Ban info is shown only when there is no token. A blank token without ban
                        // info still goes to showHrToPersonal.
                        if (StringUtils.isBlank(result.getToken()) && result.getUserBanInfo() != null) {
                            UserExtraInfo userExtraInfo = result.getUserBanInfo();
                            // The personal id from the top level is copied into the ban info, so
                            // the view gets both in one object.
                            userExtraInfo.setUserPersonalId(result.getUserPersonalId());
                            getView().showExtraInfo(userExtraInfo);
                        } else {
                            getView().showHrToPersonal(result);
                        }
                    }
                }));
    }

    public void loadUserInfo() {
        addSubscription(PersonalRepository.getInstance().getUserInfo().subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(), true) {
            @Override
            public void showError(ApiException error) {
                super.showError(error);
                // The view is called with null after a failure, so showUserInfo must handle null.
                getView().showUserInfo(null);
            }

            @Override
            public void onNext(RespUserInfo result) {
                getView().showUserInfo(result);
            }
        }));
    }
}
