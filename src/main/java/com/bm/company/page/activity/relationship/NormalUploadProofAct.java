/*
 * Collects proof images for a company-customer relationship and submits them with the customer
 * details. These are four optional contract slots, a required commitment-letter image and up to
 * five other images. Tapping an empty slot sets pickTarget, replacingPromise and multiSelect
 * before requesting permissions, and onActivityResult reads those same flags to decide which path
 * field or adapter receives the chosen file. Submit checks the required images and fetches OSS STS
 * credentials once, caching them. It then uploads every local path under a fresh object key and
 * maps the returned keys back onto ReqAddCustomer fields by comparing them with the stored keys.
 * Success posts the request, opens the cooperation audit page and finishes; upload or request
 * failures also finish the activity.
 */
package com.bm.company.page.activity.relationship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.bm.company.R;
import com.bm.company.databinding.ActCCooperationmodeNormalProofBinding;
import com.bm.company.page.adapter.relationship.OtherStuffAdp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.image.GlideImageLoader;
import app.oss.OssUploader;
import app.rx.SchedulerTransformer;
import app.rx.ThrottleUtil;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.PermissionRequester;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleSource;
import io.reactivex.Single;

@Route(path = "/company/uploadProofNormal")
public class NormalUploadProofAct extends BaseActivity implements OtherStuffAdp.OtherStuffListener {

