/*
 * Pairs the city-circle entry screen's view with a presenter bound to it through BasePresenter's
 * type argument. Every request method returns void, so results can only reach the screen through
 * the view callbacks: a circle list, an exit outcome, or a combined data set.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleEntranceContract {

    interface CityCircleView extends BaseNetWorkView {

        void showCityCircleList(List<RespCityCircleList.ListBean> cityCircleList);

        void showExitResult();

        /**
         * Takes the gov, meeting and company lists together in one call, so all three must be
         * ready before any of them can be shown.
         */
        void showCityCircleAllData(List<RespGovList.ListBean> govList,
                                   List<RespMeetingList.ListBean> meetingList,
                                   List<RespCityCompany.ListBean> companyList);

        void markCityCircleDataError();
    }

    interface ICityCirclePresenter extends BasePresenter<CityCircleView> {

        void getCityCircleList();

        void exitCircle(int id);

        void getCityCircleAllData(int positionId);
    }
}
