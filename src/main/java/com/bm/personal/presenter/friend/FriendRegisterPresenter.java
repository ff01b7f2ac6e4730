/*
 * Loads the city list for the friend registration form and submits a filled registration request.
 * Both methods call PersonalApi, register the subscription through addDispose and pass results to
 * the view. On failure they only show a toast, so the view gets no callback.
 */
package com.bm.personal.presenter.friend;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.personal.ReqFriendRegister;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.friend.FriendRegisterContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class FriendRegisterPresenter extends BasePresenterImpl<FriendRegisterContract.FriendRegisterView> implements FriendRegisterContract.IFriendRegisterPresenter {

    @Override
    public void queryCityData() {
        // An empty ReqAllCity is sent, so no filter fields are set on the city query.
        addDispose(PersonalApi.instance().getAllCity(new ReqAllCity())
                .subscribeWith(new SimpleSubscriber<List<RespAllCity>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespAllCity> respAllCities) {
                        getView().setCityData(respAllCities);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void registerFriend(ReqFriendRegister reqFriendRegister) {
        // The caller builds the whole request and it is forwarded unchanged; the returned string
        // is ignored, and success alone triggers showRegisterResult.
        addDispose(PersonalApi.instance().registerFriend(reqFriendRegister)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showRegisterResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }
}
