/*
 * Shows a company's details, loaded by companyId: short name, full name, industry, staff size,
 * financing stage and logo. An administrator can change the last four. Non-admins get a read-only
 * view, while for admins an audit list request decides which entries stay enabled and whether a
 * review hint shows. A logo change takes one of two paths through ChoiceHeaderDialog: a preset URL
 * is submitted directly, or a local image is uploaded to OSS once the presenter delivers STS
 * credentials to onStsReceived, and the resulting URL is submitted. Each successful modification
 * reloads the details, which re-runs fillCompanyInfo and the audit check.
 */
package com.bm.company.page.activity.cinfo;

import android.content.Context;
import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.bm.commonutil.entity.req.company.ReqAuditList;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCInfoDetailBinding;
import com.bm.company.view.dialog.ChoiceHeaderDialog;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.oss.OssUploader;
import app.rx.SchedulerTransformer;
import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.AppUtils;
import app.util2.DictionaryCache;
import app.util2.PermissionRequester;
import app.util2.PickerDialogs;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.ViewUtils;
import app.presenter.company.CompanyInfoPresenter;
import app.view.profile.CompanyModifyView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

@Route(path = "/company/infoBase")
public class InfoDetailAct extends MVPBaseActivity<CompanyModifyView, CompanyInfoPresenter> implements CompanyModifyView {
    /**
     * Stays -1 when the extra is absent and is sent unchanged in the details request.
     */
    @Autowired(name = "companyId")
    int companyId = -1;

    @Autowired(name = "isAdmin")
    boolean isAdmin;

    private ActCInfoDetailBinding binding;

    /**
     * Holds the last loaded details; it is null until the first load succeeds, and the logo
     * preview and the audit handler both read it.
     */
    private RespCompanyInfo companyInfo;
    /**
     * Each index holds the picker position last chosen and starts at -1, so the pickers have no
     * preselection until the user picks.
     */
    private int sizeIndex = -1;
    /**
     * industryId, financingId and staffSize are the values saveModifications sends. They are
     * seeded from the loaded details and overwritten by picker selections.
     */
    private int industryId = -1;
    private int industryIndex = -1;
    private int financingId = -1;
    private int financingIndex = -1;

    /**
     * Local path of the image to upload, set by onUploaded or by the picture selection result and
     * read by uploadToOss.
     */
    private String logoPath;
    /**
     * Created on the first upload and reused for later ones.
     */
    private OSSClient ossClient;
    /**
     * Set to this activity in initData; requests, Glide, dictionary lookups and pickers all use it
     * as their Context.
     */
    private Context context2;
    private ChoiceHeaderDialog headerDialog;
    private AlertDialog permissionDialog;

    /**
     * Built once from a string array whose entries are "label;value" pairs.
     */
    private List<PickerDialogs.PickerItem> sizeOptions;
    private int staffSize;
    /**
     * Replaced on every industry click, either by the cached list or by the presenter's fresh
     * load.
     */
    private List<RespIndustry> industries;
    private List<PickerDialogs.PickerItem> industryOptions;

