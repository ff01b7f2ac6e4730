/*
 * Pairs a view receiving a list of RespCompanyList.CompanyInfo plus a hasMore flag with a
 * presenter, bound to that view, that queries by page number and two boolean flags.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobCardContract {
    interface JobCardView extends BaseNetWorkView {
        void showJobList(List<RespCompanyList.CompanyInfo> list, boolean hasMore);
    }

    interface IJobCardPresenter extends BasePresenter<JobCardView> {
        void queryJobList(int page, boolean isRefresh, boolean showLoadingView);
    }
}
