/*
 * Declares the contract for registering a friend: the presenter loads city data and submits a
 * ReqFriendRegister request, and the view receives the city list and an argument-less signal for
 * the registration result.
 */
package com.bm.personal.contract.friend;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqFriendRegister;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface FriendRegisterContract {

    interface IFriendRegisterPresenter extends BasePresenter<FriendRegisterView> {
        void queryCityData();

        void registerFriend(ReqFriendRegister param);
    }

    interface FriendRegisterView extends BaseNetWorkView {

        void setCityData(List<RespAllCity> data);

        void showRegisterResult();
    }
}
