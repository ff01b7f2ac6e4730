/*
 * Only linked wheels are built: each turn of a wheel refills the columns after it from the nested
 * lists, and a missing or null child list gives an empty column.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served here): up to three linked
 * wheels, the second and third listing the children of the rows chosen before them.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        for (int i = 0; i < wheels.size(); i++) {
            final int column = i;
            wheels.get(i).setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(column));
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wheel(0) != null) {
            wheel(0).setItems(texts(items1));
        }
        if (wheel(1) != null) {
            wheel(1).setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        }
        if (wheel(2) != null) {
            wheel(2).setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        }
        refreshColumn(1);
        refreshColumn(2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, current(1), current(2));
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, current(2));
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] selection = {option1, option2, option3};
        for (int column = 0; column < 3; column++) {
            if (wheel(column) != null) {
                refreshColumn(column);
                wheel(column).setCurrentItem(selection[column]);
            }
        }
    }

    /** Hands the rows the wheels stand on to the OnOptionsSelectListener. */
    public void returnData() {
        returnData(null);
    }

    @Override
    protected void returnData(View clickView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
        }
    }

    private void onWheelChanged(int column) {
        for (int next = column + 1; next < 3; next++) {
            refreshColumn(next);
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    /** Refills a linked column with the children of the rows chosen in the columns before it. */
    private void refreshColumn(int column) {
        WheelView wheel = wheel(column);
        if (wheel == null) {
            return;
        }
        if (column == 1 && items2 != null) {
            wheel.setItems(texts(at(items2, current(0))));
        } else if (column == 2 && items3 != null) {
            wheel.setItems(texts(at(at(items3, current(0)), current(1))));
        }
    }

    private WheelView wheel(int column) {
        return column < wheels.size() ? wheels.get(column) : null;
    }

    private int current(int column) {
        WheelView wheel = wheel(column);
        return wheel == null ? 0 : wheel.getCurrentItem();
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() || lists.get(index) == null
                ? new ArrayList<>() : lists.get(index);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        return texts;
    }
}
