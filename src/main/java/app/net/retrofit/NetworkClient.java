/*
 * Builds and holds one shared Retrofit instance that services are created from. createService
 * lazily calls initRetrofit, which wires an OkHttp client with a header interceptor, a body
 * logging interceptor, 15-second connect and read timeouts, no proxy, a disk cache and
 * platform-default TLS. It then adds RxJava2 call adapting and two converter factories. The static
 * retrofit field is the only shared state.
 */
package app.net.retrofit;

import com.bm.commonutil.http.RetrofitManager;

import app.net.convert.GsonConverterFactory;
import app.util2.AppConfigCache;
import app.util2.AppUtils;

import timber.log.Timber;

import java.io.File;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkClient {
    public static Retrofit retrofit;

    /**
     * Each call makes a new service proxy from the shared Retrofit, initializing it on first use.
     */
    public static <T> T createService(Class<T> serviceClass) {
        if (retrofit == null) {
            initRetrofit();
        }
        return retrofit.create(serviceClass);
    }

    /**
     * BODY level logs full headers and bodies through Timber; as a network interceptor it sees
     * each request after the header interceptor has added its headers.
     */
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message ->
                Timber.d("HttpLog Retrofit:" + message))
                .setLevel(level);
        return loggingInterceptor;
    }

    /**
     * Null key and trust managers make the TLS context use the platform defaults, consistent with
     * createDefaultTrustManager.
     */
    public static SSLSocketFactory createSslSocketFactory() throws Exception {
        // 使用系统默认的证书校验
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * A null KeyStore loads the system trust store; OkHttp needs this X509 manager alongside the
     * socket factory.
     */
    private static X509TrustManager createDefaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * Rebuilds each outgoing request with platform, port and token headers read from
     * AppConfigCache at call time, so a changed token applies from the next request.
     */
    public static Interceptor createHeaderInterceptor() {
        return (chain -> {
            Request request = chain.request();
            URL requestUrl = request.url().url();
            Timber.d("initDefaultInterceptor path:" + requestUrl.getPath());
            Request.Builder newBuilder = request.newBuilder().url(requestUrl);
            try {
                String portId = AppConfigCache.getInstance().getPort();
                String platform = "30";
                newBuilder.addHeader("platform", platform);
                newBuilder.addHeader("port", portId);
                String token = AppConfigCache.getInstance().getToken();
                newBuilder.addHeader("token", token);
                Timber.d("initDefaultInterceptor port = " + portId);
            } catch (Exception e) {
                Timber.d("initDefaultInterceptor error = " + e.getMessage());
            }

            // 需要返回一个新的请求
            return chain.proceed(newBuilder.build());
        });
    }

    /**
     * Double-checked locking keeps concurrent first calls from building two clients.
     */
    public static void initRetrofit() {
        if (retrofit == null) {
            synchronized (NetworkClient.class) {
                if (retrofit == null) {
                    try {
                        File cacheFile = new File(AppUtils.getAppContext().getCacheDir(), "cache"); // 设置缓存路径
                        // The cache sits in a "cache" folder under the app cache directory, and
                        // the base URL comes from the bm.server system property with a fixed
                        // fallback.
                        OkHttpClient orginClient = new OkHttpClient.Builder()
                                .addInterceptor(createHeaderInterceptor())
                                .addNetworkInterceptor(createLoggingInterceptor())
                                .connectTimeout(15, TimeUnit.SECONDS)
                                .readTimeout(15, TimeUnit.SECONDS)
                                .proxy(Proxy.NO_PROXY)
                                .cache(RetrofitManager.getSharedCache(cacheFile)) // 100MB 缓存
                                .sslSocketFactory(createSslSocketFactory(), createDefaultTrustManager())
                                .build();

                        // Retrofit tries converter factories in the order they are added, so
                        // ResponseConverterFactory only handles types that GsonConverterFactory
                        // declines.
                        retrofit = new Retrofit.Builder()
                                .baseUrl(System.getProperty("bm.server", "https://app.example"))
                                .client(orginClient)
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addConverterFactory(ResponseConverterFactory.create())
                                .build();
                    } catch (Exception e) {
                        // Failures such as TLS setup are only logged, leaving retrofit null so
                        // that the next createService call retries initialization.
                        Timber.d("initHttps error = " + e.getMessage());
                    }
                }
            }
        }
    }
}
