/*
 * Contract for the relationship recommendation list: the presenter pages recommendations,
 * optionally showing loading, and the view gets the beans and whether more pages remain.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespRecommendList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 关系推荐列表
 */
public interface RecommendListContract {
    interface IRecommendListPresenter extends BasePresenter<RecommendListView> {
        void queryRecommendList(boolean isLoadMore, boolean isShowLoading);
    }

    interface RecommendListView extends BaseNetWorkView {
        void showRecommendList(List<RespRecommendList.RecommendBean> list, boolean hasMore);
    }
}
