/*
 * Declares a paged invite list whose query takes no page number, only refresh and progress flags,
 * so the caller never passes the page position in.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface InvListContract {

    interface InvListView extends BaseNetWorkView {

        void showInvList(List<RespInviteList.InviteBean> inviteList, boolean isMark);
    }

    interface IInvListPresenter extends BasePresenter<InvListView> {

        void queryInvList(boolean isRefresh, boolean showProgress);
    }
}
