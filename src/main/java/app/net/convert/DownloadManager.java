/*
 * Downloads a URL to a file through a shared OkHttp client, run as an RxJava Single. download
 * wraps downloadFile, which calls fetch synchronously on the scheduler chosen by
 * SchedulerTransformer. On code 200 it streams the body into the app download directory, copies
 * that file into the external files folder named by cacheDir, and reports true. Other status codes
 * and IOExceptions become errors. The client is built in the constructor, and download or fetch
 * rebuild it if the field is null.
 */
package app.net.convert;

import android.content.Context;

import app.rx.SchedulerTransformer;
import app.util2.FileUtils2;
import app.util2.IoUtils;
import app.util2.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 下载管理
 */

public class DownloadManager {

    public static volatile DownloadManager instance;
    public OkHttpClient client;

    public DownloadManager() {
        initClient();
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null response or body, a non-200 code, or an IOException becomes onError, and only a
     * finished copy after code 200 reports true. The finally block closes both streams whichever
     * way the method exits.
     */
    private void downloadFile(final String url, final Context context, final String fileName, final String cacheDir, SingleEmitter e) throws Exception {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            Response response = fetch(url);
            if (response == null || response.body() == null) {
                e.onError(new Throwable("网络连接失败"));
                return;
            }
            switch (response.code()) {
                case 200:
                    String dir = FileUtils2.getDownloadDir(context);
                    is = response.body().byteStream();
                    File file = new File(dir, fileName);
                    fos = new FileOutputStream(file);
                    // Copies 2 KB at a time; read returns -1 at end of stream, which ends the
                    // loop.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    File dest = new File(context.getExternalFilesDir(cacheDir).getAbsolutePath(), fileName);
                    FileUtils2.copyFile(file, dest, true);
                    e.onSuccess(true);
                    return;
                default:
                    response.close();
                    // Example: 404 gives HttpCodeClientError4XX, 503 gives HttpCodeServerError5XX,
                    // and a code such as 304 falls through to the generic network message.
                    if (400 <= response.code() && response.code() < 500) {
                        e.onError(new Throwable("HttpCodeClientError4XX"));
                    } else if (500 <= response.code()) {
                        e.onError(new Throwable("HttpCodeServerError5XX"));
                    } else {
                        e.onError(new Throwable("网络连接失败"));
                    }
                    return;
            }
        } catch (IOException ex) {
            e.onError(StringUtils.toNetworkError(ex));
        } finally {
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(fos);
        }
    }

    /**
     * Returns the subscription so the caller can dispose it, for example through
     * BasePresenter.addSubscription; folder is passed on as downloadFile's cacheDir.
     */
    public Disposable download(Context context, String url, String folder, String fileName, Consumer<Boolean> onCompleted, Consumer<Throwable> onError) {
        if (client == null) {
            initClient();
        }
        return Single.<Boolean>create(emitter -> downloadFile(url, context, fileName, folder, emitter))
                .compose(SchedulerTransformer.getInstance().<Boolean>transformer())
                .subscribe(onCompleted, onError);
    }

    public Response fetch(String url) throws IOException {
        if (client == null) {
            initClient();
        }
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Timber.d("download url:" + url);
        // execute blocks the calling thread, so fetch belongs off the main thread, as download
        // arranges through its transformer.
        return client.newCall(request).execute();
    }

    /**
     * No retry on connection failure, with 15 s connect and read timeouts. The dispatcher limits
     * of 100 apply only to asynchronous enqueue calls, not to the synchronous execute used by
     * fetch.
     */
    public final void initClient() {
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        //初始化请求数量
        client.dispatcher().setMaxRequests(100);
        client.dispatcher().setMaxRequestsPerHost(100);
    }

}
