package app.api;

import app.net.error.ErrorHandler;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * describe:异常处理类
 */
public class ErrorFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) {
        // Every throwable passes through ErrorHandler before being re-raised via Observable.error.
        return Observable.error(ErrorHandler.handleException(throwable));
    }
}
