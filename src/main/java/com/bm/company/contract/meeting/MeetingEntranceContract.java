/*
 * Pairs a presenter that loads a paged recruit list and joins a recruit by id with the view that
 * displays that list and reports a successful join.
 */
package com.bm.company.contract.meeting;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 沙龙入口
 */
public interface MeetingEntranceContract {

    interface IMeetingEntrancePresenter extends BasePresenter<MeetingEntranceView> {
        /**
         * The two flags pick the kind of fetch, and the view's hasMore answer says whether another
         * page can follow.
         */
        void getRecruitList(boolean isRefresh, boolean isLoadMore);

        void joinRecruit(int recruitId);
    }

    interface MeetingEntranceView extends BaseNetWorkView {
        void showRecruitList(List<RespRecruitList.RecruitInfo> recruitList, boolean hasMore);

        void showJoinSuccess();
    }
}
