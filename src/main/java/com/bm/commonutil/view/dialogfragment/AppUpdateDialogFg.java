/*
 * Shows an app-update prompt filling the screen and, on confirm, downloads the installer package
 * with progress shown in the same dialog. setUpdateInfo puts the update data into the fragment
 * arguments, onCreate reads it back, and onCreateView inflates the binding and wires the buttons
 * according to whether the upgrade is forced. startDownload runs the HTTP fetch and file write on
 * an IO thread inside a Flowable, sending whole-percent progress strings to a main-thread
 * subscriber that pulls one value at a time. Success copies the file, notifies the listener and
 * dismisses, and failure restores the prompt; onDestroyView cancels a running download and drops
 * the binding.
 */
package com.bm.commonutil.view.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.bm.commonutil.databinding.DialogCmAppUpdateBinding;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;

import app.net.convert.DownloadManager;
import app.util2.FileUtils2;
import app.util2.IoUtils;
import app.util2.StringUtils;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import okhttp3.MediaType;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 应用更新提示对话框
 */
public class AppUpdateDialogFg extends BaseDialogFragment {

    /**
     * Called on the main thread after the package has been written and copied, just before the
     * dialog dismisses.
     */
    public interface DownloadCompleteListener {
        void onDownloadComplete();
    }

    public RespAppUpdate updateInfo;
    public DialogCmAppUpdateBinding binding;
    public DownloadCompleteListener downloadListener;
    /**
     * Kept so that onDestroyView can cancel the download if the view goes away mid-transfer.
     */
    private Subscription downloadSubscription;

    /**
     * Must be called before the fragment is created, because onCreate reads the value with
     * requireArguments, which throws when no arguments were set; arguments are also restored when
     * the fragment is re-created.
     */
    public AppUpdateDialogFg setUpdateInfo(RespAppUpdate updateInfo) {
        this.updateInfo = updateInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("updateInfo", updateInfo);
        setArguments(bundle);
        return this;
    }

    /**
     * Held only in a field and not in the arguments, so the listener is absent after the system
     * re-creates the fragment.
     */
    public AppUpdateDialogFg setDownloadListener(DownloadCompleteListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads from the arguments, so the field is filled again on re-creation even though
        // setUpdateInfo was not called.
        updateInfo = (RespAppUpdate) requireArguments().getSerializable("updateInfo");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Timber.d("AppUpdateDialogFg onCancel");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCmAppUpdateBinding.inflate(inflater, container, false);
        // bindData reads the binding, so it must run after inflate and before the root is
        // returned.
        bindData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further callbacks to the subscriber, whose handlers use the binding
        // that is set to null just below.
        if (downloadSubscription != null) {
            downloadSubscription.cancel();
            downloadSubscription = null;
        }
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Timber.d("AppUpdateDialogFg onDismiss");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = requireDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        //1.set params
        params.width = requireContext().getResources().getDisplayMetrics().widthPixels;
        params.height = requireContext().getResources().getDisplayMetrics().heightPixels;
        // Uses a stronger dim when the default night mode is forced on.
        params.dimAmount = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? 0.8f : 0.3f;
        win.setAttributes(params);
        //2.set Window attribute
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the window do not dismiss the prompt.
        requireDialog().setCanceledOnTouchOutside(false);
    }

