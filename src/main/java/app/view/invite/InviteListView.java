/*
 * Single callback delivering InviteBean entries to a screen with an isRefresh flag.
 */
package app.view.invite;

import com.bm.commonutil.entity.resp.personal.RespInviteList;

import app.view.base.BaseView;

import java.util.List;

public interface InviteListView extends BaseView{
	void showInvites(List<RespInviteList.InviteBean> list, boolean isRefresh);
}
