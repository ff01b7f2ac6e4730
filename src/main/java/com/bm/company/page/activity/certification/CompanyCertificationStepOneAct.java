/*
 * Runs the first step of linking an HR user to a company. The user searches company names through
 * the presenter, picks a result, and the SelfCompanyView callbacks that this class implements then
 * set a mode, which decides the visible fields and what submit does. Mode 0 uploads the license
 * and authorization images to OSS and then adds the company; mode 1 uploads only the authorization
 * image and binds; mode 2 binds with no images. Modes 0 and 1 need STS credentials: if none are
 * cached, submit fetches them and onStsReceived resumes the upload. Its success callbacks fetch HR
 * info, route to step two and finish this screen.
 */
package com.bm.company.page.activity.certification;

import android.content.Context;
import timber.log.Timber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqAddCompany;
import com.bm.commonutil.entity.req.company.ReqHrBindCompany;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespSelfCompanyList;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCCompanyCertificationStepOneBinding;
import com.bm.company.page.adapter.other.QccCompanyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.oss.OssUploader;
import app.rx.SchedulerTransformer;
import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.AppUtils;
import app.util2.EmojiLengthFilter;
import app.util2.JsonUtils;
import app.util2.PermissionRequester;
import app.util2.PickerDialogs;
import app.util2.PickerDialogs.PickerItem;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.view.base.BaseTextWatcher;
import app.view.personal.SelfCompanyView;
import app.company.order.CompanyBindPresenter;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

