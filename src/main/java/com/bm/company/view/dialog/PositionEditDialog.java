/*
 * Shows a one-field editor for a job title, with a length filter and a live counter. The caller
 * chains setInitialText and setListener before the dialog is shown, because onCreate reads
 * initialText only once, when it builds the view. Confirm trims the input and rejects blank text
 * with a toast, leaving the dialog open. Otherwise it passes the trimmed text to the listener and
 * dismisses the dialog.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.databinding.DialogCPositionEditBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

/**
 * Title:  职务编辑弹框
 */
public class PositionEditDialog extends BaseStyleDialog {


    public DialogCPositionEditBinding binding;
    public PositionEditListener listener;

    /**
     * Read only in onCreate, so setting it after the dialog has first been created does not change
     * the field.
     */
    public String initialText;

    public PositionEditDialog(@NonNull Context context) {
        super(context);
    }

    public PositionEditDialog setInitialText(String initialText) {
        this.initialText = initialText;
        return this;
    }

    public PositionEditDialog setListener(PositionEditListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCPositionEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 10字
        binding.etPosition.setFilters(new InputFilter[]{new EmojiLengthFilter(10)});
        // The watcher is added before the initial text is set, so setText also updates the
        // counter; for example, a prefilled 4-character title shows 4/10.
        binding.etPosition.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) binding.tvEditLimit.setText(s.length() + "/10");
            }
        });

        // 回显外部传入的初始文本
        if (!StringUtils.isBlank(initialText)) {
            // A blank initial value is skipped, so the field opens empty rather than holding
            // whitespace.
            binding.etPosition.setText(initialText);
        }

        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        String position = binding.etPosition.getText().toString().trim();
        if (StringUtils.isBlank(position)) {
            ToastUtils.show("请输入职务");
            return;
        }

        // The listener is optional; if none is set, a valid confirm just closes the dialog.
        if (listener != null) {
            listener.onConfirm(position);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public interface PositionEditListener {
        void onConfirm(String position);
    }
}
