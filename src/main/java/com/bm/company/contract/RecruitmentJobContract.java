/*
 * Binds IRecruitmentJobPresenter to RecruitmentJobView. A status-filtered, paged query returns
 * RespPositionList.PositionBean items through showJobList.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 招聘职位相关接口
 */

public interface RecruitmentJobContract {

    interface IRecruitmentJobPresenter extends BasePresenter<RecruitmentJobView> {

        /**
         * The signature matches JobCardContract's queryJobList, but the view receives a different
         * item type.
         */
        void queryJobList(int status, boolean isLoadMore, boolean isDelete);
    }


    interface RecruitmentJobView extends BaseNetWorkView {

        void showJobList(List<RespPositionList.PositionBean> list, boolean isLoadMore);
    }
}
