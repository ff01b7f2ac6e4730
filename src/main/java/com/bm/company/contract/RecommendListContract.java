/*
 * Binds IRecommendListPresenter to RecommendListView. A paged query returns
 * RespRecommendList.RecommendBean items through showRecommendList.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespRecommendList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 推荐人才相关接口
 */
public interface RecommendListContract {

    interface IRecommendListPresenter extends BasePresenter<RecommendListView> {

        /**
         * isDelete stays with the presenter; only isLoadMore reaches the view.
         */
        void queryRecommendList(boolean isLoadMore, boolean isDelete);
    }


    interface RecommendListView extends BaseNetWorkView {

        void showRecommendList(List<RespRecommendList.RecommendBean> list, boolean isLoadMore);
    }
}
