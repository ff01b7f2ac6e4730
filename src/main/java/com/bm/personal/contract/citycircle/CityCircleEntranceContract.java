/*
 * Pairs a presenter, typed to its view through BasePresenter's parameter, with the view it reports
 * to for the city circle entrance. Requests go in by city id, and results come back as lists or as
 * argument-less signals.
 */
package com.bm.personal.contract.citycircle;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleEntranceContract {
    interface ICityCirclePresenter extends BasePresenter<CityCircleView> {
        void getCityCircleList();

        void getCityCircleAllData(int cityId);

        void exitCircle(int cityId);
    }

    interface CityCircleView extends BaseNetWorkView {

        void showCityCircleList(List<RespCityCircleList.ListBean> list);

        /**
         * Takes three lists in one call, so the view gets RespGovList, RespMeetingList and
         * RespCityCompany entries in a single callback.
         */
        void showCityCircleAllData(List<RespGovList.ListBean> govList, List<RespMeetingList.ListBean>
                meetingList, List<RespCityCompany.ListBean> companyList);

        void markCityCircleDataError();

        void showExitResult();
    }
}
