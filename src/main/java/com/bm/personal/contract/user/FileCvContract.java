/*
 * Defines the view/presenter pair for the attachment résumé screen. Each presenter request (list,
 * upload, modify, delete) has its matching view callback. Upload reports success or failure as one
 * boolean rather than through separate methods.
 */
package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqUploadFileCv;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * Describe: 文件简历附件 contract
 */
public interface FileCvContract {

    /**
     * 文件简历附件 view
     */
    interface FileCvView extends BaseNetWorkView {
        //展示文件简历附件数据
        void showCvData(List<RespFileCv> data);

        //展示删除结果
        void showDelResult();

        //展示修改结果
        void showModifyResult();

        //展示上传结果
        void showUpLoadResult(boolean isSuccess);

        /**
         * Carries no data, unlike the stsSuccess of the job-video view, which receives a
         * RespOssSts.
         */
        void stsSuccess();
    }

    /**
     * 文件简历附件 presenter
     */
    interface IFileCvPresenter extends BasePresenter<FileCvView> {

        void getOssSts();

        //请求文件简历附件数据
        void queryFileCv();

        //上传文件简历附件data
        void uploadFileCv(ReqUploadFileCv reqUploadFileCvBean);

        //修改文件简历附件data
        void modifyCv(ReqUploadFileCv reqUploadFileCvBean);

        //删除文件简历附件data
        void delFileCv(String fileId);
    }
}
