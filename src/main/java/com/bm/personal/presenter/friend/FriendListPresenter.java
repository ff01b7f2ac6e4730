/*
 * Drives the friend list screen: deleting a friend, loading two friend lists in sequence, and
 * logging in as a friend account. Each method builds a request, calls PersonalApi and registers
 * the resulting subscription through addDispose. Results go to the view, and errors are shown as a
 * toast or passed to a view callback. The only shared state is authorizeData, which carries the
 * first list of queryFriendList to the subscriber that receives the second. friendLoginById either
 * stores login data and then fetches user info, or raises a coded ApiException that its own
 * onError branches on.
 */
package com.bm.personal.presenter.friend;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.personal.ReqFriendDel;
import com.bm.commonutil.entity.req.personal.ReqFriendList;
import com.bm.commonutil.entity.req.personal.ReqFriendToken;
import com.bm.commonutil.entity.resp.personal.RespFriendList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.friend.FriendListContract;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;

import java.util.List;

public class FriendListPresenter extends BasePresenterImpl<FriendListContract.FriendListView> implements FriendListContract.IFriendListPresenter {

    /**
     * Set inside the concatMap of queryFriendList before the second request is made, and read in
     * onNext once that request returns, so the view gets both lists in one call.
     */
    private List<RespFriendList> authorizeData;

    @Override
    public void friendDelete(int userPersonId, int type) {
        ReqFriendDel friendDel = new ReqFriendDel();
        friendDel.setType(type);
        friendDel.setUserPersonId(userPersonId);
        // Only the success signal is used; the returned string is ignored and the view decides how
        // to refresh after a delete.
        addDispose(PersonalApi.instance().friendDelete(friendDel)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showDeleteResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));

    }

    @Override
    public void queryFriendList() {
        //先查询类型 2 的列表，再查询类型 1 的列表
        ReqFriendList reqFriendList = new ReqFriendList();
        reqFriendList.setType(2);
        // concatMap starts the type 1 request only after the type 2 list has arrived; if the first
        // request fails, the second is never sent and onError handles the failure.
        addDispose(PersonalApi.instance().getFriendList(reqFriendList).concatMap(respFriendLists -> {
            authorizeData = respFriendLists;
            ReqFriendList friendList = new ReqFriendList();
            friendList.setType(1);
            return PersonalApi.instance().getFriendList(friendList);
        }).subscribeWith(new SimpleSubscriber<List<RespFriendList>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespFriendList> respFriendLists) {
                getView().showFriendList(authorizeData, respFriendLists);
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
                getView().refreshCompletedWithError(ex.getMsg());
            }
        }));

    }

    @Override
    public void friendLoginById(String wxid, int id) {
        ReqFriendToken reqFriendToken = new ReqFriendToken();
        reqFriendToken.setUserId(id);
        // The token response leads to one of three outcomes: a usable token, an empty token with
        // ban info, or neither.
        addDispose(PersonalApi.instance().getFriendToken(reqFriendToken).concatMap(respFriendToken -> {
            if (!StringUtils.isEmptyString(respFriendToken.getToken())) {
                // These preference writes happen before getUserInfo is called, so if that call
                // then fails, the stored token and id stay in place while the view is told the
                // login failed.
                PreferenceHelper.getInstance().setRealLogin(true);
                PreferenceHelper.getInstance().saveUserType(true);
                PreferenceHelper.getInstance().putPersonalToken(respFriendToken.getToken());
                PreferenceHelper.getInstance().putPersonalId(respFriendToken.getUserPersonalId());
                return PersonalApi.instance().getUserInfo();
            } else if (StringUtils.isEmptyString(respFriendToken.getToken()) && respFriendToken.getUserBanInfo() != null) {
                //用户被封
                UserExtraInfo extraInfo = respFriendToken.getUserBanInfo();
                // The personal id from the token response is copied into the ban info so it
                // survives the JSON round trip through the error message.
                extraInfo.setUserPersonalId(respFriendToken.getUserPersonalId());
                // Code 4373 is the marker that onError checks; there the JSON message is parsed
                // back into a UserExtraInfo and handed to loginNeedAppeal.
                return Observable.error(new ApiException(4373, GsonUtils.toJson(extraInfo)));
            } else {
                return Observable.error(new ApiException(4368, "数据为空"));
            }
        }).subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), true) {
            @Override
            protected void onError(ApiException ex) {
                // Any other code, including 4368 and errors from either request, is reported as a
                // failed login with the exception's message.
                if (ex.getCode() == 4373) {
                    getView().loginNeedAppeal(GsonUtils.parseJsonObject(ex.getMsg(), UserExtraInfo.class));
                } else {
                    getView().showFriendLoginResult(false, ex.getMsg());
                }
            }

            @Override
            public void onNext(RespUserInfo respUserInfo) {
                // The stored profile and the wx id both come from the fetched user info (its
                // openid), not from the wxid argument.
                PreferenceHelper.getInstance().savePersonalInfo(respUserInfo);
                PreferenceHelper.getInstance().putUserWxId(respUserInfo.getOpenid());
                getView().showFriendLoginResult(true, null);
            }
        }));
    }
}
