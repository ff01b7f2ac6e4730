/*
 * Base for repositories: it builds a service of type T from the subclass's class and wraps call
 * observables to run on the io scheduler, deliver on the Android main thread and route errors
 * through ErrorFunction.
 */
package app.api;

import com.bm.commonutil.entity.ApiResult;

import app.net.retrofit.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseRepository<T> {
    public T model;

    public BaseRepository() {
        // getEntityClass runs during super construction, before subclass fields are set, so it
        // must not read them; returning null leaves model null.
        if (getEntityClass() != null) {
            model = NetworkClient.createService(getEntityClass());
        }
    }

    // 拆包 - 处理 ApiResult
    public <E> Observable<E> unwrapApiResult(Observable<ApiResult<E>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResultDataFunction<E>())
                .onErrorResumeNext(new ErrorFunction());
    }

    // 仅切换线程并统一处理错误，不拆包
    public <E> Observable<E> applySchedulers(Observable<E> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorFunction());
    }

    public abstract Class<T> getEntityClass();
}
