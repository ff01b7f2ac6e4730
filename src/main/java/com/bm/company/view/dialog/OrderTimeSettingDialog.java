/*
 * Lets the user choose between two modes and, for mode 1, a date and time, then reports both to a
 * listener. setType and setTime seed the state before creation. onCreate turns a zero time into
 * now, shows it as yyyy-MM-dd HH:mm and styles the two toggle labels for the current mode. The
 * labels switch selectedType and show or hide the time row, tapping the time opens a picker built
 * on first use, and confirm closes the dialog and passes selectedType with selectedTime.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.R;
import com.bm.company.databinding.DialogCOrderTimeSettingBinding;

import app.util2.DateUtils;
import app.util2.ResourceHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

public class OrderTimeSettingDialog extends BaseStyleDialog {

    public DialogCOrderTimeSettingBinding binding;

    //0 = 不显示时间
    //1 = 显示时间
    public int selectedType = 0;

    /**
     * Epoch milliseconds; 0 means unset and is replaced with the current time in onCreate.
     */
    public long selectedTime = 0;

    public OrderTimeSettingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Mode 0 hides the time row, but selectedTime keeps its value and is still sent on confirm.
     */
    private void selectLeftType(View view) {
        selectedType = 0;
        binding.groupTime.setVisibility(View.GONE);
        binding.tvFinish.setBackgroundResource(R.drawable.cp_order_status_gray_right);
        binding.tvWait.setBackgroundResource(R.drawable.cp_order_status_red_left);
    }

    /**
     * Same styling onCreate applies for any nonzero type.
     */
    private void selectRightType(View view) {
        selectedType = 1;
        binding.groupTime.setVisibility(View.VISIBLE);
        binding.tvFinish.setBackgroundResource(R.drawable.cp_order_status_red_right);
        binding.tvWait.setBackgroundResource(R.drawable.cp_order_status_gray_left);
    }

    private void showPicker(View view) {
        showTimePicker();
    }

    private void onConfirm(View view) {
        // Dismisses before notifying; the listener gets the time in both modes.
        dismiss();
        if (listener != null) {
            listener.onTimeSet(selectedType, selectedTime);
        }
    }

    private void onCancel(View view) {
        dismiss();
    }

    public TimePickerView picker;

    /**
     * Built on the first tap and reused by later ones.
     */
    public final void showTimePicker() {
        if (picker == null) {
            picker = new TimePickerBuilder(getContext(), (date, v) -> {
                onTimeSelected(date, v);
            })//年月日时分秒
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setDividerColor(ResourceHelper.getColor(getContext(), R.color.page_normal_divider_f6))
                    .setBgColor(ResourceHelper.getColor(getContext(), R.color.page_bg_white))
                    .setTitleBgColor(ResourceHelper.getColor(getContext(), R.color.gray_frame_f5))
                    .setTitleText("结算时间")
                    .setTitleColor(ResourceHelper.getColor(getContext(), R.color.page_txt_black_33))
                    .setTitleSize(14)
                    .setCancelColor(ResourceHelper.getColor(getContext(), R.color.black_666))
                    .setCancelText("取消")
                    .setSubmitColor(ResourceHelper.getColor(getContext(), R.color.bm_main_red))
                    .setSubmitText("确定")
                    .setSubCalSize(14)
                    .setTextColorCenter(ResourceHelper.getColor(getContext(), R.color.page_txt_black_33))
                    .setContentTextSize(12)
                    .setLineSpacingMultiplier(2F)
                    .setOutSideCancelable(false)
                    .isCyclic(true)
                    .isDialog(true)
                    .build();
        }

        picker.show(false);
    }

    private void onTimeSelected(Date date, View v) {
        // Replaces selectedTime with the picked date's milliseconds and refreshes the label in the
        // format onCreate uses.
        selectedTime = date.getTime();
        binding.tvTimeValue.setText(DateUtils.formatTime(selectedTime, "yyyy-MM-dd HH:mm"));
    }

    /**
     * onCreate styles any nonzero value as mode 1 but passes the value back unchanged; the label
     * clicks set only 0 or 1.
     */
    public OrderTimeSettingDialog setType(int type) {
        this.selectedType = type;
        return this;
    }

    /**
     * Must be called before the dialog is shown. Passing 0 leaves the time unset, so onCreate
     * fills in the current time.
     */
    public OrderTimeSettingDialog setTime(long time) {
        this.selectedTime = time;
        return this;
    }

    public TimeSelectListener listener;

    public OrderTimeSettingDialog setListener(TimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogCOrderTimeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A dialog without setTime therefore returns the current time if the picker is never
        // opened.
        if (selectedTime == 0) selectedTime = System.currentTimeMillis();
        binding.tvTimeValue.setText(DateUtils.formatTime(selectedTime, "yyyy-MM-dd HH:mm"));

        // Applies the same styling as selectLeftType and selectRightType without changing
        // selectedType.
        if (selectedType == 0) {
            binding.groupTime.setVisibility(View.GONE);
            binding.tvFinish.setBackgroundResource(R.drawable.cp_order_status_gray_right);
            binding.tvWait.setBackgroundResource(R.drawable.cp_order_status_red_left);
        } else {
            binding.groupTime.setVisibility(View.VISIBLE);
            binding.tvFinish.setBackgroundResource(R.drawable.cp_order_status_red_right);
            binding.tvWait.setBackgroundResource(R.drawable.cp_order_status_gray_left);
        }

        binding.tvWait.setOnClickListener(this::selectLeftType);
        binding.tvFinish.setOnClickListener(this::selectRightType);
        binding.tvTimeValue.setOnClickListener(this::showPicker);

        binding.tvOk.setOnClickListener(this::onConfirm);
        binding.tvCancel.setOnClickListener(this::onCancel);

    }

    public interface TimeSelectListener {
        void onTimeSet(int type, long time);
    }
}
