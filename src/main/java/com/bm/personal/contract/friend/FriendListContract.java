/*
 * Declares the contract for a friend list screen: the presenter loads the list, starts a friend
 * login by admin id or deletes a friend by id, each of the last two paired with a list position.
 */
package com.bm.personal.contract.friend;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.personal.RespFriendList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface FriendListContract {
    interface IFriendListPresenter extends BasePresenter<FriendListView> {

        void queryFriendList();

        void friendLoginById(String adminId, int position);

        void friendDelete(int id, int position);
    }

    interface FriendListView extends BaseNetWorkView {

        /**
         * Receives two lists of the same entry type in one call.
         */
        void showFriendList(List<RespFriendList> list, List<RespFriendList> otherList);

        void loginNeedAppeal(UserExtraInfo userExtraInfo);

        void showDeleteResult();

        void showFriendLoginResult(boolean success, String message);
    }
}
