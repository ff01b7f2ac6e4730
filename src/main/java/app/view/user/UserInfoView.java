/*
 * View contract for a user information screen: callers push extra user info, toggle an HR loading
 * state, and show or hide HR details.
 */
package app.view.user;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;

import app.view.base.BaseView;

public interface UserInfoView extends BaseView {

    /**
     * 显示更多资料
     */
    void showExtraInfo(UserExtraInfo info);

    /**
     * 加载hr更多信息
     */
    void setHrLoading(boolean loading);

    /**
     * 显示hr信息
     */
    void showHrInfo(boolean show, RespHrInfo hrInfo);

    /**
     * 用户信息更新
     */
    void updateExtraInfo(UserExtraInfo info);
}
