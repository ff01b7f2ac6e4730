/*
 * Holds one OkHttp client tuned for downloads and hands it out through a double-checked singleton.
 * The client is built once in the private constructor and reused by every downloadFile call. It
 * has no proxy, no retry on connection failure, and 15-second connect and read timeouts.
 */
package com.bm.commonutil.http.okhttp;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 下载用的client配置
 */
public class DownloadUtils {
    private static final int DEFAULT_TIME_OUT = 15;//超时时间，单位s
    private OkHttpClient downloadClient;

    /**
     * 初始化OkHttpClient对象，设置一些 下载专用的配置
     */
    private void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.retryOnConnectionFailure(false)//失败后自动重连，默认开启
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT ,TimeUnit.SECONDS);

        builder.proxy(Proxy.NO_PROXY);//disable proxy
        downloadClient = builder.build();

        //设置 最大并发
        downloadClient.dispatcher().setMaxRequests(100);
        downloadClient.dispatcher().setMaxRequestsPerHost(100);
    }

    private DownloadUtils() {
        initClient();
    }

    private static volatile DownloadUtils instance;

    public static DownloadUtils getInstance() {
        // volatile on instance lets the unsynchronized first check see a fully built object.
        if (instance == null) {
            synchronized (DownloadUtils.class) {
                if (instance == null) {
                    instance = new DownloadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 下载文件
     *
     * @param finalDownloadUrl url消息
     * @return 下载返回消息
     * @throws IOException 请求失败
     */
    public Response downloadFile(String finalDownloadUrl) throws IOException{
        if (downloadClient == null) {
            initClient();
        }
        Request request = new Request.Builder().url(finalDownloadUrl).get().build();

        Timber.d("download url:" + finalDownloadUrl);
        // Runs synchronously on the calling thread, so call it off the main thread; the caller
        // owns the returned Response and must close it to release the connection.
        return downloadClient.newCall(request).execute();
    }
}
