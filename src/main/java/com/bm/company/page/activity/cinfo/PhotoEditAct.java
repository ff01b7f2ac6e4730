/*
 * Lets a company edit its photo gallery, which shows approved photos, photos under review and
 * locally picked images waiting to upload, each in its own list. Loading runs as a chain: initView
 * asks the presenter for approved photos, showApprovedPhotos then asks for pending ones, and
 * showPendingPhotos ends by recomputing how many more photos may be added. Picked images arrive
 * through the gallery picker's result and can be reordered by drag. On confirmed submit they are
 * uploaded to OSS, turned into a JSON list and handed to the presenter. The isAdmin flag, filled
 * by ARouter injection in handleIntent, gates the notice, editing, dragging, the review list and
 * the add button.
 */
package com.bm.company.page.activity.cinfo;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCInfoPhotoBinding;
import com.bm.company.page.adapter.gallery.AuditPhotoAdapter;
import com.bm.company.page.adapter.gallery.PassedPhotoAdapter;
import com.bm.company.page.adapter.gallery.UploadPhotoAdapter;
import com.bm.company.util.PhotoItemTouchHelper;
import com.luck.picture.lib.entity.LocalMedia;

import app.image.GlideImageLoader;
import app.oss.OssUploader;
import app.presenter.company.PhotoGalleryPresenter;
import app.rx.SchedulerTransformer;
import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.AppUtils;
import app.util2.JsonUtils;
import app.util2.PermissionRequester;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.view.profile.PhotoGalleryView;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import timber.log.Timber;

