/*
 * Caches the port and token strings in static fields and fills them from AppPrefs when they are
 * blank. clearCache blanks both, so the next getter call reloads them.
 */
package app.util2;

import timber.log.Timber;

public class AppConfigCache
{
    public static volatile AppConfigCache instance;
    public static String token;
    public static String port;

    public static AppConfigCache getInstance()
    {
        if (instance == null) {
            synchronized (AppConfigCache.class) {
                if (instance == null)
                    instance = new AppConfigCache();
            }
        }
        return instance;
    }

    public void clearCache()
    {
        Timber.d("clearCacheData");
        port = "";
        token = "";
    }

    public String getPort()
    {
        if (StringUtils.isBlank(port)) {
            Timber.d("getPort init = " + port);
            // The port derives from the user identity: identity 1 gives "10" and any other value
            // gives "30". Because isBlank also treats the text "null" as blank, that value is
            // recomputed as well.
            port = (AppPrefs.getInstance().getUserIdentity() == 1) ? "10" : "30";
        }
        return port;
    }

    public String getToken()
    {
        // The token is re-read whenever the cached value is blank or differs from the stored one,
        // so a changed stored token replaces the cached one on the next call.
        if ((StringUtils.isBlank(token)) || (!StringUtils.contentEquals(token, AppPrefs.getInstance().getToken()))) {
            Timber.d("getToken init = " + token);
            token = AppPrefs.getInstance().getToken();
        }
        return token;
    }
}
