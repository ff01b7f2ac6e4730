/*
 * Contract for the settlement list. The presenter pages settled entries and audits one user id
 * with an audit type and info text. The view shows the list, and after an audit it receives the
 * audited user's id.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 入驻列表
 */
public interface SettledListContract {

    interface ISettledListPresenter extends BasePresenter<SettledListView> {
        void querySettledList(boolean isRefresh, boolean isLoadMore);

        void settledAudit(String userId, int auditType, String auditInfo);
    }

    interface SettledListView extends BaseNetWorkView {
        void showSettledList(List<RespSettledList.SettledBean> list, boolean hasMore);

        void showAuditResult(String userId);
    }
}
