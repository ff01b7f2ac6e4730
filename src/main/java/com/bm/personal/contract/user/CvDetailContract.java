package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Describe: 简历 contract
 */
public interface CvDetailContract {

    /**
     * 简历 view
     */
    interface CvDetailView extends BaseNetWorkView {
        //展示简历详情页
        void showCvData(RespCvDetail data);
    }

    /**
     * 简历 presenter
     */
    interface ICvDetailPresenter extends BasePresenter<CvDetailView> {
        //请求简历详情页
        void queryCvDetail(boolean isShowLoading);
    }
}
