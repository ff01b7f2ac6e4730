package com.bm.commonutil.api;

import com.bm.commonutil.api.exception.ExceptionEngine;
import app.net.error.BusinessException;
import com.bm.commonutil.entity.ApiResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Operators that turn ApiResult replies and transport errors into one error path for subscribers.
 */
public class RxHelper {
    /**
     * 根据ApiResult是否成功统一处理接口错误
     */
    public static class ServerResultFunc<T> implements Function<ApiResult<T>, T> {

        @Override
        public T apply(ApiResult<T> result) {
            // A failed result is thrown as BusinessException with the server's code and msg, so it
            // reaches onError, not onNext.
            if (!result.isSuccess()) {
                throw new BusinessException(result.code, result.msg);
            }
            // RxJava 2 rejects null from map, so a null data is replaced by an empty String.
            return result.data == null ? (T) "" : result.data;
        }
    }

    /**
     * 统一异常处理转换
     */
    public static class HttpResultFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            // Meant for onErrorResumeNext: every error is passed through ExceptionEngine and
            // re-emitted as an error.
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }
}
