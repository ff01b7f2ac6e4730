/*
 * Screen for writing a report about a user: it shows the chosen category text, takes a description
 * of up to 500 characters and up to five pictures shown in a three-column grid that can be
 * reordered by dragging. On submit, a non-blank description is required. The screen then fetches
 * OSS STS credentials and stores them, uploads every picture path, and turns the returned URLs
 * into a JSON list of HeadUrl. It then sends a ReqReport carrying the injected ids. The fields
 * filled from the route are read in initView and submitReport, so injection in handleIntent has to
 * happen before those run. selectedPics is handed to the adapter and also read and reordered
 * directly by updatePicLimit and DragCallback.
 */
package com.bm.commonutil.page.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.HeadUrl;
import com.bm.commonutil.databinding.ActivityCmReportEditBinding;
import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.req.global.ReqReport;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.page.adapter.ReportPicAdapter;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.image.GlideImageLoader;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.FileUtils2;
import app.util2.EmojiLengthFilter;
import app.util2.JsonUtils;
import app.util2.PermissionRequester;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.oss.OssUploader;
import app.rx.SchedulerTransformer;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * Callers reach this screen by this path and pass coverComplaintId, beReportUserType and
 * reportData; the generated injector copies them into the fields below.
 */
@Route(path = "/common/userReportEdit")
public class ReportEditAct extends BaseActivity implements ReportPicAdapter.OnPicActionListener {

    public ActivityCmReportEditBinding binding;
    /**
     * Stays -1 when the extra is absent, and is sent unchanged as the report's coverComplaintId.
     */
    @Autowired
    public int coverComplaintId = -1;
    /**
     * Sent as coverComplaintType in submitReport, not under its own name.
     */
    @Autowired
    public int beReportUserType = -1;
    /**
     * Filled from the "reportData" extra; shown in tvTypeName and sent as complaintContent,
     * separate from the typed description in content.
     */
    @Autowired(name = "reportData")
    public String complaintContent;

    public ReportPicAdapter picAdapter;
    /**
     * The same list instance is given to the adapter in initView; updatePicLimit counts it and
     * DragCallback.onMove swaps its entries.
     */
    public final List<String> selectedPics = new ArrayList<>();

    public AlertDialog pickerDialog;
    /**
     * Remaining picture slots, passed to the gallery as maxSelectNum; updatePicLimit recomputes it
     * as 5 minus the list size.
     */
    public int maxPicCount = 5; //一次最多选5张
    /**
     * -1 means not yet measured; once set it holds the screen width used as the picker dialog's
     * width.
     */
    public int dialogTheme = -1;

