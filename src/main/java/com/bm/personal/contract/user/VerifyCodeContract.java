/*
 * Declares the contract for the personal verification-code flow. The presenter sends a code,
 * checks a code and logs in through ReqRealLogin. The view receives the matching results,
 * including a separate callback that carries UserExtraInfo when the account has to go to the
 * appeal page.
 */
package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.global.ReqVerifyCode;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.mvp.BasePresenter;

public interface VerifyCodeContract {

    interface VerifyCodeView extends BaseNetWorkView {
        void sendVcodeOk();

        //验证码校验结果
        void verifyCodeOk(boolean isSuccess);

        //需要跳转到申诉页面
        void loginNeedAppeal(UserExtraInfo userExtraInfo);

        //登录结果
        void loginOk(boolean needAppeal);
    }

    /**
     * The presenter is tied to VerifyCodeView through BasePresenter's type parameter.
     */
    interface IVerifyCodePresenter extends BasePresenter<VerifyCodeView> {
        void reqGetVcode(ReqSmsMobile req);

        void reqVerifyCode(ReqVerifyCode req);

        void reqLoginOk(ReqRealLogin req);
    }
}
