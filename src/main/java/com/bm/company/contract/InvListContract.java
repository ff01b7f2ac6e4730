/*
 * Binds IInvListPresenter to InvListView. It has a single paged query whose
 * RespInviteList.InviteBean items and isLoadMore flag reach showInvList.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 邀约人才相关接口
 */
public interface InvListContract {

    interface IInvListPresenter extends BasePresenter<InvListView> {

        /**
         * The isRecover flag has no matching argument on the view side.
         */
        void queryInvList(boolean isLoadMore, boolean isRecover);
    }


    interface InvListView extends BaseNetWorkView {

        void showInvList(List<RespInviteList.InviteBean> invList, boolean isLoadMore);

    }
}
