/*
 * Runs a front-camera face capture for identity checking. Once the storage permissions are
 * granted, CameraX shows a rounded preview, and a tap starts a three-second countdown that ends in
 * a photo. The photo is written to photoFile, compressed into a second file keyed by phone,
 * encoded as Base64 and sent with personName and idNumber through CompanyRepository.modifyHrInfo.
 * A successful reply and a non-network error both post a FaceVerify event, open the next route and
 * close the page. imageCapture is non-null only after a successful bind, and every Rx subscription
 * lives in disposables2, which onDestroy disposes.
 */
package com.bm.commonutil.page.activity.other;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.data.event.FaceVerify;
import com.bm.commonutil.databinding.ActCmPreviewFaceBinding;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.google.common.util.concurrent.ListenableFuture;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.rx.SchedulerTransformer;
import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.ImageUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Purpose 用摄像头拍照
 */
@Route(path = "/common/facePreview")
public class FacePreviewAct extends BaseActivity {
    public ActCmPreviewFaceBinding binding;
    public ImageCapture imageCapture;
    /**
     * Target file of the capture, and also the input that submitFace compresses; it is created in
     * initView.
     */
    public File photoFile;
    public ProcessCameraProvider cameraProvider;
    public Preview preview;

    @Autowired(name = "phone")
    public String phone = "";
    @Autowired(name = "name")
    public String personName = "";
    @Autowired(name = "idNumber")
    public String idNumber = "";

    /**
     * Holds the countdown, compression and verification subscriptions; it is created in initData
     * and disposed and nulled in onDestroy.
     */
    public CompositeDisposable disposables2;
    /**
     * Length of the countdown in seconds, which is also the first number shown on the label.
     */
    public final int countDownTotal = 3;

    @Override
    public void initView() {
        // An existing face directory under the app's external Pictures folder is handed to
        // FileUtils2.deleteRecursively before the new photo path is built.
        File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face");
        if (directory.exists() && directory.isDirectory()){
            Timber.d("exist del last dir");
            FileUtils2.deleteRecursively(directory);
        }
        // phone is read here, so the path uses the routed value only if handleIntent has already
        // injected it.
        photoFile = new File(FileUtils2.createFacePreviewFile(this, phone));
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmPreviewFaceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        if (disposables2 == null){
            disposables2 = new CompositeDisposable();
        }

        // Taps reach startCountDown through ThrottleUtil, and the button is also disabled while a
        // countdown runs.
        ThrottleUtil.throttleClick(binding.cameraCaptureButton, 1, FacePreviewAct.this::startCountDown);
        String[] permissionsList = BaseActivity.storagePermissions;
        // The camera opens at once when the permissions are already held; otherwise opening waits
        // for the request callback.
        if (!XXPermissions.isGranted(this, permissionsList)){
            XXPermissions.with(this)
                    .permission(permissionsList)
                    .request(new OnPermissionCallback() {
                        /**
                         * 前往设置中获取权限
                         */
                        private void openSettings(List<String> list, SmartDialog dlg) {
                            XXPermissions.startPermissionActivity(FacePreviewAct.this, list);
                        }

                        /**
                         * 直接关闭页面
                         */
                        private void closePage(SmartDialog dlg) {
                            finish();
                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean neverAgainGranted) {
                            // On a permanent denial, the dialog's OK opens the system permission
                            // page for the denied list and its Cancel closes this page;
                            // onActivityResult checks again on return.
                            if(neverAgainGranted) {
                                showDialog("提示", "相机和文件存储权限获取失败，建议去设置中开启", "确定", "取消")
                                        .setOkListener(dlg -> openSettings(deniedList, dlg))
                                        .setCancelListener(dlg -> closePage(dlg));
                            } else {
                                ToastUtils.show("相机和文件存储权限获取失败，无法进行认证");
                                finish();
                            }
                        }

                        @Override
                        public void onGranted(List<String> grantedList, boolean allGranted) {
                            // Only a full grant opens the camera; a partial grant closes the page
                            // unless the settings dialog is already showing, which leaves the
                            // choice to that dialog.
                            if(allGranted) {
                                openCamera();
                            }else if(!isDialogShowing()){
                                ToastUtils.show("相机和文件存储权限获取失败，无法进行认证");
                                finish();
                            }
                        }
                    });
        }else{
            openCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, including one from the permission settings page, checks the
        // storage permissions again and then either opens the camera or closes the page.
        if (!XXPermissions.isGranted(this, BaseActivity.storagePermissions)) {
            ToastUtils.show("相机和文件存储权限获取失败，无法进行认证");
            finish();
        }else{
            openCamera();
        }
    }

    private void startCountDown(Object o) throws Exception {
        // With no bound ImageCapture (not bound yet, or the bind failed) the tap does nothing.
        if (imageCapture == null) return;
        binding.tvCountdown.setVisibility(View.VISIBLE);
        binding.tvCountdown.setText(String.valueOf(countDownTotal));
        binding.cameraCaptureButton.setEnabled(false);
        binding.cameraCaptureButton.setBackgroundResource(R.drawable.cm_redbtn_unable);
        // interval(0, 1 s) emits 0, 1 and 2 at 0 s, 1 s and 2 s; take(3) completes after the
        // third, and map turns them into 3, 2 and 1 for the label, delivered on the main thread.
        Observable<Long> countdownRx =
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countDownTotal)
                        .map(aLong -> countDownTotal - aLong)
                        .observeOn(AndroidSchedulers.mainThread());
        // Completion comes right after the 1 is shown and triggers resetCaptureButton; an error is
        // only logged.
        disposables2.add(countdownRx.subscribe(this::showCountDown, throwable -> Timber.d("countDown error"), this::resetCaptureButton));
    }

