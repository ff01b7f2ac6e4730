/*
 * Month rows 0 to 11 line up with Calendar's zero-based months, so the chosen row goes straight
 * into Calendar.set, while the day row is one less than the day; choosing year 2024 and row 1
 * refills the day wheel with 01日 to 29日.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served here): wheels for year, month,
 * day, hour, minute and second (those the type switches on), starting at the current time.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        Calendar now = Calendar.getInstance();
        wheels.get(0).setItems(range(START_YEAR, END_YEAR, LABELS[0]));
        wheels.get(1).setItems(range(1, 12, LABELS[1]));
        wheels.get(3).setItems(range(0, 23, LABELS[3]));
        wheels.get(4).setItems(range(0, 59, LABELS[4]));
        wheels.get(5).setItems(range(0, 59, LABELS[5]));
        wheels.get(0).setCurrentItem(now.get(Calendar.YEAR) - START_YEAR);
        wheels.get(1).setCurrentItem(now.get(Calendar.MONTH));
        refreshDays();
        wheels.get(2).setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        wheels.get(3).setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        wheels.get(4).setCurrentItem(now.get(Calendar.MINUTE));
        wheels.get(5).setCurrentItem(now.get(Calendar.SECOND));
        for (int i = 0; i < 6; i++) {
            wheels.get(i).setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels.get(0).setOnValueChangedListener((picker, oldValue, newValue) -> refreshDays());
        wheels.get(1).setOnValueChangedListener((picker, oldValue, newValue) -> refreshDays());
    }

    /** The day wheel lists the days of the chosen month. */
    private void refreshDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
        wheels.get(2).setItems(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), LABELS[2]));
    }

    @Override
    protected void returnData(View clickView) {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(START_YEAR + value(0), value(1), value(2) + 1, value(3), value(4), value(5));
        options.timeSelectListener.onTimeSelect(date.getTime(), clickView);
    }

    private int value(int column) {
        WheelView wheel = wheels.get(column);
        return wheel.getCurrentItem();
    }

    private static List<String> range(int from, int to, String label) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add((i < 10 ? "0" + i : String.valueOf(i)) + label);
        }
        return items;
    }
}
