/*
 * Binds IPhotoEditPresenter to PhotoEditView. STS credentials return as RespOssSts, the two photo
 * queries each return a RespPhotoGallery list to separate callbacks, and upload and delete report
 * without payload.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 相册编辑相关接口
 */

public interface PhotoEditContract {

    interface IPhotoEditPresenter extends BasePresenter<PhotoEditView> {

        void getOssSts();

        void uploadPhoto(String fileName);

        void getOkPhoto();

        void getInOrFailedPhoto();

        /**
         * The ordering is passed as a single String postList, not as a list object.
         */
        void orderPhoto(String postList);

        /**
         * Photos are deleted by int id. The result returns through showDelResult.
         */
        void delPhoto(int photoId);
    }


    interface PhotoEditView extends BaseNetWorkView {

        void stsSuccess(RespOssSts sts);

        void showUploadResult();

        void showOkPhoto(List<RespPhotoGallery> list);

        void showInOrFailedPhoto(List<RespPhotoGallery> list);

        void showDelResult();
    }
}
