/*
 * Declares the file-CV screen's contract: listing, deleting, modifying and uploading CV files,
 * plus a getOssSts request. Here stsSuccess carries no data, unlike the one in JobVideoContract,
 * which passes a RespOssSts.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqUploadFileCv;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface FileCvContract {

    interface FileCvView extends BaseNetWorkView {

        void showCvData(List<RespFileCv> cvDataList);

        void showDelResult();

        void showModifyResult();

        void stsSuccess();

        void showUpLoadResult(boolean result);
    }

    interface IFileCvPresenter extends BasePresenter<FileCvView> {

        /**
         * Identifies the CV to delete by a name string, not a numeric id.
         */
        void delFileCv(String cvName);

        void modifyCv(ReqUploadFileCv reqUploadFileCv);

        void queryFileCv();

        void getOssSts();

        /**
         * Takes the same ReqUploadFileCv type as modifyCv; its outcome is reported to the view
         * only as a boolean through showUpLoadResult.
         */
        void uploadFileCv(ReqUploadFileCv uploadFileCv);

    }
}
