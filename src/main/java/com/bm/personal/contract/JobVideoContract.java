/*
 * Declares a job video screen with two parameterless requests, a delete and an OSS STS fetch, each
 * with its own view callback.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenter;

public interface JobVideoContract {

    interface JobVideoView extends BaseNetWorkView {

        void showDeleteResult();
        /**
         * Receives the RespOssSts object itself, unlike the data-free stsSuccess in FileCvContract
         * and SelfInfoContract.
         */
        void stsSuccess(RespOssSts respOssSts);

    }

    interface IJJobVideoPresenter extends BasePresenter<JobVideoView> {

        void delVideo();
        void getOssSts();
    }

}
