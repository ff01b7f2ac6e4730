/*
 * Edits a mobile number prefilled from the stored login number and shows a live character counter
 * out of 11. Confirm passes the trimmed number to the listener only when it is exactly 11
 * characters long. Otherwise it shows a toast and stays open; cancel just dismisses.
 */
package com.bm.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.databinding.DialogCmExchangeMobileBinding;

import app.view.base.BaseTextWatcher;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;

/**
 * 手机号输入弹窗
 */
public class ExchangeMobileDialog extends BaseStyleDialog {

    public DialogCmExchangeMobileBinding binding;

    public MobileListener listener;

    public interface MobileListener {
        void onMobileEntered(String mobile);
    }

    public ExchangeMobileDialog(@NonNull Context context) {
        super(context);
    }

    public ExchangeMobileDialog setListener(MobileListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DialogCmExchangeMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The watcher is registered before the prefill setText below, so the counter already
        // reflects the stored number when the dialog opens.
        binding.etMobile.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    binding.tvEditLimit.setText(s.length() + "/" + 11);
                }
            }
        });
        binding.etMobile.setText(AppPrefs.getInstance().getLoginMobile());
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        String inputMobile = binding.etMobile.getText().toString().trim();
        // Only blankness and length are checked here. For example, "138 0000" trims to 8
        // characters and is rejected, because the inner space stays.
        if (StringUtils.isBlank(inputMobile) || inputMobile.length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (listener != null) {
            listener.onMobileEntered(inputMobile);
        }
        // The dialog is dismissed only after a number that passed the check has reached the
        // listener.
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

}
