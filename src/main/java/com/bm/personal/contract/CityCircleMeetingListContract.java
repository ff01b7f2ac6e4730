/*
 * Declares a paged meeting-list screen with the same shape as the gov list: the query takes a page
 * number, a progress flag and a load-more flag, and each batch reaches the view with an isMark
 * flag.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleMeetingListContract {


    interface CityCircleMeetingListView extends BaseNetWorkView {

        void showMeetingList(List<RespMeetingList.ListBean> meetingList, boolean isMark);
    }

    interface ICityCircleMeetingListPresenter extends BasePresenter<CityCircleMeetingListView> {

        void queryMeetingList(int page, boolean showProgress, boolean isLoadMore);
    }
}
