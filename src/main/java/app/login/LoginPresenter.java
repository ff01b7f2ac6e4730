/*
 * Runs token login for the two account kinds, HR and personal, and hands the results to the
 * attached UserInfoView. Each flow calls the login endpoint, and on a non-blank token stores
 * identity, token and id in AppPrefs before chaining to the profile request with concatMap. A
 * blank token with ban info becomes an ApiException 4373 whose message is the ban info as JSON,
 * and any other blank-token reply becomes 4368. The DialogSubscriber shows a "logging in" dialog,
 * and its showError turns 4373 back into a UserExtraInfo for the view; other errors get per-flow
 * handling.
 */
package app.login;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.company.ReqHrLoginByToken;
import com.bm.commonutil.entity.req.personal.ReqLoginByToken;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.util2.AppPrefs;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.view.user.UserInfoView;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<UserInfoView> {

    /**
     * HR login: on success the view gets showHrInfo(true, info); on a 4373 error it gets
     * updateExtraInfo; on any other error it gets showHrInfo(false, null).
     */
    public void loginByHr(ReqHrLoginByToken reqHrLoginByToken) {
        addSubscription(CompanyRepository.getInstance()
                .loginHrByToken(reqHrLoginByToken)
                .concatMap(respHrLoginByToken -> {
                    // Preferences are written inside concatMap, before getHrInfo() is subscribed,
                    // so they are already set when the profile request is made and stay set if
                    // that request fails.
                    if (!StringUtils.isBlank(respHrLoginByToken.getToken())) {
                        AppPrefs.getInstance().setUserIdentity(false);
                        AppPrefs.getInstance().setHrToken(respHrLoginByToken.getToken());
                        AppPrefs.getInstance().setHrId(respHrLoginByToken.getUserCompanyHrId());
                        return CompanyRepository.getInstance().getHrInfo();
                    } else if (StringUtils.isBlank(respHrLoginByToken.getToken())
                            && respHrLoginByToken.getUserBanInfo() != null) {
                        UserExtraInfo userBanInfo = respHrLoginByToken.getUserBanInfo();
                        // The HR id from the login reply is copied into the ban info, so the view
                        // gets it along with the restriction details after the JSON round trip.
                        userBanInfo.setUserCompanyHrId(respHrLoginByToken.getUserCompanyHrId());
                        // 4373：账号受限，错误信息中携带 JSON 格式的受限信息
                        return Observable.error(new ApiException(4373, JsonUtils.toJson(userBanInfo)));
                    } else {
                        // Reached when the token is blank and there is no ban info, so the
                        // subscriber gets a non-4373 error.
                        return Observable.error(new ApiException(4368, "数据为空"));
                    }
                })
                .subscribeWith(new DialogSubscriber<RespHrInfo>(getView().getContext(), true, "正在登录") {
                    @Override
                    public void showError(ApiException ex) {
                        if (ex.getCode() == 4373) {
                            // The 4373 message holds exactly the JSON written in concatMap, so
                            // parsing it as UserExtraInfo rebuilds the ban info object.
                            getView().updateExtraInfo(JsonUtils.fromJson(ex.getMsg(), UserExtraInfo.class));
                        } else {
                            getView().showHrInfo(false, null);
                        }
                    }

                    @Override
                    public void onNext(RespHrInfo respHrInfo) {
                        getView().showHrInfo(true, respHrInfo);
                    }
                }));
    }

    /**
     * Personal login: unlike the HR flow, it also marks a real login and caches the fetched
     * profile in AppPrefs; the view is told the result through setHrLoading.
     */
    public void loginByPersonal(ReqLoginByToken reqLoginByToken) {
        addSubscription(PersonalRepository.getInstance()
                .loginByToken(reqLoginByToken)
                .concatMap(response -> {
                    if (!StringUtils.isBlank(response.getToken())) {
                        AppPrefs.getInstance().setRealLogin(true);
                        AppPrefs.getInstance().setUserIdentity(true);
                        AppPrefs.getInstance().setPersonalToken(response.getToken());
                        AppPrefs.getInstance().setPersonalId(response.getUserPersonalId());
                        return PersonalRepository.getInstance().getUserInfo();
                    } else if (StringUtils.isBlank(response.getToken())
                            && response.getUserBanInfo() != null) {
                        UserExtraInfo userBanInfo = response.getUserBanInfo();
                        // The personal id goes into the ban info here, just as the HR flow copies
                        // the HR id.
                        userBanInfo.setUserPersonalId(response.getUserPersonalId());
                        // 4373：账号受限，错误信息中携带 JSON 格式的受限信息
                        return Observable.error(new ApiException(4373, JsonUtils.toJson(userBanInfo)));
                    } else {
                        return Observable.error(new ApiException(4368, "数据为空"));
                    }
                })
                .subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(), true, "正在登录") {
                    @Override
                    public void showError(ApiException ex) {
                        if (ex.getCode() == 4373) {
                            getView().showExtraInfo(JsonUtils.fromJson(ex.getMsg(), UserExtraInfo.class));
                        } else {
                            // Undoes the real-login flag, token and id that concatMap may already
                            // have stored, so a failed profile fetch does not leave half a login
                            // behind.
                            AppPrefs.getInstance().setRealLogin(false);
                            AppPrefs.getInstance().setPersonalToken("");
                            AppPrefs.getInstance().setPersonalId("");
                            getView().setHrLoading(false);
                        }
                    }

                    @Override
                    public void onNext(RespUserInfo info) {
                        // The profile is saved before the view is notified, so code run by
                        // setHrLoading(true) can already read it from AppPrefs.
                        AppPrefs.getInstance().saveUserInfo(info);
                        getView().setHrLoading(true);
                    }
                }));
    }
}
