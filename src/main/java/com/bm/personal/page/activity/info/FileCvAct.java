/*
 * Shows the user's attachment résumés and lets them open, rename, change the remark of, or delete
 * one, while uploading goes through a WeChat mini program. The presenter's list arrives in
 * showFileCvs, which builds the adapter. Tapping an item opens its file, and its action sheet
 * leads to the edit dialogs or a delete confirmation. fileCv holds the item last tapped, and each
 * edit or delete acts on it. onLoadStart shows a success toast and reloads the list; onLoadEnd
 * removes fileCv from the adapter locally and posts a FileCvUpdate event.
 */
package com.bm.personal.page.activity.info;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.bean.FileUrl;
import com.bm.commonutil.entity.req.personal.ReqUploadFileCv;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.R;
import com.bm.personal.data.event.FileCvUpdate;
import com.bm.personal.databinding.ActPersonalFilecvBinding;
import com.bm.personal.page.adapter.cv.FileCvListAdapter;
import com.bm.personal.view.dialog.CvNameEditDialog;
import com.bm.personal.view.dialog.CvRemarkEditDialog;
import com.google.gson.reflect.TypeToken;

import app.rx.ThrottleUtil;
import app.util2.AppPrefs;
import app.util2.JsonUtils;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.WeChatUtils;
import app.view.resume.FileCvView;
import app.resume.presenter.FileCvPresenter;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 附件简历
 */
@Route(path = "/personal/fileCv")
public class FileCvAct extends MVPBaseActivity<FileCvView, FileCvPresenter> implements FileCvView, FileCvListAdapter.OnCvClickListener {

    public ActPersonalFilecvBinding binding;
    /**
     * Stays null until showFileCvs receives a non-empty list, so each use checks it first.
     */
    public FileCvListAdapter adapter;
    /**
     * Set by onCvAction or onCvSelected; the dialogs, updateCvInfo and onDeleteConfirmed all read
     * it.
     */
    public RespFileCv fileCv;

    public AlertDialog editDialog;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalFilecvBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public boolean isWeChatEnabled() {
        return true;
    }

    @Override
    public void initView() {
        SpannableStringBuilder styleText = new SpannableStringBuilder("在微信中将自己的简历发送给自己、好友或文件传输助手，点击下方[去微信小程序上传]，选中刚才发送简历的聊天对象，选中简历文件即可上传成功。");
        // The span runs from the first '[' up to and including the last ']', because the end index
        // is exclusive and is moved one past the bracket.
        styleText.setSpan(StringUtils.getHighlightColorSpan(), styleText.toString().indexOf("["), styleText.toString().lastIndexOf("]") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCvHint.setText(styleText);


        // The empty state is shown until the presenter's list arrives.
        binding.recyFilecv.setVisibility(View.GONE);
        binding.tvNodata.setVisibility(View.VISIBLE);

        presenter.loadFileCvs();
    }

    @Override
    public void onLoadStart() {
        ToastUtils.show("修改成功");
        presenter.loadFileCvs();
    }

    @Override
    public void onLoadEnd() {
        ToastUtils.show("简历已删除");
        if (adapter != null) {
            adapter.removeCvById(fileCv.getUserPersonalResumeId());
        }
        if (adapter != null) {
            if (adapter.getItemCount() <= 0) {
                binding.recyFilecv.setVisibility(View.GONE);
                binding.tvNodata.setVisibility(View.VISIBLE);
                binding.tvCvHint.setVisibility(View.VISIBLE);
            }
        }
        // Upload is capped at three files, so dropping from 3 to 2 shows the upload button again.
        if (adapter != null && adapter.getItemCount() >= 3) {
            binding.tvUpload.setVisibility(View.GONE);
        } else {
            binding.tvUpload.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new FileCvUpdate());
    }

    @Override
    public void onStsReceived(RespOssSts result) {

    }

    @Override
    public void initData() {
        // Upload taps are throttled so that repeated taps do not launch the mini program several
        // times.
        ThrottleUtil.throttleClick(binding.tvUpload,2,value ->onUploadClicked(value));
    }

    private void onUploadClicked(Object v) {
        WeChatUtils.launchResumeMiniProgram(wxApi);
    }

    @Override
    public void showFileCvs(List<RespFileCv> datas) {
        if (datas.size() <= 0) {
            binding.recyFilecv.setVisibility(View.GONE);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.tvCvHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvCvHint.setVisibility(View.GONE);
            if (datas.size() >= 3) {
                binding.tvUpload.setVisibility(View.GONE);
            }
            binding.recyFilecv.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.GONE);
            binding.recyFilecv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new FileCvListAdapter(datas);
            adapter.setOnCvClickListener(this);
            binding.recyFilecv.setAdapter(adapter);
        }
    }


