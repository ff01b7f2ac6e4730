package com.bm.commonutil.mvp;

/**
 * MVPCommon
 * 基类fragment 持有的presenter 强制实现attachView
 * 主要用来处理当Fragment被移出View Hierarchy的时候，
 * Presenter从Model队列里面取出的响应应该被Presenter主动丢弃
 **/
public interface BasePresenter<V extends BaseView> {
    /**
     * 关联view
     *
     * @param view BaseView
     */
    void attachView(V view);

    /**
     * 获取view
     *
     * @return view
     */
    V getView();

    /**
     * 释放防止内存泄漏
     */
    void detachView();
}
