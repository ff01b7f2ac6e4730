/*
 * Pairs a presenter and a view for a screen that logs in with a token, either as a personal user
 * or as HR, each with its own request type. The view inherits no-op refresh callbacks.
 */
package com.bm.commonutil.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.company.ReqHrLoginByToken;
import com.bm.commonutil.entity.req.personal.ReqLoginByToken;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.BasePresenter;

public interface LoginTypeChoiceContract {
    interface ILoginTypeChoicePresenter extends BasePresenter<LoginTypeChoiceView> {
        void reqPersonalLogin(ReqLoginByToken reqLoginByToken);
        void reqHrLogin(ReqHrLoginByToken reqLoginByToken);
    }


    interface LoginTypeChoiceView extends BaseNetWorkView {
        void loginOk(boolean needAppeal);
        void hrLoginOk(boolean success, RespHrInfo respUserInfo);
        /**
         * The appeal callbacks hand over extra user info, while loginOk reports the need for an
         * appeal only as a flag.
         */
        void loginNeedAppeal(UserExtraInfo extraInfo);
        void hrLoginNeedAppeal(UserExtraInfo extraInfo);
    }
}
