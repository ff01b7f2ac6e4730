/*
 * Contract for managing HR profile data. The presenter counts company personnel, loads and
 * modifies HR info, fetches OSS STS credentials and exits the company. The view has one callback
 * per action.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 资料管理
 */
public interface InfoBrowseContract {

    interface IInfoBrowsePresenter extends BasePresenter<InfoBrowseView> {
        void queryCompanyPersonalCount();

        void getHrInfo();

        void modifyHrInfo(ReqModifyHrInfo reqModifyHrInfo);

        void getOssSts();

        void hrExitCompany();
    }

    interface InfoBrowseView extends BaseNetWorkView {
        void showPersonalCount(int count);

        void showHrInfo(RespHrInfo hrInfo);

        void showModifyResult();

        void stsSuccess();

        void showExitResult();
    }
}
