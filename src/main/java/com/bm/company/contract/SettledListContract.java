/*
 * Binds ISettledListPresenter to SettledListView. A paged query returns
 * RespSettledList.SettledBean items, and an audit action returns through the argument-less
 * showAuditResult.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 入驻企业相关接口
 */

public interface SettledListContract {

    interface ISettledListPresenter extends BasePresenter<SettledListView> {

        void querySettledList(boolean isLoadMore, boolean isRecover);

        /**
         * hrUserId and bean are Strings and type is an int. None of them come back to the view.
         */
        void settledAudit(String hrUserId, int type, String bean);
    }


    interface SettledListView extends BaseNetWorkView {

        void showSettledList(List<RespSettledList.SettledBean> settledList, boolean isLoadMore);

        void showAuditResult();
    }
}
