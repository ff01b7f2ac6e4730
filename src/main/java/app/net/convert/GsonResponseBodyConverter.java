/*
 * Retrofit response-body converter that parses JSON with a Gson adapter. When the adapter's class
 * declares String as its generic type argument, it returns the raw body text instead.
 */
package app.net.convert;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(@NonNull ResponseBody value) throws IOException {
        // Inspects the adapter class's generic superclass. For example, a subclass of
        // TypeAdapter<String> yields String, so the body is returned as-is without JSON parsing.
        Type responseType = adapter.getClass().getGenericSuperclass();
        if (responseType instanceof ParameterizedType) {
            Type resp = ((ParameterizedType) responseType).getActualTypeArguments()[0];
            if (resp instanceof Class && resp == String.class) {
                return (T) value.string();
            }
        }
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        // Lenient mode accepts input that strict parsing would reject, such as unquoted strings.
        jsonReader.setLenient(true);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
