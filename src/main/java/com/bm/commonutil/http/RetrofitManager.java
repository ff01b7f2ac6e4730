/*
 * Builds and holds two lazily created Retrofit instances that share one OkHttp disk cache. The
 * business API instance adds platform, port and token headers to every request; the market API
 * instance adds none. Callers use either getter, which initializes its instance on first use under
 * a class-wide lock. Both clients log full bodies through Timber, bypass any system proxy and time
 * out after 15 seconds on connect and on read.
 */
package com.bm.commonutil.http;

import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.Utils;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.net.convert.GsonConverterFactory;
import app.net.retrofit.ResponseConverterFactory;

import timber.log.Timber;

/**
 * 处理网络请求的Retrofit管理类
 */
public class RetrofitManager {

    //业务接口地址
    private static final String BASE_URL = System.getProperty("bm.server", "https://api.service.example");

    //阿里云接口地址
    private static final String ALI_URL = "https://zfah.market.alicloudapi.com";

    /**
     * Targets ALI_URL and adds no request headers; null until initCommonHttps succeeds.
     */
    public static Retrofit commonRetrofit;

    /**
     * Targets BASE_URL, which the bm.server system property overrides, and adds the common
     * headers; null until initHttps succeeds.
     */
    public static Retrofit httpsRetrofit;

    /**
     * 设置默认超时时间
     */
    private static final int DEFAULT_TIME_OUT = 15; //超时时间 15s

    /**
     * One cache for every client that uses this folder (also NetworkClient's).
     */
    private static Cache sharedCache;

    /**
     * Synchronized lazy init, so the folder from the first call is the one used and later cacheDir
     * arguments are ignored. The size limit is 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    public static synchronized Cache getSharedCache(File cacheDir) {
        if (sharedCache == null) {
            sharedCache = new Cache(cacheDir, 100 * 1024 * 1024);
        }
        return sharedCache;
    }

    public static void initCommonHttps() {
        if (commonRetrofit == null) {
            synchronized (RetrofitManager.class) {
                // Checked again inside the lock so that two threads racing past the outer check
                // build only one instance.
                if (commonRetrofit == null) {

                    try {
                        File cacheDir = new File(Utils.getContext().getCacheDir(), "cache");
                        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .addNetworkInterceptor(getLogInterceptor())
                                .addNetworkInterceptor(new HttpLoggingInterceptor())
                                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)   //连接超时
                                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)  //读取超时
                                .proxy(Proxy.NO_PROXY)
                                .cache(getSharedCache(cacheDir))
                                .build();

                        // Retrofit asks converter factories in the order they were added, so
                        // GsonConverterFactory is consulted before ResponseConverterFactory.
                        commonRetrofit = new Retrofit.Builder()
                                .baseUrl(ALI_URL)
                                .client(okHttpClient)
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 使用RxJava作为回调
                                .addConverterFactory(GsonConverterFactory.create())    // 使用Gson作为数据转换器
                                .addConverterFactory(ResponseConverterFactory.create())  //增加返回string类型
                                .build();

                    } catch (Exception e) {
                        // On failure the field stays null, so the next getter call tries to build
                        // it again.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void initHttps() {
        if (httpsRetrofit == null) {
            synchronized (RetrofitManager.class) {
                if (httpsRetrofit == null) {

                    try {
                        File cacheDir = new File(Utils.getContext().getCacheDir(), "cache");
                        // The header interceptor is an application interceptor, so it runs before
                        // the cache and before the network logging interceptors, which therefore
                        // log the added headers.
                        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .addInterceptor(initDefaultInterceptor())
                                .addNetworkInterceptor(getLogInterceptor())
                                .addNetworkInterceptor(new HttpLoggingInterceptor())
                                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)   //连接超时
                                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)  //读取超时
                                .proxy(Proxy.NO_PROXY)
                                .cache(getSharedCache(cacheDir))
                                .build();

                        httpsRetrofit = new Retrofit.Builder()
                                .baseUrl(BASE_URL)
                                .client(okHttpClient)
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 使用RxJava作为回调
                                .addConverterFactory(GsonConverterFactory.create())    // 使用Gson作为数据转换器
                                .addConverterFactory(ResponseConverterFactory.create())  //增加返回string类型
                                .build();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 为请求添加公共请求头（platform、port、token）
     */
    private static Interceptor initDefaultInterceptor() {

        // Token and user type are read on every request, so a login or logout takes effect without
        // rebuilding the client.
        return chain -> {
            Request old = chain.request();
            HttpUrl oldHttpUrl = old.url();

            Timber.d("initDefaultInterceptor path:" + oldHttpUrl.url().getPath());

            Request.Builder builder = old
                    .newBuilder()
                    .url(oldHttpUrl);

            int userType = PreferenceHelper.getInstance().getUserType();

            // User type 1 sends port 10; any other value, e.g. 0 or 2, sends 30.
            String port = userType == 1 ? "10" : "30";

            String token = PreferenceHelper.getInstance().getToken();

            Timber.d("initDefaultInterceptor port = " + port);

            // OkHttp rejects a null or malformed header value with an exception. It is caught so
            // the request still goes out with the headers added before it; e.g. a null token
            // leaves platform and port set.
            try {
                builder.addHeader("platform", "30");
                builder.addHeader("port", port);
                builder.addHeader("token", token);
            } catch (Exception e) {
                Timber.d("initDefaultInterceptor error = " + e.getMessage());
            }

            Request newRequest = builder.build();

            return chain.proceed(newRequest);
        };
    }

    public static <T> T getCommonApiService(Class<T> clazz) {
        if (null == commonRetrofit) {
            initCommonHttps();
        }
        // Each call creates a new service proxy from the shared Retrofit.
        return commonRetrofit.create(clazz);
    }

    public static <T> T getHttpsApiService(Class<T> clazz) {
        if (null == httpsRetrofit) {
            initHttps();
        }
        return httpsRetrofit.create(clazz);
    }

    /**
     * 日志拦截器
     */
    public static HttpLoggingInterceptor getLogInterceptor() {
        // BODY level logs request and response lines, headers and bodies, and each line goes to
        // Timber at debug level.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(command -> {
            Timber.d("HttpLog Retrofit:" + command);
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