    @Override
    public void onCvAction(RespFileCv obj) {
        fileCv = obj;
        int screenWidth = ScreenUtils.getScreenWidth(this);
        editDialog = new AlertDialog.Builder(this)
                .setLayoutId(R.layout.filecv_edit_bottomsheet)
                .setWidth(screenWidth)
                .setFromBottom(true).setCancelable(false)
                .setViewClickListeners(new int[]{R.id.selectCancleTv, R.id.tv_rename, R.id.tv_remark, R.id.tv_del},
                        new View.OnClickListener[]{
                                v1 -> onCancelClicked(v1),
                                v2 -> onRenameClicked(v2),
                                v3 -> onRemarkClicked(v3),
                                v4 -> onDeleteClicked(v4)
                        }).build();
        editDialog.show();
    }

    @Override
    public void onCvSelected(RespFileCv obj) {
        fileCv = obj;
        openFileCv();
    }

    public final void openFileCv() {
        // fileUrl holds a JSON list of FileUrl. Only exactly one entry is opened with ACTION_VIEW;
        // a null result or any other count does nothing.
        List<FileUrl> fileUrls = (List<FileUrl>) JsonUtils.fromJsonType(fileCv.getFileUrl(), new TypeToken<List<FileUrl>>() {
        }.getType());

        if (fileUrls != null && fileUrls.size() == 1) {
            Uri uri = Uri.parse(fileUrls.get(0).getUrl());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    private void onCancelClicked(View view) {
        editDialog.dismiss();
    }

    private void onRenameClicked(View view) {
        editDialog.dismiss();
        new CvNameEditDialog(this).setName(fileCv.getName()).setListener(obj -> onNameEdited(obj)).show();
    }

    private void onRemarkClicked(View view) {
        editDialog.dismiss();
        new CvRemarkEditDialog(this).setRemark(fileCv.getRemark()).setListener(obj -> onRemarkEdited(obj)).show();
    }

    private void onDeleteClicked(View view) {
        editDialog.dismiss();
        // Deletion runs only from the dialog's OK button; cancelling leaves fileCv in place.
        showDialog("", "确认删除该简历？", "确定", "取消")
                .setOkListener(dialog -> onDeleteConfirmed(dialog));
    }

    private void onDeleteConfirmed(SmartDialog obj) {
        presenter.deleteFileCv(fileCv.getUserPersonalResumeId());
    }

    private void onNameEdited(String result) {
        // An empty remark makes updateCvInfo take the name branch, which keeps the existing
        // remark.
        updateCvInfo(result, "");
    }

    private void onRemarkEdited(String result) {
        // An empty name sends the request down the remark branch, which keeps the existing name.
        updateCvInfo("", result);
    }

    /**
     * 请求接口
     */
    public final void updateCvInfo(String newName, String newRemark) {
        // The changed field is replaced and the other is copied from fileCv, so the request
        // carries both. If both arguments are blank, neither name nor remark is set, but the
        // request is still sent with the ids and time.
        ReqUploadFileCv reqModel = new ReqUploadFileCv();
        reqModel.setUpdateTime(System.currentTimeMillis());
        reqModel.setUserPersonalResumeId(fileCv.getUserPersonalResumeId());
        reqModel.setUserPersonalId(AppPrefs.getInstance().getPersonalId());
        if (!StringUtils.isBlank(newName)) {
            reqModel.setName(newName);
            reqModel.setRemark(fileCv.getRemark());
        } else if (!StringUtils.isBlank(newRemark)) {
            reqModel.setName(fileCv.getName());
            reqModel.setRemark(newRemark);
        }
        presenter.uploadFileCv(reqModel);
    }
}
