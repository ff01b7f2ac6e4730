/*
 * Loads two friend lists one after the other, sends a friend delete request, and trades a user id
 * for a personal token that it stores in AppPrefs. loadFriendList chains a type-2 request into
 * requestFriendList. That method parks the first result in the friendList field and fires a type-1
 * request, so onNext can pass both lists to the view together. checkFriendToken writes the token
 * and id to AppPrefs before it fetches user info. It sends ban details to showError as JSON inside
 * an ApiException.
 */
package app.friend.presenter;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.personal.ReqFriendDel;
import com.bm.commonutil.entity.req.personal.ReqFriendList;
import com.bm.commonutil.entity.req.personal.ReqFriendToken;
import com.bm.commonutil.entity.resp.personal.RespFriendList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.view.friend.FriendView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class FriendListPresenter extends BasePresenter<FriendView> {

    /**
     * Holds the list from the type-2 request. requestFriendList sets it and loadFriendList's
     * onNext reads it. It stays null until a load has passed its first stage, and each load
     * replaces it.
     */
    public List<RespFriendList> friendList;

    /**
     * Runs inside loadFriendList's concatMap. Storing the list before returning the type-1 request
     * means friendList is already set when that request's result reaches onNext.
     */
    private ObservableSource<List<RespFriendList>> requestFriendList(List array) throws Exception {
        this.friendList = array;
        ReqFriendList req = new ReqFriendList();
        req.setType(1);
        return PersonalRepository.getInstance().getFriendList(req);
    }

    public void deleteFriend(int userPersonalId, int friendId) {
        ReqFriendDel req = new ReqFriendDel();
        req.setType(friendId);
        req.setUserPersonId(userPersonalId);
        addSubscription(PersonalRepository.getInstance().deleteFriend(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                // On success only onFriendsLoaded is called, and the returned string is not read.
                getView().onFriendsLoaded();
            }
        }));
    }

    public void checkFriendToken(final String keyValue, final int userPersonalId) {
        final ReqFriendToken req = new ReqFriendToken();
        req.setUserId(userPersonalId);
        // concatMap waits for the token response, then either switches to the user-info request or
        // ends the chain with an error. This means AppPrefs is written before getUserInfo runs.
        addSubscription(PersonalRepository.getInstance().getFriendToken(req).concatMap( resp -> {
            if (!StringUtils.isBlank(resp.getToken())) {
                AppPrefs.getInstance().setRealLogin(true);
                AppPrefs.getInstance().setUserIdentity(true);
                AppPrefs.getInstance().setPersonalToken(resp.getToken());
                AppPrefs.getInstance().setPersonalId(resp.getUserPersonalId());
                return PersonalRepository.getInstance().getUserInfo();
            } else if (StringUtils.isBlank(resp.getToken()) && resp.getUserBanInfo() != null) {
                final UserExtraInfo info = resp.getUserBanInfo();
                info.setUserPersonalId(resp.getUserPersonalId());
                // The ban details, tagged with the user id, travel as JSON in the error message.
                // showError matches code 4373 and parses them back into a UserExtraInfo.
                return Observable.error(new ApiException(4373, JsonUtils.toJson(info)));
            }
            // Reached when the token is blank and there is no ban info. The view receives it as a
            // failed action carrying this message.
            return Observable.error(new ApiException(4368, "数据为空"));
        }).subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(),true){
            @Override
            public void showError(ApiException e) {
                if (e.getCode()==4373) {
                    getView().showUserExtraInfo(JsonUtils.fromJson(e.getMsg(), UserExtraInfo.class));
                } else {
                    getView().onFriendActionResult(false,e.getMsg());
                }
            }

            @Override
            public void onNext(RespUserInfo resp) {
                // Runs only after the token branch, so AppPrefs already holds the new token and id
                // when the profile and openid are saved.
                AppPrefs.getInstance().saveUserInfo(resp);
                AppPrefs.getInstance().setUserWxId(resp.getOpenid());
                getView().onFriendActionResult(true,null);
            }
        }));
    }

    public void loadFriendList() {
        ReqFriendList req = new ReqFriendList();
        req.setType(2);
        addSubscription(PersonalRepository.getInstance().getFriendList(req)
                .concatMap(list -> requestFriendList(list)).subscribeWith(new DialogSubscriber<List<RespFriendList>>(getView().getContext(), true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        getView().showToast(e.getMsg());
                    }

                    @Override
                    public void onNext(List<RespFriendList> resp) {
                        getView().showFriendLists(friendList, resp);
                    }
                }));
    }
}
