/*
 * Edits a WeChat ID prefilled from stored preferences. Input is capped by an emoji-aware length
 * filter at 20, and a counter shows the current length out of 20. Confirm trims the text and runs
 * it through ValidatorUtils. A failure shows a toast and keeps the dialog open; otherwise the
 * value goes to the listener and the dialog dismisses.
 */
package com.bm.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.databinding.DialogCmExchangeWxBinding;

import app.view.base.BaseTextWatcher;
import app.util2.AppPrefs;
import app.util2.EmojiLengthFilter;
import app.util2.ValidatorUtils;
import com.hjq.toast.ToastUtils;

/**
 * 微信号输入弹窗
 */
public class ExchangeWxDialog extends BaseStyleDialog {

    public WxListener listener;

    public DialogCmExchangeWxBinding binding;

    public interface WxListener {
        void onWxEntered(String wx);
    }

    public ExchangeWxDialog(@NonNull Context context) {
        super(context);
    }

    public ExchangeWxDialog setListener(WxListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogCmExchangeWxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setFilters replaces any filters the layout declared, so EmojiLengthFilter's limit of 20
        // is the one in force, including for the prefill setText.
        binding.wxEditText.setFilters(new InputFilter[]{
                new EmojiLengthFilter(20)
        });
        // The watcher is added before the prefill, so the counter shows the stored ID's length as
        // soon as the dialog opens.
        binding.wxEditText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    binding.tvEditLimit.setText(s.length() + "/" + 20);
                }
            }
        });
        binding.wxEditText.setText(AppPrefs.getInstance().getUserWx());

        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);

        if (AppPrefs.getInstance().getUserIdentity() == 1) {
            binding.wxEditText.setText(AppPrefs.getInstance().getUserWx());
        }

    }

    private void onConfirmClick(View v) {
        String inputWx = binding.wxEditText.getText().toString().trim();
        if (!ValidatorUtils.isValidPassword(inputWx)) {
            ToastUtils.show("请填写有效的微信号");
            return;
        }
        // This is reached only after validation, and the listener receives the trimmed text.
        if (listener != null) {
            listener.onWxEntered(inputWx);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

}
