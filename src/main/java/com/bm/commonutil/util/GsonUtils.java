/*
 * Shares one lazily created Gson between JSON parsing into a class, into a generic Type such as a
 * TypeToken list, and serialization back to JSON.
 */
package com.bm.commonutil.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {

    private static Gson gson;

    /**
     * 把 json 类型解析
     */
    public static <T> T parseJsonObject(String jsonStr, Class<T> cls) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(jsonStr, cls);
    }

    public static <T> String toJson(T t) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(t);
    }

    public static <T> T parseJsonToList(String json, Type type) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, type);
    }
}
