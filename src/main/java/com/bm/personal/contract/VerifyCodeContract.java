/*
 * Declares the verification-code login flow: sending a code, verifying it, and completing login.
 * Each presenter request takes its own request type, and the view has a matching callback for
 * each, plus an appeal case.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.global.ReqVerifyCode;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.mvp.BasePresenter;

public interface VerifyCodeContract {

    interface VerifyCodeView extends BaseNetWorkView {

        /**
         * The boolean tells the view whether a password must still be set after the code is
         * verified.
         */
        void verifyCodeOk(boolean isNeedSetPassword);

        void loginOk(boolean needUpdateInfo);

        void sendVcodeOk();

        /**
         * 登录状态是申述
         */
        void loginNeedAppeal(UserExtraInfo userInfo);
    }

    interface IVerifyCodePresenter extends BasePresenter<VerifyCodeView> {

        /**
         * Declared with an explicit public modifier, which makes no difference because interface
         * methods are public anyway.
         */
        public void reqVerifyCode(ReqVerifyCode reqVerifyCode);

        void reqLoginOk(ReqRealLogin reqRealLogin);

        void reqGetVcode(ReqSmsMobile reqSmsMobile);
    }
}
