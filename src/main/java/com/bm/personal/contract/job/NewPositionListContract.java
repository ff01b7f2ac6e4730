/*
 * Declares the contract for a position list screen that combines city lookup, paged positions, the
 * expected work city, user info updates, CV status and app update checks. Its seven presenter
 * requests line up by name with seven view callbacks.
 */
package com.bm.personal.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface NewPositionListContract {

    interface INewPositionListPresenter extends BasePresenter<NewPositionListView> {
        void queryCityData();

        /**
         * Latitude and longitude arrive as strings, not numbers.
         */
        void queryCityByLatLon(String latitude, String longitude);

        void getPositionList(ReqPositionList param, boolean isPullToRefresh, boolean isLoadMore);

        void getMineExpectWorkCity();

        void updateUserInfo(ReqModifyUserInfo param);

        void getCvStatus();

        void getAppUpdate();
    }

    interface NewPositionListView extends BaseNetWorkView {

        void setCityData(List<RespAllCity> data);

        /**
         * The parameter is named cityId but holds the whole RespCityByLatLon response.
         */
        void showMatchedCity(RespCityByLatLon cityId);

        void showPositionList(List<RespPositionList.PositionBean> list, boolean isLoadMore);

        /**
         * Receives the full RespUserInfo rather than a single city value.
         */
        void showMineExpectWorkCity(RespUserInfo data);

        /**
         * Reports only whether the update succeeded, as a boolean.
         */
        void showUpdateOver(boolean success);

        void showCvStatus(boolean hasCV);

        void showAppUpdateResult(RespAppUpdate data);
    }
}
