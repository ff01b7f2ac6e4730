/*
 * Lets the user pick one image of a written commitment, uploads it to OSS and submits the customer
 * relationship with it. Picking goes through a permission request, a photo picker dialog and
 * onActivityResult, which stores the local path in imageUrl and shows a preview. Submitting needs
 * a non-blank imageUrl; fetchOssSts then gets STS credentials once, uploadAndSubmit uploads the
 * file and builds a ReqAddCustomer, and submitCustomer sends it. Success opens the audit screen
 * and closes this one, and failures close it too.
 */
package com.bm.company.page.activity.relationship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.ContractFileBean;
import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.req.company.ReqAddCustomer;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCCooperationmodeSpecialProofBinding;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.PersonalRepository;
import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.net.error.ApiException;
import app.oss.OssUploader;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.util2.AppUtils;
import app.util2.PermissionRequester;
import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.rx.SchedulerTransformer;
import app.rx.ThrottleUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleSource;
import io.reactivex.Single;

@Route(path = "/company/uploadProofSpecial")
public class SpecialUploadProofAct extends BaseActivity {

    public ActCCooperationmodeSpecialProofBinding binding;

    /**
     * Created on first need in showPermissionDialog and reused after that.
     */
    public AlertDialog pickerDialog;
    @Autowired(name = "mode")
    public ArrayList<String> cooperationModes;

    @Autowired(name = "customerName")
    public String customerName;

    @Autowired(name = "relationshipId")
    public int relationshipId;

    /**
     * Cached after the first successful fetch, so later submits skip the credential request.
     */
    public RespOssSts ossSts;

    public OSSClient ossClient;

