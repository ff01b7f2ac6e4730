/*
 * Presenter and view contract for a paged invite list: queryInvList fetches a page, and the view
 * receives the invite beans with a flag saying whether more remain.
 */
package com.bm.company.contract.other;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 邀请列表
 */
public interface InvListContract {

    interface IInvListPresenter extends BasePresenter<InvListView> {
        void queryInvList(boolean isRefresh, boolean isLoadMore);
    }

    interface InvListView extends BaseNetWorkView {
        void showInvList(List<RespInviteList.InviteBean> invList, boolean hasMore);
    }
}
