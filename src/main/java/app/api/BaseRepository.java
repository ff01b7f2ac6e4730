package app.api;

import com.bm.commonutil.entity.ApiResult;

import app.net.retrofit.NetworkClient;

import l.a.p_2;

public abstract class BaseRepository<T> {
    public T model;

    /**
     * The superclass constructor calls getEntityClass() before subclass fields are assigned, so it
     * must not depend on them; a class literal works. A null return leaves model null.
     */
    public BaseRepository() {
        if (getEntityClass() != null) {
            model = NetworkClient.createService(getEntityClass());
        }
    }

    // 拆包 - 处理 ApiResult
    public <E> p_2<E> unwrapApiResult(p_2<ApiResult<E>> observable) {
        return observable.subscribeOn(l.a.m0.a_2.b())
                .observeOn(l.a.e0.c.a_2.a())
                .map(new ResultDataFunction<E>())
                .onErrorResumeNext(new ErrorFunction());
    }

    // 仅切换线程并统一处理错误，不拆包
    public <E> p_2<E> applySchedulers(p_2<E> observable) {
        return observable.subscribeOn(l.a.m0.a_2.b())
                .observeOn(l.a.e0.c.a_2.a())
                .onErrorResumeNext(new ErrorFunction());
    }

    public abstract Class<T> getEntityClass();
}
