/*
 * Supplies converters for strings and for primitive types, both boxed and unboxed, when Retrofit
 * asks about them after earlier-registered factories decline. Request bodies of those types go out
 * as their text through JsonRequestConverter. Response bodies are read as text and parsed by a
 * per-type singleton converter, and any other type gets null so that Retrofit moves on to the next
 * factory.
 */
package app.net.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ResponseConverterFactory extends Converter.Factory {

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Types are compared by identity with Class objects, so parameterized or wildcard types
        // never match; an int parameter and an Integer parameter both take this branch.
        if (type == String.class || type == boolean.class || type == Boolean.class ||
                type == byte.class || type == Byte.class || type == char.class || type == Character.class ||
                type == double.class || type == Double.class || type == float.class ||
                type == Float.class || type == int.class || type == Integer.class || type == long.class
                || type == Long.class || type == short.class || type == Short.class) {
            return JsonRequestConverter.INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The checks run in a fixed order, but the types are disjoint, so each matching type
        // reaches exactly one converter; a method returning Observable<Long> arrives here with
        // Long and gets LongConverter.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return BooleanConverter.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ByteConverter.INSTANCE;
        }
        if (type == Character.class || type == char.class) {
            return CharacterConverter.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return DoubleConverter.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return FloatConverter.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return IntegerConverter.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return LongConverter.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ShortConverter.INSTANCE;
        }
        return null; // Let someone else try.
    }
}
