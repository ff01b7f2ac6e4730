/*
 * Defines the job-video view/presenter pair, where each of the presenter's two requests answers
 * through one view callback.
 */
package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Describe: 求职视频 contract
 */
public interface JobVideoContract {

    /**
     * 求职视频 view
     */
    interface JobVideoView extends BaseNetWorkView {
        //展示sts返回数据
        void stsSuccess(RespOssSts data);

        //展示删除结果
        void showDeleteResult();
    }

    /**
     * 求职视频 presenter
     */
    interface IJJobVideoPresenter extends BasePresenter<JobVideoView> {

        /**
         * Its result reaches the view as a RespOssSts through stsSuccess.
         */
        void getOssSts();

        /**
         * Takes no argument; showDeleteResult signals completion.
         */
        void delVideo();
    }
}
