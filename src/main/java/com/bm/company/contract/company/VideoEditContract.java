/*
 * Pairs a view interface with four callbacks, three of them taking one response object, with a
 * presenter interface bound to that view by BasePresenter's type argument. The presenter's
 * delVideo takes the same ReqCompanyInfoModify type as InfoDetailContract's modifyInfo.
 */
package com.bm.company.contract.company;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenter;

public interface VideoEditContract {

    interface VideoEditView extends BaseNetWorkView {

        void showAuditStatus(RespAuditList data);

        /**
         * The only callback here that takes no argument.
         */
        void showVideoDelResult();

        void showVideoInfo(RespCompanyInfo data);

        void stsSuccess(RespOssSts data);
    }

    interface IVideoEditPresenter extends BasePresenter<VideoEditView> {

        /**
         * Takes no id, while getVideoInfo takes a companyId.
         */
        void getAuditStatus();

        /**
         * 获取视频信息
         */
        void getVideoInfo(int companyId);

        /**
         * 获取token
         */
        void getOssSts();

        /**
         * 删除视频
         */
        void delVideo(ReqCompanyInfoModify req);

    }
}
