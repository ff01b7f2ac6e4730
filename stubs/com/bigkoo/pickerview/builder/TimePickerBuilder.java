/*
 * Chained setters, each returning this, gather the time picker settings into one PickerOptions
 * object, and build hands that object to a new TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView,
 * served by no registry here): the setters the app calls, then build().
 */
public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        options.cancelText = text;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sizeSp) {
        options.contentSize = sizeSp;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setSubCalSize(int sizeSp) {
        options.subCalSize = sizeSp;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.submitText = text;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public TimePickerBuilder setTitleSize(int sizeSp) {
        options.titleSize = sizeSp;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }
}