    private List<PickerDialogs.PickerItem> financingOptions;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCInfoDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // 加载企业信息
        loadCompanyInfo();
    }

    private void loadCompanyInfo() {
        // 加载详情
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(companyId);
        // On error the subscriber shows the message and closes the screen, because nothing can be
        // displayed without the details. On success the response replaces companyInfo and the
        // views are refilled.
        addSubscription(CompanyRepository.getInstance().getCompanyInfo(req)
                .subscribeWith(new DialogSubscriber<RespCompanyInfo>(context2, true) {
                    @Override
                    public void onNext(RespCompanyInfo info) {
                        companyInfo = info;
                        //填充数据
                        fillCompanyInfo();
                    }

                    @Override
                    public void showError(ApiException ex) {
                        super.showError(ex);
                        finish();
                    }
                }));
    }

    // 获取Sts成功
    @Override
    public void onStsReceived(RespOssSts sts) {
        // 上传图片到oss
        showLoading("图片上传中……");
        // Reached after presenter.fetchOssSts succeeds. The blocking upload runs inside a Single
        // whose scheduling comes from SchedulerTransformer, and its result or error goes to
        // onUploadSuccess or onUploadError, both of which dismiss the loading dialog.
        addSubscription(Single.create(this::uploadToOss)
                .compose(SchedulerTransformer.getInstance().transformer())
                .subscribe(this::onUploadSuccess, this::onUploadError));
    }

    /**
     * Uploads logoPath to OssUploader.BUCKET under the key from FileUtils2.companyLogoPath, after
     * OssUploader.setContentMd5 prepares the request from the file. A successful upload emits the
     * object URL. A non-200 status, a client exception and a service exception all become the same
     * generic error, which onUploadError shows as a toast.
     */
    private void uploadToOss(SingleEmitter<? super String> emitter) throws Exception {
        try {
            // The client is created lazily from context2 on the first upload only.
            if (ossClient == null) {
                ossClient = OssUploader.getInstance().getOssClient(context2);
            }
            PutObjectRequest put = new PutObjectRequest(OssUploader.BUCKET, FileUtils2.companyLogoPath(), logoPath);
            OssUploader.setContentMd5(put, logoPath);
            PutObjectResult putResult = ossClient.putObject(put);
            // A response with any status other than 200 counts as a failure, even when no
            // exception was thrown.
            if (putResult.getStatusCode() != 200) {
                //失败
                emitter.onError(new Throwable("上传oss失败，请重试"));
            } else {
                //成功
                emitter.onSuccess(OssUploader.getObjectUrl(put));
            }

        } catch (ClientException clientException) {
            // 本地异常如网络异常等
            Timber.d("uploadPic clientError error = " + clientException.getMessage());
            emitter.onError(new Throwable("上传oss失败，请重试"));
        } catch (ServiceException serviceException) {
            // 服务异常
            Timber.d("uploadPic serviceError error = " + serviceException.getMessage()
                    + " code = " + serviceException.getStatusCode());

            emitter.onError(new Throwable("上传oss失败，请重试"));
        }

    }

    private void onUploadSuccess(String url) throws Exception {
        dismissLoadingDialog();
        // 提交公司LOGO
        ReqCompanyInfoModify req = new ReqCompanyInfoModify();
        // Only the logo field is set, wrapped by UrlUtils.toHeadUrlJson, so the other company
        // fields are not part of this modification; onModifySuccess then reloads the details.
        req.setLogo(UrlUtils.toHeadUrlJson(url));
        presenter.submitCompanyInfo(req);
    }

    private void onUploadError(Throwable error) throws Exception {
        dismissLoadingDialog();
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills companyId and isAdmin from the intent extras; loadCompanyInfo sends companyId and
        // fillCompanyInfo checks isAdmin.
        ARouter.getInstance().inject(this);
    }

    /**
     * Shared by logo and picker submissions. Reloading makes fillCompanyInfo and the audit query
     * show the new state, for example a new logo entering review.
     */
    @Override
    public void onModifySuccess() {
        dismissLoadingDialog();
        ToastUtils.show("修改成功");

        // 重新加载
        loadCompanyInfo();
    }

    private void fillCompanyInfo() {
        // Seeding these fields from the response means saving without touching a picker resends
        // the loaded values.
        staffSize = companyInfo.getStaffSize();
        industryId = companyInfo.getIndustryTypeId();
        financingId = companyInfo.getFinancing();
        Timber.d("last staff = " + staffSize);
        Timber.d("last industry = " + industryId);
        Timber.d("last financing = " + financingId);

        binding.tvEasynameValue.setText(companyInfo.getAbbreviation());
        binding.tvAllnameValue.setText(companyInfo.getCompanyName());
        binding.tvIndustryName.setText(companyInfo.getIndustryTypeName());
        // 1008: 人员规模，1011: 融资阶段
        binding.tvScaleName.setText(DictionaryCache.getInstance(context2).getText(staffSize, 1008));
        binding.tvFinancingName.setText(DictionaryCache.getInstance(context2).getText(financingId, 1011));

        String companyLogo = UrlUtils.getRealUrl(companyInfo.getLogo());
        // With the memory and disk caches skipped, Glide fetches the logo on every fill, so a
        // replacement stored under the same URL still shows up.
        Glide.with(context2)
                .load(companyLogo)
                .placeholder(R.mipmap.cm_ic_company_logo_default)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imgLogo);

        // Non-admins lose the save button and the three pickers. tvLogo is left as it is here, but
        // onHeaderClick returns early for non-admins.
        if (!isAdmin) {
            // 非管理员：不能调接口
            binding.tvSave.setVisibility(View.GONE);
            binding.tvScaleName.setEnabled(false);
            binding.tvIndustryName.setEnabled(false);
            binding.tvFinancingName.setEnabled(false);
            binding.tvNotAdmin.setVisibility(View.VISIBLE);
        } else {
            // 请求审核
            ReqAuditList req = new ReqAuditList();
            // Admin path: only the first entry of the type-10 audit list decides the state. A
            // failed request closes the screen, just like a failed details load.
            req.setType(10);
            addSubscription(CompanyRepository.getInstance().getAuditList(req)
                    .subscribeWith(new DialogSubscriber<RespAuditList>() {
                        @Override
                        public void showError(ApiException ex) {
                            super.showError(ex);
                            finish();
                        }

                        @Override
                        public void onNext(RespAuditList list) {
                            handleAuditStatus(list);
                        }
                    }));
        }
    }

    private void handleAuditStatus(RespAuditList list) {
        // A missing or empty list means nothing is under review, so every entry, including the
        // logo, is enabled and the hint is hidden.
        if (list == null || list.getList() == null || list.getList().size() <= 0) {
            // 可修改
            binding.groupHint.setVisibility(View.GONE);
            binding.tvScaleName.setEnabled(true);
            binding.tvIndustryName.setEnabled(true);
            binding.tvFinancingName.setEnabled(true);
            binding.tvLogo.setEnabled(true);
            return;
        }

        // Only the first entry in the list is considered.
        RespAuditList.AuditBean bean = list.getList().get(0);
        switch (bean.getStatus()) {
            case 10:
                // 已修改
                String iconNew = UrlUtils.getRealUrl(bean.getContent());
                // The content under review replaces companyInfo's logo, so the preview opens the
                // pending logo. tvLogo is then disabled to block another change until review ends,
                // while the three pickers stay editable.
                companyInfo.setLogo(bean.getContent());
                Glide.with(context2)
                        .load(iconNew)
                        .placeholder(R.mipmap.cm_ic_company_logo_default)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.imgLogo);

                binding.tvScaleName.setEnabled(true);
                binding.tvIndustryName.setEnabled(true);
                binding.tvFinancingName.setEnabled(true);
                binding.tvLogo.setEnabled(false);
                binding.groupHint.setVisibility(View.VISIBLE);
                binding.hintView.setBackgroundColor(ResourceHelper.getColor(context2, R.color.orange_fdf6));
                binding.tvHint.setText("企业LOGO正在审核中，将于1-3工作日审核完毕，请等待审核后再修改。");
                binding.tvHint.setTextColor(ResourceHelper.getColor(context2, R.color.orange_e86c));
                binding.imgHint.setImageResource(R.mipmap.cp_ic_warning);
                break;
            // Status 30 shows the server's failure remark in red and keeps the logo entry enabled
            // so that a new logo can be sent.
            case 30:
                // 审核失败
                binding.tvScaleName.setEnabled(true);
                binding.tvIndustryName.setEnabled(true);
                binding.tvFinancingName.setEnabled(true);
                binding.tvLogo.setEnabled(true);
                binding.groupHint.setVisibility(View.VISIBLE);
                binding.hintView.setBackgroundColor(ResourceHelper.getColor(this, R.color.pink_f9d7));
                binding.tvHint.setText(bean.getSysUserFailRemark());
                binding.tvHint.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                binding.imgHint.setImageResource(R.mipmap.cp_ic_warning_red);
                break;
            // Any status other than 10, 20 or 30 leaves the views in whatever state they already
            // have.
            case 20:
                // 审核通过
                binding.groupHint.setVisibility(View.GONE);
                binding.tvScaleName.setEnabled(true);
                binding.tvIndustryName.setEnabled(true);
                binding.tvFinancingName.setEnabled(true);
                binding.tvLogo.setEnabled(true);
                break;
        }
    }

    @Override
    public void initData() {
        // loadCompanyInfo, Glide, the dictionary lookups and the pickers all read context2.
        context2 = this;

        // Logo taps are throttled with a window of 2, so neither the choice dialog nor the preview
        // route opens twice from a quick double tap.
        ThrottleUtil.throttleClick(binding.tvLogo, 2, this::onHeaderClick);
        ThrottleUtil.throttleClick(binding.imgLogo, 2, this::onLogoPreview);

        binding.tvFinancingName.setOnClickListener(this::onFinancingClick);
        binding.tvScaleName.setOnClickListener(this::onSizeClick);
        binding.tvIndustryName.setOnClickListener(this::onIndustryClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.runWithProgressDialog(this);
    }

    private void onLogoPreview(Object o) throws Exception {
        String companyLogo = UrlUtils.getRealUrl(companyInfo.getLogo());
        // Preview opens only when the resolved URL is non-blank, so tapping a company without a
        // logo does nothing.
        if (!StringUtils.isBlank(companyLogo)) {
            // 图片预览
            ARouter.getInstance().build("/common/imageReview")
                    .withString("imgUrl", companyLogo)
                    .navigation();
        }
    }

    private void onHeaderClick(Object o) throws Exception {
        // Non-admins can tap the logo entry, but nothing happens.
        if (!isAdmin) {
            return;
        }

        showHeaderChoice();
    }

    private void onSaveClick(View v) {
        //提交修改
        saveModifications();
    }

    private void saveModifications() {
        ReqCompanyInfoModify req = new ReqCompanyInfoModify();
        // The three values are sent as decimal strings. For example, a financing code of 3 is sent
        // as "3"; if the details never loaded, the values would be "-1", "-1" and "0".
        req.setFinancing(String.valueOf(financingId));
        req.setIndustryTypeId(String.valueOf(industryId));
        req.setStaffSize(String.valueOf(staffSize));

        presenter.submitCompanyInfo(req);
    }

    private void onFinancingClick(View v) {
        showFinancingPicker();

    }

    private void showFinancingPicker() {
        if (financingOptions == null) {
            financingOptions = new ArrayList<>();
            String[] strings = getResources().getStringArray(R.array.company_financing);
            for (String str : strings) {
                // Each array entry must contain a ';'; the part before it becomes the label and
                // the part after it becomes the value.
                financingOptions.add(new PickerDialogs.PickerItem(str.split(";")[0], str.split(";")[1]));
            }
        }
        // Passing financingIndex preselects the last choice made in this session; no position is
        // derived from the loaded code.
        PickerDialogs.showOptionPickerWithView(context2, financingOptions, binding.tvFinancingName, financingIndex, this::onFinancingSelected);
    }

    private void onSizeClick(View v) {
        showSizePicker();
    }

    private void showSizePicker() {
        if (sizeOptions == null) {
            sizeOptions = new ArrayList<>();
            String[] strings = getResources().getStringArray(R.array.company_size);
            for (String str : strings) {
                sizeOptions.add(new PickerDialogs.PickerItem(str.split(";")[0], str.split(";")[1]));
            }
        }
        PickerDialogs.showOptionPickerWithView(context2, sizeOptions, binding.tvScaleName, sizeIndex, this::onSizeSelected);
    }

    private void onIndustryClick(View v) {
        //检查是否有行业缓存
        List<RespIndustry> cached = FileUtils2.readIndustryData();
        industries = cached;
        if (cached == null || cached.size() <= 0) {
            // 联网加载数据
            presenter.loadIndustries();
            return;
        }
        showIndustryPicker();
    }

    @Override
    public void showIndustries(List<RespIndustry> cates) {
        this.industries = cates;
        showIndustryPicker();
    }

    private void showIndustryPicker() {
        // Unlike the size and financing options, industry options are rebuilt on every open,
        // because industries may have been replaced since the last open.
        if (industryOptions == null) {
            industryOptions = new ArrayList<>();
        } else {
            industryOptions.clear();
        }
        for (RespIndustry item : industries) {
            industryOptions.add(new PickerDialogs.PickerItem(item.getName(), String.valueOf(item.getIndustryTypeId())));
        }
        PickerDialogs.showOptionPickerWithView(context2, industryOptions, binding.tvIndustryName, industryIndex, this::onIndustrySelected);
    }

    private void onSizeSelected(int index, PickerDialogs.PickerItem item) {
        sizeIndex = index;
        // Item values must parse as integers. The new value is only stored here and is sent when
        // save is tapped.
        staffSize = Integer.parseInt(item.getValue());
    }

    private void onIndustrySelected(int index, PickerDialogs.PickerItem item) {
        industryIndex = index;
        industryId = Integer.parseInt(item.getValue());
    }

    private void onFinancingSelected(int index, PickerDialogs.PickerItem item) {
        financingIndex = index;
        financingId = Integer.parseInt(item.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the picture selection result. The path is used only while the header dialog is
        // still showing; otherwise a failure toast appears.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            this.logoPath = FileUtils2.getSelectedPicture(PictureSelector.obtainMultipleResult(data));

            // A picked image with no open dialog counts as a failure, because the dialog's
            // showUploadedLogo is what continues the upload flow.
            if (!StringUtils.isBlank(logoPath) && headerDialog != null && headerDialog.isShowing()) {
                headerDialog.showUploadedLogo(this.logoPath);
            } else {
                ToastUtils.show("操作失败，请重试");
            }
        }
    }

    private void showHeaderChoice() {
        // The dialog and its listener are built once and reused on later taps.
        if (headerDialog == null) {

            headerDialog = new ChoiceHeaderDialog(context2)
                    .setCompanyMode(true)
                    .setListener(new ChoiceHeaderDialog.HeaderChoiceListener() {
                        @Override
                        public void onSelected(String url) {
                            // A preset logo is shown at once with caches off and submitted as the
                            // new logo, with no upload step.
                            Glide.with(context2)
                                    .load(url)
                                    .placeholder(R.mipmap.cm_ic_company_logo_default)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.imgLogo);

                            ReqCompanyInfoModify req = new ReqCompanyInfoModify();
                            req.setLogo(UrlUtils.toHeadUrlJson(url));
                            presenter.submitCompanyInfo(req);

                        }

                        @Override
                        public void onUploaded(String path) {
                            // A local image is stored for uploadToOss and previewed from the file.
                            // fetchOssSts then starts the chain that ends in onStsReceived and the
                            // upload.
                            logoPath = path;
                            //上传
                            Glide.with(context2)
                                    .load(logoPath)
                                    .placeholder(R.mipmap.cm_ic_company_logo_default)
                                    .into(binding.imgLogo);
                            presenter.fetchOssSts();
                        }

                        @Override
                        public void onDefault() {
                            // Requests the storage permissions with explanatory messages, and
                            // passes a callback that opens permissionDialog.
                            PermissionRequester.requestPermissionsActivity(InfoDetailAct.this, BaseActivity.storagePermissions,
                                    "您未允许访问相册和相机权限，需授权后才可正常使用",
                                    "授权访问相册和相机被拒绝，无法修改Logo",
                                    "拒绝权限将无法修改Logo，建议去设置中开启", false, () -> {
                                        showPermissionDialog();
                                    });
                        }
                    });
        }
        headerDialog.show();
    }

    private void showPermissionDialog() {
        //提示用户打开摄像头和相册权限

        if (permissionDialog == null) {
            // Built once and reused; its callback dismisses the same dialog.
            permissionDialog = AppUtils.showCropPhotoPickerDialog(this, () -> {
                dismissPermissionDialog();
            });
        }
        permissionDialog.show();
    }

    private void dismissPermissionDialog() {
        permissionDialog.dismiss();
    }
}
