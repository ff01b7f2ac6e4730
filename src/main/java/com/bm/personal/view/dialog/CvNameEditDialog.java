/*
 * Shows a dialog for editing a CV name. The caller chains setName and setListener before showing
 * it, onCreate fills the view from those values, and confirm hands back the trimmed text while
 * cancel just closes it.
 */
package com.bm.personal.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.personal.databinding.DialogPersonalCvNameEditBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;

public class CvNameEditDialog extends BaseStyleDialog {

    public DialogPersonalCvNameEditBinding binding;
    /**
     * Read only in onCreate, so setName has to be called before the dialog is first shown; a later
     * call leaves the text field unchanged.
     */
    public String name = "";
    public OnNameConfirmListener listener;

    public CvNameEditDialog(@NonNull Context context) {
        super(context);
    }

    public CvNameEditDialog setName(String name) {
        this.name = name;
        return this;
    }

    public CvNameEditDialog setListener(OnNameConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPersonalCvNameEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The filter and watcher are attached before setText below, so the prefilled name also
        // runs through the filter and the counter starts at its length, e.g. a 6-character name
        // shows 6/30.
        binding.etCvName.setFilters(new InputFilter[]{new EmojiLengthFilter(30)});
        binding.etCvName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    binding.tvEditLimit.setText(s.length() + "/30");
                }
            }
        });
        binding.etCvName.setText(name);
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        String change = binding.etCvName.getText().toString().trim();
        // Trimming first makes input of only spaces count as blank; blank input shows a toast and
        // leaves the dialog open.
        if (StringUtils.isBlank(change)) {
            ToastUtils.show("请输入名称");
            return;
        }
        // Without a listener the text is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onNameConfirmed(change);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public interface OnNameConfirmListener {
        void onNameConfirmed(String newName);
    }
}
