package com.bm.commonutil.base;

import com.bm.commonutil.mvp.BaseView;

/**
 * View callbacks for list screens: the end states of refresh and load-more, including no more
 * data. Each does nothing unless the screen overrides it.
 */
public interface BaseNetWorkView extends BaseView {
    //刷新完成
    default void refreshCompleted() {
    }
    //刷新完成并有错误信息
    default void refreshCompletedWithError(String msg) {
    }
    //加载更多完成
    default void loadMoreComplete() {
    }
    //没有更多数据
    default void nonMoreData() {
    }

}
