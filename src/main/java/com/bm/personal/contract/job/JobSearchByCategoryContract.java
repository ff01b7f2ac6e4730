/*
 * Declares the contract for listing positions by category: the presenter takes a category id, a
 * city string and refresh and load-more flags, and the view gets each page of PositionBean
 * entries.
 */
package com.bm.personal.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobSearchByCategoryContract {
    interface IJobSearchByCategoryPresenter extends BasePresenter<JobSearchByCategoryView> {
        void getPositionList(int categoryId, String cityStr, boolean isPullToRefresh, boolean isLoadMore);
    }

    interface JobSearchByCategoryView extends BaseNetWorkView {
        void showPositionList(List<RespPositionList.PositionBean> positionList, boolean isLoadMore);
    }
}
