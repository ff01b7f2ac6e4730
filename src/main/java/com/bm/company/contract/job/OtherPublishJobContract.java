/*
 * Same shape as JobCardContract: the view receives RespCompanyList.CompanyInfo items with a
 * hasMore flag, and the bound presenter queries by page with two boolean flags.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface OtherPublishJobContract {
    interface OtherPublishJobView extends BaseNetWorkView {
        void showJobList(List<RespCompanyList.CompanyInfo> list, boolean hasMore);
    }

    interface IOtherPublishJobPresenter extends BasePresenter<OtherPublishJobView> {
        void queryJobList(int page, boolean isRefresh, boolean showLoading);
    }
}
