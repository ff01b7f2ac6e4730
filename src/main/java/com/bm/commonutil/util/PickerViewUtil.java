/*
 * Wraps the third-party OptionsPickerView to show single-column lists and a two-column year/month
 * wheel with one shared style. Each kind of picker is cached in a static weak reference and reused
 * across calls. Each call replaces a static listener field that the built picker reads at
 * selection time, so a reused picker still reports indices against the newest call's data and
 * callback. Every show method follows the same order: hide the keyboard, set the listener, build a
 * picker if no cached one exists, load the data, apply the default selection, then show.
 * Dismissing a picker clears its cache entry and listener, so the next call builds a new one.
 */
package com.bm.commonutil.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bm.commonutil.R;
import com.contrarywind.interfaces.IPickerViewData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * 此工具类可以类似alert那样简单使用,而且样式在全平台统一:比如 弹出单列选择的代码如下:
 * ArrayList<WheelBean> options = new ArrayList<>();
 * PickerViewUtil.onSelectSinglePicker(activity, options, index,
 * (index, bean) -> callback.onCallback(bean.getPickerViewText())
 * );
 * <p>
 * 至于单列多列均是采用同一控件,用法一样
 */
public class PickerViewUtil {

    /**
     * Shared by all single-column methods, so a picker built by one of them is reused by the
     * others. The weak references let a picker be collected with its screen.
     */
    private static WeakReference<OptionsPickerView> singlePicker;
    private static WeakReference<OptionsPickerView<String>> doublePicker;
    /**
     * Read only inside the built picker's callback, at the moment of selection, so replacing these
     * fields changes where a reused picker sends its result.
     */
    private static OnOptionsSelectListener singleSelectListener;
    private static OnOptionsSelectListener doubleSelectListener;

    /**
     * 显示比较聚焦、统一的pickerView
     */
    public static OptionsPickerBuilder initCustomerPickerParams(Context mContext, OptionsPickerBuilder aBuilder) {
        // Sets text, divider, background and spacing style on the given builder and returns the
        // same builder for chaining. Unlike initBasePickerParams, it sets no title, buttons or
        // decor view.
        aBuilder.setTextColorCenter(ResUtils.getColor(mContext, R.color.page_txt_black_33))
                .setContentTextSize(16)
                .setDividerColor(ResUtils.getColor(mContext, R.color.page_normal_divider_f6))
                .setBgColor(ResUtils.getColor(mContext, R.color.page_bg_white))
                .setTitleBgColor(ResUtils.getColor(mContext, R.color.gray_frame_f5))
                .setOutSideCancelable(false)
                //设置间距大小
                .setLineSpacingMultiplier(2f);

        return aBuilder;
    }

    public static OptionsPickerBuilder initBasePickerParams(Context mContext, ViewGroup parent, OptionsPickerBuilder aBuilder) {
        // Also sets the title and the cancel and confirm buttons. When parent is null, the picker
        // attaches to the activity's content view, which requires mContext to be an Activity;
        // otherwise the cast throws ClassCastException.
        aBuilder.setTitleColor(ResUtils.getColor(mContext, R.color.page_txt_black_33))
                .setTitleSize(16)
                .setBgColor(ResUtils.getColor(mContext, R.color.page_bg_white))
                .setTitleBgColor(ResUtils.getColor(mContext, R.color.gray_frame_f5))
                .setCancelColor(ResUtils.getColor(mContext, R.color.black_666))
                .setCancelText("取消")
                .setSubmitColor(ResUtils.getColor(mContext, R.color.bm_main_red))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTextColorCenter(ResUtils.getColor(mContext, R.color.page_txt_black_33))
                .setContentTextSize(16)
                .setDividerColor(ResUtils.getColor(mContext, R.color.page_normal_divider_f6))
                .setOutSideCancelable(false)
                //设置间距大小
                .setLineSpacingMultiplier(2f)
                .setDecorView(parent == null ? (ViewGroup) ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content) : parent);

