/*
 * Declares a paged record list of positions with two per-item actions, cancelling a browse entry
 * and cancelling a collect entry, each keyed by position id and each with its own data-free view
 * callback.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobOperateRecordContract {

    interface JobOperateRecordView extends BaseNetWorkView {

        void showRecordList(List<RespOperateRecordList.PositionBean> recordList, boolean isMark);

        void showCancelBrowseResult();

        void showCancelCollectResult();
    }

    interface IJobOperateRecordPresenter extends BasePresenter<JobOperateRecordView> {

        /**
         * Takes both an explicit page number and an isRefresh flag, unlike the invite and search
         * lists, which take only the flags.
         */
        void queryOperateRecord(int page, boolean isRefresh, boolean showProgress);

        void cancelJobBrowse(int positionId);

        void cancelJobCollect(int positionId);
    }
}