    private void showCountDown(Long aLong) throws Exception {
        binding.tvCountdown.setText(aLong+"");
    }

    private void resetCaptureButton() {
        Timber.d("countDown complete");
        // The one-second delay keeps the 1 on screen for a full second, so the photo is taken
        // about 3 s after the tap; the button is restored before the capture starts.
        binding.tvCountdown.postDelayed(()->{
            binding.tvCountdown.setVisibility(View.GONE);
            binding.cameraCaptureButton.setEnabled(true);
            binding.cameraCaptureButton.setBackgroundResource(R.drawable.cm_redbtn_selector);
            takePhoto();
        }, 1000);
    }

    //region 打开摄像头
    public final void openCamera() {
        // Getting the provider is asynchronous, so binding runs on the main executor once the
        // future completes, and any failure surfaces through get() inside bindCamera.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> bindCamera(cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    private void bindCamera(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            cameraProvider = cameraProviderFuture.get();
            preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
            imageCapture = new ImageCapture.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build();
            CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
            // Unbinding first lets openCamera run again, for example after onActivityResult,
            // without binding the same use cases twice.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            //为view设置圆角轮廓
            Outline outline = new Outline();
            outline.setRoundRect(new Rect(0,0, binding.viewFinder.getWidth(), binding.viewFinder.getHeight()), 300f);
            // The provider builds the rounded rectangle with a 300-pixel corner radius from the
            // view's current width and height each time it is asked, so the clip follows layout
            // changes; setClipToOutline applies it to the preview.
            ViewOutlineProvider op = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 300f);
                }
            };
            op.getOutline(binding.viewFinder, outline);
            binding.viewFinder.setOutlineProvider(op);
            binding.viewFinder.setClipToOutline(true);
        }catch (Exception e){
            Timber.d("cameraX init failed error = " + e.getMessage());
            // Clearing imageCapture turns later taps and takePhoto calls into no-ops.
            imageCapture = null;
            ToastUtils.show("相机打开失败");
        }
    }
    //endregion

    public final void takePhoto() {
        // Skipped when the camera failed to bind.
        if (imageCapture != null) {
            // 创建输出选项
            ImageCapture.OutputFileOptions outputOptions =
                    new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            //cameraX进行拍照
            imageCapture.takePicture(outputOptions,
                    ContextCompat.getMainExecutor(this),
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                            Timber.d("takePicture onImageSaved");
                            // The saved file then goes on to compression and upload.
                            FacePreviewAct.this.submitFace();
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException exception) {
                            // A failed capture is only logged; no loading dialog is up yet and the
                            // button was re-enabled before capture, so another tap is possible.
                            Timber.d("takePicture error = " + exception.getMessage());
                        }
                        
                    });
        }
    }

    public final void submitFace(){
        showLoading("处理中……");
        // Compression runs inside a Single so that SchedulerTransformer picks its threads; the
        // emitted true carries no data and only signals that compressImageFile returned.
        Single<Boolean> observable = Single.<Boolean>create(emitter -> {
                    ImageUtils.compressImageFile(photoFile.getAbsolutePath(), FileUtils2.getZoomFacePath(this, phone),300);
                    emitter.onSuccess(true);
                }
        ).compose(SchedulerTransformer.getInstance().transformer());
        // A throw from compression reaches onSubmitError, which hides the loading dialog and shows
        // the exception message.
        disposables2.add(observable.subscribe(this::requestFaceVerify, FacePreviewAct.this::onSubmitError));
    }

    private void requestFaceVerify(Boolean aBoolean) throws Exception {
        ReqModifyHrInfo model = new ReqModifyHrInfo();
        model.setName(personName);
        model.setIdCard(idNumber);
        // This reads the compressed file rather than the raw capture, so compression must finish
        // first; submitFace ensures this by calling here only on success.
        model.setBase64Str(ImageUtils.fileToBase64(FileUtils2.getZoomFacePath(this, phone)));
        disposables2.add(CompanyRepository.getInstance().modifyHrInfo(model)
                .subscribeWith(new DialogSubscriber<String>(this, false) {
                    @Override
                    public void showError(ApiException apiException) {
                        dismissLoadingDialog();
                        // A message containing the word for network is only toasted, and the user
                        // stays on the page to retry; any other message is passed as reason, with
                        // phone, to the /company/personalCertificationFinal route after a
                        // FaceVerify event.
                        if (apiException.getMsg().contains("网络")){
                            ToastUtils.show(apiException.getMsg());
                        }else {
                            EventBus.getDefault().post(new FaceVerify());
                            ARouter.getInstance()
                                    .build("/company/personalCertificationFinal")
                                    .withString("reason", apiException.getMsg())
                                    .withString("phone", phone)
                                    .navigation();
                            finish();
                        }
                    }

                    @Override
                    public void onNext(String obj) {
                        // Success posts the same FaceVerify event as the non-network error path,
                        // then moves on to the company certification route.
                        dismissLoadingDialog();
                        ToastUtils.show("个人认证已通过");
                        EventBus.getDefault().post(new FaceVerify());
                        ARouter.getInstance().build("/company/companyCertificationOne").navigation();
                        finish();
                    }
                }));
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        dismissLoadingDialog();
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending countdown, compression or verification subscription, so
        // their callbacks no longer run for this finished page.
        if (disposables2 != null){
            disposables2.dispose();
            disposables2 = null;
        }
    }
}
