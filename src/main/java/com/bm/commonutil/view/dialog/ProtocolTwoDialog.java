/*
 * Shows the short reminder that both agreements must be accepted before entering, with both
 * agreement names linked and agree and disagree buttons. Each button notifies the listener before
 * dismissing. The span setup matches the longer agreement dialog, applied over a shorter sentence.
 */
package com.bm.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.databinding.DialogCmProtocolTwoBinding;

import app.text.LinkSpan;

/**
 * 用户协议、隐私协议弹窗
 */
public class ProtocolTwoDialog extends BaseStyleDialog {

    public ProtocolTwoListener listener;

    public interface ProtocolTwoListener {
        void onAgree();

        void onCancel();
    }

    public ProtocolTwoDialog(@NonNull Context context) {
        super(context);
    }

    public ProtocolTwoDialog setListener(ProtocolTwoListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogCmProtocolTwoBinding binding = DialogCmProtocolTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SpannableStringBuilder ssb = new SpannableStringBuilder("进入应用前，您需先同意《用户协议》和《隐私协议》，否则将退出应用。");
        // 《用户协议》《隐私协议》各占6个字符
        ssb.setSpan(new LinkSpan("https://app.example/agreement.html", "用户协议"),
                ssb.toString().indexOf("《"), ssb.toString().indexOf("《") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span begins at the last 《 and the one above begins at the first, each covering six
        // characters. The two names must therefore stay the only bracketed ones in the sentence.
        ssb.setSpan(new LinkSpan("https://app.example/agreePrivacy.html?pageName=androidPrivacy", "隐私协议"),
                ssb.toString().lastIndexOf("《"), ssb.toString().lastIndexOf("《") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the LinkSpan ranges are drawn, but taps on them are ignored.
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

    /**
     * Disagree also dismisses after onCancel, leaving whatever follows to the listener.
     */
    private void onDisagreeClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

}
