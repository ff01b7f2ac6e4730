/*
 * Declares a friend registration screen. queryCityData delivers every city as RespAllCity entries
 * for the form, and registerFriend sends a filled ReqFriendRegister whose outcome comes back as a
 * data-free showRegisterResult.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqFriendRegister;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface FriendRegisterContract {

    interface FriendRegisterView extends BaseNetWorkView {

        void setCityData(List<RespAllCity> allCityList);

        void showRegisterResult();
    }

    interface IFriendRegisterPresenter extends BasePresenter<FriendRegisterView> {

        void queryCityData();

        void registerFriend(ReqFriendRegister reqFriendRegister);
    }
}