    /**
     * Created lazily on the first upload and reused for the following ones.
     */
    public OSSClient ossClient;
    /**
     * Trimmed description text; the back and toolbar exit checks use it, and submitReport sends
     * it.
     */
    public String content;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCmReportEditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Runs the generated ReportEditAct$$ARouter$$Autowired injector, which fills the
        // @Autowired fields from this Intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        Timber.d("coverComplaintId = " + coverComplaintId);
        // Relies on injection having already filled complaintContent; if the extra is missing this
        // shows null.
        binding.tvTypeName.setText(complaintContent);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ReportEditAct.this, 3);
        binding.recyPic.setLayoutManager(gridLayoutManager);
        picAdapter = new ReportPicAdapter((this), selectedPics).setListener(this);
        binding.recyPic.setAdapter(picAdapter);
        // DragCallback turns off long-press dragging, so drags only start through the adapter,
        // which receives this helper below.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(binding.recyPic);
        picAdapter.setItemTouchHelper(itemTouchHelper);
    }

    @Override
    public void initData() {
        binding.titleView.setOnBackClickListener(this::onToolbarBackClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        // Caps input at 500 as counted by EmojiLengthFilter, matching the "/500" counter below.
        binding.etIntroduce.setFilters(new InputFilter[]{new EmojiLengthFilter(500)});
        binding.etIntroduce.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // The counter uses the untrimmed length while content is trimmed; for example
                    // "  ab " shows 5/500 but stores "ab".
                    content = (editable.toString().trim());
                    binding.tvEditLimit.setText(editable.length() + "/500");
                }
            }
        });
    }

    private void onToolbarBackClick(View view) {
        // Asks for confirmation if there is non-blank text or at least one picture; otherwise the
        // screen closes at once.
        if (!StringUtils.isBlank(content) || (picAdapter != null && picAdapter.getPics().size() > 0)) {
            showDialog("", "内容已编辑，退出后将不保存信息。", "确定", "取消")
                    .setOnConfirmListener(this::confirmToolbarExit);
            return;
        }
        finish();
    }

    private void onSubmitClick(View view) {
        // Reads the field again instead of relying on the watcher, then blocks submission when
        // only whitespace was entered.
        this.content = binding.etIntroduce.getText().toString().trim();
        if (StringUtils.isBlank(content)) {
            ToastUtils.show("请填写情况说明");
            return;
        }
        // Submission always starts with the credential fetch, even when no pictures are attached.
        requestOssCredentials();
    }

    private void confirmToolbarExit(SmartDialog dialog) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same unsaved-content check as onToolbarBackClick, applied to the system back action.
        if (!StringUtils.isBlank(content) || (picAdapter != null && picAdapter.getPics().size() > 0)) {
            showDialog("", "内容已编辑，退出后将不保存信息。", "确定", "取消")
                    .setOnConfirmListener(this::confirmBackExit);
        } else {
            finish();
        }
    }

    private void confirmBackExit(SmartDialog dialog) {
        finish();
    }

    @Override
    public void onAddPic() {
        // The picker dialog opens only through the granted-permission callback.
        PermissionRequester.requestPermissionsActivity(this, storagePermissions,
                "您未允许访问相册和相机权限，需授权后才可正常使用", "授权访问相册和相机被拒绝，无法上传图片",
                "拒绝权限将无法上传图片，建议去设置中开启", false, this::showPicPicker);
    }

    @Override
    public void onPicDelete(int position) {
        if (picAdapter != null) {
            picAdapter.removePic(position);
        }
        // Recomputes the free slots after removal; for example, going from 4 pictures to 3 raises
        // maxPicCount from 1 to 2.
        updatePicLimit();
        Timber.d("after delete total pic = " + picAdapter.getPics().size());
    }

    public final void updatePicLimit() {
        // Example: 2 selected pictures leave 3 slots for the next gallery pick.
        maxPicCount = 5 - selectedPics.size();
    }

    public final void showPicPicker() {
        // The screen width is measured once and kept in dialogTheme for later openings.
        if (dialogTheme == -1) dialogTheme = ScreenUtils.getScreenWidth(this);
        // The bottom sheet is built once and reused; each button handler dismisses it before
        // acting.
        if (pickerDialog == null) {
            pickerDialog = new AlertDialog.Builder(this)
                    .setContentView(R.layout.camera_gallery_bottomsheet)
                    .setWidth(dialogTheme)
                    .fromBottom(true)
                    .setCancelable(false)
                    .setOnClickListener(R.id.selectCancleTv, this::dismissPicker)
                    .setOnClickListener(R.id.openGalleryTv, this::openGallery)
                    .setOnClickListener(R.id.openCameraTv, this::openCamera)
                    .create();
        }
        pickerDialog.show();
    }

    private void dismissPicker(View v) {
        pickerDialog.dismiss();
    }

    private void openGallery(View v) {
        pickerDialog.dismiss();
        // Picks images only, with no camera tile and with compression on, and limits the count to
        // the free slots in maxPicCount.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .isCompress(true)
                .maxSelectNum(maxPicCount)
                .minimumCompressSize(100)
                .queryMaxFileSize(20.0F)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera(View v) {
        pickerDialog.dismiss();
        AppUtils.openCamera(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the same code that ends the openGallery chain; other results and cancelled picks
        // are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Each picked item is turned into a file path with FileUtils2.getMediaPath before it
            // is added to the adapter.
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            List<String> newSelectedPaths = new ArrayList<>();
            for (LocalMedia media : localMedia) {
                String realPath = FileUtils2.getMediaPath(media);
                newSelectedPaths.add(realPath);
            }
            if (picAdapter != null) {
                picAdapter.addPics(newSelectedPaths);
            }
            // Lowers the free slots by the number just added; for example, 1 picture plus 3 new
            // ones leaves 1.
            updatePicLimit();
            Timber.d("after add total pic = " + picAdapter.getPics().size());
        }
    }

    public final void requestOssCredentials() {
        addSubscription(PersonalRepository.getInstance().getOssSts()
                .subscribeWith(new DialogSubscriber<ApiResult<RespOssSts>>(this, false) {
                    @Override
                    public void onNext(ApiResult<RespOssSts> stsApiResult) {
                        // Uploading starts only when the response, its data and its credentials
                        // are all present; otherwise a toast is shown and nothing is uploaded.
                        if (stsApiResult != null && stsApiResult.data != null && stsApiResult.data.getCredentials() != null) {
                            // The credentials are stored before uploadPics runs.
                            AppPrefs.getInstance().saveSts(stsApiResult.data.getCredentials());
                            uploadPics();
                        } else {
                            ToastUtils.show("阿里云服务异常，请稍微再试");
                        }
                    }
                })
        );
    }

    public final void uploadPics() {
        // This loading dialog is dismissed in onUploadError or in submitReport's success and error
        // callbacks.
        showLoading("正在提交举报……");
        Map<String, String> filesMap = new LinkedHashMap<>();
        // Each picture gets a remote key from FileUtils2.reportPath(); the LinkedHashMap keeps the
        // adapter's picture order.
        for (String path : picAdapter.getPics()) {
            filesMap.put(FileUtils2.reportPath(), path);
        }
        // With no pictures the report is sent straight away, with no URL.
        if (filesMap.isEmpty()) {
            submitReport(null);
        } else {
            addSubscription(Single.just(filesMap)
                    .flattenAsFlowable(map -> {
                        List<String> uploadInfoList = new ArrayList<>();
                        for (Map.Entry<String, String> item : map.entrySet()) {
                            // Joins key and path as "key;path", for example "k1;/sdcard/a.jpg";
                            // uploadFile passes this combined string as localUrl.
                            String localInfo = item.getKey() + ";" + item.getValue();
                            uploadInfoList.add(localInfo);
                        }
                        return uploadInfoList;
                    })
                    .map(this::uploadFile)
                    .toList()
                    .flatMap(result -> {
                        // If any single upload returns "error", the whole batch fails with this
                        // message and no report is sent.
                        if (result.contains("error")) {
                            return Single.<String>create(emitter -> {
                                emitter.onError(new Throwable("上传oss失败，请重试"));
                            });
                        } else {
                            // Each URL is wrapped in a HeadUrl and the list is serialized to JSON;
                            // that JSON becomes the report's url.
                            List<HeadUrl> uploadList = new ArrayList<>();
                            for (String url : result) {
                                HeadUrl headUrl = new HeadUrl();
                                headUrl.setUrl(url);
                                uploadList.add(headUrl);
                            }
                            return Single.<String>create(emitter -> {
                                emitter.onSuccess(JsonUtils.toJson(uploadList));
                            });
                        }
                    })
                    .compose(SchedulerTransformer.getInstance().transformer())
                    .subscribe(this::onUploadSuccess, this::onUploadError)
            );
        }
    }

    public String uploadFile(String localUrl) {
        if (ossClient == null) ossClient = OssUploader.getInstance().getOssClient(this);
        return OssUploader.uploadFileWithUrl(ossClient, localUrl);
    }

    private void onUploadSuccess(String result) throws Exception {
        Timber.d("uploadToOss result = " + result);
        // Passes the JSON URL list on; loading stays visible until the submit request ends.
        submitReport(result);
    }

    private void onUploadError(Throwable t) throws Exception {
        // Hides loading first so the toast with the failure message is not hidden behind it.
        dismissLoadingDialog();
        Timber.d("uploadToOss error = " + t.getMessage());
        ToastUtils.show(t.getMessage());
    }

    public final void submitReport(String urlInfo) {
        ReqReport request = new ReqReport();
        // A null or blank urlInfo leaves the url unset, which is the path taken when no pictures
        // were attached.
        if (!StringUtils.isBlank(urlInfo)) {
            request.setUrl(urlInfo);
        }
        request.setCoverComplaintType(beReportUserType);
        request.setCoverComplaintId(coverComplaintId);
        request.setComplaintContent(complaintContent);
        request.setContent(content);
        Timber.d("submitReport req = " + JsonUtils.toJson(request));
        addSubscription(PersonalRepository.getInstance().submitReport(request)
                .subscribeWith(new DialogSubscriber<String>(this, false) {
                    @Override
                    public void onNext(String s) {
                        dismissLoadingDialog();
                        // On success the loading is hidden and a success hint is shown.
                        showHintWithCancel("提交成功", true);
                    }

                    @Override
                    public void showError(ApiException e) {
                        // Keeps the base error handling, then hides the loading that uploadPics
                        // showed.
                        super.showError(e);
                        dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * Allows drag reordering only: swiping is off, and long-press dragging is off, so drags must
     * be started by the adapter.
     */
    public class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // In a grid, items may move in all four directions; in any other layout only up and
            // down.
            int dragFlags = (recyclerView.getLayoutManager() instanceof GridLayoutManager)
                    ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                    : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            int sourcePos = source.getBindingAdapterPosition();
            int targetPos = target.getBindingAdapterPosition();
            Timber.d("onMove sourcePos = " + sourcePos + " targetPos = " + targetPos);
            // With fewer than five pictures, a move is refused whenever its source or target is
            // the adapter's last position.
            if (selectedPics.size() < 5 && (sourcePos == picAdapter.getItemCount() - 1 || targetPos == picAdapter.getItemCount() - 1)) {
                return false;
            }
            int fromPosition = source.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();

            // 确保下标有效
            if (fromPosition < selectedPics.size() && toPosition < selectedPics.size()) {
                // 交换数据源数据
                Collections.swap(selectedPics, fromPosition, toPosition);
                // 通知 Adapter 进行局部刷新
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                }
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores normal size when the drag ends, unless a layout pass is running.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the held item to 1.2 while a drag is active; clearView sets it back to 1.0.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }
        }
    }
}
