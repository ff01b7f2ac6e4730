/*
 * Binds IInfoBrowsePresenter to InfoBrowseView. The view receives RespHrInfo through showHrInfo,
 * an int through showPersonalCount, and argument-less results for modifying, exiting and fetching
 * STS.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：
 * 信息浏览相关接口
 */

public interface InfoBrowseContract {

    interface IInfoBrowsePresenter extends BasePresenter<InfoBrowseView> {

        void modifyHrInfo(ReqModifyHrInfo req);

        void getHrInfo();

        void getOssSts();

        void hrExitCompany();

        void queryCompanyPersonalCount();
    }


    interface InfoBrowseView extends BaseNetWorkView {

        void showModifyResult();

        void showHrInfo(RespHrInfo info);

        void showExitResult();

        /**
         * Unlike PhotoEditContract's stsSuccess, this callback receives no RespOssSts object.
         */
        void stsSuccess();

        void showPersonalCount(int count);
    }
}
