/*
 * Declares the contract for job search by key: the presenter takes a ReqPositionList with refresh
 * and load-more flags, and the view receives each page of positions with a load-more flag.
 */
package com.bm.personal.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobSearchContract {
    interface IJobSearchPresenter extends BasePresenter<JobSearchView> {
        void searchJobByKey(ReqPositionList reqParam, boolean isPullToRefresh, boolean isLoadMore);
    }

    interface JobSearchView extends BaseNetWorkView {
        void showJobList(List<RespPositionList.PositionBean> list, boolean isLoadMore);
    }

}
