/*
 * Supplies the sensitive-word list as a List<String> through a single eagerly created instance. It
 * prefers a copy under the app's external "baseData" files directory and uses the asset bundled
 * with the app, of the same name, only when that file is missing or empty. Either source is parsed
 * as a JSON array of strings.
 */
package app.sensitive;

import com.google.gson.reflect.TypeToken;

import app.util2.AppUtils;
import app.util2.FileUtils2;
import app.util2.JsonUtils;
import e.l.a.a.c.c.a_2;
import e.l.a.d.a.a.f_2;

import java.io.File;
import java.util.List;
import timber.log.Timber;

public class SensitiveWordLoader implements f_2 {

    public static final SensitiveWordLoader INSTANCE = new SensitiveWordLoader();

    public static SensitiveWordLoader getInstance() {
        return INSTANCE;
    }


    /**
     * Reads the file again on each call; nothing is cached between calls.
     */
    @Override
    public List<String> a() {
        List<String> denyList;
        String string;
        File localDenyFile = new File(AppUtils.getAppContext()
                .getExternalFilesDir("baseData").getAbsolutePath(), "sensitive_word.json");
        // Only a non-empty local file is used, so an empty downloaded copy falls back to the
        // bundled asset instead of giving an empty list.
        if (FileUtils2.isNonEmptyFile(localDenyFile)) {
            string = a_2.a(localDenyFile.getAbsolutePath());
            // The anonymous TypeToken subclass keeps the generic type List<String> at runtime, so
            // Gson builds a list of strings, not a raw list.
            denyList = JsonUtils.fromJsonType(string, new TypeToken<List<String>>() {
            }.getType());
            Timber.d("deny baseData file size = " + denyList.size());
        } else {
            string = a_2.e(FileUtils2.openAsset(AppUtils.getAppContext(), "sensitive_word.json"));
            denyList = JsonUtils.fromJsonType(string, new TypeToken<List<String>>() {
            }.getType());
            Timber.d("deny assets file size = " + denyList.size());
        }
        return denyList;
    }
}
