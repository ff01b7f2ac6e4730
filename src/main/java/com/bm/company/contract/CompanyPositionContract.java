/*
 * Pairs a presenter that has one request, getAppUpdate, with a view whose single callback,
 * showAppUpdateResult, receives the RespAppUpdate result.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：
 * 企业开户成功状态接口
 */
public interface CompanyPositionContract {

    interface ICompanyPositionPresenter extends BasePresenter<CompanyPositionView> {

        void getAppUpdate();
    }

    interface CompanyPositionView extends BaseNetWorkView {

        void showAppUpdateResult(RespAppUpdate bean);
    }
}
