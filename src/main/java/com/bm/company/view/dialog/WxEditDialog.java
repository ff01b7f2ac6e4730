/*
 * Edits an account ID in one field, with a length filter and a live counter out of 20. An initial
 * value set before the dialog is shown is echoed into the field unless it is blank or the
 * placeholder "请填写", so a screen that still shows the placeholder opens an empty editor. Confirm
 * trims the input and runs it through ValidatorUtils. A value that fails shows a toast and keeps
 * the dialog open; a value that passes goes to the optional listener, and the dialog closes.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.databinding.DialogCWxEditBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

/**
 * Title: 微信号编辑弹框
 */
public class WxEditDialog extends BaseStyleDialog {


    public DialogCWxEditBinding binding;
    public WxEditListener listener;

    public String initialText;

    public WxEditDialog(@NonNull Context context) {
        super(context);
    }

    public WxEditDialog setInitialText(String initialText) {
        this.initialText = initialText;
        return this;
    }

    public WxEditDialog setListener(WxEditListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCWxEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 20字
        binding.etWx.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        // The watcher is attached before the initial text is set, so the counter already shows the
        // prefilled length when the dialog opens.
        binding.etWx.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) binding.tvEditLimit.setText(s.length() + "/20");
            }
        });

        // 回显外部传入的初始文本（占位文案“请填写”除外）
        if (!StringUtils.isBlank(initialText) && !"请填写".equals(initialText)) {
            binding.etWx.setText(initialText);
        }

        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        String wx = binding.etWx.getText().toString().trim();
        // Acceptance depends only on this validator result; unlike the other edit dialogs, there
        // is no separate blank check.
        if (!ValidatorUtils.isValidPassword(wx)) {
            ToastUtils.show("请填写有效的微信号");
            return;
        }

        if (listener != null) {
            listener.onConfirm(wx);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Receives only a trimmed value that passed validation.
     */
    public interface WxEditListener {
        void onConfirm(String wx);
    }
}
