/*
 * Shows, uploads and deletes the user's video resume. The routed videoPath decides between the
 * upload prompt and a preview with a cover frame. A video picked from the gallery or camera
 * returns in onActivityResult, which shows its cover and then starts the upload. On the first
 * upload it waits for OSS credentials from the presenter via onStsReceived. startUpload puts the
 * file on OSS, then saves the resulting URL with width and height into user info, and posts
 * InfoUpdate on success. Deletion goes through the presenter; onResumeUpdated resets the screen to
 * the empty state.
 */
package com.bm.personal.page.activity.job;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.VideoUrl;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.R;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.databinding.ActPersonalJobvideoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.rx.ThrottleUtil;
import app.image.GlideImageLoader;
import app.oss.OssUploader;
import app.util2.FileUtils2;
import app.util2.ImageUtils;
import app.util2.JsonUtils;
import app.util2.PermissionRequester;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.view.resume.ResumeView;
import app.resume.presenter.VideoPresenter;
import com.hjq.toast.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/jobVideo")
public class JobVideoAct extends MVPBaseActivity<ResumeView, VideoPresenter> implements ResumeView {
    /**
     * Remote URL of the saved video. Non-null means a video exists. It is replaced by the new URL
     * after a save and set to null by onResumeUpdated.
     */
    @Autowired(name = "videoPath")
    public String videoPath;

    /**
     * Sent alongside the URL when saving; overwritten by the picked media's dimensions in
     * onActivityResult.
     */
    @Autowired(name = "videoWidth")
    public int videoWidth;

    @Autowired(name = "videoHeight")
    public int videoHeight;

    /**
     * Local file of the last picked video; it is the upload source, and play prefers it over
     * videoPath.
     */
    public String selectedVideoPath;

    /**
     * Built once in showBottomSheet and reused for later opens.
     */
    public AlertDialog pickerDialog;
    /**
     * -1 means not yet measured; it is set to the screen height on first use.
     */
    public int bottomSheetHeight = -1;
    public ActPersonalJobvideoBinding binding;

    /**
     * Null until the presenter delivers credentials; once set, later picks upload without fetching
     * again.
     */
    public RespOssSts ossSts;
    /**
     * Created lazily on the first upload and reused afterwards.
     */
    public OSSClient ossClient;

    @Override
    public void initData() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("暂未上传视频简历，点击上传");
        // The highlight runs from just after the last full-width comma to the end. For this
        // 13-character text the comma sits at index 8, so the span covers indexes 9 to 13, the
        // last four characters.
        spannableStringBuilder.setSpan(StringUtils.getHighlightColorSpan(), (spannableStringBuilder.toString().lastIndexOf("，") + 1), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvVideoUpload.setText(spannableStringBuilder);
        binding.tvVideoUpload.setOnClickListener(this::onAddVideoClick);
        binding.imgVideoPlay.setOnClickListener(this::onPlayVideoClick);
        // Re-upload is throttled by ThrottleUtil with an interval of 2, so rapid taps do not open
        // several pickers.
        ThrottleUtil.throttleClick(binding.tvReupload, 2, this::onRetryClick);
        binding.tvDel.setOnClickListener(this::onDeleteClick);

    }

