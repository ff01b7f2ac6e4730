/*
 * Contract for the mine page: the presenter loads HR info and the settled count, and the view
 * receives each through its own callback.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.BasePresenter;

public interface MineContract {

    interface IMinePresenter extends BasePresenter<MineView> {
        void getMineInfo();

        void querySettledCount();
    }

    interface MineView extends BaseNetWorkView {

        void showSettledCount(int settledCount);

        void showMineInfo(RespHrInfo hrInfo);
    }
}
