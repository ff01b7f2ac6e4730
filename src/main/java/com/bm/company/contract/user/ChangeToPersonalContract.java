/*
 * Contract for switching from the company role to the personal role. The presenter fetches
 * personal info and performs the role change. The view shows that info, the change result, or
 * extra user info when personal login needs an appeal.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.global.RespHrToPersonal;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 切换至个人
 */
public interface ChangeToPersonalContract {

    interface IChangeToPersonalPresenter extends BasePresenter<ChangeToPersonalView> {

        void getPersonalInfo();

        void changeRole();
    }

    interface ChangeToPersonalView extends BaseNetWorkView {
        void showPersonalInfo(RespUserInfo hunterInfo);

        void showChangeSuccess(RespHrToPersonal userExtraInfo);

        void showPersonalLoginNeedAppeal(UserExtraInfo userExtraInfo);
    }
}
