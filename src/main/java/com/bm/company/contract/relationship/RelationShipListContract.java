/*
 * Contract for a paged customer relationship list. queryShipList takes a type, plus flags for
 * loading more and for showing a loading indicator, and the view gets the ship infos with a
 * hasMore flag.
 */
package com.bm.company.contract.relationship;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 客户关系列表
 */
public interface RelationShipListContract {
    interface IRelationShipListPresenter extends BasePresenter<RelationShipListView> {
        void queryShipList(int type, boolean isLoadMore, boolean isShowLoading);
    }

    interface RelationShipListView extends BaseNetWorkView {
        void showShipList(List<CustomerShipInfo> list, boolean hasMore);
    }
}