    /**
     * Set to this activity in initData; Glide and the OSS client use it, so they must not run
     * before initData.
     */
    public Context context8;
    public String userId;
    /**
     * Maps an OSS object path to the local file to upload. It is cleared and refilled with a
     * single entry on each upload.
     */
    public final HashMap<String, String> uploadedFiles = new HashMap<>();
    /**
     * Local path of the picked image. Blank means no image, which blocks submit and makes a tap
     * start picking.
     */
    public String imageUrl;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCCooperationmodeSpecialProofBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // 获取id
        userId = AppPrefs.getInstance().getHrId();
    }

    @Override
    public void initData() {
        // Must be set before any Glide load or OSS client creation in this class.
        context8 = this;
        // 提交
        ThrottleUtil.throttleClick(binding.tvSubmit, 1, this::onSubmitClick);
        // 点击
        ThrottleUtil.throttleClick(binding.tvDownload, 1, this::openTemplate);
        // 长按
        binding.imgUploadPromise.setOnLongClickListener(this::onImageLongClick);
        // 点击
        binding.imgUploadPromise.setOnClickListener(this::onImageClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调，188为选择图片的请求码
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Only the first selected item is used, so the picker result must hold at least
                // one item.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                imageUrl = FileUtils2.getMediaPath(selectList.get(0));
                Glide.with(context8)
                        .load(imageUrl)
                        .transform(new CenterCrop())
                        .into(binding.imgUploadPromise);
            }
        }
    }

    private void onImageClick(View view) {
        // A picked image opens the preview screen; with no image, the tap starts the
        // permission-and-pick flow.
        if (!StringUtils.isBlank(imageUrl)) {
            ARouter.getInstance().build("/common/imageReview").withString("imgUrl", imageUrl).navigation();
        } else {
            requestPermission();
        }
    }

    private boolean onImageLongClick(View view) {
        showDialog("提示", "确定要删除该照片吗？", "确定", "取消")
                .setOkListener(this::clearImage);

        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }

    private void openTemplate(Object unused) throws Exception {
        Uri uri = Uri.parse("https://oss.company.example/business/images/%E6%89%BF%E8%AF%BA%E4%B9%A6%E6%A8%A1%E6%9D%BF.jpg");
        // Hands the template address to any app that can view it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void onSubmitClick(Object unused) throws Exception {
        if (StringUtils.isBlank(imageUrl)) {
            ToastUtils.show("请上传书面承诺函");
            return;
        }
        fetchOssSts();
    }

    /**
     * Sets imageUrl to an empty string, which counts as blank, so the next submit is refused and
     * the next tap picks again. The preview goes back to the add placeholder.
     */
    private void clearImage(SmartDialog dialog) {
        imageUrl = "";
        Glide.with(context8)
                .load(R.mipmap.cm_ic_dashline_add)
                .transform(new CenterCrop())
                .into(binding.imgUploadPromise);
    }

    public final void requestPermission() {
        // showPermissionDialog is passed as the follow-up action, so the picker dialog comes from
        // there.
        PermissionRequester.requestPermissionsActivity(
                this,
                storagePermissions,
                "您未允许访问相册和相机权限，需授权后才可正常使用",
                "授权访问相册和相机被拒绝，操作失败",
                "拒绝权限将无法上传图片，建议去设置中开启",
                false,
                this::showPermissionDialog);
    }

    private void dismissAlert() {
        pickerDialog.dismiss();
    }

    public final void showPermissionDialog() {
        // Builds the picker dialog lazily; its dismiss callback is dismissAlert.
        if (pickerDialog == null) {
            pickerDialog = AppUtils.showPhotoPickerDialog(this, this::dismissAlert);
        }
        pickerDialog.show();
    }

    /**
     * 获取sts
     */
    public final void fetchOssSts() {
        // 有sts就不用再获取了
        if (ossSts == null) {
            // Only the first submit fetches credentials, which are kept in ossSts and also saved
            // to AppPrefs. A null result, null data or null credentials shows a toast and stops
            // without uploading.
            addSubscription(PersonalRepository.getInstance().getOssSts()
                    .subscribeWith(new DialogSubscriber<ApiResult<RespOssSts>>(this, true) {
                        @Override
                        public void onNext(ApiResult<RespOssSts> entity) {
                            if (entity == null || entity.data == null || entity.data.getCredentials() == null) {
                                ToastUtils.show("阿里云服务异常，请稍微再试");
                                return;
                            }
                            ossSts = entity.data;
                            AppPrefs.getInstance().saveSts(entity.data.getCredentials());
                            uploadAndSubmit();
                        }
                    }));
        } else {
            // Later submits go straight to the upload with the cached credentials.
            uploadAndSubmit();
        }
    }

    /**
     * 上传
     */
    public final String uploadImage(String message) {
        // The OSS client is built lazily once and reused. The argument is the
        // "objectPath;localPath" string made in uploadAndSubmit, and the returned string is what
        // buildCustomerRequest checks for "error" and turns into a URL.
        if (ossClient == null) {
            ossClient = OssUploader.getInstance().getOssClient(context8);
        }
        return OssUploader.uploadFile(ossClient, message);
    }

    /**
     * 处理上传
     */
    public final void uploadAndSubmit() {
        // The loading dialog stays up through both upload and submission; onUploadError or
        // submitCustomer's callbacks dismiss it.
        showLoading("材料上传中……");
        // Clearing first ensures only the current image's entry is uploaded.
        uploadedFiles.clear();
        // The OSS object path is derived from the "promise" label and the user id that initView
        // read.
        String coverPath = FileUtils2.relationshipStuffPath("promise", userId);
        // 放到map中
        uploadedFiles.put(coverPath, imageUrl);
        // 处理上传并提交
        addSubscription(Single.just(uploadedFiles)
                .flattenAsFlowable(message -> {
                    // Each entry becomes key;value, e.g. OSS path P and local file F give "P;F".
                    List<String> messages = new ArrayList<>();
                    for (Map.Entry<String, String> entry : message.entrySet()) {
                        messages.add(entry.getKey() + ";" + entry.getValue());
                    }
                    return messages;
                })
                .map(this::uploadImage)
                .toList()
                .flatMap(this::buildCustomerRequest)
                .compose(SchedulerTransformer.getInstance().transformer())
                .subscribe(this::submitCustomer, this::onUploadError)
        );

    }

    private void onUploadError(Throwable e) throws Exception {
        // Any failure in upload or request building ends here: the message is shown as a toast and
        // the screen closes, so the user must start again.
        dismissLoadingDialog();
        ToastUtils.show(e.getMessage());
        finish();
    }

    private SingleSource<ReqAddCustomer> buildCustomerRequest(List<String> message) throws Exception {
        // 标记错误
        if (message.contains("error")) {
            // An "error" element in the results becomes a failed Single, which goes to
            // onUploadError.
            return Single.create(emitter -> emitter.onError(new Throwable("上传oss失败，请重试")));
        }
        ReqAddCustomer customer = new ReqAddCustomer();
        // The id is sent only when it isn't -1.
        if (relationshipId != -1) {
            customer.setCompanyCustomerRelationshipId(String.valueOf(relationshipId));
        }
        customer.setCompanyCustomerName(customerName);
        customer.setCooperationMode(cooperationModes);
        // With exactly one upload result, its OSS URL goes into a ContractFileBean stored as JSON
        // in writtenCommitment.
        if (message.size() == 1) {
            ContractFileBean fileBean = new ContractFileBean();
            fileBean.setUrl(OssUploader.getUrl(message.get(0)));
            customer.setWrittenCommitment(JsonUtils.toJson(fileBean));
        }
        // 建立customer参数
        return Single.create(emitter -> emitter.onSuccess(customer));
    }

    public final void submitCustomer(ReqAddCustomer customer) {
        // On an API error the loading dialog is dismissed and the screen closes. On success a
        // toast is shown, the audit screen opens and this one closes.
        addSubscription(CompanyRepository.getInstance().addCustomer(customer)
                .subscribeWith(new DialogSubscriber<String>(this, false) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onNext(String message) {
                        dismissLoadingDialog();
                        ToastUtils.show("操作成功");
                        ARouter.getInstance().build("/company/cooperationAudit").navigation();
                        finish();
                    }
                }));
    }

}
