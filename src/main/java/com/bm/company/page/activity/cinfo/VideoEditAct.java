/*
 * Lets the user view, replace, upload or delete the company video, and shows its review state.
 * Launch extras fill companyId and isAdmin. initView loads company info, whose stored video JSON
 * is parsed into lastVideoPath plus width and height. Admins then load the audit list, which can
 * override that layout. A pick from the bottom-sheet picker returns in onActivityResult, which
 * checks the extension, draws a first-frame cover and fetches OSS credentials if none are held.
 * Upload puts the file to OSS off the main thread, then submits the resulting URL as one-element
 * video JSON through modifyCompanyInfo; deletion submits an empty videoUrl.
 */
package com.bm.company.page.activity.cinfo;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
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
import com.bm.commonutil.data.GlobalUnit;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCInfoVideoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.image.GlideImageLoader;
import app.oss.OssUploader;
import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.ImageUtils;
import app.util2.PermissionRequester;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.presenter.company.AuditPresenter;
import app.view.profile.AuditView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Registered at this ARouter path; the launching request supplies the companyId and isAdmin extras
 * read by the generated injector.
 */
@Route(path = "/company/infoVideo")
public class VideoEditAct extends MVPBaseActivity<AuditView, AuditPresenter> implements AuditView{

    /**
     * Stays -1 when the launch carries no companyId extra, and that value is still passed to
     * loadCompanyInfo.
     */
    @Autowired(name = "companyId")
    public int companyId = -1;

    @Autowired(name = "isAdmin")
    public boolean isAdmin;

    /**
     * Set as a side effect of getViewBinding; every view access in this class goes through it.
     */
    public ActCInfoVideoBinding binding;

    /**
     * Built on the first showPickerDialog call and reused afterwards, so its click handlers are
     * bound once.
     */
    public AlertDialog pickerDialog;

    /**
     * URL of the saved or under-review video, taken from parsed video JSON; the play button falls
     * back to it when no local pick exists.
     */
    public String lastVideoPath = "";

    /**
     * Width and height hold -1 until they are parsed from video JSON or read from a picked
     * LocalMedia. Whichever source set them last is what gets uploaded and passed to the player.
     */
    public int videoWidth = -1;

    public int videoHeight = -1;

    /**
     * Cached screen height used as the picker dialog's height, computed on first use.
     */
    public int dialogHeight = -1;

    /**
     * Null until onStsReceived runs; onActivityResult fetches credentials only while this is null.
     */
    public RespOssSts ossSts = null;

    /**
     * Created on the first upload and reused for later ones.
     */
    public OSSClient ossClient;

    /**
     * Local path of the picked video; uploadVideo refuses to run while it is blank.
     */
    public String videoPath;

    /**
     * True after the re-upload button opens the picker, false after the add button does. When
     * true, a finished pick or credential fetch starts the upload at once; otherwise the user must
     * tap save.
     */
    public boolean pendingGalleryPick;



