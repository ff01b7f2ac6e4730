/*
 * Binds IMobileLoginPresenter to MobileLoginView. One login request, taking a ReqHrLogin, has two
 * possible view outcomes.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.company.ReqHrLogin;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：
 * 登录相关接口
 */

public interface MobileLoginContract {

    interface IMobileLoginPresenter extends BasePresenter<MobileLoginView> {

        void reqLoginOk(ReqHrLogin bean);
    }


    interface MobileLoginView extends BaseNetWorkView {

        /**
         * On success the view gets a firstLogin flag along with RespHrInfo. The other outcome,
         * loginNeedAppeal, receives UserExtraInfo instead.
         */
        void loginOk(boolean firstLogin, RespHrInfo bean);

        void loginNeedAppeal(UserExtraInfo bean);
    }
}
