/*
 * Shows a dialog for editing a CV remark of up to 100 counted characters. The caller chains
 * setRemark and setListener before showing, onCreate builds the view from them, and confirm
 * returns the trimmed remark while cancel only closes the dialog.
 */
package com.bm.personal.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.personal.databinding.DialogPersonalCvRemarkEditBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

public class CvRemarkEditDialog extends BaseStyleDialog {

    public DialogPersonalCvRemarkEditBinding binding;
    /**
     * Used once in onCreate, so setRemark after the first show does not change the displayed text.
     */
    public String remark = "";
    public OnRemarkConfirmListener listener;

    public CvRemarkEditDialog(@NonNull Context context) {
        super(context);
    }

    public CvRemarkEditDialog setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public CvRemarkEditDialog setListener(OnRemarkConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPersonalCvRemarkEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set up before setText below, so the starting remark is filtered too and the watcher sets
        // the counter right away, e.g. an 8-character remark shows 8/100.
        binding.etEditRemark.setFilters(new InputFilter[]{new EmojiLengthFilter(100)});
        binding.etEditRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    binding.tvEditLimit.setText(s.length() + "/100");
                }
            }
        });
        binding.etEditRemark.setText(remark);
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        // Surrounding spaces are cut off, so a remark of only spaces is blank; that case shows a
        // toast and keeps the dialog open for editing.
        String change = binding.etEditRemark.getText().toString().trim();
        if (StringUtils.isBlank(change)) {
            ToastUtils.show("请输入备注");
            return;
        }
        // With no listener set, the remark is not passed on, yet the dialog is still dismissed.
        if (listener != null) {
            listener.onRemarkConfirmed(change);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public interface OnRemarkConfirmListener {
        void onRemarkConfirmed(String newRemark);
    }
}
