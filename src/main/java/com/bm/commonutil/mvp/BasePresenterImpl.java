package com.bm.commonutil.mvp;

import io.reactivex.disposables.Disposable;

/**
 * 基类Presenter（com.bm 各页面的 Contract 版本）：关联/释放 view 和订阅都由 app.mvp.BasePresenter 完成
 */
public class BasePresenterImpl<V extends BaseView> extends app.mvp.BasePresenter<V> implements BasePresenter<V> {

    /**
     * 添加订阅，detachView 时统一取消
     */
    public void addDispose(Disposable disposable) {
        addSubscription(disposable);
    }
}
