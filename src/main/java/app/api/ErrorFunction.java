package app.api;

import app.net.error.ErrorHandler;

import l.a.h0.n_2;
import l.a.p_2;

/**
 * describe:异常处理类
 */
public class ErrorFunction<T> implements n_2<Throwable, p_2<T>> {

    @Override
    public p_2<T> apply(Throwable throwable) {
        // Every throwable passes through ErrorHandler before being re-raised via p_2.error.
        return p_2.error(ErrorHandler.handleException(throwable));
    }
}
