/*
 * Declares the older position-list screen with two position queries, a banner fetch and an app
 * update check. Position items can reach the view through three separate callbacks:
 * showPositionList and showNormalPositionList, both with an isMark flag, and
 * showPositionSpecialCase without one.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespBanner;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface PositionListContract {

    interface PositionListView extends BaseNetWorkView {

        void showPositionList(List<RespPositionList.PositionBean> positionList, boolean isMark);

        void showBanner(List<RespBanner> bannerList);

        //更新检测
        void showAppUpdateResult(RespAppUpdate appUpdate);

        void showNormalPositionList(List<RespPositionList.PositionBean> positionList, boolean isMark);

        /**
         * Takes a position list but no isMark flag, unlike the other two position callbacks.
         */
        void showPositionSpecialCase(List<RespPositionList.PositionBean> list);
    }

    interface IPositionListPresenter extends BasePresenter<PositionListView> {

        void getPositionList(boolean isRefresh, boolean showProgress);

        void getBanner();

        void getAppUpdate();//更新检测

        /**
         * Has the same parameters as getPositionList but its own view callback,
         * showNormalPositionList.
         */
        void getNormalPositionList(boolean isRefresh,  boolean showProgress);
    }

}
