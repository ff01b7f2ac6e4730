/*
 * Pairs a view interface with five callbacks and a presenter interface, bound to that view by
 * BasePresenter's type argument, with six requests. Two of the callbacks receive a
 * RespPhotoGallery list and one receives a RespOssSts.
 */
package com.bm.company.contract.company;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface PhotoEditContract {

    interface PhotoEditView extends BaseNetWorkView {
        void stsSuccess(RespOssSts bean);

        void showUploadResult();

        void showDelResult();

        void showOkPhoto(List<RespPhotoGallery> list);

        void showInOrFailedPhoto(List<RespPhotoGallery> list);
    }

    interface IPhotoEditPresenter extends BasePresenter<PhotoEditView> {
        /**
         * 获取token
         */
        void getOssSts();

        /**
         * 上传照片
         *
         * @param picUrlData 图片地址数据
         */
        void uploadPhoto(String picUrlData);

        /**
         * 删除相册
         */
        void delPhoto(int pictureId);

        /**
         * 显示相册
         */
        void getOkPhoto();

        void getInOrFailedPhoto();

        /**
         * Takes the ordering as one String, just as uploadPhoto takes its picture data as one
         * String.
         */
        void orderPhoto(String orderPhoto);
    }
}
