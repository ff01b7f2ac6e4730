/*
 * Shows the full user-agreement and privacy-agreement notice, with both agreement names turned
 * into tappable links, plus agree and disagree buttons. Each button reports to the listener first
 * and then dismisses. Because BaseStyleDialog blocks cancelling by back key and outside touch,
 * these buttons are the user's way out.
 */
package com.bm.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.databinding.DialogCmProtocolOneBinding;

import app.text.LinkSpan;

/**
 * 用户协议、隐私协议弹窗
 */
public class ProtocolOneDialog extends BaseStyleDialog {

    public ProtocolOneListener listener;

    public interface ProtocolOneListener {
        void onAgree();

        void onCancel();
    }

    public ProtocolOneDialog(@NonNull Context context) {
        super(context);
    }

    public ProtocolOneDialog setListener(ProtocolOneListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogCmProtocolOneBinding binding = DialogCmProtocolOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SpannableStringBuilder ssb = new SpannableStringBuilder("    请您务必审慎阅读、充分理解用户协议和隐私协议各条款，包括但不限于：" +
                "为了向您提供应用内职位信息、面试聊天等服务，我们可能会收集您的地理位置信息、访问手机相册、获取设备网络状态等。\n" +
                "    您可阅读《用户协议》和《隐私协议》了解详细信息。如果您同意，请点击下面按钮开始接受我们的服务。");
        // 《用户协议》《隐私协议》各占6个字符
        ssb.setSpan(new LinkSpan("https://app.example/agreement.html", "用户协议"),
                ssb.toString().indexOf("《"), ssb.toString().indexOf("《") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first span starts at the first 《 and this one starts at the last 《. A third
        // bracketed name added to the text would therefore take the privacy link.
        ssb.setSpan(new LinkSpan("https://app.example/agreePrivacy.html?pageName=androidPrivacy", "隐私协议"),
                ssb.toString().lastIndexOf("《"), ssb.toString().lastIndexOf("《") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the TextView pass taps to the LinkSpan ranges; without it the
        // spans render but do not respond.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(ssb);

        binding.agreeText.setOnClickListener(this::onAgreeClick);
        binding.disagreeText.setOnClickListener(this::onDisagreeClick);
    }

    private void onAgreeClick(View v) {
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
    }

    private void onDisagreeClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

}