    /**
     * Passed unchanged into ReqAddCustomer.setCooperationMode; null if the "mode" extra was
     * absent.
     */
    @Autowired(name = "mode")
    public ArrayList<String> cooperationMode;
    @Autowired(name = "customerName")
    public String customerName;
    /**
     * Only the value -1 keeps the relationship id out of the request; any other value, including
     * the int default 0, is sent as a string.
     */
    @Autowired(name = "relationshipId")
    public int relationshipId;
    // 当前选择图片对应的合同项：1 签订日期，2 有效期，3 合作方式，4 委托岗位
    public int pickTarget = 1;
    /**
     * Local file paths for the four contract slots; a blank value means the slot is empty. They
     * are set from the picker result and reset to "" by the long-press delete.
     */
    public String signingDateUrl;
    public String validityPeriodUrl;
    public String cooperationTypeUrl;
    public String entrustJobUrl;
    public AlertDialog pickerDialog;
    public AlertDialog permissionDialog;
    public OtherStuffAdp otherStuffAdapter;
    /**
     * Handed to OtherStuffAdp at construction; updateRemainingCount derives the picker limit from
     * this list's size.
     */
    public final List<String> otherFiles = new ArrayList<>();
    /**
     * How many more "other" images the gallery may return, passed as maxSelectNum; with 2 images
     * held it is 5 - 2 = 3.
     */
    public int remainingCount = 5;
    /**
     * Cached after the first successful STS fetch so later submits skip the network call.
     */
    public RespOssSts ossSts;
    /**
     * Created lazily on the first upload and reused for the rest.
     */
    public OSSClient ossClient;
    /**
     * Object key to local path for one upload round; cleared at the start of each round.
     */
    public final HashMap<String, String> keyUrlMap = new HashMap<>();
    /**
     * -1 means not yet computed; onAddRequested replaces it with the screen width before the
     * picker dialog is built.
     */
    public int dialogStyle = -1;
    /**
     * Set in initData and used by Glide, the picker dialog and the OSS client, so it is null until
     * initData has run.
     */
    public Context context7;
    public String promiseUrl;
    /**
     * Checked before multiSelect and pickTarget in onActivityResult, so a commitment-letter pick
     * never lands in a contract slot.
     */
    public boolean replacingPromise;
    /**
     * OSS keys given out in uploadAllMaterials and left "" for empty slots; buildCustomerRequest
     * matches returned keys against these to choose the request field.
     */
    public String signingDateKey;
    public String validityPeriodKey;
    public String cooperationTypeKey;
    public String entrustJobKey;
    public String promiseKey;
    public String userId;
    public ActCCooperationmodeNormalProofBinding binding;
    /**
     * True only when the pick comes from the other-materials grid, sending every selected file to
     * the adapter instead of a single slot.
     */
    public boolean multiSelect;
    /**
     * initView and initData both dereference binding, so this inflation must come before them.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActCCooperationmodeNormalProofBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance()
                .inject(this);
    }
    /**
     * Shows the other-materials images in a four-column grid; the activity is the listener for the
     * adapter's add and delete requests.
     */
    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        binding.recyOtherPic.setLayoutManager(layoutManager);
        otherStuffAdapter = new OtherStuffAdp(this,otherFiles).setListener(this);
        binding.recyOtherPic.setAdapter(otherStuffAdapter);
    }

    @Override
    public void initData() {
        context7 = this;
        userId = AppPrefs.getInstance().getHrId();
        ThrottleUtil.throttleClick(binding.tvSubmit,1,
                this::checkBeforeSubmit);
        ThrottleUtil.throttleClick(binding.tvDownload,1,
                this::openPromiseTemplate);
        // For every contract slot and the commitment letter, a long press asks to clear the image
        // and a tap either previews it or starts a new pick.
        binding.linUploadContract1.setOnLongClickListener(this::askDeleteSigningDateImage);
        binding.linUploadContract1.setOnClickListener(this::onSigningDateClick);
        binding.linUploadContract2.setOnLongClickListener(this::askDeleteValidityImage);
        binding.linUploadContract2.setOnClickListener(this::onValidityClick);
        binding.linUploadContract3.setOnLongClickListener(this::askDeleteCooperationImage);
        binding.linUploadContract3.setOnClickListener(this::onCooperationClick);
        binding.linUploadContract4.setOnLongClickListener(this::askDeleteEntrustJobImage);
        binding.linUploadContract4.setOnClickListener(this::onEntrustJobClick);
        binding.imgUploadPromise.setOnLongClickListener(this::askDeletePromiseImage);
        binding.imgUploadPromise.setOnClickListener(this::onPromiseClick);
    }

    /**
     * Returning true consumes the long press, so the tap listener does not also fire. Confirming
     * clears the path and restores the dashed "add" placeholder.
     */
    private boolean askDeletePromiseImage(View v) {
        showDialog("提示","确定要删除该照片吗？","确定","取消")
                .setOkListener(smartDialog -> {
                    promiseUrl = "";
                    Glide.with(context7)
                            .load(R.mipmap.cm_ic_dashline_add)
                            .transform(new CenterCrop())
                            .into(binding.imgUploadPromise);
                });
        return true;
    }

    private void onPromiseClick(View v) {
        // A filled slot opens the preview route with its local path; an empty one starts a
        // commitment-letter pick. pickTarget is left as it is because replacingPromise takes
        // priority.
        if(!StringUtils.isBlank(promiseUrl)) {
            ARouter.getInstance()
                    .build("/common/imageReview")
                    .withString("imgUrl",promiseUrl)
                    .navigation();
        } else {
            replacingPromise = true;
            multiSelect = false;
            checkPermissionsThenPick();
        }
    }

    /**
     * Same clear-and-reset flow as the commitment letter, applied to contract slot 1.
     */
    private boolean askDeleteSigningDateImage(View v) {
        showDialog("提示","确定要删除该照片吗？","确定","取消")
                .setOkListener(smartDialog -> {
                    signingDateUrl = "";
                    Glide.with(context7)
                            .load(R.mipmap.cm_ic_dashline_add)
                            .transform(new CenterCrop())
                            .into(binding.imgContract1);
                });
        return true;
    }

    /**
     * Preview when filled; otherwise target slot 1 as a single pick, with both other routing flags
     * cleared.
     */
    private void onSigningDateClick(View v) {
        if(!StringUtils.isBlank(signingDateUrl)) {
            ARouter.getInstance()
                    .build("/common/imageReview")
                    .withString("imgUrl",signingDateUrl)
                    .navigation();
        } else {
            pickTarget = 1;
            replacingPromise = false;
            multiSelect = false;
            checkPermissionsThenPick();
        }
    }

    /**
     * Clears contract slot 2 after confirmation.
     */
    private boolean askDeleteValidityImage(View v) {
        showDialog("提示","确定要删除该照片吗？","确定","取消")
                .setOkListener(smartDialog -> {
                    validityPeriodUrl = "";
                    Glide.with(context7)
                            .load(R.mipmap.cm_ic_dashline_add)
                            .transform(new CenterCrop())
                            .into(binding.imgContract2);
                });
        return true;
    }

    /**
     * Preview when filled; otherwise target slot 2 as a single pick.
     */
    private void onValidityClick(View v) {
        if(!StringUtils.isBlank(validityPeriodUrl)) {
            ARouter.getInstance()
                    .build("/common/imageReview")
                .withString("imgUrl",validityPeriodUrl)
                    .navigation();
        } else {
            pickTarget = 2;
            replacingPromise = false;
            multiSelect = false;
            checkPermissionsThenPick();
        }
    }

    /**
     * Clears contract slot 3 after confirmation.
     */
    private boolean askDeleteCooperationImage(View v) {
        showDialog("提示","确定要删除该照片吗？","确定","取消")
                .setOkListener(smartDialog -> {
                    cooperationTypeUrl = "";
                    Glide.with(context7)
                            .load(R.mipmap.cm_ic_dashline_add)
                            .transform(new CenterCrop())
                            .into(binding.imgContract3);
                });
        return true;
    }

    /**
     * Preview when filled; otherwise target slot 3 as a single pick.
     */
    private void onCooperationClick(View v) {
        if(!StringUtils.isBlank(cooperationTypeUrl)) {
            ARouter.getInstance()
                    .build("/common/imageReview")
                    .withString("imgUrl",cooperationTypeUrl)
                    .navigation();
        } else {
            pickTarget = 3;
            replacingPromise = false;
            multiSelect = false;
            checkPermissionsThenPick();
        }
    }

    /**
     * Clears contract slot 4 after confirmation.
     */
    private boolean askDeleteEntrustJobImage(View v) {
        showDialog("提示","确定要删除该照片吗？","确定","取消")
                .setOkListener(smartDialog -> {
                    entrustJobUrl = "";
                    Glide.with(context7)
                            .load(R.mipmap.cm_ic_dashline_add)
                            .transform(new CenterCrop())
                            .into(binding.imgContract4);
                });
        return true;
    }

    /**
     * Preview when filled; otherwise target slot 4 as a single pick.
     */
    private void onEntrustJobClick(View v) {
        if(!StringUtils.isBlank(entrustJobUrl)) {
            ARouter.getInstance()
                    .build("/common/imageReview")
                    .withString("imgUrl",entrustJobUrl)
                    .navigation();
        } else {
            pickTarget = 4;
            replacingPromise = false;
            multiSelect = false;
            checkPermissionsThenPick();
        }
    }

    /**
     * Submission needs at least one of the four contract images plus the commitment letter; other
     * images are optional. Each failed check shows a toast and stops before any network work.
     */
    private void checkBeforeSubmit(Object o) throws Exception {
        //以下四项合同至少上传一项
        if(StringUtils.isBlank(signingDateUrl) && StringUtils.isBlank(validityPeriodUrl)
                && StringUtils.isBlank(cooperationTypeUrl) && StringUtils.isBlank(entrustJobUrl)) {
            ToastUtils.show("请至少上传一项合同");
            return;
        }
        if(StringUtils.isBlank(promiseUrl)) {
            ToastUtils.show("请上传书面承诺函");
            return;
        }
        fetchOssStsThenUpload();
    }

    /**
     * Hands the template image URL to whichever app handles ACTION_VIEW for it.
     */
    private void openPromiseTemplate(Object o) throws Exception {
        String url ="https://oss.company.example/business/images/%E6%89%BF%E8%AF%BA%E4%B9%A6%E6%A8%A1%E6%9D%BF.jpg";
        Uri promiseUri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,promiseUri);
        startActivity(intent);
    }

    /**
     * Drops the tapped image, then recomputes the picker limit so the gallery can return more
     * files again.
     */
    @Override
    public void onDeleteRequested(int position) {
        if(otherStuffAdapter != null) {
            otherStuffAdapter.removePicture(position);
        }
        updateRemainingCount();
    }

    /**
     * Only successful gallery results are handled. The first item fills a single slot, and every
     * item is used in multi-select mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // CHOOSE_REQUEST is the same code passed to the picker in openGallery. Cancelled or other results are
        // ignored.
        if(requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            final List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = localMediaList.get(0);
            if(replacingPromise) {
                // The commitment letter path comes from FileUtils2.getMediaPath. The contract
                // slots below use their own fallback instead.
                promiseUrl  = FileUtils2.getMediaPath(localMedia);
                Glide.with(context7)
                        .load(promiseUrl)
                        .transform(new CenterCrop())
                        .into(binding.imgUploadPromise);
            } else {
                if(multiSelect) {
                    final List<String> pictureUrls = new ArrayList<>();
                    for (LocalMedia media : localMediaList) {
                        pictureUrls.add(FileUtils2.getMediaPath(media));
                    }

                    if(otherStuffAdapter != null) {
                        otherStuffAdapter.addPictures(pictureUrls);
                    }
                    updateRemainingCount();
                } else {
                    // pickTarget values other than 1 to 4 leave every slot untouched.
                    switch (pickTarget) {
                        case 1:
                            // The compressed path wins when present, then the real path, then the
                            // raw path. For example, a file the picker compressed is stored by its
                            // compressed path.
                            signingDateUrl = StringUtils.isBlank(localMedia.getCompressPath()) ?
                                    StringUtils.isBlank(localMedia.getRealPath()) ? localMedia.getPath()
                                            : localMedia.getRealPath() : localMedia.getCompressPath();
                            Glide.with(context7)
                                    .load(signingDateUrl)
                                    .transform(new CenterCrop())
                                    .into(binding.imgContract1);
                            break;
                        case 2:
                            validityPeriodUrl = StringUtils.isBlank(localMedia.getCompressPath()) ?
                                    StringUtils.isBlank(localMedia.getRealPath()) ? localMedia.getPath()
                                            : localMedia.getRealPath() : localMedia.getCompressPath();
                            Glide.with(context7)
                                    .load(validityPeriodUrl)
                                    .transform(new CenterCrop())
                                    .into(binding.imgContract2);
                            break;
                        case 3:
                            cooperationTypeUrl = StringUtils.isBlank(localMedia.getCompressPath()) ?
                                    StringUtils.isBlank(localMedia.getRealPath()) ? localMedia.getPath()
                                            : localMedia.getRealPath() : localMedia.getCompressPath();
                            Glide.with(context7)
                                    .load(cooperationTypeUrl)
                                    .transform(new CenterCrop())
                                    .into(binding.imgContract3);
                            break;
                        case 4:
                            entrustJobUrl = StringUtils.isBlank(localMedia.getCompressPath()) ?
                                    StringUtils.isBlank(localMedia.getRealPath()) ? localMedia.getPath()
                                            : localMedia.getRealPath() : localMedia.getCompressPath();
                            Glide.with(context7)
                                    .load(entrustJobUrl)
                                    .transform(new CenterCrop())
                                    .into(binding.imgContract4);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * For example, 3 held images leave 5 - 3 = 2 picks for the next gallery call.
     */
    public final void updateRemainingCount() {
        int ms = otherFiles.size();
        remainingCount = 5 - ms;
    }

    /**
     * The bottom-sheet dialog is built once with the width computed on the first call, then reused
     * on later calls.
     */
    @Override
    public void onAddRequested() {
        replacingPromise = false;
        multiSelect = true;
        if(dialogStyle == -1) {
            dialogStyle = ScreenUtils.getScreenWidth(context7);
        }
        if(pickerDialog == null) {
            pickerDialog = new AlertDialog.Builder(context7)
                    .setLayout(R.layout.camera_gallery_bottomsheet)
                    .setStyle(dialogStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setClickListener(R.id.selectCancleTv,this::onCancelSelect)
                    .setClickListener(R.id.openGalleryTv,this::openGallery)
                    .setClickListener(R.id.openCameraTv,this::openCamera)
                    .create();
        }
        pickerDialog.show();
    }

    private void onCancelSelect(View v) {
        pickerDialog.dismiss();
    }

    /**
     * Images only, with no camera entry and compression on. At most remainingCount files can be
     * picked, which keeps the total near five. The result returns through onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void openGallery(View v) {
        pickerDialog.dismiss();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .isCompress(true)
                .maxSelectNum(remainingCount)
                .minimumCompressSize(100)
                .queryMaxFileSize(20.0F)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera(View v) {
        pickerDialog.dismiss();
        AppUtils.openCamera(NormalUploadProofAct.this);
    }

    /**
     * Uploads start right away when credentials are cached. Otherwise they start only after a
     * response that carries credentials, which are kept in the field and saved to AppPrefs. An
     * empty response shows a toast and uploads nothing.
     */
    public final void fetchOssStsThenUpload() {
        if(ossSts == null) {
            addSubscription(
                    PersonalRepository.getInstance()
                            .getOssSts()
                            .subscribeWith(new DialogSubscriber<ApiResult<RespOssSts>>(this, true) {
                                @Override
                                public void onNext(ApiResult<RespOssSts> oss) {
                                    if (oss != null && oss.data != null
                                            && oss.data.getCredentials() != null) {
                                        ossSts = oss.data;
                                        AppPrefs.getInstance()
                                                .saveSts(oss.data.getCredentials());
                                        uploadAllMaterials();
                                        return;
                                    }
                                    ToastUtils.show("阿里云服务异常，请稍微再试");
                                }
                            })
            );
        } else {
            uploadAllMaterials();
        }
    }

    /**
     * Takes one "key;path" string and returns what OssUploader.uploadFile gives back.
     * buildCustomerRequest treats the string "error" as a failure and any other result as a key
     * for OssUploader.getUrl.
     */
    public final String getOssUrl(String fileName) {
        if (ossClient == null) {
            ossClient = OssUploader.getInstance().getOssClient(context7);
        }
        return OssUploader.uploadFile(ossClient,fileName);
    }

    /**
     * Keys are reset first so keys from an earlier attempt cannot match this round's results.
     */
    public final void uploadAllMaterials() {
        showLoading("材料上传中……");
        keyUrlMap.clear();
        signingDateKey = "";
        validityPeriodKey = "";
        cooperationTypeKey = "";
        entrustJobKey = "";
        promiseKey = "";
        // Entries are keyed by object key, so each relationshipStuffPath call must yield a
        // distinct key; a repeated key would overwrite the earlier entry and that image would
        // never be uploaded.
        if(!StringUtils.isBlank(signingDateUrl)) {
            signingDateKey = FileUtils2.relationshipStuffPath("contract",userId);
            keyUrlMap.put(signingDateKey,signingDateUrl);
        }
        if(!StringUtils.isBlank(validityPeriodUrl)) {
            validityPeriodKey = FileUtils2.relationshipStuffPath("contract",userId);
            keyUrlMap.put(validityPeriodKey,validityPeriodUrl);
        }
        if(!StringUtils.isBlank(cooperationTypeUrl)) {
            cooperationTypeKey = FileUtils2.relationshipStuffPath("contract",userId);
            keyUrlMap.put(cooperationTypeKey,cooperationTypeUrl);
        }
        if(!StringUtils.isBlank(entrustJobUrl)) {
            entrustJobKey = FileUtils2.relationshipStuffPath("contract",userId);
            keyUrlMap.put(entrustJobKey,entrustJobUrl);
        }
        // Always added because checkBeforeSubmit has already required a commitment letter.
        promiseKey = FileUtils2.relationshipStuffPath("promise",userId);
        keyUrlMap.put(promiseKey,promiseUrl);
        // Other images get keys without a stored copy, so buildCustomerRequest files them under
        // other materials.
        for (String imageUrl: otherStuffAdapter.getPictures()) {
            String otherKey = FileUtils2.relationshipStuffPath("other",userId);
            keyUrlMap.put(otherKey,imageUrl);
        }

        // 每项以 "key;本地路径" 形式交给上传
        addSubscription(
                Single.just(keyUrlMap)
                        .flattenAsFlowable(param -> {
                            List<String> materials = new ArrayList<>();
                            for (Map.Entry<String, String> entry: param.entrySet()) {
                                StringBuilder materialLiteral = new StringBuilder();
                                materialLiteral.append(entry.getKey())
                                        .append(";")
                                        .append(entry.getValue());
                                materials.add(materialLiteral.toString());
                            }
                            return materials;
                        })
                        .map(this::getOssUrl)
                        .toList()
                        .flatMap(this::buildCustomerRequest)
                        .compose(SchedulerTransformer.getInstance().transformer())
                        .subscribe(this::submitCustomer,this::onUploadError)
        );
    }

    /**
     * A single "error" fails the whole chain with a retry message. Otherwise each key becomes a
     * URL wrapped in a ContractFileBean and serialized to JSON. The bean goes to the field whose
     * stored key equals the returned key, and unmatched keys go to other materials.
     */
    private SingleSource<ReqAddCustomer> buildCustomerRequest(List<String> resultList) throws Exception {
        if(resultList.contains("error")) {
            return Single.create(e -> e.onError(new Throwable("上传oss失败，请重试")));
        } else {
            ReqAddCustomer addCustomer = new ReqAddCustomer();
            if(relationshipId != -1) {
                addCustomer.setCompanyCustomerRelationshipId(String.valueOf(relationshipId));
            }
            addCustomer.setCompanyCustomerName(customerName);
            addCustomer.setCooperationMode(cooperationMode);
            // This local list shadows the activity's otherFiles field and holds only beans for the
            // request.
            List<ContractFileBean> otherFiles = new ArrayList<>();
            for (String fileNameKey : resultList) {
                ContractFileBean contractFileBean = new ContractFileBean();
                String url = OssUploader.getUrl(fileNameKey);
                contractFileBean.setUrl(url);
                if (fileNameKey.equals(signingDateKey)) {
                    addCustomer.setContractSigningDate(JsonUtils.toJson(contractFileBean));
                } else if (fileNameKey.equals(validityPeriodKey)) {
                    addCustomer.setContractValidityPeriod(JsonUtils.toJson(contractFileBean));
                } else if(fileNameKey.equals(cooperationTypeKey)) {
                    addCustomer.setContractCooperationType(JsonUtils.toJson(contractFileBean));
                } else if(fileNameKey.equals(entrustJobKey)) {
                    addCustomer.setContractEntrustJobType(JsonUtils.toJson(contractFileBean));
                } else if(fileNameKey.equals(promiseKey)) {
                    addCustomer.setWrittenCommitment(JsonUtils.toJson(contractFileBean));
                } else {
                    otherFiles.add(contractFileBean);
                }
            }

            // Other materials are set only when at least one unmatched key came back, as a JSON
            // array.
            if(otherFiles.size() > 0) {
                addCustomer.setOtherMaterials(JsonUtils.toJson(otherFiles));
            }


            return Single.create(e -> e.onSuccess(addCustomer));
        }
    }

    /**
     * On success this toasts, opens the cooperation audit page and finishes. An API error also
     * finishes after showing it, so the selected images are not kept for a retry.
     */
    public final void submitCustomer(ReqAddCustomer customer) {
        addSubscription(
                CompanyRepository.getInstance()
                        .addCustomer(customer)
                        .subscribeWith(new DialogSubscriber<String>(this, false) {
                            @Override
                            public void showError(ApiException error) {
                                super.showError(error);
                                dismissLoadingDialog();
                                finish();
                            }

                            @Override
                            public void onNext(String s) {
                                dismissLoadingDialog();
                                ToastUtils.show("操作成功");
                                ARouter.getInstance()
                                        .build("/company/cooperationAudit")
                                        .navigation();
                                finish();
                            }
                        })
        );
    }

    /**
     * Covers upload failures and the "error" result from buildCustomerRequest: the loading dialog
     * is dismissed, the message is shown and the activity closes.
     */
    private void onUploadError(Throwable error) throws Exception {
        dismissLoadingDialog();
        ToastUtils.show(error.getMessage());
        finish();
    }

    /**
     * Requests storagePermissions with the rationale and denial texts; showPermissionDenied is the
     * callback handed to PermissionRequester.
     */
    public final void checkPermissionsThenPick() {
        PermissionRequester.requestPermissionsActivity(this,
                storagePermissions,
                "您未允许访问相册和相机权限，需授权后才可正常使用",
                "授权访问相册和相机被拒绝，操作失败","拒绝权限将无法上传图片，建议去设置中开启",
                false,
                this::showPermissionDenied);

    }

    /**
     * The dialog is created on first use and reused on later calls.
     */
    public final void showPermissionDenied() {
        if(permissionDialog == null) {
            permissionDialog = AppUtils.showPhotoPickerDialog(NormalUploadProofAct.this,
                    this::dismissPermissionDialog);
        }
        permissionDialog.show();
    }

    private void dismissPermissionDialog() {
        permissionDialog.dismiss();
    }
}
