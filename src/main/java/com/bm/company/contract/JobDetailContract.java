/*
 * Binds IJobDetailPresenter to JobDetailView. Its three requests return through showJobDetail with
 * RespCompanyDetail, showCompanyData with RespCompanyInfo, and the argument-less showStopOk.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：岗位详情相关接口
 */

public interface JobDetailContract {

    interface IJobDetailPresenter extends BasePresenter<JobDetailView> {

        void reqJobDetail(int jobId);

        /**
         * Takes an int isTalk rather than a job id, unlike the other two requests.
         */
        void reqCompanyInfo(int isTalk);

        void reqStopJob(int jobId);
    }


    interface JobDetailView extends BaseNetWorkView {

        void showJobDetail(RespCompanyDetail bean);

        void showCompanyData(RespCompanyInfo bean);

        void showStopOk();
    }
}
