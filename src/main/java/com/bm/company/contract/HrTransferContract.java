/*
 * Binds IHrTransferPresenter to HrTransferView. A paged query returns through showHrList with
 * RespSettledList.SettledBean items, and the transfer action returns through showTransferResult,
 * which has no arguments.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * HR管理员转让相关接口
 */
public interface HrTransferContract {

    interface IHrTransferPresenter extends BasePresenter<HrTransferView> {

        /**
         * showHrList receives an isLoadMore flag along with the items, just as this query takes
         * one.
         */
        void queryHrList(boolean isLoadMore, boolean isRecover);

        void doTransferManager(String userId, int status);
    }


    interface HrTransferView extends BaseNetWorkView {

        void showHrList(List<RespSettledList.SettledBean> list, boolean isLoadMore);

        void showTransferResult();
    }
}
