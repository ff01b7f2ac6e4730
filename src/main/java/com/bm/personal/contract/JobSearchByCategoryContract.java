/*
 * Declares a category job search: the query combines an int id with a words string, and results
 * come back as RespPositionList.PositionBean items with an isMark flag.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobSearchByCategoryContract {

    interface JobSearchByCategoryView extends BaseNetWorkView {

        void showPositionList(List<RespPositionList.PositionBean> positionList, boolean isMark);
    }

    interface IJobSearchByCategoryPresenter extends BasePresenter<JobSearchByCategoryView> {

        /**
         * Takes no page number, only refresh and progress flags alongside the id and search words.
         */
        void getPositionList(int id, String words, boolean isRefresh, boolean showProgress);
    }
}
