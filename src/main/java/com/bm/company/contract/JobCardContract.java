/*
 * Binds IJobCardPresenter to JobCardView. A status-filtered, paged query returns
 * RespCompanyList.CompanyInfo items through showJobList.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：职位卡片列表相关接口
 */

public interface JobCardContract {

    interface IJobCardPresenter extends BasePresenter<JobCardView> {

        /**
         * Only isLoadMore is passed back to the view. status and isDelete do not appear in
         * showJobList.
         */
        void queryJobList(int status, boolean isLoadMore, boolean isDelete);
    }


    interface JobCardView extends BaseNetWorkView {

        void showJobList(List<RespCompanyList.CompanyInfo> list, boolean isLoadMore);
    }
}
