/*
 * Wraps Gson conversions behind static methods sharing one lazily created Gson instance; whichever
 * method is called first creates it.
 */
package app.util2;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonUtils {

    /**
     * Shared by every method and created on first use, so all conversions use default Gson
     * settings.
     */
    public static Gson gson;

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, type);
    }

    public static <K, V> ArrayMap<K, V> fromJsonMap(String json) {
        if (gson == null) {
            gson = new Gson();
        }
        // The type token captures K and V as type parameters, and the result is typed as an
        // ArrayMap.
        return gson.fromJson(json, new TypeToken<ArrayMap<K, V>>() {}.getType());
    }

    public static <T> String toJson(T a) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(a);
    }
}
