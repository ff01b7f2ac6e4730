/*
 * Shows an appeal screen in one of two modes. With no appealDetail it is an editable form: text
 * limited to 500, plus pictures that can be added, deleted and reordered by drag. With an
 * appealDetail it is a read-only view of an earlier appeal, its pictures and its status.
 * Submitting runs a fixed chain: check the text is non-blank, fetch OSS STS credentials and save
 * them, upload each picture, join the returned URLs as JSON, then post the appeal. picList is
 * handed to the adapter and is also read by the drag callback and updatePicCount, so those stay
 * correct only while the adapter edits that same list.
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
import com.bm.commonutil.databinding.ActivityCmAppealMainBinding;
import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.req.global.ReqAppeal;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.page.adapter.ReportPicAdapter;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.oss.OssUploader;
import app.image.GlideImageLoader;
import app.rx.SchedulerTransformer;
import app.util2.FileUtils2;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.EmojiLengthFilter;
import app.util2.JsonUtils;
import app.util2.PermissionRequester;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * ARouter opens the screen at this path, and handleIntent fills the three annotated fields from
 * the launch extras.
 */
@Route(path = "/common/userAppeal")
/**
 * 申诉页面
 */
public class UserAppealAct extends BaseActivity implements ReportPicAdapter.OnPicActionListener {

    //申诉人类型 不传表示取当前用户类型
    @Autowired(name = "appealUserType")
    public int appealUserType = -1;

    //用户id
    @Autowired(name = "appealUserId")
    public String appealUserId = "";

    //申诉详情
    @Autowired(name = "appealDetail")
    public RespAppealStatus.StatusBean appealDetail;

    public ActivityCmAppealMainBinding binding;
    /**
     * Trimmed appeal text, refreshed on every edit and again at submit; it becomes the request's
     * content.
     */
    public String content;


    public ReportPicAdapter picAdapter;
    /**
     * Created on the first upload and reused for the rest of the batch and later submits.
     */
    public OSSClient ossClient;
    public final List<String> picList = new ArrayList<>();
    /**
     * Slots left for the gallery picker, kept as 5 minus picList.size(); with 3 pictures the next
     * pick allows 2.
     */
    public int maxPicCount = 5;
    /**
     * Built once in showPicDialog and reused.
     */
    public AlertDialog pickerDialog;
    /**
     * -1 means the screen width has not been read yet; showPicDialog stores it here and uses it as
     * the dialog width.
     */
    public int dialogStyle = -1;



    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCmAppealMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // initView branches on appealDetail, so the extras must be injected before it runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.tvSubmit.setOnClickListener((view)->onSubmitClick(view));