@Route(path = "/company/companyCertificationOne")
public class CompanyCertificationStepOneAct extends MVPBaseActivity<SelfCompanyView, CompanyBindPresenter>
        implements SelfCompanyView {

    /**
     * Assigned in getViewBinding, so every view access elsewhere depends on that having run first.
     */
    public ActCCompanyCertificationStepOneBinding binding;

    /**
     * Set only by showSelfCompany and cleared by resetForm and onDeleteSuccess; null means mode 0,
     * and the step-two navigation falls back to the picked search result's name when it is null.
     */
    public RespSelfCompanyList.SelfCompany selfCompany;

    public Context context;

    /**
     * The search result tapped last; the name watcher drops it when the typed name becomes shorter
     * than its name.
     */
    public RespQccCompanyList selectedQccCompany;
    /**
     * The last trimmed text that was searched, passed to the adapter together with each result
     * list.
     */
    public String keyword = "";
    public QccCompanyAdapter qccAdapter;

    /**
     * Set by whichever image was tapped before the picker opens, and read in onActivityResult to
     * decide which path and ImageView receive the picked file.
     */
    public boolean isAuthUpload;
    /**
     * Local file paths of the picked images; a blank value means nothing is picked, and a tap on a
     * filled image previews it instead of picking again.
     */
    public String licensePath, authImagePath;
    public List<RespIndustry> industries;

    /**
     * Each selection pair uses -1 for "nothing chosen": the code is sent in the request and
     * checked by validateInput, and the position reopens the picker on the previous choice.
     */
    public int industryTypeId = -1;
    public int industryPos = -1;
    public List<PickerItem> industryOptions;

    public int staffSize = -1;
    public int staffSizePos = -1;
    public List<PickerItem> sizeOptions;

    public int financingCode = -1;
    public int financingPos = -1;
    public List<PickerItem> financingOptions;

    public int mode;//0为新增企业，1为绑定已有企业并上传授权证明，2为直接绑定已有企业
    /**
     * Cached STS credentials; once set, later submits upload at once without fetching again.
     */
    public RespOssSts ossSts;
    /**
     * Created on first use and reused for every later permission prompt.
     */
    public AlertDialog dialog;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCCompanyCertificationStepOneBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        context = this;
        // Starts in search layout: the result list and search button are shown, and the form
        // groups and submit button are hidden.
        showInitialLayout();

        binding.resultRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.resultRecycler.setHasFixedSize(true);

        qccAdapter = new QccCompanyAdapter(new ArrayList<>());
        qccAdapter.setKeyword(keyword);
        // A tapped result triggers the company-binding check that leads to showSelfCompany.
        qccAdapter.setOnItemClickListener(this::onQccItemClick);

        binding.resultRecycler.setAdapter(qccAdapter);

        // Limits the position and abbreviation inputs with EmojiLengthFilter(10).
        binding.positionEdit.setFilters(new InputFilter[]{
                new EmojiLengthFilter(10)
        });
        binding.easyNameEdit.setFilters(new InputFilter[]{
                new EmojiLengthFilter(10)
        });

        binding.industryText.setOnClickListener(this::onIndustryClick);
        binding.sizeText.setOnClickListener(this::onSizeClick);
        binding.financingText.setOnClickListener(this::onFinancingClick);
        binding.searchButton.setOnClickListener(this::onSearchClick);
        binding.nameEdit.setOnEditorActionListener(this::onEditorAction);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.downloadText.setOnClickListener(this::onDownloadClick);
        // Long-pressing the license image runs onAuthLongClick, which clears licensePath and the
        // license image; the authorize image pairs with onLicenseLongClick, which clears
        // authImagePath.
        binding.licenseImage.setOnLongClickListener(this::onAuthLongClick);
        binding.authorizeImage.setOnLongClickListener(this::onLicenseLongClick);

        // Single taps on the two images go through ThrottleUtil, so repeated taps within its
        // window don't open the picker twice.
        ThrottleUtil.throttleClick(binding.licenseImage, 2, this::onLicenseClick);
        ThrottleUtil.throttleClick(binding.authorizeImage, 2, this::onAuthClick);
        binding.nameEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // 名称被删短时清除已选企业；输入清空时重置表单
                    if (selectedQccCompany != null && !StringUtils.isBlank(selectedQccCompany.getName()) && s.toString().trim().length() < selectedQccCompany.getName().length()) {
                        // Example: with "ABC Ltd" (7 chars) selected, deleting one char leaves 6 <
                        // 7, so the selection is dropped and the field emptied; that setText
                        // re-enters this watcher with empty text and takes the reset branch below.
                        selectedQccCompany = null;
                        binding.nameEdit.setText("");
                    } else if (StringUtils.isBlank(s.toString()) || s.toString().length() <= 0) {

                        // Empty input returns the screen to search state: results and keyword
                        // cleared, form fields reset, search layout shown.
                        keyword = "";
                        if (qccAdapter != null) {
                            qccAdapter.setList(null);
                            qccAdapter.setKeyword("");
                        }

                        resetForm();
                        showInitialLayout();
                    }

                }
            }
        });
    }

    @Override
    public void initView() {

    }

    //查询选择企业时，显示的布局

    public final void showInitialLayout() {
        binding.submitButton.setVisibility(View.GONE);
        binding.searchButton.setVisibility(View.VISIBLE);
        binding.resultRecycler.setVisibility(View.VISIBLE);

        binding.companyHintText.setVisibility(View.GONE);
        binding.authorizeGroup.setVisibility(View.GONE);
        binding.positionGroup.setVisibility(View.GONE);
        binding.companyInfoGroup.setVisibility(View.GONE);
    }

    private void onIndustryClick(View view) {
        // Tries the locally stored industry list first; if it is null or empty, the presenter
        // loads it and showIndustries opens the picker when the data arrives.
        industries = FileUtils2.readIndustryData();
        if (industries == null || industries.size() <= 0) {
            presenter.loadIndustries();
        } else {
            showIndustryPicker();
        }
    }

    public final void showIndustryPicker() {
        // Rebuilt on every open because industries may have been replaced by a fresh load; the
        // list is reused and cleared rather than reallocated.
        if (industryOptions == null) {
            industryOptions = new ArrayList<>();
        } else {
            industryOptions.clear();
        }

        for (RespIndustry item : industries) {
            // The picker value holds the industry id as a string, which onIndustrySelected parses
            // back to an int.
            industryOptions.add(new PickerItem(item.getName(), String.valueOf(item.getIndustryTypeId())));
        }

        PickerDialogs.showOptionPickerWithView(context, industryOptions, binding.industryText, industryPos, this::onIndustrySelected);
    }

    private void onIndustrySelected(int i, PickerItem item) {
        industryPos = i;
        binding.industryText.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        // Stores both the position, for reopening on the same row, and the numeric id sent with
        // ReqAddCompany.
        industryTypeId = Integer.parseInt(item.getValue());
    }

    private void onSizeClick(View view) {
        showSizePicker();
    }

    public final void showSizePicker() {
        // Built only once, from a string array whose entries are "label;value"; the part before
        // ';' is shown and the part after is parsed as staffSize.
        if (sizeOptions == null) {
            sizeOptions = new ArrayList<>();

            for (String s : getResources().getStringArray(R.array.company_size)) {
                sizeOptions.add(new PickerItem(s.split(";")[0], s.split(";")[1]));
            }
        }

        PickerDialogs.showOptionPickerWithView(context, sizeOptions, binding.sizeText, staffSizePos, this::onSizeSelected);
    }

    private void onSizeSelected(int i, PickerItem item) {
        staffSizePos = i;
        binding.sizeText.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        staffSize = Integer.parseInt(item.getValue());
    }

    private void onFinancingClick(View view) {
        showFinancingPicker();
    }

    public final void showFinancingPicker() {
        // Same one-time "label;value" parsing as the size options, with the value becoming
        // financingCode.
        if (financingOptions == null) {
            financingOptions = new ArrayList<>();

            for (String s : getResources().getStringArray(R.array.company_financing)) {
                financingOptions.add(new PickerItem(s.split(";")[0], s.split(";")[1]));
            }
        }

        PickerDialogs.showOptionPickerWithView(context, financingOptions, binding.financingText, financingPos, this::onFinancingSelected);
    }

    private void onFinancingSelected(int i, PickerItem item) {
        financingPos = i;
        binding.financingText.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        financingCode = Integer.parseInt(item.getValue());
    }

    private void onSearchClick(View view) {
        // Blank input sends no search request, leaving the current result list as it is.
        keyword = binding.nameEdit.getText().toString().trim();
        if (!StringUtils.isBlank(keyword)) {
            presenter.searchQccCompanies(keyword);
        }
    }

    private void onQccItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedQccCompany = (RespQccCompanyList) adapter.getItem(position);
        // Setting the full name keeps the watcher from dropping the selection, since the text is
        // then not shorter than the selected name.
        binding.nameEdit.setText(selectedQccCompany.getName());
        presenter.checkCompanyBinding(selectedQccCompany);
    }


    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search action reuses the search button's click handler, so both paths
        // share the blank check.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.searchButton.performClick();
            return true;
        }
        return false;
    }

    private void onLicenseClick(Object o) throws Exception {
        // An empty slot starts the pick flow; a filled one opens the preview route with the local
        // path instead.
        if (StringUtils.isBlank(licensePath)) {

            isAuthUpload = false;
            // The final callback passed here shows the photo picker dialog; isAuthUpload is set
            // first so onActivityResult routes the result to the license slot.
            PermissionRequester.requestPermissionsActivity(this, BaseActivity.storagePermissions, "您未允许访问相册和相机权限，需授权后才可正常使用", "授权访问相册和相机被拒绝，操作失败", "拒绝权限将无法上传图片，建议去设置中开启", false, () -> showPhotoPermissionDialog());
        } else {
            ARouter.getInstance().build("/common/imageReview").withString("imgUrl", licensePath).navigation();
        }
    }

    private void onAuthClick(Object o) throws Exception {
        if (StringUtils.isBlank(authImagePath)) {

            isAuthUpload = true;
            PermissionRequester.requestPermissionsActivity(this, BaseActivity.storagePermissions, "您未允许访问相册和相机权限，需授权后才可正常使用", "授权访问相册和相机被拒绝，操作失败", "拒绝权限将无法上传图片，建议去设置中开启", false, () -> showPhotoPermissionDialog());
        } else {
            ARouter.getInstance().build("/common/imageReview").withString("imgUrl", authImagePath).navigation();
        }
    }

    public final void showPhotoPermissionDialog() {
        // Lazily creates the dialog once, with a dismiss callback that closes this same instance.
        if (dialog == null) {
            dialog = AppUtils.showPhotoPickerDialog(this, () -> dismissPhotoDialog());
        }
        dialog.show();
    }

    private void dismissPhotoDialog() {
        dialog.dismiss();
    }

    private void onDownloadClick(View view) {
        presenter.loadCertificateUrl();
    }

    private void onSubmitClick(View view) {

        // validateInput shows its own toast on failure, so an invalid form just ends here with
        // nothing sent.
        if (validateInput()) {
            switch (mode) {
                case 0:
                    // Without credentials the upload waits for onStsReceived, which calls the same
                    // upload method for this mode.
                    if (ossSts == null) {
                        presenter.fetchOssSts();
                    } else {
                        uploadBothImages();
                    }
                    break;
                case 1:
                    if (ossSts == null) {
                        presenter.fetchOssSts();
                    } else {
                        uploadAuthImage();
                    }
                    break;
                case 2:

                    // Mode 2 sends only the trimmed duty and the existing user-company id; mode 2
                    // is set only when selfCompany is non-null, so the id lookup has a company to
                    // read.
                    ReqHrBindCompany req = new ReqHrBindCompany();
                    req.setDuty(binding.positionEdit.getText().toString().trim());
                    req.setUserCompanyId(selfCompany.getUserCompanyId());

                    presenter.bindHr(req);
                    break;
            }
        }
    }

    private boolean onAuthLongClick(View view) {
        // Deletion waits for the OK button of the confirm dialog; returning true consumes the long
        // press so no click follows it.
        showDialog("提示", "确定要删除该照片吗？", "确定", "取消").setOkListener(dialog -> deleteAuthPhoto(dialog));
        return true;
    }

    private void deleteAuthPhoto(SmartDialog dialog) {
        // Despite the method name, this clears the license slot, which is the image this handler
        // is attached to.
        licensePath = null;
        binding.licenseImage.setImageResource(R.mipmap.cp_ic_photo_upload);
    }


    private boolean onLicenseLongClick(View view) {
        showDialog("提示", "确定要删除该照片吗？", "确定", "取消").setOkListener(dialog -> deleteLicensePhoto(dialog));
        return true;
    }

    private void deleteLicensePhoto(SmartDialog dialog) {
        // Clears the authorization slot, which is the image this handler is attached to.
        authImagePath = null;
        binding.authorizeImage.setImageResource(R.mipmap.cp_ic_photo_upload);
    }

    @Override
    public void onLoadStart() {
        // After the toast, HR info is fetched with a dialog subscriber; on its result the screen
        // routes to step two and finishes so back navigation doesn't return here.
        ToastUtils.show("认证已提交");
        addSubscription(CompanyRepository.getInstance().getHrInfo().subscribeWith(new DialogSubscriber<RespHrInfo>(this, true) {
            @Override
            public void onNext(RespHrInfo message) {
                ARouter.getInstance().build("/company/companyCertificationTwo")
                        .withString("companyName", selfCompany == null ? selectedQccCompany.getName() : selfCompany.getCompanyName())
                        .withString("adminName", message.getCompanyAdminName())
                        .withString("adminMobile", message.getCompanyAdminMobile())
                        .withBoolean("canRevoke", message.getJoinType() == 30).navigation();
                CompanyCertificationStepOneAct.this.finish();
            }
        }));
    }

    @Override
    public void onLoadEnd() {
        ToastUtils.show("认证已提交");
        // Same flow as onLoadStart, but step two receives only the company name and canRevoke,
        // without the admin name and mobile.
        addSubscription(CompanyRepository.getInstance().getHrInfo().subscribeWith(new DialogSubscriber<RespHrInfo>(this, true) {
            @Override
            public void onNext(RespHrInfo message) {
                ARouter.getInstance().build("/company/companyCertificationTwo")
                        .withString("companyName", selfCompany == null ? selectedQccCompany.getName() : selfCompany.getCompanyName())
                        .withBoolean("canRevoke", message.getJoinType() == 30).navigation();
                CompanyCertificationStepOneAct.this.finish();
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code handled here, and only the first picked media item is used.
        // isAuthUpload, set by whichever image was tapped, decides whether the result fills the
        // auth image or the license image.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Takes index 0 of the picker result list, so a result with no items would fail here.
            LocalMedia img = (LocalMedia) PictureSelector.obtainMultipleResult(data).get(0);
            if (isAuthUpload) {
                authImagePath = FileUtils2.getMediaPath(img);
                // CenterCrop fills the square slot; the stored path is the local one, which is
                // uploaded only on submit.
                Glide.with(context).load(authImagePath).transform(new CenterCrop()).into(binding.authorizeImage);
            } else {
                licensePath = FileUtils2.getMediaPath(img);
                Glide.with(context).load(licensePath).transform(new CenterCrop()).into(binding.licenseImage);
            }
        }
    }

    @Override
    public void showError(String message) {
        // The message string is parsed as a URI and handed to an ACTION_VIEW intent, so the system
        // picks an app to open it.
        Uri uri = Uri.parse(message);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onDeleteSuccess() {
        // Clearing selfCompany makes later step-two navigation use the picked search result's
        // name.
        selfCompany = null;
        ToastUtils.show("该企业已提交审核，客服联系热线：400-000-0000");
    }

    @Override
    public void showQccCompanies(List<RespQccCompanyList> list) {
        binding.resultRecycler.setVisibility(View.VISIBLE);
        // The keyword is set before the list so the new rows are bound with the matching keyword.
        qccAdapter.setKeyword(keyword);
        qccAdapter.setList(list);
    }

    @Override
    public void showSelfCompany(RespSelfCompanyList.SelfCompany company, int status) {
        // Mode is derived here: no company gives 0, an existing company with status 0 gives 1, and
        // any other status gives 2.
        selfCompany = company;

        if (selfCompany == null) {
            mode = 0;
        } else {
            if (status == 0) {
                mode = 1;
            } else {
                mode = 2;
            }
        }

        // Every mode hides search and shows submit plus the position field; mode 1 adds the
        // authorization upload, and mode 0 adds that plus the company info fields.
        switch (mode) {
            case 2:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.searchButton.setVisibility(View.GONE);
                binding.resultRecycler.setVisibility(View.GONE);

                binding.authorizeGroup.setVisibility(View.GONE);
                binding.positionGroup.setVisibility(View.VISIBLE);
                binding.companyInfoGroup.setVisibility(View.GONE);
                break;
            case 1:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.searchButton.setVisibility(View.GONE);
                binding.resultRecycler.setVisibility(View.GONE);

                binding.authorizeGroup.setVisibility(View.VISIBLE);
                binding.positionGroup.setVisibility(View.VISIBLE);
                binding.companyInfoGroup.setVisibility(View.GONE);
                break;
            case 0:
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.searchButton.setVisibility(View.GONE);
                binding.resultRecycler.setVisibility(View.GONE);

                binding.authorizeGroup.setVisibility(View.VISIBLE);
                binding.positionGroup.setVisibility(View.VISIBLE);
                binding.companyInfoGroup.setVisibility(View.VISIBLE);
                break;
        }

        // The hint text accompanies the authorization upload, so it appears in modes 0 and 1; it
        // is hidden again only by showInitialLayout.
        if (binding.authorizeGroup.getVisibility() == View.VISIBLE) {
            binding.companyHintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStsReceived(RespOssSts oss) {
        // Cached so a later submit skips the fetch; mode 2 never needs it, so nothing is uploaded
        // for it here.
        ossSts = oss;
        if (mode == 0) {
            uploadBothImages();
        } else if (mode == 1) {
            uploadAuthImage();
        }
    }

    public String toOssUrl(String userAndKey) {
        // The client is created on the first upload and then reused for all later uploads.
        if (ossClient == null) {
            ossClient = OssUploader.getInstance().getOssClient(context);
        }

        // Receives one "key;localPath" string built by the upload pipelines and returns the
        // uploader's result, which the pipelines treat as a failure when it equals "error".
        return OssUploader.uploadFile(ossClient, userAndKey);
    }

    public OSSClient ossClient;

    @Override
    public void showIndustries(List<RespIndustry> list) {
        industries = list;
        showIndustryPicker();
    }

    public final void uploadAuthImage() {
        showLoading("图片上传中……");

        final Map<String, String> userAndKey = new HashMap<>();
        // One entry maps the OSS key derived from the abbreviation text to the local authorization
        // image path.
        userAndKey.put(FileUtils2.companyAuthPath(binding.easyNameEdit.getText().toString()), authImagePath);

        // Each map entry becomes a "key;path" string, is uploaded through toOssUrl and collected
        // into a list; any "error" result turns the chain into an error with a retry message,
        // otherwise the first URL goes to onEmptyCompanyUploaded.
        addSubscription(Single.just(userAndKey)
                .flattenAsFlowable(keyMap -> {
                    List<String> userAndKeys = new ArrayList<>();
                    for (Map.Entry<String, String> item : keyMap.entrySet()) {
                        userAndKeys.add(item.getKey() + ";" + item.getValue());
                    }

                    return userAndKeys;
                })
                .map(CompanyCertificationStepOneAct.this::toOssUrl)
                .toList()
                .flatMap(uploads -> uploads.contains("error")
                        ?
                        Single.<String>create(emt -> emt.onError(new Throwable("上传oss失败，请重试")))
                        :
                        Single.<String>create(emt -> emt.onSuccess(uploads.get(0))))
                .compose(SchedulerTransformer.getInstance().transformer())
                .subscribe(this::onEmptyCompanyUploaded, this::onEmptyCompanyUploadError));
    }

    public final void uploadBothImages() {
        showLoading("图片上传中……");

        final Map<String, String> userAndKeys = new HashMap<>();
        // Two keys from the same abbreviation, one for the license and one for the authorization
        // image; HashMap iteration order is not fixed, so the results are told apart by content
        // below rather than by position.
        userAndKeys.put(FileUtils2.companyLicensePath(binding.easyNameEdit.getText().toString()), licensePath);
        userAndKeys.put(FileUtils2.companyAuthPath(binding.easyNameEdit.getText().toString()), authImagePath);

        // Same upload chain as uploadAuthImage, but success combines both URLs into one
        // "license;auth" string for onNewCompanyUploaded.
        addSubscription(Single.just(userAndKeys)
                .flattenAsFlowable(keyMap -> {
                    List<String> userAndKeyList = new ArrayList<>();

                    for (Map.Entry<String, String> item : keyMap.entrySet()) {
                        userAndKeyList.add(item.getKey() + ";" + item.getValue());
                    }

                    return userAndKeyList;
                })
                .map(CompanyCertificationStepOneAct.this::toOssUrl)
                .toList()
                .flatMap(uploads -> uploads.contains("error")
                        ?
                        Single.<String>create(emt -> emt.onError(new Throwable("上传oss失败，请重试")))
                        :
                        Single.<String>create(emt -> {
                            // Both start empty, so a URL containing neither marker is dropped and
                            // its slot stays an empty string.
                            String license = "", auth = "";
                            for (String item : uploads) {
                                // A URL containing "License" goes to the license slot; only
                                // otherwise is "Auth" checked.
                                if (item.contains("License")) {
                                    license = item;
                                } else if (item.contains("Auth")) {
                                    auth = item;
                                }
                            }

                            // Example: results "…License…png" and "…Auth…png" give
                            // "…License…png;…Auth…png", which onNewCompanyUploaded splits back on
                            // ';'.
                            String urls = license + ";" + auth;

                            emt.onSuccess(urls);
                        }))
                .compose(SchedulerTransformer.getInstance().transformer())
                .subscribe(this::onNewCompanyUploaded, this::onNewCompanyUploadError));
    }

    private void onNewCompanyUploaded(String ossUrl) throws Exception {
        dismissLoadingDialog();
        Timber.d("doNewCompanyBind uploadToOss result = " + ossUrl);

        // Index 0 is the license URL and index 1 the authorization URL, matching the order joined
        // in uploadBothImages.
        final String licenseUrl = ossUrl.split(";")[0];
        final String authUrl = ossUrl.split(";")[1];

        ReqAddCompany req = new ReqAddCompany();
        // Both URLs are converted with UrlUtils.toHeadUrlJson before being placed in the request.
        req.setLicenseUrl(UrlUtils.toHeadUrlJson(licenseUrl));
        req.setAuthProveUrl(UrlUtils.toHeadUrlJson(authUrl));
        req.setDuty(binding.positionEdit.getText().toString());
        req.setAbbreviation(binding.easyNameEdit.getText().toString());
        req.setCompanyName(binding.nameEdit.getText().toString());
        // These three codes passed validateInput, so none is still -1 when the request is built.
        req.setIndustryTypeId(industryTypeId);
        req.setStaffSize(staffSize);
        req.setFinancingCode(financingCode);

        Timber.d("doNewCompanyBind addCompany req is : " + JsonUtils.toJson(req));

        presenter.addCompany(req);
    }

    private void onNewCompanyUploadError(Throwable throwable) throws Exception {
        dismissLoadingDialog();
        Timber.d("doNewCompanyBind uploadToOss error = " + throwable.getMessage());
        ToastUtils.show(throwable.getMessage());
    }

    /**
     * Runs on the upload success path of mode 1, so selfCompany is set and supplies the
     * user-company id.
     */
    private void onEmptyCompanyUploaded(String ossUrl) throws Exception {
        dismissLoadingDialog();
        Timber.d("bindCompanyWithEmpty uploadToOss result = " + ossUrl);

        ReqHrBindCompany req = new ReqHrBindCompany();
        req.setAuthProveUrl(UrlUtils.toHeadUrlJson(ossUrl));
        req.setUserCompanyId(selfCompany.getUserCompanyId());
        req.setDuty(binding.positionEdit.getText().toString());

        Timber.d("bindCompanyWithEmpty req is : " + JsonUtils.toJson(req));

        presenter.bindHr(req);
    }

    private void onEmptyCompanyUploadError(Throwable throwable) throws Exception {
        dismissLoadingDialog();
        Timber.d("bindCompanyWithEmpty uploadToOss error = " + throwable.getMessage());
        ToastUtils.show(throwable.getMessage());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast; mode 0
     * requires every field and both images, mode 1 name, position and the authorization image, and
     * mode 2 only name and position.
     */
    public final boolean validateInput() {
        switch (mode) {
            case 0:
                if (StringUtils.isBlank(binding.nameEdit.getText().toString())) {
                    ToastUtils.show("企业名称不能为空");
                    return false;
                }

                if (StringUtils.isBlank(binding.easyNameEdit.getText().toString())) {
                    ToastUtils.show("企业简称不能为空");
                    return false;
                }

                // -1 is the "not chosen" value set by the field defaults and by resetForm.
                if (industryTypeId == -1) {
                    ToastUtils.show("请选择行业");
                    return false;
                }

                if (financingCode == -1) {
                    ToastUtils.show("请选择融资阶段");
                    return false;
                }

                if (staffSize == -1) {
                    ToastUtils.show("请选择人员规模");
                    return false;
                }

                if (StringUtils.isBlank(binding.positionEdit.getText().toString())) {
                    ToastUtils.show("职务信息不能为空");
                    return false;
                }

                if (StringUtils.isBlank(licensePath)) {
                    ToastUtils.show("请上传营业执照");
                    return false;
                }

                if (StringUtils.isBlank(authImagePath)) {
                    ToastUtils.show("请上传授权证明");
                    return false;
                }

                return true;
            case 1:
                if (StringUtils.isBlank(binding.nameEdit.getText().toString())) {
                    ToastUtils.show("企业名称不能为空");
                    return false;
                }

                if (StringUtils.isBlank(binding.positionEdit.getText().toString())) {
                    ToastUtils.show("职务信息不能为空");
                    return false;
                }

                if (StringUtils.isBlank(authImagePath)) {
                    ToastUtils.show("请上传授权证明");
                    return false;
                }

                return true;
            case 2:
                if (StringUtils.isBlank(binding.nameEdit.getText().toString())) {
                    ToastUtils.show("企业名称不能为空");
                    return false;
                }

                if (StringUtils.isBlank(binding.positionEdit.getText().toString())) {
                    ToastUtils.show("职务信息不能为空");
                    return false;
                }

                return true;
        }

        // Any mode value other than 0, 1 or 2 fails validation, so submit does nothing.
        return false;
    }

    public final void resetForm() {
        // Clearing selfCompany makes the next binding check start from no existing company.
        selfCompany = null;

        // Empty strings mark both image slots as empty, so the next tap on either image picks a
        // new file instead of previewing.
        licensePath = "";
        binding.licenseImage.setImageResource(R.mipmap.cp_ic_photo_upload);
        authImagePath = "";
        binding.authorizeImage.setImageResource(R.mipmap.cp_ic_photo_upload);

        binding.easyNameEdit.setText("");
        binding.positionEdit.setText("");

        binding.industryText.setText("请选择所属行业");
        // Selections go back to -1 so validateInput rejects them until the user picks again.
        industryTypeId = -1;
        industryPos = -1;

        binding.sizeText.setText("请选择人员规模");
        staffSize = -1;
        staffSizePos = -1;

        binding.financingText.setText("请选择融资阶段");
        financingCode = -1;
        financingPos = -1;
    }
}
