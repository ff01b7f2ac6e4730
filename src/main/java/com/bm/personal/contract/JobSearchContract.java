/*
 * Declares a keyword job search that takes a key string with refresh and progress flags and
 * returns PositionBean items with an isMark flag, the same item type the category and
 * position-list screens use.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobSearchContract {

    interface JobSearchView extends BaseNetWorkView {

        void showJobList(List<RespPositionList.PositionBean> jobList, boolean isMark);
    }

    interface IJobSearchPresenter extends BasePresenter<JobSearchView> {

        void searchJobByKey(String key, boolean isRefresh, boolean showProgress);
    }
}
