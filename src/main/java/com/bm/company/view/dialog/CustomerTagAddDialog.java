/*
 * Collects one short tag name in a dialog. Typing is limited by EmojiLengthFilter(7), and a text
 * watcher rewrites the field whenever AppUtils.stripSpecialChars changes the text. Confirm trims
 * the input, rejects blank or one-character names with a toast and keeps the dialog open, and
 * otherwise passes the name to the listener and closes.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.databinding.DialogCCustomerTagAddBinding;

import app.util2.AppUtils;
import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;

public class CustomerTagAddDialog extends BaseStyleDialog {

    public DialogCCustomerTagAddBinding binding;

    public CustomerTagAddDialog(@NonNull Context context) {
        super(context);
    }

    public TagAddListener listener;

    private void onConfirm(View view) {
        String tag = binding.etTag.getText().toString().trim();
        if (StringUtils.isBlank(tag)) {
            ToastUtils.show("请输入福利名称");
        } else if (tag.length() < 2) {
            ToastUtils.show("福利名称太短");
        } else {
            if (listener != null) {
                listener.onTagConfirmed(tag);
            }
            // Closes even with no listener set.
            dismiss();
        }
    }

    private void onCancel(View view) {
        dismiss();
    }

    public CustomerTagAddDialog setListener(TagAddListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogCCustomerTagAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etTag.setFilters(new InputFilter[]{new EmojiLengthFilter(7)});

        binding.etTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than only the changed range, then filters all of
                // it.
                String source = binding.etTag.getText().toString();
                String filterContent = AppUtils.stripSpecialChars(source);
                // Only a changed result is written back. setText calls this watcher again, but the
                // second pass finds nothing to strip, which ends the loop.
                if (!source.equals(filterContent)) {
                    binding.etTag.setText(filterContent);
                    // setText loses the cursor position, so the cursor is moved to the end of the
                    // filtered text.
                    binding.etTag.setSelection(filterContent.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.tvOk.setOnClickListener(this::onConfirm);
        binding.tvCancel.setOnClickListener(this::onCancel);

    }

    public interface TagAddListener {
        void onTagConfirmed(String tag);
    }

}
