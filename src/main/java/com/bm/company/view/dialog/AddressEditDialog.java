/*
 * Edits one free-text address in a dialog. The caller sets the starting text and a listener before
 * the dialog is created, and onCreate shows that text in a field limited by EmojiLengthFilter(20).
 * Confirming hands the trimmed input to the listener and closes; blank input only shows a toast
 * and keeps the dialog open.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.databinding.DialogCAddressEditBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;

public class AddressEditDialog extends BaseStyleDialog {

    public DialogCAddressEditBinding binding;

    /**
     * Read only in onCreate, so setAddress must be called before the dialog is first shown.
     */
    public String address = "";

    public AddressEditDialog(@NonNull Context context) {
        super(context);
    }


    //确定
    private void onConfirm(View view) {
        String input = binding.etAddress.getText().toString().trim();
        if (StringUtils.isBlank(input)) {
            ToastUtils.show("输入详细地址");
        }else{
            if (listener != null){
                listener.onConfirm(input);
            }
            // The dialog closes even with no listener set, and the input is then discarded.
            dismiss();
        }
    }

    //取消
    private void onCancel(View view) {
        dismiss();
    }


    public AddressEditDialog setAddress(String address){
        this.address = address;
        return this;
    }

    public AddressConfirmListener listener;

    public AddressEditDialog setListener(AddressConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogCAddressEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etAddress.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        binding.etAddress.setText(address);

        binding.tvOk.setOnClickListener(this::onConfirm);
        binding.tvCancel.setOnClickListener(this::onCancel);

    }

    public interface AddressConfirmListener{
        void onConfirm(String address);
    }
}