        // The counter updated below uses the same 500 limit as this filter.
        binding.etIntroduce.setFilters(new InputFilter[]{new EmojiLengthFilter(500)});
        binding.etIntroduce.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The counter counts the untrimmed text while content is trimmed: "  ab" shows
                    // 4/500 but stores "ab".
                    content = s.toString().trim();
                    binding.tvEditLimit.setText(s.length() + "/500");
                }
            }
        });
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyPic.setLayoutManager(layoutManager);
        // Pictures are editable only when composing a new appeal.
        picAdapter = new ReportPicAdapter(this, picList).setEditable(appealDetail == null).setListener(this);
        binding.recyPic.setAdapter(picAdapter);
        if (appealDetail == null) {
            binding.recyPic.setVisibility(View.VISIBLE);
            // Long-press drag is disabled in PicMoveCallback, so drags start only through the
            // helper that is handed to the adapter.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new PicMoveCallback());
            itemTouchHelper.attachToRecyclerView(binding.recyPic);
            picAdapter.setItemTouchHelper(itemTouchHelper);
            binding.tvAppealStatus.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.stInstruction.setText("申诉说明");
        } else {
            // The picture hint appears only when the saved appeal has a non-blank url value.
            binding.tvPicHint.setVisibility(StringUtils.isBlank(appealDetail.getUrl()) ? View.GONE : View.VISIBLE);
            // These three calls make the text box read-only while it still shows the saved
            // content.
            binding.etIntroduce.setCursorVisible(false); //不显示光标
            binding.etIntroduce.setFocusable(false);
            binding.etIntroduce.setFocusableInTouchMode(false);
            binding.etIntroduce.setText(appealDetail.getContent());
            binding.tvAppealStatus.setVisibility(View.VISIBLE);
            if (!StringUtils.isBlank(appealDetail.getUrl())) {
                // url holds a JSON array of HeadUrl objects, the same shape uploadPicsAndSubmit
                // builds. A null result is handled below by adding an empty list.
                List<HeadUrl> urlList = JsonUtils.fromJsonType(appealDetail.getUrl(), new TypeToken<List<HeadUrl>>() {
                }.getType());
                List<String> localList = new ArrayList<>();
                if (urlList != null && urlList.size() > 0) {
                    for (HeadUrl url : urlList) {
                        localList.add(url.getUrl());
                    }
                }
                picAdapter.addPics(localList);
            }
            // 10 is shown as pending, 20 as unbanned and 30 as rejected. Only 30 also shows the
            // operator's remark, and any other code leaves the status text as the layout sets it.
            switch (appealDetail.getUserAppealStatus()) {
                case 10:
                    binding.tvAppealStatus.setText("申诉状态：待处理");
                    break;
                case 20:
                    binding.tvAppealStatus.setText("申诉状态：已解封");
                    break;
                case 30:
                    binding.tvAppealStatus.setText("申诉状态：已驳回");
                    binding.tvAppealRemark.setVisibility(View.VISIBLE);
                    binding.tvAppealRemark.setText("申诉结果：" + appealDetail.getOperateContent());
                    break;
                default:
                    break;
            }
            binding.tvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * The text is read again here rather than trusted from the watcher. Blank text stops with a
     * toast before any network call.
     */
    private void onSubmitClick(View view) {
        content = binding.etIntroduce.getText().toString().trim();
        if (StringUtils.isBlank(content)) {
            ToastUtils.show("请填写申诉说明");
            return;
        }
        fetchOssCredentials();
    }

    private void onCancelClick(View view) {
        pickerDialog.dismiss();
    }

    /**
     * Built lazily and not cancelable, so the sheet closes only through its three buttons, each of
     * which dismisses it first.
     */
    public final void showPicDialog() {
        if (dialogStyle == -1) {
            dialogStyle = ScreenUtils.getScreenWidth(this);
        }
        if (pickerDialog == null) {
            pickerDialog = new AlertDialog.Builder(this)
                    .setContentView(R.layout.camera_gallery_bottomsheet)
                    .setWidth(dialogStyle)
                    .setFromBottom(true)
                    .setCancelable(false)
                    .setOnClickListener(R.id.selectCancleTv, view -> onCancelClick(view))
                    .setOnClickListener(R.id.openGalleryTv, view -> openGallery(view))
                    .setOnClickListener(R.id.openCameraTv, view -> openCamera(view))
                    .create();
        }
        pickerDialog.show();
    }

    /**
     * result is the JSON list of uploaded URLs; the throws clause lets this serve as the Rx
     * success consumer.
     */
    private void onUploadSuccess(String result) throws Exception {
        Timber.d("uploadToOss result = " + result);
        submitAppealRequest(result);
    }

    /**
     * A null or blank imgList leaves the url field unset, which is the path taken when no pictures
     * were chosen.
     */
    public final void submitAppealRequest(String imgList) {
        ReqAppeal body = new ReqAppeal();
        if (!StringUtils.isBlank(imgList)) {
            body.setUrl(imgList);
        }
        if (appealUserType != -1) {
            body.setUserType(appealUserType);
        } else {
            // When no type was passed, the stored identity decides: identity 1 sends 10, and any
            // other value sends 30.
            body.setUserType(AppPrefs.getInstance().getUserIdentity() == 1 ? 10 : 30);
        }
        body.setUserId(appealUserId);
        body.setContent(content);
        addSubscription(PersonalRepository.getInstance()
                .submitAppeal(body)
                .subscribeWith(new DialogSubscriber<String>(this, false) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // The loading dialog was opened in uploadPicsAndSubmit, so both outcomes
                        // close it here.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        dismissLoadingDialog();
                        showHintWithCancel("提交成功",true);
                    }
                }));
    }

    /**
     * Shows the throwable's message, which includes the retry text raised when any upload returns
     * "error".
     */
    private void onUploadError(Throwable e) throws Exception {
        dismissLoadingDialog();
        Timber.d("uploadToOss error = " + e.getMessage());
        ToastUtils.show(e.getMessage());
    }

    /**
     * 上传图片到OSS
     * @param path 远程文件名与本地图片路径，以;分隔
     * @return 上传结果
     */
    public String uploadToOss(String path) {
        // Lazily creating the client here keeps it off the main path until a picture actually
        // needs uploading.
        if(ossClient == null){
            ossClient = OssUploader.getInstance().getOssClient(this);
        }
        // uploadPicsAndSubmit treats the literal return value "error" as a failed upload.
        return OssUploader.uploadFileWithUrl(ossClient, path);
    }

    public final void uploadPicsAndSubmit() {
        // Every exit closes this dialog: the submit subscriber on success or error, or
        // onUploadError.
        showLoading("正在提交申诉……");
        // A LinkedHashMap keeps the adapter's order, so the uploaded URLs follow the user's
        // arrangement. Each key is a new remote file name.
        Map<String, String> localMap = new LinkedHashMap<>();
        for (String localPath : picAdapter.getPics()) {
            localMap.put(FileUtils2.newAppealFilePath(), localPath);
        }
        // With no pictures the upload chain is skipped and the appeal is posted with a null url.
        if (localMap.isEmpty()) { //不带有图片
            submitAppealRequest(null);
        } else {
            // map uploads the entries one after another, and toList waits for all of them before
            // the result is judged.
            addSubscription(Single.just(localMap)
                    .flattenAsFlowable((map)->{
                        List<String> fileList = new ArrayList<>();
                        for (Map.Entry<String, String> item : map.entrySet()) {
                            // Builds the "remote;local" form that uploadToOss expects, e.g.
                            // "r.jpg;/sdcard/p.jpg".
                            fileList.add(item.getKey() + ";" + item.getValue());
                        }
                        return fileList;
                    })
                    .map((path)->uploadToOss(path))
                    .toList()
                    .flatMap((list)-> {
                        // A single failed upload fails the whole batch, and nothing is submitted.
                        if (list.contains("error")) {
                            return Single.<String>create((z) -> z.onError(new Throwable("上传oss失败，请重试")));
                        }
                        // Wraps each URL in a HeadUrl and serialises the list, which is the format
                        // initView parses back.
                        List<HeadUrl> urlList = new ArrayList<>();
                        for (String str : list) {
                            HeadUrl url = new HeadUrl();
                            url.setUrl(str);
                            urlList.add(url);
                        }
                        return Single.<String>create((z) -> z.onSuccess(JsonUtils.toJson(urlList)));
                    })
                    .compose(SchedulerTransformer.getInstance().transformer())
                    .subscribe((result)->
                        onUploadSuccess(result), (throwable)->onUploadError(throwable)));
        }
    }

    /**
     * The sheet is dismissed before the camera opens.
     */
    private void openCamera(View view) {
        pickerDialog.dismiss();
        AppUtils.openCamera(this);
    }

    /**
     * The selection is capped at maxPicCount so the total cannot pass 5. The result returns with
     * request code CHOOSE_REQUEST.
     */
    private void openGallery(View view) {
        pickerDialog.dismiss();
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

    /**
     * After removal the slot count is recomputed: with 5 pictures, deleting one gives maxPicCount
     * 1.
     */
    @Override
    public void onPicDelete(int pos) {
        if (picAdapter != null) {
            picAdapter.removePic(pos);
        }
        updatePicCount();
        Timber.d("after delete total pic = " + picAdapter.getPics().size());
    }

    /**
     * showPicDialog runs only once the storage permissions are granted.
     */
    @Override
    public void onAddPic() {
        PermissionRequester.requestPermissionsActivity(this, BaseActivity.storagePermissions,
                "您未允许访问相册和相机权限，需授权后才可正常使用",
                "授权访问相册和相机被拒绝，无法上传图片",
                "拒绝权限将无法上传图片，建议去设置中开启",
                false,this::showPicDialog
                );
    }

    /**
     * Reads picList directly, so it must run after every add or remove; with 2 pictures it gives
     * 3.
     */
    public final void updatePicCount() {
        maxPicCount = (5 - picList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code used in openGallery. Cancelled picks are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Each LocalMedia is turned into a path by FileUtils2.getMediaPath, and the paths are
            // added in selection order.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> list = new ArrayList<>();
            for (LocalMedia media : selectList) {
                list.add(FileUtils2.getMediaPath(media));
            }
            if (picAdapter != null) {
                picAdapter.addPics(list);
            }
            updatePicCount();
            Timber.d("after add total pic = " + picAdapter.getPics().size());
        }
    }

    /**
     * Credentials are fetched on every submit and saved to AppPrefs before the uploads start. A
     * response without credentials shows a toast, and nothing is uploaded or posted.
     */
    public final void fetchOssCredentials() {
        addSubscription(PersonalRepository.getInstance()
                .getOssSts()
                .subscribeWith(new DialogSubscriber<ApiResult<RespOssSts>>(UserAppealAct.this, true) {
                    @Override
                    public void onNext(ApiResult<RespOssSts> result) {
                        if (result != null && result.data != null && result.data.getCredentials() != null) {
                            AppPrefs.getInstance().saveSts(result.data.getCredentials());
                            uploadPicsAndSubmit();
                        } else {
                            ToastUtils.show("阿里云服务异常，请稍微再试");
                        }
                    }
                }));
    }

    /**
     * Reorders pictures by swapping entries in picList and notifying the adapter of the move.
     */
    public class PicMoveCallback extends ItemTouchHelper.Callback {

        /**
         * Restores the 1.2 scale set in onSelectedChanged, but only while the RecyclerView is not
         * computing a layout.
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override  //不支持侧滑删除
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override  //不支持长按拖拽
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override //设置为九宫格方向的拖动
        public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int oldPos = viewHolder.getBindingAdapterPosition();
            int newPos = target.getBindingAdapterPosition();
            Timber.d("onMove sourcePos = " + oldPos + " targetPos = " + newPos);
            // With fewer than 5 pictures the adapter's last position is fixed. With 3 pictures and
            // 4 items, moving position 1 onto 3 returns false.
            if (picList.size() < 5 && (oldPos == picAdapter.getItemCount() - 1 || newPos == picAdapter.getItemCount() - 1)) {
                return false;
            }
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            // Only positions inside picList are swapped, yet true is still returned when either
            // position lies outside it.
            if (fromPosition < picList.size() && toPosition < picList.size()) {
                Collections.swap(picList, fromPosition, toPosition);
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                }
            }
            return true;
        }

        @Override //拖动时放大效果
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Enlarges the picked item while it is dragged; clearView undoes this when the drag
            // ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
