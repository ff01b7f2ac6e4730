package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, served by no registry
 * here): a scrolling wheel of texts on top of the platform NumberPicker. Custom picker layouts
 * (setLayoutRes) hold up to three of these; the picker uses them in layout order. Besides a swipe,
 * a tap turns the wheel one row on, as a tap below its middle row does (past the last row, to the first).
 */
public class WheelView extends NumberPicker {

    private boolean cyclic;
    private OnValueChangeListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setClickable(true);
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        listener = onValueChangedListener;
        super.setOnValueChangedListener(onValueChangedListener);
    }

    @Override
    public boolean performClick() {
        int old = getValue();
        setValue(old < getMaxValue() ? old + 1 : getMinValue());
        if (listener != null && getValue() != old) {
            listener.onValueChange(this, old, getValue());
        }
        return true;
    }

    /** Shows the texts; the selected row is kept when still in range, else the last row is taken. */
    public void setItems(List<String> items) {
        int current = getValue();
        int count = items.size();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        setDisplayedValues(count == 0 ? new String[]{""} : items.toArray(new String[0]));
        setValue(Math.min(current, Math.max(0, count - 1)));
        setWrapSelectorWheel(cyclic);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    /** Text colour of the rows and text size in sp; the platform wheel takes them from Android 10. */
    public void setStyle(int textColor, float textSizeSp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != 0) {
                setTextColor(textColor);
            }
            if (textSizeSp > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        getResources().getDisplayMetrics()));
            }
        }
    }
}
