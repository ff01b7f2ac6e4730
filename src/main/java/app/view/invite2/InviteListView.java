/*
 * Declares one callback that receives invite beans together with a boolean flag.
 */
package app.view.invite2;

import com.bm.commonutil.entity.resp.personal.RespInviteList;

import app.view.base.BaseView;

import java.util.List;

public interface InviteListView extends BaseView {
    void showInvites(List<RespInviteList.InviteBean> mList, boolean isNext);
}
