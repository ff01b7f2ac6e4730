/*
 * Binds IMinePresenter to MineView. getMineInfo returns RespHrInfo through showMineInfo, and
 * querySettledCount returns an int through showSettledCount.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：我的相关接口
 */
public interface MineContract {

    interface IMinePresenter extends BasePresenter<MineView> {

        void getMineInfo();

        void querySettledCount();
    }

    interface MineView extends BaseNetWorkView {

        void showSettledCount(int count);

        void showMineInfo(RespHrInfo info);
    }
}
