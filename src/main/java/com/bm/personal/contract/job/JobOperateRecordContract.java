/*
 * Declares the contract for a paged operate-record list: the presenter queries records of a given
 * type with refresh and load-more flags, and can cancel a browse or collect entry by position id.
 */
package com.bm.personal.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobOperateRecordContract {
    interface IJobOperateRecordPresenter extends BasePresenter<JobOperateRecordView> {

        void queryOperateRecord(int type, boolean isPullToRefresh, boolean isLoadMore);

        void cancelJobBrowse(int positionId);

        void cancelJobCollect(int positionId);
    }

    interface JobOperateRecordView extends BaseNetWorkView {

        void showRecordList(List<RespOperateRecordList.PositionBean> list, boolean isLoadMore);

        void showCancelBrowseResult();

        void showCancelCollectResult();
    }
}
