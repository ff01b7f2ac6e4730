/*
 * Binds IVideoEditPresenter to VideoEditView. The video query returns RespCompanyInfo, STS returns
 * RespOssSts, deletion reports without payload, and the audit query returns RespAuditList.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：
 * 视频简介相关接口
 */

public interface VideoEditContract {

    interface IVideoEditPresenter extends BasePresenter<VideoEditView> {

        void getVideoInfo(int videoId);

        void getOssSts();

        /**
         * Deletion is requested with a ReqCompanyInfoModify entity rather than a video id.
         */
        void delVideo(ReqCompanyInfoModify entity);

        void getAuditStatus();
    }


    interface VideoEditView extends BaseNetWorkView {

        /**
         * The video query returns the broader RespCompanyInfo type, not a video-specific one.
         */
        void showVideoInfo(RespCompanyInfo bean);

        void stsSuccess(RespOssSts sts);

        void showVideoDelResult();

        void showAuditStatus(RespAuditList audit);
    }
}