    @Override
    public void initView() {
        //开始加载数据
        presenter.loadCompanyInfo(companyId);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Keeps the inflated binding in the field while also returning it to the base class.
        return binding = ActCInfoVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStsReceived(RespOssSts ossSts) {
        // Credentials are stored first so later picks skip the fetch; the upload continues here
        // only while pendingGalleryPick is set.
        this.ossSts = ossSts;
        if (pendingGalleryPick) {
            uploadVideo();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Runs the generated injector, filling companyId and isAdmin from the intent extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.imgVideoPlay.setOnClickListener(this::onPlayClick);
        binding.tvDel.setOnClickListener(this::onDeleteClick);

        // Clicks go through ThrottleUtil with a window of 2. Re-upload and add both open the
        // picker but differ in whether the pick uploads automatically, and save uploads the
        // current pick.
        ThrottleUtil.throttleClick(binding.tvReupload,2,p -> onPermissionGrantedForPick(p));
        ThrottleUtil.throttleClick(binding.imgVideoAdd,2,p -> onPermissionDeniedForPick(p));
        ThrottleUtil.throttleClick(binding.tvSave,2,p -> onUploadRequested(p));

    }

    @Override
    public void showCompanyInfo(RespCompanyInfo companyInfo) {
        boolean hasVideo = !StringUtils.isBlank(companyInfo.getVideoUrl());
        if (hasVideo) {
            // parseVideoInfo must run before showVideoCover so lastVideoPath holds the parsed URL.
            // If the JSON is not a single-element list, the previous value, initially empty, is
            // used.
            parseVideoInfo(companyInfo.getVideoUrl());
            showVideoCover(lastVideoPath);
            binding.imgVideoAdd.setVisibility(GONE);
            binding.tvSave.setVisibility(GONE);
            // Only admins get the process group back when a stored video exists.
            binding.groupProcess.setVisibility(isAdmin?VISIBLE:GONE);
            binding.cslVideo.setVisibility(VISIBLE);
        }else {
            if (isAdmin) {//管理员显示视频上传入口
                binding.imgVideoAdd.setVisibility(VISIBLE);
                binding.tvSave.setVisibility(VISIBLE);
            } else {//非管理员不做上传引导
                binding.imgVideoAdd.setVisibility(GONE);
                binding.tvSave.setVisibility(GONE);
            }
            binding.groupProcess.setVisibility(GONE);
            binding.cslVideo.setVisibility(GONE);
        }
        //请求审核状态信息
        if(isAdmin){
            // The audit callback may overwrite the visibility set above.
            presenter.loadAuditList();
        }else{
            // Non-admins get only the notice and no audit request.
            binding.tvNotAdmin.setVisibility(VISIBLE);
        }


    }

    @Override
    public void onSubmitSuccess() {
        // The message is fixed to deletion, matching clearVideo, the only submitCompanyInfo call
        // in this class, and the screen closes afterwards.
        ToastUtils.show("视频已删除");
        finish();
    }

    @Override
    public void showAuditList(RespAuditList auditInfo) {
        // With no audit records, the add and save entry is shown and the video card hidden, even
        // when showCompanyInfo had displayed a stored video.
        if (auditInfo == null || auditInfo.getList() == null || auditInfo.getList().size() <= 0) {
            // 显示默认信息
            binding.imgVideoAdd.setVisibility(VISIBLE);
            binding.tvSave.setVisibility(VISIBLE);
            binding.groupProcess.setVisibility(GONE);
            binding.cslVideo.setVisibility(GONE);
            return;
        }

        // Only the first record is read; its status selects the layout.
        RespAuditList.AuditBean newAudit = auditInfo.getList().get(0);
        Timber.d("showAuditStatus lastPath : " + lastVideoPath + "\n newAudit : " + newAudit.getContent());
        Timber.d("showAuditStatus audit status :" + newAudit.getStatus());
        switch (newAudit.getStatus()) {
            // For status 10 the audit content is parsed, replacing the stored video's URL and size
            // with the submitted one. The card is then shown without the process group or the add
            // and save entry.
            case 10:
                // 审核中
                parseVideoInfo(newAudit.getContent());
                //展示视频预览
                if (!StringUtils.isBlank(lastVideoPath)) {
                    showVideoCover(lastVideoPath);
                }
                binding.imgVideoAdd.setVisibility(GONE);
                binding.tvSave.setVisibility(GONE);
                binding.groupProcess.setVisibility(GONE);
                binding.cslVideo.setVisibility(VISIBLE);
                binding.groupHint.setVisibility(VISIBLE);

                binding.cslTopHint.setBackgroundColor(ResourceHelper.getColor(this, R.color.orange_fdf6));
                binding.tvHint.setText("企业视频正在审核中，将于1-3个工作日审核完毕，请等待审核后再修改。");
                binding.tvHint.setTextColor(ResourceHelper.getColor(this, R.color.orange_e86c));
                binding.imgHint.setImageResource(R.mipmap.cp_ic_warning);

                break;
            // Status 30 does no reparse, so lastVideoPath still holds what showCompanyInfo parsed.
            // Delete is offered only when that path is non-blank, and the failure remark becomes
            // the hint.
            case 30:
                // 审核未通过
                //1.展示上传引导的预览
                if (!StringUtils.isBlank(lastVideoPath)) {
                    showVideoCover(lastVideoPath);
                }
                binding.imgVideoAdd.setVisibility(GONE);
                binding.tvSave.setVisibility(GONE);
                binding.groupProcess.setVisibility(VISIBLE);
                if (!StringUtils.isBlank(lastVideoPath)) {
                    binding.tvDel.setVisibility(VISIBLE);
                } else {
                    binding.tvDel.setVisibility(GONE);
                }
                binding.cslVideo.setVisibility(VISIBLE);
                binding.groupHint.setVisibility(VISIBLE);
                //显示审核未通过原因
                binding.cslTopHint.setBackgroundColor(ResourceHelper.getColor(this, R.color.pink_f9d7));
                binding.tvHint.setText(newAudit.getSysUserFailRemark());
                binding.tvHint.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                binding.imgHint.setImageResource(R.mipmap.cp_ic_warning_red);
                break;
            default:
                // Any other status leaves the layout as showCompanyInfo set it.
                Timber.d("showAuditStatus audit case default");
                break;
        }
    }

    /**
     * Accepts only a JSON array of exactly one VideoUrl. A list of any other size, or null, leaves
     * lastVideoPath and the size fields unchanged, while an exception resets them to empty and -1.
     * Missing extend data gives -1 for both width and height.
     */
    public final void parseVideoInfo(String videoInfoString) {
        String content = videoInfoString;
        try {
            List<VideoUrl> videoUrlList = JsonUtils.fromJsonType(content, new TypeToken<List<VideoUrl>>() {
            }.getType());
            if (videoUrlList != null && videoUrlList.size() == 1) {
                VideoUrl videoUrl = videoUrlList.get(0);
                lastVideoPath = videoUrl.getUrl();

                videoWidth = videoUrl.getExtend() == null ? -1 : videoUrl.getExtend().getWidth();
                videoHeight = videoUrl.getExtend() == null ? -1 : videoUrl.getExtend().getHeight();
            }
            Timber.d("showVideoInfo lastVideoPath:" + lastVideoPath + " h:" + videoHeight + " w:" + videoWidth);
        } catch (Exception e) {
            lastVideoPath = "";
            videoWidth = -1;
            videoHeight = -1;
        }
    }

    /**
     * 展示视频封面
     *
     * @param videoPath 视频路径
     */
    public final void showVideoCover(String videoPath) {
        binding.avVideoLoading.setVisibility(VISIBLE);
        binding.imgVideoPlay.setVisibility(GONE);

        // Cover width is the screen width minus dp_38 on each side, and the height keeps a 268:167
        // ratio. For example, a 1080 px screen with dp_38 at 114 px gives 852 wide and 167*852/268
        // = 530 high with integer division.
        int orgImgWidth = getResources().getDisplayMetrics().widthPixels - ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_38) * 2;
        int orgImgHeight = 167 * orgImgWidth / 268;
        Timber.d("orgImgWidth = " + orgImgWidth + " orgImgHeight = " + orgImgHeight);
        // The first pass decodes frame 0 of the video as an RGB_565 bitmap at that size. The
        // result is not shown directly but saved to a file and reloaded with crop and rounded
        // corners.
        Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(0)
                        .override(orgImgWidth, orgImgHeight)
                        .format(DecodeFormat.PREFER_RGB_565))
                .asBitmap()
                .load(videoPath)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.avVideoLoading.setVisibility(GONE);
                        binding.imgVideoPlay.setVisibility(VISIBLE);
                        if (!resource.isRecycled()) {
                            // The cover file has a fixed name in the app's external pictures
                            // folder, so each new cover overwrites the last.
                            File picDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "companyVideoCover.jpg");
                            boolean saveSuccess = ImageUtils.saveBitmap(resource, picDir.getAbsolutePath());
                            if (saveSuccess) {
                                // Memory and disk caches are skipped because the path never
                                // changes, so a cached entry would show the previous cover.
                                Glide.with(VideoEditAct.this)
                                        .load(picDir.getAbsolutePath())
                                        .transform(new CenterCrop(), new RoundedCorners(
                                                ResourceHelper.getDimensionPixelOffset(VideoEditAct.this,R.dimen.dp_12)))
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(binding.imgCover);
                            }
                        }
                    }

                    // The bitmap is used only inside onResourceReady and the view shows the saved
                    // file, so nothing is held here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the spinner is still swapped for the play button, and no
                        // cover is drawn.
                        binding.avVideoLoading.setVisibility(GONE);
                        binding.imgVideoPlay.setVisibility(VISIBLE);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches the request code both picker launches pass.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 视频地址返回，并进行上传
            List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
            // Exactly one item is expected because the gallery limits selection to one; any other
            // count shows the retry toast.
            if (videoList != null && videoList.size() == 1) {
                LocalMedia media = videoList.get(0);
                videoPath = FileUtils2.getVideoPath(this, media);
                Timber.d("selectedVideoPath = " + videoPath);
                // The extension is the text after the last dot, so clip.mp4 gives mp4; with no dot
                // the whole path is compared. The match against GlobalUnit.VIDEO_UNITS is
                // case-sensitive.
                String videoUnit = videoPath.substring(videoPath.lastIndexOf(".") + 1);//文件后缀
                boolean isLegal = Arrays.asList(GlobalUnit.VIDEO_UNITS).contains(videoUnit);
                if (!isLegal) {
                    ToastUtils.show("不支持的视频格式，请重新选择");
                    return;
                }

                // Reveals the card when no video was shown yet, so the new cover has somewhere to
                // appear.
                if (binding.cslVideo.getVisibility() == GONE) {
                    binding.cslVideo.setVisibility(VISIBLE);
                    binding.imgVideoAdd.setVisibility(GONE);
                }

                // Size comes from the picker's media data and replaces any parsed values;
                // buildVideoUrlRequest submits it.
                videoWidth = media.getWidth();
                videoHeight = media.getHeight();

                showVideoCover(videoPath);

                // 请求sts并上传
                if (ossSts == null) {
                    // Without credentials the fetch is started and the upload is deferred to
                    // onStsReceived.
                    presenter.fetchOssSts();
                } else if (pendingGalleryPick){
                    uploadVideo();
                }
            } else {
                ToastUtils.show("操作失败，请重试");
            }
        }
    }

    /**
     * 上传本地选择的视频
     */
    public final void uploadVideo() {
        // Only a locally picked video can be uploaded; the stored URL is never re-sent from here.
        if (StringUtils.isBlank(videoPath)) {
            ToastUtils.show("请选择视频后再上传");
            return;
        }
        Timber.d("start uploadVideoToOss");
        showLoading("视频上传中……");
        // uploadToOss runs on a computation thread, concatMap chains its URL into the company-info
        // update, and both callbacks run on the main thread. The subscription is handed to
        // addSubscription.
        addSubscription(Observable.<String>create(emitter -> uploadToOss(emitter))
                .concatMap(videoUrl -> buildVideoUrlRequest(videoUrl))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        videoUrl -> onUploadSuccess(videoUrl),
                        throwable -> onUploadError(throwable)
                )
        );
    }

    private void onUploadError(Throwable throwable) {
        // Shows the throwable's message, such as the fixed OSS failure text or the path error from
        // buildVideoUrlRequest.
        Timber.d("uploadVideoToOss error:" + throwable.getMessage());
        dismissLoadingDialog();
        ToastUtils.show(throwable.getMessage());
    }

    private void onUploadSuccess(String videoUrl) {
        // Dismisses the loading dialog opened in uploadVideo and reports success through
        // showHintWithCancel.
        Timber.d("uploadVideoToOss success thread:" + Thread.currentThread().getName());
        dismissLoadingDialog();
        showHintWithCancel("上传成功",true);
    }

    /**
     * Wraps the uploaded URL and the current width and height in a one-element JSON array, the
     * shape parseVideoInfo reads back, and returns the update request. A blank URL becomes an
     * ApiException error instead.
     */
    private ObservableSource<String> buildVideoUrlRequest(String s) throws Exception {
        if (!StringUtils.isBlank(s)) {
            ReqCompanyInfoModify videoSubmitReq = new ReqCompanyInfoModify();
            VideoUrl videoUrl = new VideoUrl();
            videoUrl.setUrl(s);
            VideoUrl.Extend extend = new VideoUrl.Extend();
            extend.setWidth(videoWidth);
            extend.setHeight(videoHeight);
            videoUrl.setExtend(extend);
            List<VideoUrl> videoUrlList = new ArrayList<>();
            videoUrlList.add(videoUrl);
            videoSubmitReq.setVideoUrl(JsonUtils.toJson(videoUrlList));
            return CompanyRepository.getInstance()
                    .modifyCompanyInfo(videoSubmitReq);
        }
        return Observable.error(new ApiException(4368, "视频路径异常"));
    }

    /**
     * putObject blocks until OSS answers, which is why this runs on the computation scheduler.
     * Only status 200 emits the object URL; other statuses and client or service exceptions all
     * emit the same retry message.
     */
    private void uploadToOss(ObservableEmitter emitter) throws Exception {
        try {
            if (ossClient == null) {
                ossClient = OssUploader.getInstance().getOssClient(this);
            }
            // The object name comes from FileUtils2.companyVideoPath with a null argument; the
            // bucket is fixed by OssUploader.
            String objectName = FileUtils2.companyVideoPath(null);
            PutObjectRequest put = new PutObjectRequest(OssUploader.BUCKET, objectName, videoPath);
            PutObjectResult putResult = ossClient.putObject(put);
            int code = putResult.getStatusCode();
            if (code != 200) {
                emitter.onError(new Throwable("上传oss失败，请重试"));
            } else {
                String url = OssUploader.getObjectUrl(put);
                emitter.onNext(url);
            }
        } catch (ClientException e) {
            Timber.d("uploadPic clientError error = " + e.getMessage());
            emitter.onError(new Throwable("上传oss失败，请重试"));
        } catch (ServiceException e) {
            Timber.d("uploadPic serviceError error = " + e.getMessage() + " code = " + e.getStatusCode());
            emitter.onError(new Throwable("上传oss失败，请重试"));
        }
    }


    /**
     * 申请权限后选择视频，选取后自动上传
     *
     * @param o 点击view对象
     */
    private void onPermissionGrantedForPick(Object o) {
        // Marks the pick for automatic upload, then shows the picker only once storage permission
        // is granted.
        pendingGalleryPick = true;
        PermissionRequester.requestPermissionsActivity(this, BaseActivity.storagePermissions, "您未允许访问相册和相机权限，需授权后才可正常使用",
                "授权访问相册和相机被拒绝，无法上传视频", "拒绝权限将无法上传视频，建议去设置中开启",
                false, () -> showPickerDialog());
    }

    /**
     * 申请权限后选择视频，选取后不自动上传
     *
     * @param o 点击view对象
     */
    private void onPermissionDeniedForPick(Object o) {
        // Same permission flow as the re-upload button, but it clears the flag, so the pick waits
        // for the save button.
        pendingGalleryPick = false;
        PermissionRequester.requestPermissionsActivity(this, BaseActivity.storagePermissions, "您未允许访问相册和相机权限，需授权后才可正常使用",
                "授权访问相册和相机被拒绝，无法上传视频", "拒绝权限将无法上传视频，建议去设置中开启",
                false, () -> showPickerDialog());
    }

    /**
     * 点击重新上传/上传按钮
     *
     * @param o 点击view对象
     */
    private void onUploadRequested(Object o) {
        // Uploads whatever videoPath currently holds.
        uploadVideo();
    }

    public final void showPickerDialog() {
        if (dialogHeight == -1) {
            dialogHeight = ScreenUtils.getScreenHeight(this);
        }

        if (pickerDialog == null) {
            pickerDialog = new AlertDialog.Builder(this)
                    .setLayout(R.layout.video_gallery_bottomsheet)
                    .setHeight(dialogHeight)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.selectCancleTv, this::onCancelClick)
                    .setOnClickListener(R.id.openGalleryTv, this::onOpenGalleryClick)
                    .setOnClickListener(R.id.openVideoTv, this::onOpenVideoClick)
                    .build();
        }
        pickerDialog.show();
    }

    private void onOpenVideoClick(View view) {
        // Dismisses first, then records a video with the camera; the result returns through
        // onActivityResult under CHOOSE_REQUEST.
        pickerDialog.dismiss();
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void onOpenGalleryClick(View view) {
        pickerDialog.dismiss();
        // The gallery is limited to videos, one item and no in-gallery camera, which keeps
        // onActivityResult's single-item check satisfied.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(false)
                .maxSelectNum(1)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void onCancelClick(View view) {
        pickerDialog.dismiss();
    }

    private void onDeleteClick(View view) {
        //删除企业视频
        showDialog("提示", "确定要删除企业视频吗？", "确定", "取消")
                .setOkListener(dialog -> clearVideo(dialog));
    }

    /**
     * 清空视频
     *
     * @param dialog 视频删除前的提示
     */
    private void clearVideo(SmartDialog dialog) {

        // Only videoUrl is set on the request; no other company field is filled.
        ReqCompanyInfoModify reqCompanyInfoModify = new ReqCompanyInfoModify();
        reqCompanyInfoModify.setVideoUrl("");// 接口约定，只要videoUrl存在且""即为删除
        presenter.submitCompanyInfo(reqCompanyInfoModify);

    }

    private void onPlayClick(View view) {
        // Plays the local pick when one exists, otherwise the stored or under-review URL, with the
        // last known width and height, which may be -1.
        ARouter.getInstance().build("/common/videoPlay")
                .withString("url", StringUtils.isBlank(videoPath) ? lastVideoPath : videoPath)
                .withInt("videoWidth", videoWidth)
                .withInt("videoHeight", videoHeight)
                .navigation();
    }

}
