/*
 * Declares the contract for a paged recruit list: the presenter filters by city id and type with
 * refresh and load-more flags, and the view receives RecruitInfo pages.
 */
package com.bm.personal.contract.meeting;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface MeetingEntranceContract {
    interface IMeetingEntrancePresenter extends BasePresenter<MeetingEntranceView> {
        void getRecruitList(int cityId, int type, boolean isPullToRefresh, boolean isLoadMore);
    }

    interface MeetingEntranceView extends BaseNetWorkView {
        void showRecruitList(List<RespRecruitList.RecruitInfo> list, boolean isLoadMore);
    }
}