    public final void bindData() {
        binding.tvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());//自动滑动
        binding.tvUpdateContent.setText(updateInfo.getContent());
        // A value of 1 marks a forced upgrade: skip and close are hidden and get no click
        // listeners, which leaves the update button as the only action.
        if (updateInfo.getIsForceUpgrade() == 1) {
            Timber.d("initUpdateData 强制更新");
            binding.tvSkip.setVisibility(View.GONE);
            binding.imgClose.setVisibility(View.GONE);
        } else {
            Timber.d("initUpdateData 非强制更新");
            binding.tvSkip.setVisibility(View.VISIBLE);
            binding.imgClose.setVisibility(View.VISIBLE);
            binding.imgClose.setOnClickListener(this::onCloseClick);
            binding.tvSkip.setOnClickListener(this::onLaterClick);
        }
        binding.tvUpdate.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLaterClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        //开始下载
        startDownload();
    }

    /**
     * 开始下载
     */
    public final void startDownload() {
        // Swaps the prompt for the progress group; onError reverses this.
        binding.tvSkip.setVisibility(View.GONE);
        binding.tvUpdate.setVisibility(View.GONE);
        binding.groupHint.setVisibility(View.GONE);
        binding.groupDownload.setVisibility(View.VISIBLE);
        final Context context = requireContext();

        // The body runs on an IO thread; each path ends in a single onComplete or onError, and the
        // finally block closes both streams.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                String savePath;
                Response response = null;
                File tempFile;
                long total = 0;
                long totalLength = 0;
                MediaType conType;
                // progress holds the current whole percentage and tempProgress the last one seen,
                // so only changes are sent.
                int progress = 0;
                int tempProgress = 0;
                try {
                    //网络框架下载
                    response = DownloadManager.getInstance()
                            .fetch(updateInfo.getUrl());
                    if (response != null && response.body() != null) {
                        int httpCode = response.code();
                        // Only 200 counts as success; any other code closes the response and is
                        // reported as an error.
                        if (httpCode == HttpURLConnection.HTTP_OK) {
                            savePath = FileUtils2.getDownloadDir(context);
                            conType = response.body().contentType();
                            totalLength = response.body().contentLength();
                            is = response.body().byteStream();
                        } else {
                            response.close();
                            // Codes 400 to 499 count as client errors and 500 and above as server
                            // errors; anything else, such as a 3xx or 204, gets the generic
                            // failure message.
                            if (HttpURLConnection.HTTP_BAD_REQUEST <= httpCode && httpCode < HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                //客户端错误
                                emitter.onError(new Throwable("HttpCodeClientError4XX"));
                            } else if (HttpURLConnection.HTTP_INTERNAL_ERROR <= httpCode) {
                                //服务端错误
                                emitter.onError(new Throwable("HttpCodeServerError5XX"));
                            } else {
                                emitter.onError(new Throwable("网络连接失败"));
                            }
                            return;
                        }

                    } else {
                        emitter.onError(new Throwable("网络连接失败"));
                        return;
                    }
                    //请求成功,但返回的不是安装包数据(无类型或json数据)
                    if (conType == null
                            || (conType.toString().startsWith("application")
                            && conType.toString().contains("json"))) {
                        // A 200 reply with no content type, or with an application type containing
                        // json, is treated as an error body rather than a package; its text is
                        // logged and nothing is written.
                        Timber.d("startDownLoad body str = " +
                                response.body().string());
                        emitter.onError(new Throwable("请求参数有误或返回数据格式错误"));
                        return;
                    }

                    Timber.d("startDownLoad resp body length = " +
                            totalLength);

                    // Fixed file name in the download directory; FileOutputStream truncates any
                    // earlier file with that name.
                    tempFile = new File(savePath, "bmzp.apk");

                    fos = new FileOutputStream(tempFile);

                    // Progress depends on Content-Length: when it is unknown, contentLength is -1,
                    // no percentage is emitted, and the text stays unchanged until completion.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        if (totalLength != -1) {
                            // Example: 512000 of 2048000 bytes gives 0.25 * 100 = 25, truncated by
                            // the int cast; the float factor keeps the ratio from collapsing to 0
                            // as long division would.
                            progress = (int) (total * 1.0f / totalLength * 100);
                            // Emits only when the percentage changes and lies from 1 to 100, so 0
                            // is never sent.
                            if (tempProgress == 0 || tempProgress != progress) {
                                // 进度变化时才通知
                                if (progress > 0 && progress <= 100) {
                                    emitter.onNext(String.valueOf(progress));
                                }
                            }
                            tempProgress = progress;
                        }
                    }
                    fos.flush();
                    //下载成功,拷贝安装包到指定目录
                    FileUtils2.copyFile(tempFile, new File(FileUtils2.getApkStorePath(context)), true);
                    // Completion is signalled only after the copy to the store path has returned.
                    emitter.onComplete();
                } catch (IOException e) {
                    Timber.d("startDownLoad IOException : " + e.getMessage());
                    // Read, write and fetch failures are converted by StringUtils.toNetworkError
                    // before reaching the subscriber.
                    emitter.onError(StringUtils.toNetworkError(e));
                } finally {
                    // Both streams are closed quietly whether or not they were opened.
                    IoUtils.closeQuietly(is);
                    IoUtils.closeQuietly(fos);
                }
            }
        }, BackpressureStrategy.LATEST).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
                    public Subscription subscription;

                    @Override
                    public void onSubscribe(Subscription s) {
                        subscription = s;
                        // Shares the subscription with onDestroyView so the download can be
                        // cancelled there.
                        downloadSubscription = s;
                        // Requests one value at a time; with BackpressureStrategy.LATEST the IO
                        // side keeps only the newest unrequested percentage, so a slow UI skips
                        // intermediate values instead of buffering them.
                        subscription.request(1);
                    }

                    @Override
                    public void onNext(String progress) {
                        Timber.d("startDownLoad onNext progress = " +
                                progress);
                        // Runs on the main thread through observeOn, so the view is updated
                        // directly, and the next value is requested only after the text is set.
                        binding.tvDownloadProgress.setText("下载中" + progress + "%");
                        //请求下一个进度
                        subscription.request(1);
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("startDownLoad onComplete");
                        // The listener runs before dismiss, while the fragment is still attached.
                        if (downloadListener != null) {
                            downloadListener.onDownloadComplete();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d("startDownLoad onError msg = " +
                                t.getMessage());
                        // Shows a retry hint and restores the prompt; skip stays hidden for a
                        // forced upgrade, matching bindData.
                        ToastUtils.show("下载出错，请重试");
                        binding.tvDownloadProgress.setText("");
                        binding.tvSkip.setVisibility(updateInfo.getIsForceUpgrade() == 1 ? View.GONE : View.VISIBLE);
                        binding.tvUpdate.setVisibility(View.VISIBLE);
                        binding.groupHint.setVisibility(View.VISIBLE);
                        binding.groupDownload.setVisibility(View.GONE);
                    }
                });
    }
}
