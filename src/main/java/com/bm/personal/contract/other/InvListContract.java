package com.bm.personal.contract.other;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * Describe: 我的面试邀请 contract
 */
public interface InvListContract {

    /**
     * 我的面试邀请 view
     */
    interface InvListView extends BaseNetWorkView {
        //展示我的面试列表数据
        void showInvList(List<RespInviteList.InviteBean> data, boolean isReached);
    }

    /**
     * 我的面试邀请 presenter
     */
    interface IInvListPresenter extends BasePresenter<InvListView> {
        //请求我的面试列表数据
        void queryInvList(boolean isOnLastPage, boolean isShowLoading);
    }
}
