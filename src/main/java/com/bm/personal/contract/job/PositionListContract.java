/*
 * Declares the contract for a position list screen with a banner: the presenter loads banners, two
 * separately paged position lists and an app update check. The view has a callback for each, plus
 * showPositionSpecialCase.
 */
package com.bm.personal.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespBanner;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface PositionListContract {

    interface IPositionListPresenter extends BasePresenter<PositionListView> {

        void getPositionList(boolean isPullToRefresh, boolean isLoadMore);

        void getBanner();

        void getNormalPositionList(boolean isPullToRefresh, boolean isLoadMore);

        void getAppUpdate();
    }

    interface PositionListView extends BaseNetWorkView {

        void showBanner(List<RespBanner> data);

        /**
         * Takes a list with no load-more flag, unlike the two paged callbacks below.
         */
        void showPositionSpecialCase(List<RespPositionList.PositionBean> list);

        void showPositionList(List<RespPositionList.PositionBean> list, boolean isLoadMore);

        void showNormalPositionList(List<RespPositionList.PositionBean> data, boolean isLoadMore);

        void showAppUpdateResult(RespAppUpdate data);
    }
}
