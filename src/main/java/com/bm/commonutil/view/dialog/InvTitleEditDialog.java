/*
 * Edits an invoice title prefilled through setTitle, limited to 50 by an emoji-aware filter, with
 * a live counter out of 50. Confirm passes the trimmed text to the listener with no further check,
 * so an empty title is accepted. Cancel only dismisses.
 */
package com.bm.commonutil.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.databinding.DialogCmInvTitleEditBinding;

import app.view.base.BaseTextWatcher;
import app.util2.EmojiLengthFilter;

/**
 * 发票抬头输入弹窗
 */
public class InvTitleEditDialog extends BaseStyleDialog {

    public DialogCmInvTitleEditBinding binding;

    public TitleListener listener;

    public interface TitleListener {
        void onTitleEntered(String title);
    }

    public InvTitleEditDialog(@NonNull Context context) {
        super(context);
    }

    public String title;

    /**
     * This overloads Dialog.setTitle(CharSequence), and a String argument resolves here, so it
     * stores the prefill text and sets no window title. Call it before the dialog is first shown,
     * because onCreate reads title only once.
     */
    public InvTitleEditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InvTitleEditDialog setListener(TitleListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogCmInvTitleEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleEditText.setFilters(new InputFilter[]{
                new EmojiLengthFilter(50)
        });
        // The watcher is added before the prefill setText, so the counter matches the initial
        // title.
        binding.titleEditText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    binding.editLimitText.setText(s.length() + "/" + 50);
                }
            }
        });
        binding.titleEditText.setText(title);

        binding.okText.setOnClickListener(this::onConfirmClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        String inputTitle = binding.titleEditText.getText().toString().trim();
        if (listener != null) {
            listener.onTitleEntered(inputTitle);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

}
