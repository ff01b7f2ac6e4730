/*
 * Base class for API wrappers: the constructor builds up to two Retrofit proxies via
 * RetrofitManager from the interface classes the subclass returns, leaving a field null when its
 * class is null. Calls then go through dispose, which unwraps ApiResult, or disposeOriginal, which
 * keeps the raw value.
 */
package com.bm.commonutil.api;

import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.http.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class HttpApi<T> {
    protected T apiService;
    protected T commonApiService;

    /**
     * Runs inside the base constructor, so initService and initCommonApiService must not read
     * subclass fields, which are still unset here.
     */
    protected HttpApi() {
        if (initService() != null) {
            apiService = RetrofitManager.getHttpsApiService(initService());
        }
        if (initCommonApiService() != null) {
            commonApiService = RetrofitManager.getCommonApiService(initCommonApiService());
        }
    }

    /**
     * 默认请求规则
     * 返回数据标准格式方法
     *
     * @param observable 原始数据
     * @param <E>        泛型
     * @return 解析后的数据格式
     */
    protected <E> Observable<E> dispose(Observable<ApiResult<E>> observable) {
        // The request runs on the io scheduler and results arrive on the main thread; errors are
        // replaced by HttpResultFunc's fallback.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new RxHelper.ServerResultFunc<>())
                .onErrorResumeNext(new RxHelper.HttpResultFunc());
    }

    /**
     * 特殊返回,返回原始数据,不需要解包
     *
     * @param observable 原始数据
     * @param <E>        泛型
     * @return 原始数据
     */
    protected <E> Observable<E> disposeOriginal(Observable<E> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new RxHelper.HttpResultFunc());
    }

    protected abstract Class<T> initService();

    protected abstract Class<T> initCommonApiService();
}
