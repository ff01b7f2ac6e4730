/*
 * Declares the contract for a paged list of RespGovList entries in one city: the presenter queries
 * by city id with pull-to-refresh and load-more flags, and the view receives each page.
 */
package com.bm.personal.contract.citycircle;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleGovListContract {
    interface ICityCircleGovListPresenter extends BasePresenter<CityCircleGovListView>{

        void queryGovList(int cityId, boolean isPullToRefresh,boolean isLoadMore);
    }

    interface CityCircleGovListView extends BaseNetWorkView{

        void showGovList(List<RespGovList.ListBean> list, boolean isLoadMore);
    }

}
