/*
 * Same shape as OtherPublishJobContract, except that the view receives
 * RespPositionList.PositionBean items. The bound presenter queries by page number with two boolean
 * flags.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface RecruitmentJobContract {
    interface RecruitmentJobView extends BaseNetWorkView {
        void showJobList(List<RespPositionList.PositionBean> bean, boolean hasMore);
    }

    interface IRecruitmentJobPresenter extends BasePresenter<RecruitmentJobView> {
        void queryJobList(int page, boolean isRefresh, boolean showLoading);
    }
}
