/*
 * Declares a paged gov-list screen: the query takes an explicit page number plus progress and
 * load-more flags, and the view gets each batch of RespGovList items with an isMark flag.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface CityCircleGovListContract {

    interface CityCircleGovListView extends BaseNetWorkView {

        void showGovList(List<RespGovList.ListBean> govList, boolean isMark);
    }

    interface ICityCircleGovListPresenter extends BasePresenter<CityCircleGovListView> {

        void queryGovList(int page, boolean showProgress, boolean isLoadMore);
    }
}
