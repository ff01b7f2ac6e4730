/*
 * Unwraps an ApiResult into its data, throwing BusinessException with the result's code and
 * message when it reports failure.
 */
package app.api;

import app.net.error.BusinessException;

import com.bm.commonutil.entity.ApiResult;

import io.reactivex.functions.Function;

/**
 * describe:ApiResult转换获取Data的数据
 */
public class ResultDataFunction<T> implements Function<ApiResult<T>, T> {

    @Override
    public T apply(ApiResult<T> res) {
        if (!res.isSuccess()) {
            throw new BusinessException(res.code, res.msg);
        }
        T data = res.data;
        // Null data is returned as an empty string through an unchecked cast, so callers receive
        // that instead of null.
        return data == null ? (T) "" : data;
    }
}
