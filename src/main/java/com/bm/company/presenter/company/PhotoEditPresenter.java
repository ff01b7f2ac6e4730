/*
 * Network calls for the company photo gallery edit screen: reordering, uploading and deleting
 * photos, loading two gallery lists filtered by status, and fetching storage credentials. Each
 * call is added to the presenter's disposables, shows errors as a toast and on success calls the
 * matching view method. The gallery is queried twice with different filters, statuses 10 and 30
 * together and status 20 alone, and each result reaches the view through its own callback.
 * Credentials are saved to preferences before stsSuccess receives the whole response.
 */
package com.bm.company.presenter.company;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqPhotoGallery;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.company.PhotoEditContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class PhotoEditPresenter extends BasePresenterImpl<PhotoEditContract.PhotoEditView>
        implements PhotoEditContract.IPhotoEditPresenter {

    @Override
    public void orderPhoto(String orderList) {
        addDispose(
                CompanyApi.instance().orderPhoto(orderList).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }

                    @Override
                    public void onNext(String s) {

                    }
                }));
    }

    @Override
    public void uploadPhoto(String uploadList) {
        addDispose(
                CompanyApi.instance().uploadPhoto(uploadList).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true, "图片上传中……") {
                    @Override
                    public void onNext(String s) {
                        getView().showUploadResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void delPhoto(int photoId) {
        // The single id is wrapped in a one-element int array and serialised with Gson, so id 42
        // is sent as [42].
        addDispose(
                CompanyApi.instance().delSinglePhoto(GsonUtils.toJson(new int[]{photoId})).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showDelResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void getInOrFailedPhoto() {
        ReqPhotoGallery req = new ReqPhotoGallery();
        // Both status values go as strings in one request through setStatusList, so a single list
        // comes back covering both.
        req.setStatusList(new String[]{String.valueOf(10), String.valueOf(30)});
        addDispose(
                CompanyApi.instance().getPhotoGallery(req).subscribeWith(new SimpleSubscriber<List<RespPhotoGallery>>(getView().getContext(), false) {
                    @Override
                    public void onNext(List<RespPhotoGallery> respPhotoGalleries) {
                        getView().showInOrFailedPhoto(respPhotoGalleries);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void getOkPhoto() {
        ReqPhotoGallery req = new ReqPhotoGallery();
        // A single status through setStatus, not setStatusList, so only entries with status 20 are
        // requested.
        req.setStatus(String.valueOf(20));
        addDispose(
                CompanyApi.instance().getPhotoGallery(req).subscribeWith(new SimpleSubscriber<List<RespPhotoGallery>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespPhotoGallery> list) {
                        getView().showOkPhoto(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void getOssSts() {
        addDispose(
                PersonalApi.instance().getOssSts().subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts respOssSts) {
                        // Missing credentials count as failure with a retry toast, and stsSuccess
                        // is not called.
                        if (respOssSts.getCredentials() != null) {
                            PreferenceHelper.getInstance().saveOssKey(respOssSts.getCredentials());
                            getView().stsSuccess(respOssSts);
                        } else {
                            ToastUtils.show("发生错误，请重试");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }
}
