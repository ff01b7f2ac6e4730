/*
 * Shows an account-ban notice with the reason, the unlock time and a highlighted service line,
 * plus close, appeal and service actions. Callers set the fields through the chained setters
 * before the dialog is first shown, because onCreate reads them only once. Each click goes to one
 * AppealListener method, and the appeal button's label and callback follow appealSubmitted.
 */
package com.bm.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.databinding.DialogCmAppealBinding;

import app.util2.DateUtils;
import app.util2.StringUtils;

import java.util.Calendar;

/**
 * 账号申诉弹窗
 */
public class AppealDialog extends BaseStyleDialog {

    /**
     * True shows the submitted label and routes taps to onSubmitted; false shows the appeal label
     * and routes taps to onAppeal.
     */
    public boolean appealSubmitted;
    /**
     * Picks the hint wording: true says "this account", false says "your account".
     */
    public boolean altText;
    public String reason;
    public long unlockTime;

    public AppealListener listener;

    public interface AppealListener {
        void onClose();

        void onAppeal();

        void onSubmitted();

        void onServiceClick();
    }

    public AppealDialog(@NonNull Context context) {
        super(context);
    }

    public AppealDialog setAppealSubmitted(boolean appealSubmitted) {
        this.appealSubmitted = appealSubmitted;
        return this;
    }

    public AppealDialog setAltText(boolean altText) {
        this.altText = altText;
        return this;
    }

    public AppealDialog setListener(AppealListener listener) {
        this.listener = listener;
        return this;
    }

    public AppealDialog setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public AppealDialog setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCmAppealBinding binding = DialogCmAppealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (altText) {
            binding.tvBanHint.setText("您好，该账户因为违反平台规定，已被禁止登录。");
        } else {
            binding.tvBanHint.setText("您好，您的账户因为违反平台规定，已被禁止登录。");
        }
        binding.tvBanReason.setText("禁封原因：" + reason);

        Calendar c = Calendar.getInstance();
        // Example: an unlock time in the year 2100 shows the permanent label, while one on the
        // last day of 2099 still shows its date. The year is read in the device's default time
        // zone.
        c.setTimeInMillis(unlockTime);
        // 年份超过2099视为永久封禁
        if (c.get(Calendar.YEAR) > 2099) {
            binding.tvBanTime.setText("解封时间：" + "永久封禁");
        } else {
            binding.tvBanTime.setText("解封时间：" + DateUtils.formatTime(unlockTime, "yyyy-MM-dd HH:mm:ss"));
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder("客服热线：400-000-1234");
        // Index 5 skips the five-character label, including its full-width colon, so only the
        // number after it is highlighted.
        ssb.setSpan(StringUtils.getHighlightColorSpan(), 5, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCall.setText(ssb);

        binding.tvClose.setOnClickListener(this::onCloseClick);
        binding.tvCall.setOnClickListener(this::onServiceClick);
        if (appealSubmitted) {
            binding.tvAppeal.setText("申诉已提交");
            binding.tvAppeal.setOnClickListener(this::onSubmittedClick);
        } else {
            binding.tvAppeal.setText("我要申诉");
            binding.tvAppeal.setOnClickListener(this::onAppealClick);
        }
    }

    private void onCloseClick(View v) {
        // The listener is told first and the dialog dismisses afterwards; the appeal and submitted
        // handlers dismiss first instead.
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    private void onAppealClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onAppeal();
        }
    }

    private void onSubmittedClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onSubmitted();
        }
    }

    private void onServiceClick(View v) {
        // There is no dismiss here, so the notice stays open after the service line is tapped.
        if (listener != null) {
            listener.onServiceClick();
        }
    }

}
