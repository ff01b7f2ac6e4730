/*
 * Declares the contract for looking up city circles by city name and joining one by city id.
 */
package com.bm.personal.contract.citycircle;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleSearchContract {

    interface ICityCircleSearchPresenter extends BasePresenter<CityCircleSearchView> {

        void getCityCircleList(String cityName);

        void joinCircle(int cityId);
    }

    interface CityCircleSearchView extends BaseNetWorkView {

        void showCityCircleList(List<RespCityCircleList.ListBean> list);

        void showJoinResult();

        /**
         * Failure gets its own callback with a message string, while success is signalled with no
         * data.
         */
        void showJoinFailed(String message);
    }
}