    private void onOpenGalleryClick(View view) {
        // Only videos are shown, with no camera entry and at most one item; onActivityResult still
        // rejects any other count.
        pickerDialog.dismiss();
        // Request code CHOOSE_REQUEST is what onActivityResult matches on; both picker entries must keep
        // using it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(false)
                .maxSelectNum(1)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void onOpenVideoClick(View view) {
        // Records a video with the camera and returns through the same request code as the
        // gallery.
        pickerDialog.dismiss();
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void onUploadSuccess(String url) throws Exception {
        dismissLoadingDialog();
        // InfoUpdate lets other EventBus subscribers refresh the profile after the URL is saved.
        EventBus.getDefault().post(new InfoUpdate());
        showHintWithCancel("上传成功", true);
    }

    private void onUploadError(Throwable e) throws Exception {
        // The message is either the OSS retry text from uploadToOss or the ApiException text from
        // saveVideoUrl.
        Timber.d("uploadVideoToOss error:" + e.getMessage());
        dismissLoadingDialog();
        ToastUtils.show(e.getMessage());
    }

    /**
     * Runs on a computation thread because putObject blocks. On status 200 it emits the object
     * URL; every failure path emits one and the same retry message.
     */
    private void uploadToOss(ObservableEmitter<String> emitter) throws Exception {
        try {
            if (ossClient == null) {
                ossClient = OssUploader.getInstance().getOssClient(this);
            }
            // The object key comes from FileUtils2.jobVideoPath(), and the file read is
            // selectedVideoPath.
            PutObjectRequest put = new PutObjectRequest(OssUploader.BUCKET, FileUtils2.jobVideoPath(), selectedVideoPath);
            PutObjectResult uploadVideoResult = ossClient.putObject(put);
            // A non-200 status is treated like an exception, so onUploadError shows one text for
            // all upload failures.
            if (uploadVideoResult.getStatusCode() != 200) {
                emitter.onError(new Throwable("上传oss失败，请重试"));
            } else {
                emitter.onNext(OssUploader.getObjectUrl(put));
            }
        } catch (ClientException clientException) {
            // 本地异常如网络异常等
            Timber.d("uploadVideo clientError error = " + clientException.getMessage());
            emitter.onError(new Throwable("上传oss失败，请重试"));
        } catch (ServiceException serviceException) {
            // 服务异常。
            Timber.d("uploadVideo serviceError error = " + serviceException.getMessage() + " code = " + serviceException.getStatusCode());
            emitter.onError(new Throwable("上传oss失败，请重试"));
        }
    }

    /**
     * Wraps the uploaded URL with the current width and height in a one-element VideoUrl list and
     * serialises it as JSON. It also sets videoPath so the screen now refers to the remote URL.
     */
    private ObservableSource<String> saveVideoUrl(String objectName) throws Exception {
        if (!StringUtils.isBlank(objectName)) {
            videoPath = objectName;
            ReqModifyUserInfo reqParam = new ReqModifyUserInfo();
            VideoUrl videoData = new VideoUrl();
            videoData.setUrl(videoPath);
            VideoUrl.Extend extend = new VideoUrl.Extend();
            extend.setWidth(videoWidth);
            extend.setHeight(videoHeight);
            videoData.setExtend(extend);
            List<VideoUrl> videoDataList = new ArrayList<>();
            videoDataList.add(videoData);
            reqParam.setVideoUrl(JsonUtils.toJson(videoDataList));
            return PersonalRepository.getInstance().modifyUserInfo(reqParam);
        }
        // A blank URL ends the chain with an error instead of saving an empty video entry.
        return Observable.error(new ApiException(4368, "视频路径异常"));
    }

    private void onAddVideoClick(View v) {
        // The bottom sheet opens only after the storage permissions are granted; a refusal shows
        // the given messages instead.
        PermissionRequester.requestPermissionsActivity(this, BaseActivity.storagePermissions
                , "您未允许访问相册和相机权限，需授权后才可正常使用"
                , "授权访问相册和相机被拒绝，无法上传视频"
                , "拒绝权限将无法上传视频，建议去设置中开启", false, () -> {
                    showBottomSheet();

                });
    }

    private void onPlayVideoClick(View v) {
        // The local file wins when present. For example, right after a pick, play opens the local
        // file even while the upload is still running.
        ARouter.getInstance().build("/common/videoPlay").withString("url", !StringUtils.isBlank(selectedVideoPath) ? selectedVideoPath : videoPath).navigation();

    }

    private void onRetryClick(Object o) throws Exception {
        // Re-upload reuses the upload link's click, so it goes through the same permission check
        // and picker.
        binding.tvVideoUpload.performClick();
    }

    private void onDeleteClick(View v) {
        // Deletion happens only after the user confirms in the dialog.
        showDialog("", "确认要将视频删除吗？", "确定", "取消").setOkListener(v1 -> onDeleteConfirm(v1));
    }

    private void onDeleteConfirm(SmartDialog smartDialog) {
        // The presenter carries out the deletion; this screen changes no view here.
        presenter.deleteVideo();
    }

    /**
     * Decodes frame 0 of the video at a size matching the cover area. It saves the frame to a file
     * and shows it with rounded corners. The loader stays visible until decoding succeeds or
     * fails.
     */
    public final void showVideoCover(String videoPath) {
        // Loading indicator stays up and play stays hidden until the first frame arrives or fails.
        binding.avVideoLoading.setVisibility(View.VISIBLE);
        binding.imgVideoPlay.setVisibility(View.GONE);

        int dpMargin2 = ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_38);
        // The width is the screen width minus two dp_38 margins, and the height keeps a 268:167
        // ratio. For example, on a 1080 px screen with 114 px margins: 1080 - 228 = 852, and 852 *
        // 167 / 268 = 530 after integer division.
        int orgImgWidth = getResources().getDisplayMetrics().widthPixels - 2 * dpMargin2;
        int orgImgHeight = orgImgWidth * 167 / 268;
        Timber.d("orgImgWidth = " + orgImgWidth + " orgImgHeight = " + orgImgHeight);
        // RGB_565 uses 2 bytes per pixel instead of 4, which halves the memory of the decoded
        // frame.
        RequestOptions options = new RequestOptions()
                .frame(0)
                .override(orgImgWidth, orgImgHeight)
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(JobVideoAct.this)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(videoPath)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.avVideoLoading.setVisibility(View.GONE);
                        binding.imgVideoPlay.setVisibility(View.VISIBLE);
                        if (!resource.isRecycled()) {
                            // Every cover is written to the same file in the app's external
                            // pictures directory.
                            File coverFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "jobVideoCover.jpg");
                            if (ImageUtils.saveBitmap(resource, coverFile.getAbsolutePath())) {
                                // Memory and disk caching are off because the path never changes;
                                // otherwise a new video could show the previous cover.
                                Glide.with(JobVideoAct.this)
                                        .load(coverFile.getAbsolutePath())
                                        .transform(new CenterCrop(), new RoundedCorners(ResourceHelper.getDimensionPixelOffset(JobVideoAct.this, R.dimen.dp_12)))
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(binding.imgCover);
                            }
                        }

                    }

