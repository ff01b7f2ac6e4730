/*
 * Logs a job seeker or an HR user in with a token, then fetches that user's profile in the same Rx
 * chain. Each method calls the token-login endpoint, and concatMap either stores the returned
 * token and id in PreferenceHelper and switches to the profile request, or turns the reply into an
 * ApiException. The subscriber tells the view the outcome: code 4373 carries ban details as JSON
 * so the view can start an appeal, and any other error reports a failed login. Each subscription
 * is registered through addDispose.
 */
package com.bm.commonutil.presenter;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.contract.LoginTypeChoiceContract;
import com.bm.commonutil.entity.req.company.ReqHrLoginByToken;
import com.bm.commonutil.entity.req.personal.ReqLoginByToken;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespHrLoginByToken;
import com.bm.commonutil.entity.resp.personal.RespLoginByToken;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class LoginTypeChoicePresenter extends BasePresenterImpl<LoginTypeChoiceContract.LoginTypeChoiceView> implements LoginTypeChoiceContract.ILoginTypeChoicePresenter {

    @Override
    public void reqPersonalLogin(ReqLoginByToken req) {
        addDispose(PersonalApi.instance().personalLoginByToken(req).concatMap((Function<RespLoginByToken, Observable<RespUserInfo>>) data -> {
            // A non-empty token means success. Preferences are written before the profile request,
            // so the token and id stay stored even if getUserInfo later fails.
            if (!StringUtils.isEmptyString(data.getToken())) {
                PreferenceHelper.getInstance().setRealLogin(true);
                PreferenceHelper.getInstance().saveUserType(true);
                PreferenceHelper.getInstance().putPersonalToken(data.getToken());
                PreferenceHelper.getInstance().putPersonalId(data.getUserPersonalId());
                return PersonalApi.instance().getUserInfo();
            } else if (StringUtils.isEmptyString(data.getToken()) && data.getUserBanInfo() != null) {
                UserExtraInfo extraInfo = data.getUserBanInfo();
                // The personal id is copied into the ban info so that the appeal handler receives
                // it along with the ban details.
                extraInfo.setUserPersonalId(data.getUserPersonalId());
                // Observable.error can only carry the exception, so the ban info is serialized to
                // JSON in its message and parsed back with the same class in onError.
                return Observable.error(new ApiException(4373, GsonUtils.toJson(extraInfo)));
            } else {
                // An empty token with no ban info becomes code 4368, which onError reports as a
                // plain failed login.
                return Observable.error(new ApiException(4368, "数据为空"));
            }
        }).subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), true, "正在登录") {
            @Override
            protected void onError(ApiException ex) {
                if (ex.getCode() == 4373) {
                    getView().loginNeedAppeal(GsonUtils.parseJsonObject(ex.getMsg(), UserExtraInfo.class));
                } else {
                    getView().loginOk(false);
                }
            }

            @Override
            public void onNext(RespUserInfo respUserInfo) {
                // The profile is saved before the view is told, so the view can read it from
                // preferences once loginOk(true) arrives.
                PreferenceHelper.getInstance().savePersonalInfo(respUserInfo);
                getView().loginOk(true);
            }
        }));
    }

    @Override
    public void reqHrLogin(ReqHrLoginByToken req) {
        addDispose(CompanyApi.instance().hrLoginByToken(req).concatMap((Function<RespHrLoginByToken, Observable<RespHrInfo>>) data -> {
            if (!StringUtils.isEmptyString(data.getToken())) {
                // saveUserType(false) marks the HR role, the same value AppManager.changeUserType
                // writes for type 2.
                PreferenceHelper.getInstance().saveUserType(false);
                PreferenceHelper.getInstance().putHrToken(data.getToken());
                PreferenceHelper.getInstance().putHrId(data.getUserCompanyHrId());
                return CompanyApi.instance().getHrInfo();
            } else if (StringUtils.isEmptyString(data.getToken()) && data.getUserBanInfo() != null) {
                UserExtraInfo extraInfo = data.getUserBanInfo();
                extraInfo.setUserCompanyHrId(data.getUserCompanyHrId());
                return Observable.error(new ApiException(4373, GsonUtils.toJson(extraInfo)));
            } else {
                return Observable.error(new ApiException(4368, "数据为空"));
            }
        }).subscribeWith(new SimpleSubscriber<RespHrInfo>(getView().getContext(), true, "正在登录") {
            @Override
            public void onNext(RespHrInfo hrInfo) {
                // The HR profile is passed straight to the view rather than saved here.
                getView().hrLoginOk(true, hrInfo);
            }

            @Override
            protected void onError(ApiException ex) {
                if (ex.getCode() == 4373) {
                    getView().hrLoginNeedAppeal(GsonUtils.parseJsonObject(ex.getMsg(), UserExtraInfo.class));
                } else {
                    getView().hrLoginOk(false, null);
                }
            }
        }));
    }
}
