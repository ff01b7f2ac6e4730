/*
 * Presents a bottom sheet listing the caller's résumé files. Each row shows the file's name, its
 * remark and a type icon chosen from the file URL's extension. Tapping a row hands that RespFileCv
 * to the listener and dismisses, while the close button only dismisses. The class extends Dialog
 * directly rather than BaseStyleDialog, so its onStart repeats that window setup but anchors the
 * window to the bottom at full screen width.
 */
package com.bm.commonutil.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bm.commonutil.R;
import com.bm.commonutil.databinding.DialogCmFilecvSelectBinding;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.StringUtils;
import app.util2.UrlUtils;

import java.util.List;

/**
 * 选择简历弹窗
 */
public class FileCvSelectDialog extends Dialog {

    public final List<RespFileCv> cvList;

    public CvSelectListener listener;

    /**
     * Kept as a field because the click callback's own adapter parameter is typed with wildcards;
     * this field gives a typed getItem for the tapped row.
     */
    public CvAdapter adapter;

    public interface CvSelectListener {
        void onCvSelected(RespFileCv data);
    }

    public FileCvSelectDialog(@NonNull Context context, List<RespFileCv> cvList) {
        this(context, R.style.cm_notice_dialog, cvList);
    }

    public FileCvSelectDialog(@NonNull Context context, int themeResId, List<RespFileCv> cvList) {
        super(context, themeResId);
        this.cvList = cvList;
        // With cancelable off, the back key does not cancel this dialog, so the close button and a
        // row tap are the ways out.
        setCancelable(false);
    }

    @Override
    public void cancel() {
        // dismiss() runs after the base cancel, so any cancel path ends with the dialog closed.
        super.cancel();
        dismiss();
    }

    public FileCvSelectDialog setListener(CvSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogCmFilecvSelectBinding binding = DialogCmFilecvSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(this::onCloseClick);
        // Rows are stacked vertically, one résumé per row. The adapter field is assigned only
        // here, so it stays null until the dialog is first shown.
        binding.cvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CvAdapter(cvList);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.cvRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The window takes the full screen width with no side inset, unlike BaseStyleDialog's 28dp
        // margins, so the sheet spans the bottom edge.
        params.width = (int) getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                ? 0.8f : 0.3f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener != null) {
            // The position comes from the click callback and indexes the adapter's current data.
            RespFileCv data = this.adapter.getItem(position);
            listener.onCvSelected(data);
        }
        // The sheet dismisses whether or not a listener is set, so a row tap always closes it.
        dismiss();
    }

    public static class CvAdapter extends BaseQuickAdapter<RespFileCv, BaseViewHolder> {

        /**
         * Each row inflates item_cm_filecv_info, and convert fills one row from one RespFileCv.
         */
        public CvAdapter(@Nullable List<RespFileCv> data) {
            super(R.layout.item_cm_filecv_info, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RespFileCv data) {
            helper.setText(R.id.tv_cv_name, data.getName());
            TextView remarkText = helper.getView(R.id.tv_cv_remark);
            // A blank remark shows a dash after the label instead of leaving the label empty.
            if (StringUtils.isBlank(data.getRemark())) {
                remarkText.setText("备注：-");
            } else {
                remarkText.setText("备注：" + data.getRemark());
            }
            // 类型图标
            AppCompatImageView typeImg = helper.getView(R.id.img_cv_type);
            // Example: a URL whose type comes back as "docx" gets the docx icon. Any type not
            // listed below falls to the generic icon.
            String fileType = UrlUtils.getFileType(data.getFileUrl());
            switch (fileType) {
                case "pdf":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_pdf);
                    break;
                case "doc":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_doc);
                    break;
                case "docx":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_docx);
                    break;
                case "xls":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_xls);
                    break;
                case "xlsx":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_xlsx);
                    break;
                case "txt":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_txt);
                    break;
                case "ppt":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_ppt);
                    break;
                case "pptx":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_pptx);
                    break;
                case "jpg":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_jpg);
                    break;
                case "jpeg":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_jpeg);
                    break;
                case "png":
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_png);
                    break;
                default:
                    typeImg.setImageResource(R.mipmap.cm_ic_cv_other);
                    break;
            }
        }
    }
}
