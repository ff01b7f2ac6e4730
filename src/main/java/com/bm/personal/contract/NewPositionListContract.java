/*
 * Declares the newer position-list screen's contract. It covers a position query driven by a full
 * ReqPositionList, an app update check, the user's expected work city, and a city lookup from
 * coordinates. Each request has its own view callback, and the two city results arrive as
 * different types, RespUserInfo and RespCityByLatLon.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface NewPositionListContract {

    interface NewPositionListView extends BaseNetWorkView {

        void showPositionList(List<RespPositionList.PositionBean> positionList, boolean isMark);

        void showMineExpectWorkCity(RespUserInfo userInfo);

        void showMatchedCity(RespCityByLatLon matchedCity);

        void showAppUpdateResult(RespAppUpdate appUpdate);
    }

    interface INewPositionListPresenter extends BasePresenter<NewPositionListView> {

        /**
         * Takes the whole query as a ReqPositionList object, unlike PositionListContract, whose
         * queries take only refresh and progress flags.
         */
        void getPositionList(ReqPositionList reqPositionList, boolean isRefresh, boolean showProgress);

        void getAppUpdate();

        void getMineExpectWorkCity();

        /**
         * Passes latitude and longitude as strings, not numbers.
         */
        void queryCityByLatLon(String lat, String lon);
    }

}
