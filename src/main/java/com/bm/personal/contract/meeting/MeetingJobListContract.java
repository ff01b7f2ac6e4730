/*
 * Declares the contract for a paged job list built from a list of integer ids: the presenter takes
 * the ids with refresh and load-more flags, and the view receives each page of positions.
 */
package com.bm.personal.contract.meeting;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface MeetingJobListContract {
    interface IMeetingJobListPresenter extends BasePresenter<MeetingJobListView> {
        void getPositionList(List<Integer> idsList, boolean isPullToRefresh, boolean isLoadMore);
    }

    interface MeetingJobListView extends BaseNetWorkView {
        void showPositionList(List<RespPositionList.PositionBean> list, boolean isLoadMore);
    }

}
