package com.bm.commonutil.base;

import com.bm.commonutil.mvp.BaseView;

/**
 * View callbacks for list screens: the end states of refresh and load-more, including no more
 * data.
 */
public interface BaseNetWorkView extends BaseView {
    //刷新完成
    void refreshCompleted();
    //刷新完成并有错误信息
    void refreshCompletedWithError(String msg);
    //加载更多完成
    void loadMoreComplete();
    //没有更多数据
    void nonMoreData();

}
