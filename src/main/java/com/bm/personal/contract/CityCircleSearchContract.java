/*
 * Declares a circle search screen where keyword searches fill a RespCityCircleList list and a join
 * request, keyed by an int id, ends in either a success or a failure callback.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleSearchContract {

    interface CityCircleSearchView extends BaseNetWorkView {

        void showCityCircleList(List<RespCityCircleList.ListBean> cityCircleList);

        void showJoinResult();

        /**
         * Carries a message string for the failure, while showJoinResult carries no data at all.
         */
        void showJoinFailed(String msg);
    }

    interface ICityCircleSearchPresenter extends BasePresenter<CityCircleSearchView> {

        void getCityCircleList(String keyWords);

        void joinCircle(int id);
    }

}
