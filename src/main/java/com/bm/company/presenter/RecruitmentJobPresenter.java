/*
 * Loads one company's job positions page by page through PersonalApi and hands each page to the
 * view. queryJobList filters by companyId and a fixed status value, and sends the stored page and
 * limit. The response handling is the same as in the other list presenters: a full page shows the
 * list with more expected and advances page, a short page shows it as the last one, and an empty
 * result is an error on page 1 or an end-of-data signal after it.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.RecruitmentJobContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class RecruitmentJobPresenter extends BasePresenterImpl<RecruitmentJobContract.RecruitmentJobView>
        implements RecruitmentJobContract.IRecruitmentJobPresenter {

    /**
     * Page cursor shared by successive queryJobList calls. It is not tied to companyId, so
     * switching companies needs isRefresh set to true to start again at page 1.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryJobList(int companyId, boolean isRefresh, boolean isShowDialog) {

        if(isRefresh){
            page = 1;
        }

        ReqPositionList req = new ReqPositionList();
        // Fixed status filter sent with every query; callers cannot change it.
        req.setStatus(20);
        // The int id is sent as a string because the request field holds a string.
        req.setCompanyId(String.valueOf(companyId));
        req.setPage(page);
        req.setLimit(limit);

        Timber.d("queryJobList req:" + GsonUtils.toJson(req));

        addDispose(PersonalApi.instance().getPositionList(req)
                .subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), isShowDialog) {
                    @Override
                    public void onNext(RespPositionList list) {
                        if(list != null){
                            // Exactly 20 items means another page may exist. Example: 20 items are
                            // shown with true and page goes from 1 to 2. A later page of 5 is
                            // shown with false.
                            if(list.getList() == null || list.getList().size() != limit){
                                // 无更多数据
                                if(list.getList() == null || list.getList().size() == 0 || list.getList().size() > limit){
                                    // 首页数据都获取不到，显示错误
                                    if(page == 1){
                                        // This is reached when the list is null, has 0 items, or
                                        // has more than limit items. On page 1 the view gets an
                                        // error; on later pages it gets nonMoreData.
                                        getView().refreshCompletedWithError("数据为空");
                                    }else{
                                        // 显示无更多数据
                                        getView().nonMoreData();
                                    }
                                }else{
                                    getView().showJobList(list.getList(), false);
                                }
                            }else{
                                // 还有更多数据
                                getView().showJobList(list.getList(), true);
                                // The page advances only after the view has been given a full
                                // page, so a failed or short response leaves the next request on
                                // the same page.
                                page++;
                            }
                        }else{
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }
}
