/*
 * Declares the contract for a paged meeting list in one city: the presenter's query carries the
 * city id plus pull-to-refresh and load-more flags, and the view's callback takes a load-more flag
 * alongside the list.
 */
package com.bm.personal.contract.citycircle;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleMeetingListContract {
    interface ICityCircleMeetingListPresenter extends BasePresenter<CityCircleMeetingListView> {

        void queryMeetingList(int cityId, boolean isPullToRefresh, boolean isLoadMore);
    }

    interface CityCircleMeetingListView extends BaseNetWorkView {

        void showMeetingList(List<RespMeetingList.ListBean> list, boolean isLoadMore);
    }
}