                    // The frame lives only in the saved file, so there is nothing to release here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the play button still appears, so the video can be opened
                        // without a cover.
                        binding.avVideoLoading.setVisibility(View.GONE);
                        binding.imgVideoPlay.setVisibility(View.VISIBLE);
                    }
                });

    }

    @Override
    public void initView() {
        // Any non-null path counts as an existing video, including an empty string.
        if (videoPath != null) {
            binding.tvVideoUpload.setVisibility(View.GONE);
            binding.cslVideo.setVisibility(View.VISIBLE);
            binding.groupProcess.setVisibility(View.VISIBLE);
            showVideoCover(videoPath);
        } else {
            binding.tvVideoUpload.setVisibility(View.VISIBLE);
            binding.cslVideo.setVisibility(View.GONE);
            binding.groupProcess.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in a field because every handler reaches its views through it.
        binding = ActPersonalJobvideoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills videoPath, videoWidth and videoHeight from the Intent extras through the matching
        // ISyringe.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onResumeUpdated() {
        videoPath = null;
        binding.tvVideoUpload.setVisibility(View.VISIBLE);
        binding.cslVideo.setVisibility(View.GONE);
        binding.groupProcess.setVisibility(View.GONE);
        EventBus.getDefault().post(new InfoUpdate());
    }

    /**
     * The height is measured and the dialog built only on the first call; later calls just show it
     * again.
     */
    public final void showBottomSheet() {
        if (bottomSheetHeight == -1) {
            bottomSheetHeight = ScreenUtils.getScreenHeight(this);
        }
        if (pickerDialog == null) {
            pickerDialog = new AlertDialog.Builder(this)
                    .layoutRes(R.layout.video_gallery_bottomsheet)
                    .heightPx(bottomSheetHeight)
                    .cancelable(true)
                    .outsideCancelable(false)
                    .clickListener(R.id.selectCancleTv, this::onCancelClick)
                    .clickListener(R.id.openGalleryTv, this::onOpenGalleryClick)
                    .clickListener(R.id.openVideoTv, this::onOpenVideoClick)
                    .build();

        }
        pickerDialog.show();
    }

    private void onCancelClick(View view) {
        pickerDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Exactly one item is accepted; an empty or multi-item result shows a retry toast.
            if (selectList != null && selectList.size() == 1) {
                //选择的视频媒体
                LocalMedia localMedia = selectList.get(0);
                binding.tvVideoUpload.setVisibility(View.GONE);
                binding.cslVideo.setVisibility(View.VISIBLE);
                binding.groupProcess.setVisibility(View.VISIBLE);
                // The preview is shown before the upload, so the user sees the cover while it
                // uploads.
                selectedVideoPath = FileUtils2.getVideoPath(this, localMedia);

                Timber.d("selectedVideoPath = " + selectedVideoPath);
                // The picked media's size replaces the routed dimensions, and saveVideoUrl sends
                // this size.
                videoWidth = localMedia.getWidth();
                videoHeight = localMedia.getHeight();
                Timber.d("lastVideoWidth:" + videoWidth + " lastVideoHeight:" + videoHeight);
                showVideoCover(selectedVideoPath);
                // The first upload waits for credentials; onStsReceived then calls startUpload.
                // Later picks reuse ossSts and upload directly.
                if (ossSts == null) {
                    presenter.fetchOssSts();
                } else {
                    startUpload();
                }

            } else {
                ToastUtils.show("操作失败，请重试");
            }
        }
    }

    /**
     * The loading dialog stays up until onUploadSuccess or onUploadError. The upload and the save
     * run on the computation scheduler, and both results come back on the main thread.
     */
    public final void startUpload() {
        Timber.d("start uploadVideoToOss");
        showLoading("视频上传中……");
        addSubscription(Observable.create(this::uploadToOss)
                .concatMap(this::saveVideoUrl)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadSuccess, this::onUploadError));
    }

    @Override
    public void onStsReceived(RespOssSts ossSts) {
        this.ossSts = ossSts;
        startUpload();
    }

}
