package com.bm.commonutil.view.dialogfragment;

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
import app.util2.AppFileUtils;
import app.util2.IoUtils;
import app.core.common.util.StringUtils;

import e.o.b.m_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import l.a.h_2;
import l.a.i_2;
import l.a.j_2;

import o.d.b_2;
import o.d.c_2;

import okhttp3.MediaType;
import okhttp3.Response;

import p.a.a_2;

/**
 * 应用更新提示对话框
 */
public class AppUpdateDialogFg extends BaseDialogFragment {

    public interface DownloadCompleteListener {
        void onDownloadComplete();
    }

    public RespAppUpdate updateInfo;
    public DialogCmAppUpdateBinding binding;
    public DownloadCompleteListener downloadListener;

    public AppUpdateDialogFg setUpdateInfo(RespAppUpdate updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public AppUpdateDialogFg setDownloadListener(DownloadCompleteListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        a_2.a("AppUpdateDialogFg onCancel");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCmAppUpdateBinding.inflate(inflater, container, false);
        bindData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        a_2.a("AppUpdateDialogFg onDismiss");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = requireDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        //1.set params
        params.width = requireContext().getResources().getDisplayMetrics().widthPixels;
        params.height = requireContext().getResources().getDisplayMetrics().heightPixels;
        params.dimAmount = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? 0.8f : 0.3f;
        win.setAttributes(params);
        //2.set Window attribute
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requireDialog().setCanceledOnTouchOutside(false);
    }

    public final void bindData() {
        binding.updateContentText.setMovementMethod(ScrollingMovementMethod.getInstance());//自动滑动
        binding.updateContentText.setText(updateInfo.getContent());
        if (updateInfo.getIsForceUpgrade() == 1) {
            a_2.a("initUpdateData 强制更新");
            binding.skipText.setVisibility(View.GONE);
            binding.closeImage.setVisibility(View.GONE);
        } else {
            a_2.a("initUpdateData 非强制更新");
            binding.skipText.setVisibility(View.VISIBLE);
            binding.closeImage.setVisibility(View.VISIBLE);
            binding.closeImage.setOnClickListener(this::onCloseClick);
            binding.skipText.setOnClickListener(this::onLaterClick);
        }
        binding.updateText.setOnClickListener(this::onConfirmClick);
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
        binding.skipText.setVisibility(View.GONE);
        binding.updateText.setVisibility(View.GONE);
        binding.hintGroup.setVisibility(View.GONE);
        binding.downloadGroup.setVisibility(View.VISIBLE);

        h_2.c(new j_2<String>() {
            @Override
            public void a(i_2<String> emitter) {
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
                int progress = 0;
                int tempProgress = 0;
                try {
                    //网络框架下载
                    response = DownloadManager.getInstance()
                            .fetch(updateInfo.getUrl());
                    if (response != null && response.body() != null) {
                        int httpCode = response.code();
                        if (httpCode == HttpURLConnection.HTTP_OK) {
                            savePath = AppFileUtils.getDownloadDir(requireContext());
                            conType = response.body().contentType();
                            totalLength = response.body().contentLength();
                            is = response.body().byteStream();
                        } else {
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
                        a_2.a("startDownLoad body str = " +
                                response.body().string());
                        emitter.onError(new Throwable("请求参数有误或返回数据格式错误"));
                        return;
                    }

                    a_2.a("startDownLoad resp body length = " +
                            totalLength);

                    tempFile = new File(savePath, "bmzp.apk");

                    fos = new FileOutputStream(tempFile);

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        if (totalLength != -1) {
                            progress = (int) (total * 1.0f / totalLength * 100);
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
                    AppFileUtils.copyFile(tempFile, new File(AppFileUtils.getApkStorePath(requireContext())), true);
                    emitter.onComplete();
                } catch (IOException e) {
                    a_2.a("startDownLoad IOException : " + e.getMessage());
                    emitter.onError(StringUtils.toNetworkError(e));
                } finally {
                    IoUtils.closeQuietly(is);
                    IoUtils.closeQuietly(fos);
                }
            }
        }, l.a.a_2.LATEST).
                m(l.a.m0.a_2.b()).
                e(l.a.e0.c.a_2.a()).
                a(new b_2<String>() {
                    public c_2 subscription;

                    @Override
                    public void a(c_2 s) {
                        subscription = s;
                        subscription.request(1);
                    }

                    @Override
                    public void onNext(String progress) {
                        a_2.a("startDownLoad onNext progress = " +
                                progress);
                        binding.downloadProgressText.setText("下载中" + progress + "%");
                        //请求下一个进度
                        subscription.request(1);
                    }

                    @Override
                    public void onComplete() {
                        a_2.a("startDownLoad onComplete");
                        if (downloadListener != null) {
                            downloadListener.onDownloadComplete();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        a_2.a("startDownLoad onError msg = " +
                                t.getMessage());
                        m_2.h("下载出错，请重试");
                        binding.downloadProgressText.setText("");
                        binding.skipText.setVisibility(updateInfo.getIsForceUpgrade() == 1 ? View.GONE : View.VISIBLE);
                        binding.updateText.setVisibility(View.VISIBLE);
                        binding.hintGroup.setVisibility(View.VISIBLE);
                        binding.downloadGroup.setVisibility(View.GONE);
                    }
                });
    }
}
