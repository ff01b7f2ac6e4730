/*
 * Contract for transferring the manager role to another HR. The presenter pages the HR list and
 * submits a transfer for one HR user id with a confirm code, and the view shows the list and the
 * transfer result.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * hr转让
 */
public interface HrTransferContract {

    interface IHrTransferPresenter extends BasePresenter<HrTransferView> {
        void queryHrList(boolean isRefresh, boolean isLoadMore);

        void doTransferManager(String hrUserId, int confirm);
    }

    interface HrTransferView extends BaseNetWorkView {
        void showHrList(List<RespSettledList.SettledBean> list, boolean hasMore);

        void showTransferResult();
    }
}