@Route(path = "/company/infoPhoto")
public class PhotoEditAct extends MVPBaseActivity<PhotoGalleryView, PhotoGalleryPresenter> implements
        PhotoGalleryView,
        UploadPhotoAdapter.OnUploadActionListener,
        PassedPhotoAdapter.OnPassedActionListener,
        AuditPhotoAdapter.OnAuditActionListener {
    public ActCInfoPhotoBinding binding;
    public OSSClient ossClient;
    @Autowired(name = "isAdmin")
    public boolean isAdmin;
    /**
     * Slots left for new photos out of a cap of five; it stays -1 until updateAvailableCount first
     * runs, so the add handler refuses before then.
     */
    public int availableCount = -1;
    public RespOssSts ossSts;
    public UploadPhotoAdapter uploadAdapter;
    public PassedPhotoAdapter passedAdapter;
    public AuditPhotoAdapter auditAdapter;
    /**
     * Local paths of picked images; this same list instance is given to UploadPhotoAdapter and is
     * reordered in place by DragCallback.
     */
    public final List<String> uploadPaths = new ArrayList<>();
    /**
     * Null until the first showPendingPhotos call, and updateAvailableCount iterates it, so that
     * call must have happened before any count update.
     */
    public List<RespPhotoGallery> auditPhotos;
    public List<RespPhotoGallery> passedPhotos = new ArrayList<>();
    /**
     * -1 means not yet computed; showPhotoSheet fills it once with the screen width.
     */
    public int dialogTheme = -1;
    /**
     * Built on the first showPhotoSheet call and reused afterwards.
     */
    public AlertDialog pickerDialog;
    /**
     * Kept so the previous helper can be detached before a fresh one is attached on each
     * approved-photo load.
     */
    private ItemTouchHelper passedTouchHelper;


    @Override
    public void initView() {
        // Non-admins get a notice, but loading still proceeds for them.
        if (!isAdmin) {
            binding.tvNotAdmin.setVisibility(View.VISIBLE);
        }
        // Starts the load chain that continues in showApprovedPhotos and ends in
        // showPendingPhotos.
        presenter.loadApprovedPhotos();
    }

    @Override
    public void onDeleteSuccess() {
        // Counts from the lists held before the reload; the chain recomputes it again once
        // showPendingPhotos runs.
        updateAvailableCount();
        if (passedAdapter != null) {
            passedAdapter.clearPhotos();
        }
        if (auditAdapter != null) {
            auditAdapter.clearPhotos();
        }
        presenter.loadApprovedPhotos();
    }

    @Override
    public void showApprovedPhotos(List<RespPhotoGallery> approvedPhotos) {
        // Keeps the presenter's list instance itself, which the touch helper and savePhotoOrder
        // also work on.
        passedPhotos = approvedPhotos;
        if (approvedPhotos.size() > 0) {
            binding.recyOk.setVisibility(View.VISIBLE);
            passedAdapter.setPhotos(this.passedPhotos);
            passedAdapter.notifyDataSetChanged();
            for (RespPhotoGallery photo : passedPhotos) {
                Timber.d("org photo = " + photo.getPhotoId());
            }
            if (isAdmin) {
                // The helper gets the same list that savePhotoOrder reads, and calls
                // savePhotoOrder when a drag finishes.
                PhotoItemTouchHelper photoItemTouchHelper = new PhotoItemTouchHelper(passedPhotos);
                photoItemTouchHelper.setFinishListener(this::savePhotoOrder);
                // Detaching the old helper first keeps only one drag handler on recyOk across
                // reloads.
                if (passedTouchHelper != null) {
                    passedTouchHelper.attachToRecyclerView(null);
                }
                passedTouchHelper = new ItemTouchHelper(photoItemTouchHelper);
                passedTouchHelper.attachToRecyclerView(binding.recyOk);
            }
        } else {
            binding.recyOk.setVisibility(View.GONE);
        }
        // Called on both branches, so the pending list and the count refresh even with no approved
        // photos.
        presenter.loadPendingPhotos();
    }

    /**
     * Sends the photo IDs in the current passedPhotos order as one JSON array; for example, IDs 7,
     * 3 and 9 in display order become an array of those three numbers in that order.
     */
    private void savePhotoOrder() {
        List<Integer> list = new ArrayList<>();
        for (RespPhotoGallery photo : passedPhotos) {
            list.add(photo.getPhotoId());
            Timber.d("photoMoveFinish = " + photo.getPhotoId());
        }
        Timber.d("photoMoveFinish data = " + JsonUtils.toJson(list));
        presenter.submitRemark(JsonUtils.toJson(list));
    }

    @Override
    public void onUploadSuccess() {
        if (passedAdapter != null) {
            passedAdapter.clearPhotos();
        }
        if (auditAdapter != null) {
            auditAdapter.clearPhotos();
        }
        if (uploadAdapter!=null){
            uploadAdapter.clearImages();
            // The upload list is now empty, so this hides the edit area; it is visible only for
            // admins with at least one queued image.
            binding.cslEdit.setVisibility(isAdmin&&uploadAdapter.getImageUrls().size()>0?View.VISIBLE:View.GONE);
        }
        presenter.loadApprovedPhotos();
    }

    @Override
    public void onStsReceived(RespOssSts response) {
        // Caching the credentials lets later submits skip the fetch and go straight to
        // uploadToOss.
        ossSts = response;
        uploadToOss();
    }

    @Override
    public void showPendingPhotos(List<RespPhotoGallery> pendingPhotos) {
        auditPhotos = pendingPhotos;
        // The review list is shown only to admins; non-admins still get the count update below.
        if (pendingPhotos.size() > 0 && isAdmin) {
            // Sorts by status ascending, e.g. statuses 20, 10, 30 become 10, 20, 30.
            Collections.sort(auditPhotos, (p1, p2) -> p1.getStatus() - p2.getStatus());
            binding.recyAudit.setVisibility(View.VISIBLE);
            auditAdapter.setPhotos(auditPhotos);
            auditAdapter.notifyDataSetChanged();
        } else {
            binding.recyAudit.setVisibility(View.GONE);
        }
        updateAvailableCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the same request code passed in openGallery.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Each selected item's path is appended to the upload list, and the slot count then
            // drops by the number added.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (LocalMedia localMedia : localMediaList) {
                paths.add(FileUtils2.getMediaPath(localMedia));
            }
            if (uploadAdapter != null) {
                uploadAdapter.addImages(paths);
                binding.cslEdit.setVisibility(isAdmin&&uploadAdapter.getImageUrls().size()>0?View.VISIBLE:View.GONE);
            }
            updateAvailableCount();
        }
    }

    /**
     * Computes the cap of five minus approved photos, minus pending photos with status 10, minus
     * queued images. For example, 2 approved photos, one status-10 photo and 1 queued image give
     * 5-2-1-1 = 1, so an admin sees the add button. Pending photos with other statuses use no
     * slot.
     */
    public final void updateAvailableCount() {
        availableCount = 5 - passedPhotos.size();
        int awaitCount = 0;
        for (RespPhotoGallery auditPhoto : auditPhotos) {
            if (auditPhoto.getStatus() == 10) {
                awaitCount++;
            }
        }
        availableCount -= awaitCount;
        if (uploadAdapter != null) {
            availableCount -= uploadAdapter.getItemCount();
        }
        Timber.d("availableCount:" + availableCount);
        if (isAdmin && availableCount > 0) {
            binding.tvAddPhoto.setVisibility(View.VISIBLE);
        } else {
            binding.tvAddPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding field stays null until this runs; initData, initView and every handler here
        // go through it.
        binding = ActCInfoPhotoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        SpannableStringBuilder ssb = new SpannableStringBuilder("提示：上传图片后需点击“提交”按钮提交平台审核");
        // Highlights the first three characters of the hint.
        ssb.setSpan(StringUtils.getHighlightColorSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvEditHint.setText(ssb);
        binding.tvPhotoSubmit.setOnClickListener(this::onSubmitClick);
        binding.tvPhotoDel.setOnClickListener(this::onClearClick);
        ThrottleUtil.throttleClick(binding.tvAddPhoto, 2, this::onAddPhotoClick);
        GridLayoutManager uploadGridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyEdit.setLayoutManager(uploadGridLayoutManager);
        // Delete buttons appear only for admins; the adapter is built on uploadPaths, which
        // DragCallback reorders.
        uploadAdapter = new UploadPhotoAdapter(this, uploadPaths)
                .setShowDelete(isAdmin)
                .setActionListener(this);
        binding.recyEdit.setAdapter(uploadAdapter);
        // Drag reordering of queued images is attached only for admins.
        if (isAdmin) {
            new ItemTouchHelper(new DragCallback())
                    .attachToRecyclerView(binding.recyEdit);
        }
        GridLayoutManager passedGridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyOk.setLayoutManager(passedGridLayoutManager);
        passedAdapter = new PassedPhotoAdapter(this)
                .setShowActions(isAdmin)
                .setActionListener(this);
        binding.recyOk.setAdapter(passedAdapter);
        LinearLayoutManager auditLinearLayoutManager = new LinearLayoutManager(this);
        binding.recyAudit.setLayoutManager(auditLinearLayoutManager);

        auditAdapter = new AuditPhotoAdapter(this)
                .setShowActions(isAdmin)
                .setActionListener(this);

        binding.recyAudit.setAdapter(auditAdapter);


    }

    private void onAddPhotoClick(Object o) throws Exception {
        // Also refuses while availableCount is still -1, before the first count. The sheet is
        // offered only once storage permission is granted, through showPhotoSheet.
        if (availableCount < 1) {
            ToastUtils.show("照片数量已达上限");
            return;
        }
        PermissionRequester.requestPermissionsActivity(this, BaseActivity.storagePermissions, "您未允许访问相册和相机权限，需授权后才可正常使用",
                "授权访问相册和相机被拒绝，无法上传图片", "拒绝权限将无法上传图片，建议去设置中开启", false, this::showPhotoSheet);
    }

    private void onSubmitClick(View view) {
        // Submitting needs at least one queued image; confirming the dialog leads to
        // onSubmitConfirm.
        if (uploadAdapter != null && uploadAdapter.getItemCount() > 0) {
            showDialog("提示", "图片审核通过后才能正常显示，确认提交图片审核？", "确定", "取消")
                    .setOkListener(this::onSubmitConfirm);

        } else {
            ToastUtils.show("请添加照片后再提交");
        }

    }

    /**
     * Drops all queued images, hides the edit area and gives their slots back.
     */
    private void onClearClick(View view) {
        if (uploadAdapter != null) {
            uploadAdapter.clearImages();
            binding.cslEdit.setVisibility(isAdmin&&uploadAdapter.getImageUrls().size()>0?View.VISIBLE:View.GONE);
        }
        updateAvailableCount();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills isAdmin from the intent extra through the generated injector.
        ARouter.getInstance().inject(this);
    }

    private void onSubmitConfirm(SmartDialog smartDialog) {
        // The first submit fetches credentials, and the upload then starts from onStsReceived.
        if (ossSts == null) {
            presenter.fetchOssSts();
        } else {
            uploadToOss();
        }
    }

    /**
     * Creates the OSS client on first use and reuses it; each call passes one "key;path" string
     * from uploadToOss to the uploader and returns its result.
     */
    public String signUrl(String localPath) {
        if (ossClient == null) {
            ossClient = OssUploader.getInstance().getOssClient(this);
        }
        return OssUploader.uploadFileWithUrl(ossClient, localPath);
    }

    public final void uploadToOss() {
        // The loading dialog opened here is closed in both result handlers.
        showLoading("图片上传中……");
        // Keys come from companyPhotoPath and values are local paths; insertion order keeps the
        // dragged order, and a repeated key would replace its earlier entry.
        Map<String, String> paths = new LinkedHashMap<>();
        for (String uri : uploadAdapter.getImageUrls()) {
            paths.put(FileUtils2.companyPhotoPath(), uri);
        }
        addSubscription(
                Single.just(paths)
                        .flattenAsFlowable(map -> {
                            List<String> filenames = new ArrayList<>();
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                filenames.add(entry.getKey() + ";" + entry.getValue());
                            }
                            return filenames;
                        })
                        .map(this::signUrl)
                        .toList()
                        .flatMap(signUrl -> {
                            // List.contains matches an element equal to "error", so a single such
                            // result fails the whole batch with a retry message.
                            if (signUrl.contains("error")) {
                                return Single.<String>create(emitter -> emitter.onError(new Throwable("上传oss失败，请重试")));
                            } else {
                                List<String> aliPhotoUrls = new ArrayList<>();
                                for (String imagePath : signUrl) {
                                    // Each returned URL is converted, then the list is serialized
                                    // into one JSON string for the presenter.
                                    aliPhotoUrls.add(UrlUtils.toHeadUrlJson(imagePath));
                                }
                                return Single.<String>create(emitter -> emitter.onSuccess((JsonUtils.toJson(aliPhotoUrls))));
                            }
                        })
                        .compose(SchedulerTransformer.getInstance().transformer())
                        .subscribe(this::onOssUploadSuccess, this::onUploadError));
    }

    private void deleteConfirmed(int position, SmartDialog smartDialog) {
        presenter.deletePhoto(position);
    }

    private void onOssUploadSuccess(String result) throws Exception {
        dismissLoadingDialog();
        Timber.d("uploadToOss result = " + result);
        // The presenter receives the JSON array built in uploadToOss.
        presenter.uploadPhoto(result);
    }

    private void onUploadError(Throwable throwable) throws Exception {
        dismissLoadingDialog();
        Timber.d("uploadToOss error = " + throwable.getMessage());
        ToastUtils.show(throwable.getMessage());
        // Any upload failure closes the page after the toast, discarding queued images.
        finish();
    }

    @Override
    public void onItemDeleted(int position) {
        if (uploadAdapter != null) {
            uploadAdapter.removeImage(position);
            binding.cslEdit.setVisibility(isAdmin&&uploadAdapter.getImageUrls().size()>0?View.VISIBLE:View.GONE);
        }
        updateAvailableCount();
    }

    @Override
    public void onPhotoAction(int position) {
        // Deletes with no confirmation, unlike onPassedPhotoAction.
        presenter.deletePhoto(position);
    }

    @Override
    public void onPassedPhotoAction(int position) {
        showDialog("", "图片删除后将不可恢复，确认删除图片？", "确定", "取消")
                .setOkListener(smartDialog -> deleteConfirmed(position, smartDialog));
    }

    public final void showPhotoSheet() {
        // The theme value is the screen width, taken once.
        if (dialogTheme == -1) {
            dialogTheme = ScreenUtils.getScreenWidth(this);
        }
        if (pickerDialog == null) {
            // Built once; later calls reuse the same dialog and its listeners.
            pickerDialog = new AlertDialog.Builder(this)
                    .setLayoutId(R.layout.camera_gallery_bottomsheet)
                    .setDialogTheme(dialogTheme)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setViewClickListener(R.id.selectCancleTv, this::dismissDialog)
                    .setViewClickListener(R.id.openGalleryTv, this::openGallery)
                    .setViewClickListener(R.id.openCameraTv, this::openCamera)
                    .create();
        }
        pickerDialog.show();
    }

    private void dismissDialog(View view) {
        pickerDialog.dismiss();
    }

    private void openCamera(View view) {
        pickerDialog.dismiss();
        AppUtils.openCamera(this);
    }

    private void openGallery(View view) {
        pickerDialog.dismiss();
        // Selection is capped at the free slots, which onAddPhotoClick keeps at 1 or more; chosen
        // images come back to onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .isCompress(true)
                .maxSelectNum(availableCount)
                .minimumCompressSize(100)
                .queryMaxFileSize(20.0F)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Drag handling for the queued-image grid: a long press starts a drag, swipes are off, and
     * moves swap entries in uploadPaths.
     */
    public class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags;

            // recyEdit uses a grid, so all four directions apply there; a linear list would allow
            // vertical drags only.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {

            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            // Positions at or past the end of uploadPaths are not swapped, but true is still
            // returned.
            if (fromPosition < uploadPaths.size() && toPosition < uploadPaths.size()) {
                Collections.swap(uploadPaths, fromPosition, toPosition);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // No swipe action
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The viewHolder is null when the state turns idle, so only non-idle states touch it;
            // the dragged item grows to 120%.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Resets the scale unless a layout pass is in progress.
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    }

}
