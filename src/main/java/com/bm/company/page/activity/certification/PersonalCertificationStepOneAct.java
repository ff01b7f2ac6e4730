/*
 * Collects a name, email and ID number plus front and back ID-card photos, then submits them for
 * certification. Submit validates the form and obtains OSS STS credentials once, caching them in
 * sts after fetching through OssStsSubscriber. It then uploads both photos in one reactive chain
 * and sends the URL JSON with the text fields to CompanyApi.modifyHrInfo. The isFront flag is set
 * by the slot click handlers and read in onActivityResult, so it decides which slot a picked image
 * fills, even when a permission callback opens the chooser. On success the activity finishes and
 * routes to the second certification step.
 */
package com.bm.company.page.activity.certification;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.HeadUrl;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.oss.OssConnection;
import com.bm.commonutil.rxhelper.RxViewHelper;
import app.rx.SchedulerTransformer;
import app.util2.ValidatorUtils;
import com.bm.commonutil.util.EmojiInputFilter;
import com.bm.commonutil.util.FileUtils;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.util.Utils;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCPersonalCertificationStepOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class PersonalCertificationStepOneAct extends BaseActivity {
    public static final String PHONE = "phone";
    private ActCPersonalCertificationStepOneBinding binding;
    private Context context;
    /**
     * Selects the slot the next picked image fills; it is set before the permission request or
     * chooser opens and read in onActivityResult.
     */
    private boolean isFront;
    /**
     * Local path of the chosen front photo; null or empty means no photo yet, so a tap opens the
     * chooser instead of the preview.
     */
    private String picFront;
    private String picBack;
    private AlertDialog chooseHeadDialog;
    private OSSClient ossClient;
    /**
     * Cached STS response, written by OssStsSubscriber, which is why it is package-private; when
     * it is non-null, submit skips the credential request.
     */
    RespOssSts sts;

    /**
     * Filled from the "phone" extra by ARouter injection in handleIntent and shown in initData.
     */
    @Autowired(name = PHONE)
    String myPhone = "";

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCPersonalCertificationStepOneBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Kept for Glide, the OSS client and the subscribers created later.
        context = this;

        binding.etName.setFilters(new InputFilter[]{new EmojiInputFilter(10)});

        // A confirmed long press clears picFront and restores the placeholder, so the next tap
        // opens the chooser again and submit fails until a new photo is picked.
        binding.imgTake1.setOnLongClickListener(v -> {
            showDialog("提示", "确定要删除该照片吗？", "确定", "取消")
                    .setOkListener(dialog -> {
                        picFront = null;
                        binding.imgTake1.setImageResource(R.mipmap.cp_ic_photo_gray1);
                    });
            return true;
        });

        // Same as the front slot, but it clears picBack and restores the back placeholder.
        binding.imgTake2.setOnLongClickListener(v -> {
            showDialog("提示", "确定要删除该照片吗？", "确定", "取消")
                    .setOkListener(dialog -> {
                        picBack = null;
                        binding.imgTake2.setImageResource(R.mipmap.cp_ic_photo_gray2);
                    });
            return true;
        });

        // Taps go through RxViewHelper.clicksByInterval with interval 2. With no photo, the tap
        // marks the front slot, then either requests missing storage permissions (the callback
        // opens the chooser) or opens the chooser directly. With a photo, the tap opens the image
        // preview route with the local path.
        RxViewHelper.clicksByInterval(binding.imgTake1, 2, x -> {
            if (StringUtils.isEmptyString(picFront)) {
                isFront = true;
                if (!XXPermissions.isGranted(this, storagePermissions)) {
                    XXPermissions.with(this)
                            .permission(storagePermissions)
                            .request(new FrontPermissionCallback(this));
                    return;
                }
                showPictureDialog();
            } else {
                ARouter.getInstance()
                        .build("/common/imageReview")
                        .withString("imgUrl", picFront)
                        .navigation();
            }

        });

        // Same flow for the back slot, with isFront false and BackPermissionCallback.
        RxViewHelper.clicksByInterval(binding.imgTake2, 2, x -> {
            if (StringUtils.isEmptyString(picBack)) {
                isFront = false;
                if (!XXPermissions.isGranted(this, storagePermissions)) {
                    XXPermissions.with(this)
                            .permission(storagePermissions)
                            .request(new BackPermissionCallback(this));
                    return;
                }
                showPictureDialog();
            } else {
                ARouter.getInstance()
                        .build("/common/imageReview")
                        .withString("imgUrl", picBack)
                        .navigation();
            }


        });

        binding.tvSubmit.setOnClickListener(v -> {
            if (checkBeforeSubmit()) {
                // The first submit fetches credentials, and OssStsSubscriber calls uploadIdPhoto
                // once they arrive; later submits reuse sts and upload at once.
                if (sts == null) {
                    addSubscription(PersonalApi.instance().getOssSts()
                            .subscribeWith(new OssStsSubscriber(this, context, true)));
                } else {
                    uploadIdPhoto();
                }
            }
        });

    }

    /**
     * Checks in order and stops at the first failure with its own toast: name, email, ID number,
     * front photo, then back photo. Text is trimmed first, so whitespace-only input counts as
     * empty.
     */
    private boolean checkBeforeSubmit() {
        if (StringUtils.isEmptyString(binding.etName.getText().toString().trim())) {
            ToastUtils.show("请填写姓名");
            return false;
        }

        String email = binding.etEmail.getText().toString().trim();
        if (StringUtils.isEmptyString(email) || !ValidatorUtils.isEmail(email)) {
            ToastUtils.show("请填写有效的电子邮箱");
            return false;
        }

        String idNumber = binding.etIdnumber.getText().toString().trim();
        if (StringUtils.isEmptyString(idNumber) || !ValidatorUtils.isIdCardNumber(idNumber)) {
            ToastUtils.show("请填写有效的身份证号");
            return false;
        }

        if (StringUtils.isEmptyString(picFront)) {
            ToastUtils.show("请上传人像面照片");
            return false;
        }

        if (StringUtils.isEmptyString(picBack)) {
            ToastUtils.show("请上传国徽面照片");
            return false;
        }

        return true;
    }

    @Override
    public void initData() {
        binding.tvMobile.setText(myPhone);
    }

    final void showPictureDialog() {
        // The sheet is built once and reused; its callback dismisses that same instance.
        if (chooseHeadDialog == null) {
            chooseHeadDialog = Utils.makePictureSelectorSheet(this, () -> chooseHeadDialog.dismiss());
        }
        chooseHeadDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picture-selector result with RESULT_OK is handled; a cancelled pick leaves both
        // slots unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            if (isFront) {
                // Picks the compressed path if present, otherwise the real path, otherwise the
                // plain path; for example, no compressed path but a real path gives the real path.
                picFront = StringUtils.isEmptyString(media.getCompressPath()) ?
                        (StringUtils.isEmptyString(media.getRealPath()) ? media.getPath() : media.getRealPath()) :
                        (media.getCompressPath());
                Glide.with(context)
                        .load(picFront)
                        .transform(new CenterCrop())
                        .into(binding.imgTake1);
            } else {
                picBack = StringUtils.isEmptyString(media.getCompressPath()) ?
                        (StringUtils.isEmptyString(media.getRealPath()) ? media.getPath() : media.getRealPath()) :
                        (media.getCompressPath());
                Glide.with(context).load(picBack).transform(new CenterCrop()).into(binding.imgTake2);
            }
        }
    }

    final void uploadIdPhoto() {
        showLoading("图片上传中……");
        // Keys come from createIdCardOssKey, with true for the front photo and false for the back,
        // each mapped to its local path checked by checkBeforeSubmit.
        Map<String, String> rawFileList = new HashMap<>();
        rawFileList.put(FileUtils.createIdCardOssKey(true), picFront);
        rawFileList.put(FileUtils.createIdCardOssKey(false), picBack);

        // Splits the map into "key;path" strings, uploads each through uploadPic and collects the
        // results. It then builds JSON of HeadUrl items and applies SchedulerTransformer before
        // handing the JSON to uploadData.
        addSubscription(Single.just(rawFileList)
                .flattenAsFlowable(pathMap -> {
                    // each item is "ossKey;localPath"
                    List<String> list = new ArrayList<>();
                    for (Map.Entry<String, String> entry : pathMap.entrySet()) {
                        list.add(entry.getKey() + ";" + entry.getValue());
                    }
                    return list;
                })
                .map(this::uploadPic)
                .toList()
                .flatMap(urls -> {
                    // Any result equal to "error" fails the whole chain with an error message, so
                    // uploadData never receives a partial set.
                    if (urls.contains("error")) {
                        return Single
                                .<String>create(emitter -> emitter.onError(new Throwable("上传oss失败，请重试")));
                    }
                    List<HeadUrl> resultUrls = new ArrayList<>();
                    for (String url : urls) {
                        HeadUrl headUrl = new HeadUrl();
                        // HashMap iteration order is not fixed, so the index comes from the URL
                        // text: a URL containing "front" gets 0, any other gets 1.
                        if (url.contains("front")) {
                            headUrl.setIndex("0");
                        } else {
                            headUrl.setIndex("1");
                        }
                        headUrl.setUrl(url);
                        resultUrls.add(headUrl);
                    }

                    return Single.<String>create(emitter -> emitter.onSuccess(GsonUtils.toJson(resultUrls)));
                })
                .compose(SchedulerTransformer.getInstance().<String>transformer())
                .subscribe(result -> {
                            // The loading dialog is dismissed on both the success and the error
                            // path.
                            dismissLoadingDialog();
                            Timber.d("uploadToOss result = " + result);
                            uploadData(result);
                        }, error -> {
                            dismissLoadingDialog();
                            Timber.d("uploadToOss error = " + error.getMessage());
                            ToastUtils.show(error.getMessage());
                        }
                ));
    }

    public String uploadPic(String url) {
        // The OSS client is created on the first upload and reused; each call gets one "key;path"
        // string and returns whatever OssConnection.uploadToOss returns.
        if (ossClient == null) {
            ossClient = OssConnection.getInstance(context).getOssClient(context);
        }
        return OssConnection.uploadToOss(ossClient, url);
    }

    /**
     * Builds the request from the trimmed text fields, the status value "20" and the photo URL
     * JSON, then submits it with a loading subscriber.
     */
    private void uploadData(String urlStringList) {
        ReqModifyHrInfo reqModifyHrInfo = new ReqModifyHrInfo();

        reqModifyHrInfo.setStatus("20");

        String email = binding.etEmail.getText().toString().trim();
        reqModifyHrInfo.setEmail(email);

        String idNumber = binding.etIdnumber.getText().toString().trim();
        reqModifyHrInfo.setIdCard(idNumber);

        reqModifyHrInfo.setIdCardUrl(urlStringList);

        String name = binding.etName.getText().toString().trim();
        reqModifyHrInfo.setName(name);

        addSubscription(CompanyApi.instance().modifyHrInfo(reqModifyHrInfo)
                .subscribeWith(new SimpleSubscriber<String>(context, true) {
                    @Override
                    public void onNext(String s) {
                        // Finishes this activity before navigating, so going back from step two
                        // does not return here.
                        ToastUtils.show("认证已提交");
                        PersonalCertificationStepOneAct.this.finish();
                        ARouter.getInstance().build("/company/personalCertificationTwo").navigation();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

}