        return aBuilder;
    }

    /**
     * 显示年月日期的pickerView  两列显示 如2018年2月
     *
     * @param startYear       选择时间的开始年份
     * @param defaultYear     默认选择的年份
     * @param defaultMonth    默认选择的月份
     * @param aSelectListener 选中变换后的回调
     */
    public static void showYearMonthPickerWithRangeAndDefault(Context mContext,
                                                              int startYear, int selectedYearIndex,
                                                              int selectedMonthIndex, String defaultYear, String defaultMonth,
                                                              OnYearMonthSelectListener aSelectListener) {
        // An end year of -1 means the current year in the full overload.
        showYearMonthPickerWithRangeAndDefault(mContext, startYear, -1, selectedYearIndex, selectedMonthIndex, defaultYear, defaultMonth, aSelectListener);
    }


    /**
     * 显示年月日期的pickerView  两列显示 如2018年2月 和上面的区别是可以设置显示几个年份  startYear  endYear 指定起始时间和结束时间
     *
     * @param aStartYear      选择时间的开始年份
     * @param defaultYear     默认选择的年份
     * @param defaultMonth    默认选择的月份
     * @param aSelectListener 选中变换后的回调
     */
    public static void showYearMonthPickerWithRangeAndDefault(Context mContext,
                                                              int aStartYear, int aEndYear,
                                                              int selectedYearIndex, int selectedMonthIndex, String defaultYear, String defaultMonth,
                                                              ViewGroup parent,
                                                              OnYearMonthSelectListener aSelectListener) {

        // Hides the soft keyboard first so it does not cover the wheel.
        if (mContext instanceof Activity) {
            KeyBoardHelper.hideSoftInput((Activity) mContext);
        }

        WeakReference<Context> safeContext = new WeakReference<>(mContext);
        OptionsPickerView optionsPickerView = null;
        // Reuses a cached picker if it has not been collected. In that case its style and decor
        // view stay as first built, and this call's parent is ignored.
        if (doublePicker != null) {
            optionsPickerView = doublePicker.get();
        }
        // 选项1
        List<String> options1 = new ArrayList<>();
        int startYear = aStartYear;
        // A start year of -1 means sixty years before the current year, and an end year of -1
        // means the current year.
        if (aStartYear == -1) {
            startYear = Calendar.getInstance().get(Calendar.YEAR) - 60;
        }
        int endYear = aEndYear;
        if (aEndYear == -1) {
            endYear = Calendar.getInstance().get(Calendar.YEAR);
        }

        // A do-while always adds the start year, even if it is after the end year. For example,
        // start 2000 and end 2002 give "2000", "2001" and "2002".
        do {
            options1.add(String.valueOf(startYear));
            startYear++;
        } while (startYear <= endYear);

        //当前time
        final Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(Calendar.YEAR, endYear);
        Timber.d("showYearMonthPickerWithRangeAndDefault final current = " + tempCalendar.get(Calendar.YEAR));

        int removeIndex = -1;
        // 选项2

        List<List<String>> options2Items = new ArrayList<>();
        for (int j = 0; j < options1.size(); j++) {
            //当前年份的月份数
            List<String> options2 = new ArrayList<>();
            String year = options1.get(j);
            int monthEnd = 12;
            // Only the end year is cut short. If the current month is May, that year offers "01"
            // to "05", while every other year offers all twelve months.
            if (tempCalendar.get(Calendar.YEAR) == Integer.parseInt(year)) {
                monthEnd = tempCalendar.get(Calendar.MONTH) + 1;
            }
            for (int i = 1; i <= monthEnd; i++) {
                String item = "";
                // Pads the month to two digits, so March becomes "03".
                if (i < 10) {
                    item = "0" + i;
                } else {
                    item = String.valueOf(i);
                }
                options2.add(item);
            }
            //如果此年份没有一个月可选,删除这一年.
            if (options2.size() <= 0) {
                removeIndex = j;
                continue;
            }

            options2Items.add(options2);
        }
        if (removeIndex >= 0) {
            options1.remove(removeIndex);
        }


        // A picker is built only when no live cached one exists. Its select callback turns the two
        // indices into year and month strings using the lists of the latest call.
        doubleSelectListener = (options1Index, option2, options3, v) ->
                aSelectListener.onSelect(options1Index, option2, options1.get(options1Index), options2Items.get(options1Index).get(option2));
        // Builds only when nothing is cached and the context is still reachable. Both the cached
        // and the new paths end with optionsPickerView set for the steps below.
        if (optionsPickerView == null && safeContext.get() != null) {
            // The builder's callback only forwards to doubleSelectListener. This is what lets
            // later calls redirect a cached picker.
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(safeContext.get(), (options1Index, option2, options3, v) ->
                    doubleSelectListener.onOptionsSelect(options1Index, option2, options3, v));
            pickerBuilder.isAlphaGradient(true);
            OptionsPickerView pvOptions = initBasePickerParams(
                    mContext,
                    parent,
                    pickerBuilder
            ).build();
            // On dismiss, the cache and listener are cleared, so the next call builds a new picker
            // with that call's context and parent.
            pvOptions.setOnDismissListener(dialog -> {
                doublePicker.clear();
                doubleSelectListener = null;
                safeContext.clear();
            });
            doublePicker = new WeakReference<>(pvOptions);
            optionsPickerView = pvOptions;
        }
        // options2Items follows options1 by index, so row j of the month lists belongs to year j.
        optionsPickerView.setPicker(options1, options2Items);//添加数据


        //set default
        if (selectedYearIndex == -1 && !StringUtils.isEmptyString(defaultYear)) {
            for (int i = 0; i < options1.size(); i++) {
                if (defaultYear.equals(options1.get(i))) {
                    selectedYearIndex = i;
                    break;
                }
            }
        }
        // Default months are matched against the first year's month list. Because every year but
        // the end year has twelve months, this is the full list unless the start year is the end
        // year.
        List<String> integerList = options2Items.get(0);

        if (selectedMonthIndex == -1 && !StringUtils.isEmptyString(defaultMonth)) {
            for (int i = 0; i < integerList.size(); i++) {
                // The comparison is numeric, so "3" matches "03". A non-numeric defaultMonth
                // throws NumberFormatException, which is not caught here.
                if (Double.parseDouble(defaultMonth) == Double.parseDouble(integerList.get(i))) {
                    selectedMonthIndex = i;
                    break;
                }
            }
        }
        // An index still at -1 selects the first entry in that column.
        optionsPickerView.setSelectOptions(selectedYearIndex == -1 ? 0 : selectedYearIndex,
                selectedMonthIndex == -1 ? 0 : selectedMonthIndex);

        if (optionsPickerView != null) {
            optionsPickerView.show();
        }
    }

    /**
     * 显示年月日期的pickerView  两列显示 如2018年2月 和上面的区别是可以设置显示几个年份  startYear  endYear 指定起始时间和结束时间
     *
     * @param aStartYear      选择时间的开始年份
     * @param defaultYear     默认选择的年份
     * @param defaultMonth    默认选择的月份
     * @param aSelectListener 选中变换后的回调
     */
    public static void showYearMonthPickerWithRangeAndDefault(Context mContext,
                                                              int aStartYear, int aEndYear,
                                                              int selectedYearIndex, int selectedMonthIndex, String defaultYear, String defaultMonth,
                                                              OnYearMonthSelectListener aSelectListener) {
        // A null parent makes initBasePickerParams attach to the activity's content view.
        showYearMonthPickerWithRangeAndDefault(mContext, aStartYear, aEndYear, selectedYearIndex, selectedMonthIndex, defaultYear, defaultMonth, null, aSelectListener);
    }


    /**
     * 单列选择,用法简单,看起来统一规范一块看看吧
     *
     * @param mContext        上下文
     * @param beans           要显示的数据 包装成了具体内容可显示康的
     * @param aSelectedIndex  选中哪一个选项
     * @param aSelectListener 选中后的回调
     */
    public static void onSelectSinglePicker(Context mContext, List<WheelBean> beans, int aSelectedIndex, OnSingleSelectCallback aSelectListener) {
        if (mContext instanceof Activity) {
            KeyBoardHelper.hideSoftInput((Activity) mContext);
        }
        WeakReference<Context> safeContext = new WeakReference<>(mContext);
        OptionsPickerView optionsPickerView = null;
        if (singlePicker != null) {
            optionsPickerView = singlePicker.get();
        }


        // A new picker is built only if none is cached. The callback passes the index and the
        // matching bean from the list of the latest call.
        singleSelectListener = (options1, option2, options3, v) -> aSelectListener.onSelect(options1, beans.get(options1));
        // The callback passes the index and the matching bean from this call's list. It is read at
        // selection time, so a reused picker also reports against this list.
        if (optionsPickerView == null && safeContext.get() != null) {
            OptionsPickerView pvOptions = initBasePickerParams(
                    mContext,
                    null,
                    new OptionsPickerBuilder(
                            safeContext.get(),
                            (options1, option2, options3, v) -> singleSelectListener.onOptionsSelect(options1, option2, options3, v)
                    )
            ).build();
            pvOptions.setOnDismissListener(dialog -> {
                singlePicker.clear();
                singleSelectListener = null;
                safeContext.clear();
            });
            singlePicker = new WeakReference<>(pvOptions);
            optionsPickerView = pvOptions;
        }

        //获取数据源,添加
        optionsPickerView.setPicker(beans);

        // An index of -1 skips setSelectOptions and leaves the wheel at whatever position it
        // already has.
        if (aSelectedIndex != -1) {
            optionsPickerView.setSelectOptions(aSelectedIndex);
        }

        if (optionsPickerView != null) {
            optionsPickerView.show();
        }
    }

    /**
     * 单列选择,用法简单,看起来统一规范一块看看吧
     *
     * @param mContext        上下文
     * @param beans           要显示的数据 包装成了具体内容可显示康的
     * @param aSelectedIndex  选中哪一个选项
     * @param aSelectListener 选中后的回调
     */
    public static void onSelectSinglePicker(Context mContext, List<WheelBean> beans, TextView aTitleView, int aSelectedIndex, OnSingleSelectCallback aSelectListener) {
        if (mContext instanceof Activity) {
            KeyBoardHelper.hideSoftInput((Activity) mContext);
        }
        WeakReference<Context> safeContext = new WeakReference<>(mContext);
        OptionsPickerView optionsPickerView = null;
        if (singlePicker != null) {
            optionsPickerView = singlePicker.get();
        }


        // If a title view is given, the chosen bean's name is written to it before the callback
        // runs. Both happen on every confirmed selection.
        singleSelectListener = (options1, option2, options3, v) -> {
            if (aTitleView != null) {
                aTitleView.setText(beans.get(options1).name);
            }
            aSelectListener.onSelect(options1, beans.get(options1));
        };
        // Like the other single-column methods, it shares singlePicker, so a picker built here can
        // be reused by them and the reverse.
        if (optionsPickerView == null && safeContext.get() != null) {
            OptionsPickerView pvOptions = initBasePickerParams(
                    mContext,
                    null,
                    new OptionsPickerBuilder(
                            safeContext.get(),
                            (options1, option2, options3, v) -> singleSelectListener.onOptionsSelect(options1, option2, options3, v)
                    )
            ).build();
            pvOptions.setOnDismissListener(dialog -> {
                singlePicker.clear();
                singleSelectListener = null;
                safeContext.clear();
            });
            singlePicker = new WeakReference<>(pvOptions);
            optionsPickerView = pvOptions;
        }

        //获取数据源,添加
        optionsPickerView.setPicker(beans);

        if (aSelectedIndex != -1) {
            optionsPickerView.setSelectOptions(aSelectedIndex);
        }

        if (optionsPickerView != null) {
            optionsPickerView.show();
        }
    }

    /**
     * 尽量不要多次new,调用show即可
     *
     * @param mContext        上下文
     * @param beans           要显示的数据 包装成了具体内容可显示康的
     * @param aSelectedIndex  选中哪一个选项
     * @param aSelectListener 选中后的回调
     */
    public static void onSelectSinglePickerWithLast(Context mContext, List<WheelBean> beans
            , int aSelectedIndex, ViewGroup parent, OnSingleSelectCallback aSelectListener) {
        if (mContext instanceof Activity) {
            KeyBoardHelper.hideSoftInput((Activity) mContext);
        }
        WeakReference<Context> safeContext = new WeakReference<>(mContext);
        OptionsPickerView optionsPickerView = null;
        if (singlePicker != null) {
            optionsPickerView = singlePicker.get();
        }


        singleSelectListener = (options1, option2, options3, v) -> aSelectListener.onSelect(options1, beans.get(options1));
        // parent only takes effect when a new picker is built. A cached picker keeps the decor
        // view it was built with.
        if (optionsPickerView == null && safeContext.get() != null) {
            OptionsPickerView pvOptions = initBasePickerParams(
                    mContext,
                    parent,
                    new OptionsPickerBuilder(
                            safeContext.get(),
                            (options1, option2, options3, v) -> singleSelectListener.onOptionsSelect(options1, option2, options3, v)
                    )
            ).build();
            pvOptions.setOnDismissListener(dialog -> {
                singlePicker.clear();
                singleSelectListener = null;
                safeContext.clear();
            });
            singlePicker = new WeakReference<>(pvOptions);
            optionsPickerView = pvOptions;
        }

        //获取数据源,添加
        optionsPickerView.setPicker(beans);

        if (aSelectedIndex != -1) {
            optionsPickerView.setSelectOptions(aSelectedIndex);
        }

        if (optionsPickerView != null) {
            optionsPickerView.show();
        }
    }

    /**
     * 尽量不要多次new,调用show即可
     *
     * @param mContext        上下文
     * @param beans           要显示的数据 包装成了具体内容可显示康的
     * @param aSelectedIndex  选中哪一个选项
     * @param aSelectListener 选中后的回调
     */
    public static void onSelectSinglePickerWithLast(Context mContext, List<WheelBean> beans, int aSelectedIndex, OnSingleSelectCallback aSelectListener) {
        // A null parent attaches to the activity's content view.
        onSelectSinglePickerWithLast(mContext, beans, aSelectedIndex, null, aSelectListener);
    }


    /**
     * Receives the selected year and month indices, then the selected year string and the
     * two-digit month string from the lists built for the latest call.
     */
    public interface OnYearMonthSelectListener {
        void onSelect(int yearIndex, int monthIndex, String defaultYear, String defaultMonth);
    }

    /**
     * Receives the selected row index and the bean at that index in the list passed to the latest
     * show call.
     */
    public interface OnSingleSelectCallback {
        void onSelect(int index, WheelBean aWheelBean);
    }

    /**
     * 可供显示的数据
     * 单列多列均可显示,2018年12月 两列显示 等等
     */
    public static class WheelBean implements IPickerViewData {
        /**
         * name is the text shown on the wheel. code is carried along unchanged for the caller to
         * use.
         */
        private String name = "";
        private String code = "";

        public WheelBean(String aName, String aCode) {
            super();
            name = aName;
            code = aCode;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        /**
         * The picker library calls this method to get the row label, so the wheel displays name.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
