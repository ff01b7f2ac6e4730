/*
 * Declares a friend-list screen that can query friends, delete one, and log in as a friend. The
 * login has two view outcomes: a token with an update-info flag, or an appeal case carrying
 * UserExtraInfo.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.personal.RespFriendList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface FriendListContract {

    interface FriendListView extends BaseNetWorkView {

        /**
         * Receives two separate lists of the same RespFriendList type, so the view must keep the
         * two groups apart itself.
         */
        void showFriendList(List<RespFriendList> friendList, List<RespFriendList> otherFriend);

        void showDeleteResult();

        void showFriendLoginResult(boolean needUpdateInfo, String token);

        void loginNeedAppeal(UserExtraInfo userInfo);
    }

    interface IFriendListPresenter extends BasePresenter<FriendListView> {

        void queryFriendList();

        /**
         * Needs both a position id and a friend id to identify the deletion.
         */
        void friendDelete(int positionId, int friendId);

        void friendLoginById(String mobileNum, int userId);
    }
}
