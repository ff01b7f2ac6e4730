/*
 * Pairs a view with one callback receiving a RespAppUpdate and a presenter, bound to that view,
 * with one request that takes no argument.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.mvp.BasePresenter;

public interface CompanyPositionContract {

    interface CompanyPositionView extends BaseNetWorkView {
        void showAppUpdateResult(RespAppUpdate bean);
    }

    interface ICompanyPositionPresenter extends BasePresenter<CompanyPositionView> {
        void getAppUpdate();
    }
}
