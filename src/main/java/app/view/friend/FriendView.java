/*
 * Declares view callbacks for extra user info and for two friend lists passed together in one
 * call. It also declares a no-argument callback and one that reports an action result as a flag
 * plus a message.
 */
package app.view.friend;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.personal.RespFriendList;

import app.view.base.BaseView;

import java.util.List;

public interface FriendView extends BaseView {
    void showUserExtraInfo(UserExtraInfo userExtraInfo);

    void showFriendLists(List<RespFriendList> friendLists, List<RespFriendList> expectFriendList);

    void onFriendsLoaded();

    void onFriendActionResult(boolean isNext, String msg);
}
