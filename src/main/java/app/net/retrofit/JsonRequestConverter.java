/*
 * Serializes a request argument by its String.valueOf text into a JSON-typed body, so a string
 * goes out unquoted and null becomes the text "null".
 */
package app.net.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 自定义请求体序列化 java对象转为字符串文本
 */
public final class JsonRequestConverter<T> implements Converter<T, RequestBody> {
    public static final JsonRequestConverter<Object> INSTANCE = new JsonRequestConverter<>();
    /**
     * The declared UTF-8 charset also tells OkHttp how to encode the text.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        // 将对象的字符串形式作为 JSON 请求体
        return RequestBody.create(JSON_MEDIA_TYPE, String.valueOf(value));
    }
}
