/*
 * Turns a response body of exactly one character into a Character.
 */
package app.net.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CharacterConverter implements Converter<ResponseBody, Character> {
    public static final CharacterConverter INSTANCE = new CharacterConverter();

    @Override
    public Character convert(ResponseBody value) throws IOException {
        String body = value.string();
        // A body like "ab", or an empty body, fails with an IOException naming its length instead
        // of returning a partial or absent value.
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
        }
        return body.charAt(0);
    }
}
