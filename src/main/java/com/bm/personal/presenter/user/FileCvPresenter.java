/*
 * Manages file-based résumés. getOssSts fetches STS credentials and stores them in preferences
 * before telling the view. modifyCv and uploadFileCv both use the uploadFileCv endpoint but report
 * to different view callbacks. delFileCv removes a résumé by id. queryFileCv loads the list, shows
 * it, and mirrors it into a preferences cache.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqDelFileCv;
import com.bm.commonutil.entity.req.personal.ReqUploadFileCv;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.contract.user.FileCvContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class FileCvPresenter extends BasePresenterImpl<FileCvContract.FileCvView> implements FileCvContract.IFileCvPresenter {

    /**
     * Uses the same upload endpoint as uploadFileCv, without a loading indicator. It differs in
     * reporting success through showModifyResult and failures by toast only.
     */
    @Override
    public void modifyCv(ReqUploadFileCv body) {
        addDispose(PersonalApi.instance()
                .uploadFileCv(body)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), false) {
                    @Override
                    public void onNext(String s) {
                        getView().showModifyResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void delFileCv(String fileCvId) {
        // The string id is sent as the résumé id in the delete body.
        ReqDelFileCv body = new ReqDelFileCv();
        body.setUserPersonalResumeId(fileCvId);
        addDispose(PersonalApi.instance()
                .delFileCv(body)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String resp) {
                        // Only success is signalled; the response string is not used.
                        getView().showDelResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    /**
     * Unlike modifyCv, both outcomes reach the view: true on success and false after the error
     * toast.
     */
    @Override
    public void uploadFileCv(ReqUploadFileCv req) {
        addDispose(PersonalApi.instance()
                .uploadFileCv(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), false) {
                    @Override
                    public void onNext(String s) {
                        getView().showUpLoadResult(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        getView().showUpLoadResult(false);
                    }
                }));
    }

    @Override
    public void getOssSts() {
        // This request shows a loading indicator, unlike the two upload calls.
        addDispose(PersonalApi.instance()
                .getOssSts()
                .subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts sts) {

                        // Credentials are saved before stsSuccess, so they are already stored when
                        // the view reacts; null credentials give a generic toast and no view
                        // callback.
                        if (sts.getCredentials() != null) {
                            PreferenceHelper.getInstance().saveOssKey(sts.getCredentials());
                            getView().stsSuccess();
                        } else {
                            ToastUtils.show("发生错误，请重试");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void queryFileCv() {
        addDispose(PersonalApi.instance()
                .getFileCv()
                .subscribeWith(new SimpleSubscriber<List<RespFileCv>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespFileCv> list) {
                        // The view receives the list first, even when it is null or empty, and the
                        // cache is updated afterwards.
                        getView().showCvData(list);
                        // A non-empty list replaces the cached copy, while an empty or null list
                        // clears the cache so deleted résumés do not linger.
                        if (list != null && list.size() > 0) {
                            PreferenceHelper.getInstance().putUserFileCv(list);
                        } else {
                            PreferenceHelper.getInstance().clearFileCvCache();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Failures are only toasted, and the cached list is left as it was.
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

}
