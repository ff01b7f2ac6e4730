/*
 * Collects a rejection reason for a settlement review in one field, with a length filter and a
 * live counter out of 200. Confirm trims the text and shows a toast while keeping the dialog open
 * when the text is blank. Otherwise it passes the trimmed reason to the optional listener and
 * dismisses. Cancel only dismisses and notifies no one.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.databinding.DialogCSettledAuditBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

/**
 * Title: 入驻审核 拒绝原因弹框
 */
public class SettledAuditDialog extends BaseStyleDialog {


    public DialogCSettledAuditBinding binding;
    public SettledAuditListener listener;

    public SettledAuditDialog(@NonNull Context context) {
        super(context);
    }

    public SettledAuditDialog setListener(SettledAuditListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCSettledAuditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 200字
        binding.etReason.setFilters(new InputFilter[]{new EmojiLengthFilter(200)});
        binding.etReason.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the raw Editable length, so leading and trailing spaces count
                // here even though confirm trims them; for example, "  ok " shows 5/200 but
                // submits "ok".
                if (s != null) binding.tvEditLimit.setText(s.length() + "/200");
            }
        });

        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        String reason = binding.etReason.getText().toString().trim();
        if (StringUtils.isBlank(reason)) {
            ToastUtils.show("请输入拒绝理由");
            return;
        }

        if (listener != null) {
            listener.onConfirm(reason);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }


    /**
     * Called only with a non-blank, trimmed reason, just before the dialog dismisses.
     */
    public interface SettledAuditListener {
        void onConfirm(String reason);
    }
}
