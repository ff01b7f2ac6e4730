/*
 * Shows a bottom sheet of three position-type options, each tied to a fixed int code: tvHot to 10,
 * tvAround to 20 and tvNew to 30. The caller sets the current code and a listener before showing;
 * onCreate paints the matching option red and the rest gray, and tapping any option reports its
 * code and closes the dialog. onStart stretches the window across the bottom of the screen.
 */
package com.bm.personal.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.bm.personal.R;
import com.bm.personal.databinding.DialogPositionTypeConditionBinding;

import app.util2.ResourceHelper;

public class PositionTypeConditionDialog extends Dialog {

    public DialogPositionTypeConditionBinding binding;
    /**
     * -1 matches no case in onCreate, so all options stay gray; the value is read only in
     * onCreate, so it must be set before the first show.
     */
    public int selectedType = -1;
    public OnPositionTypeSelectedListener listener;

    public PositionTypeConditionDialog(@NonNull Context context) {
        this(context, R.style.cm_notice_dialog);
    }

    public PositionTypeConditionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Both the back key and a touch outside the sheet close it through cancel().
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    public PositionTypeConditionDialog setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        return this;
    }

    public PositionTypeConditionDialog setListener(OnPositionTypeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPositionTypeConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化选中状态
        binding.tvAround.setTextColor(ResourceHelper.getColor(getContext(), R.color.gray_99));
        // Each option is reset to gray first so only the one picked by the switch below ends up
        // red.
        binding.tvNew.setTextColor(ResourceHelper.getColor(getContext(), R.color.gray_99));
        binding.tvHot.setTextColor(ResourceHelper.getColor(getContext(), R.color.gray_99));

        // A code outside 10, 20 and 30, such as 40, matches no case and leaves every option gray.
        switch (selectedType) {
            case 20:
                binding.tvAround.setTextColor(ResourceHelper.getColor(getContext(), R.color.bm_main_red));
                break;
            case 10:
                binding.tvHot.setTextColor(ResourceHelper.getColor(getContext(), R.color.bm_main_red));
                break;
            case 30:
                binding.tvNew.setTextColor(ResourceHelper.getColor(getContext(), R.color.bm_main_red));
                break;
        }

        binding.tvAround.setOnClickListener(this::onOption20Click);
        binding.tvHot.setOnClickListener(this::onOption10Click);
        binding.tvNew.setOnClickListener(this::onOption30Click);
    }

    private void onOption20Click(View view) {
        // Each option handler reports its code only when a listener is set, but dismisses in every
        // case.
        if (listener != null) {
            listener.onSelected(20);
        }
        dismiss();
    }

    private void onOption10Click(View view) {
        if (listener != null) {
            listener.onSelected(10);
        }
        dismiss();
    }

    private void onOption30Click(View view) {
        if (listener != null) {
            listener.onSelected(30);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Screen width in pixels with a wrap-content height makes the dialog a full-width sheet
        // pinned to the bottom edge.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Reads the app-wide default night mode, so only MODE_NIGHT_YES gets the heavier 0.8 dim;
        // any other mode, including MODE_NIGHT_FOLLOW_SYSTEM on a dark system, gets 0.3.
        params.dimAmount = nightMode == AppCompatDelegate.MODE_NIGHT_YES ? 0.8f : 0.3f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));//窗体背景
    }

    @Override
    public void cancel() {
        super.cancel();
        dismiss();
    }

    public interface OnPositionTypeSelectedListener {
        void onSelected(int type);
    }
}
