/*
 * Pairs a login presenter, which takes a ReqHrLogin through reqLoginOk, with a view that receives
 * the outcome either through loginOk with a flag and a RespHrInfo, or through loginNeedAppeal with
 * the user's ban details.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.company.ReqHrLogin;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.BasePresenter;

public interface MobileLoginContract {

    interface IMobileLoginPresenter extends BasePresenter<MobileLoginView> {
        void reqLoginOk(ReqHrLogin reqHrRegister);
    }

    interface MobileLoginView extends BaseNetWorkView {
        void loginOk(boolean needCheckApp, RespHrInfo respHrRegister);

        void loginNeedAppeal(UserExtraInfo userBanInfo);
    }

}
