/*
 * Builds and shows bottom wheel pickers with one shared look: a single-column option picker over
 * PickerItem rows and a two-level year-then-month picker. Each show call hides the soft keyboard,
 * then reuses a cached picker only when its weak reference still holds one built for the same
 * context, otherwise builds, styles and caches a new one; dismissing a picker clears its cached
 * reference. The three option entry points share one cache and the year-month entry points
 * another. The selection callback reports the chosen index together with the item or strings at
 * that index.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.commonutil.R;
import com.bm.commonutil.util.KeyBoardHelper;

import timber.log.Timber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * 封装项目中统一样式的 PickerView 弹窗，减少页面重复配置。
 */
public class PickerDialogs {

    /**
     * Shared by showOptionPicker, showOptionPickerWithView and showOptionPickerInGroup, so a
     * picker built by one may be reused by another for the same context; weak so it does not keep
     * a finished screen alive.
     */
    public static WeakReference<OptionsPickerView<PickerItem>> optionPickerRef;
    /**
     * Context the cached option picker was built for; compared by identity, not equals, to decide
     * reuse.
     */
    private static WeakReference<Context> optionPickerContextRef;
    /**
     * Separate cache for the year-month picker, holding String rows.
     */
    public static WeakReference<OptionsPickerView<String>> yearMonthPickerRef;
    private static WeakReference<Context> yearMonthPickerContextRef;

    public interface OnOptionSelectListener {
        void onOptionSelected(int position, PickerItem item);
    }

    public interface OnYearMonthSelectListener {
        void onYearMonthSelected(int yearPosition, int monthPosition, @NonNull String year, @NonNull String month);
    }

    /**
     * One option row: label is what the wheel shows, through getPickerViewText, and value is
     * carried back to the listener untouched.
     */
    public static class PickerItem implements IPickerViewData {
        public final String label;
        public final String value;

        public PickerItem(@NonNull String label, @NonNull String value) {
            this.label = label;
            this.value = value;
        }

        public static String labelOf(PickerItem item) {
            return item.label;
        }

        @NonNull
        public String getValue() {
            return value;
        }

        @NonNull
        public String getLabel() {
            return label;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }
    }

    /**
     * Sets colors, 16-sized text, Chinese cancel and confirm labels and no dismiss on outside tap,
     * then returns the same builder for chaining. With a null decorView the context is cast to
     * Activity and its content view hosts the picker, so a non-Activity context needs an explicit
     * decorView.
     */
    public static OptionsPickerBuilder applyPickerStyle(@NonNull Context context, @Nullable ViewGroup decorView, @NonNull OptionsPickerBuilder builder) {
        builder.setTextColorCenter(ResourceHelper.getColor(context, R.color.bmMainRed_wheel_center_txt))
                .setContentTextSize(16)
                .setDividerColor(ResourceHelper.getColor(context, R.color.bmMainRed_wheel))
                .setTitleColor(ResourceHelper.getColor(context, R.color.page_txt_black_33))
                .setTitleSize(16)
                .setBgColor(ResourceHelper.getColor(context, R.color.page_bg_white))
                .setTitleBgColor(ResourceHelper.getColor(context, R.color.gray_frame_f5))
                .setCancelColor(ResourceHelper.getColor(context, R.color.black_666))
                .setCancelText("取消")
                .setSubmitColor(ResourceHelper.getColor(context, R.color.bm_main_red))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setDecorView(decorView == null ? (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content) : decorView);
        return builder;
    }

    /**
     * defaultPosition -1 leaves the wheel's current selection; any other value is passed to
     * setSelectOptions.
     */
    public static void showOptionPicker(@NonNull Context context, final List<PickerItem> options, int defaultPosition, @NonNull final OnOptionSelectListener listener) {
        if (context instanceof Activity) {
            KeyBoardHelper.hideKeyboard((Activity) context);
        }

        final WeakReference<Context> weakContext = new WeakReference<>(context);
        OptionsPickerView<PickerItem> pickerView = optionPickerRef == null ? null : optionPickerRef.get();
        if ((pickerView == null || optionPickerContextRef == null || optionPickerContextRef.get() != context) && weakContext.get() != null) {
            // The callback is bound here, only when a new picker is built. While a cached picker
            // built for the same context is still reachable it is reused, and it keeps the list
            // and listener from the call that built it.
            OptionsPickerView<PickerItem> optionsPickerBuilder = applyPickerStyle(context, null, new OptionsPickerBuilder(weakContext.get(), (options1, option2, option3, v) -> {
                // options1 is the wheel index, used to look up the item in the options list
                // captured by this lambda.
                listener.onOptionSelected(options1, options.get(options1));
            })).build();

            // Clears the cache when the picker closes, so the next call builds a fresh one.
            optionsPickerBuilder.setOnDismissListener(o -> {
                optionPickerRef.clear();
                weakContext.clear();
            });
            optionPickerRef = new WeakReference<>(optionsPickerBuilder);
            optionPickerContextRef = new WeakReference<>(context);
            pickerView = optionsPickerBuilder;
        }

        // The list is set on every call, whether the picker was reused or just built.
        pickerView.setPicker(options);
        if (defaultPosition != -1) {
            pickerView.setSelectOptions(defaultPosition);
        }
        if (pickerView != null) {
            pickerView.show();
        }
    }

    /**
     * Like showOptionPicker, but when rightTv is non-null the chosen label is written into it
     * before the listener runs.
     */
    public static void showOptionPickerWithView(@NonNull Context context, final List<PickerItem> options, @Nullable final TextView rightTv, int defaultPosition, @NonNull final OnOptionSelectListener listener) {
        if (context instanceof Activity) {
            KeyBoardHelper.hideKeyboard((Activity) context);
        }

        final WeakReference<Context> weakContext = new WeakReference<>(context);
        OptionsPickerView<PickerItem> pickerView = optionPickerRef == null ? null : optionPickerRef.get();
        if ((pickerView == null || optionPickerContextRef == null || optionPickerContextRef.get() != context) && weakContext.get() != null) {
            OptionsPickerView<PickerItem> optionsPickerBuilder = applyPickerStyle(context, null, new OptionsPickerBuilder(weakContext.get(), (options1, option2, option3, v) -> {
                if (rightTv != null) {
                    rightTv.setText(PickerItem.labelOf(options.get(options1)));
                }
                listener.onOptionSelected(options1, options.get(options1));
            })).build();

            optionsPickerBuilder.setOnDismissListener(o -> {
                optionPickerRef.clear();
                weakContext.clear();
            });
            optionPickerRef = new WeakReference<>(optionsPickerBuilder);
            optionPickerContextRef = new WeakReference<>(context);
            pickerView = optionsPickerBuilder;
        }

        pickerView.setPicker(options);
        if (defaultPosition != -1) {
            pickerView.setSelectOptions(defaultPosition);
        }
        if (pickerView != null) {
            pickerView.show();
        }
    }

    /**
     * Variant that lets the caller choose the host view group; null falls back to the Activity
     * content view.
     */
    public static void showOptionPickerInGroup(@NonNull Context context, final List<PickerItem> options, int defaultPosition, @Nullable ViewGroup decorView, @NonNull final OnOptionSelectListener listener) {
        if (context instanceof Activity) {
            KeyBoardHelper.hideKeyboard((Activity) context);
        }

        final WeakReference<Context> weakContext = new WeakReference<>(context);
        OptionsPickerView<PickerItem> pickerView = optionPickerRef == null ? null : optionPickerRef.get();
        if ((pickerView == null || optionPickerContextRef == null || optionPickerContextRef.get() != context) && weakContext.get() != null) {
            OptionsPickerView<PickerItem> optionsPickerBuilder = applyPickerStyle(context, decorView, new OptionsPickerBuilder(weakContext.get(), (options1, option2, option3, v) -> {
                listener.onOptionSelected(options1, options.get(options1));
            })).build();

            optionsPickerBuilder.setOnDismissListener(o -> {
                optionPickerRef.clear();
                weakContext.clear();
            });
            optionPickerRef = new WeakReference<>(optionsPickerBuilder);
            optionPickerContextRef = new WeakReference<>(context);
            pickerView = optionsPickerBuilder;
        }

        pickerView.setPicker(options);
        if (defaultPosition != -1) {
            pickerView.setSelectOptions(defaultPosition);
        }
        if (pickerView != null) {
            pickerView.show();
        }
    }

    /**
     * Same as showOptionPickerInGroup with a null decorView, so context must be an Activity.
     */
    public static void showOptionPickerDefault(@NonNull Context context, final List<PickerItem> options, int defaultPosition, @NonNull final OnOptionSelectListener listener) {
        showOptionPickerInGroup(context, options, defaultPosition, null, listener);
    }

    /**
     * Year and month lists are rebuilt on every call. rangeFromYear -1 means sixty years before
     * the current year and rangeToYear -1 means the current year. Preselection uses the given
     * positions, or for a position of -1 the matching string, and falls back to the first entry.
     */
    public static void showYearMonthPickerInGroup(@NonNull Context context, int rangeFromYear, int rangeToYear, int selectYearPosition, int selectMonthPosition, @Nullable String selectedYear, @Nullable String selectedMonth, @Nullable ViewGroup decorView, @NonNull final OnYearMonthSelectListener listener) {
        if (context instanceof Activity) {
            KeyBoardHelper.hideKeyboard((Activity) context);
        }

        final WeakReference<Context> weakContext = new WeakReference<>(context);
        OptionsPickerView<String> pickerView = yearMonthPickerRef == null ? null : yearMonthPickerRef.get();
        final List<String> years = new ArrayList<>();
        List<List<String>> months = new ArrayList<>();

        if (rangeFromYear == -1) {
            rangeFromYear = Calendar.getInstance().get(Calendar.YEAR) - 60;
        }
        if (rangeToYear == -1) {
            rangeToYear = Calendar.getInstance().get(Calendar.YEAR);
        }

        // The do-while adds rangeFromYear before testing, so at least one year is listed even when
        // from exceeds to; with from Y-2 and to Y the list is Y-2, Y-1, Y.
        do {
            years.add(String.valueOf(rangeFromYear));
        } while (++rangeFromYear <= rangeToYear);

        Calendar calendar = Calendar.getInstance();
        // Only YEAR is replaced, so calendar keeps the current month; the year equal to
        // rangeToYear gets months up to that month and every other year gets all twelve.
        calendar.set(Calendar.YEAR, rangeToYear);
        Timber.d("showYearMonthPickerWithRangeAndDefault final current = " + calendar.get(Calendar.YEAR));

        int remove = -1;
        for (int i = 0; i < years.size(); i++) {
            String year = years.get(i);
            int maxMonth = 12;
            if (calendar.get(Calendar.YEAR) == Integer.parseInt(year)) {
                // Calendar.MONTH counts from 0, so adding 1 gives the last month number; in the
                // third month this yields 01, 02 and 03.
                maxMonth = calendar.get(Calendar.MONTH) + 1;
            }
            List<String> monthList = new ArrayList<>();
            for (int month = 1; month <= maxMonth; month++) {
                // Zero-padded to two characters, so 3 becomes "03" and 12 stays "12".
                monthList.add(month < 10 ? "0" + month : String.valueOf(month));
            }
            if (monthList.size() <= 0) {
                remove = i;
            } else {
                months.add(monthList);
            }
        }

        if (remove >= 0) {
            years.remove(remove);
        }

        if ((pickerView == null || yearMonthPickerContextRef == null || yearMonthPickerContextRef.get() != context) && weakContext.get() != null) {
            OptionsPickerView<String> optionsPickerBuilder = applyPickerStyle(context, decorView, new OptionsPickerBuilder(weakContext.get(), (options1, option2, option3, v) -> {
                // option2 indexes the month list of the year at options1, so both indexes and
                // their strings come from the lists built by the same call.
                listener.onYearMonthSelected(options1, option2, years.get(options1), months.get(options1).get(option2));
            }).isAlphaGradient(true)).build();

            optionsPickerBuilder.setOnDismissListener(o -> {
                yearMonthPickerRef.clear();
                weakContext.clear();
            });
            yearMonthPickerRef = new WeakReference<>(optionsPickerBuilder);
            yearMonthPickerContextRef = new WeakReference<>(context);
            pickerView = optionsPickerBuilder;
        }

        pickerView.setPicker(years, months);

        // Only used when no year position is given; the first year string equal to selectedYear
        // wins, and no match keeps -1, which becomes 0 below.
        if (selectYearPosition == -1 && !StringUtils.isBlank(selectedYear)) {
            for (int i = 0; i < years.size(); i++) {
                if (selectedYear.equals(years.get(i))) {
                    selectYearPosition = i;
                    break;
                }
            }
        }

        // Month lookup uses the list of the first year in the range and compares numerically, so
        // "3" matches "03"; selectedMonth must parse as a number or parseDouble throws.
        List<String> monthsForDefaultYear = months.get(0);
        if (selectMonthPosition == -1 && !StringUtils.isBlank(selectedMonth)) {
            for (int i = 0; i < monthsForDefaultYear.size(); i++) {
                if (Double.parseDouble(selectedMonth) == Double.parseDouble(monthsForDefaultYear.get(i))) {
                    selectMonthPosition = i;
                    break;
                }
            }
        }

        // Any position still at -1 falls back to the first year and first month.
        pickerView.setSelectOptions(selectYearPosition == -1 ? 0 : selectYearPosition,
                selectMonthPosition == -1 ? 0 : selectMonthPosition);

        if (pickerView != null) {
            pickerView.show();
        }
    }

    public static void showYearMonthPicker(@NonNull Context context, int rangeFromYear, int rangeToYear, int selectYearPosition, int selectMonthPosition, @Nullable String selectedYear, @Nullable String selectedMonth, @NonNull final OnYearMonthSelectListener listener) {
        showYearMonthPickerInGroup(context, rangeFromYear, rangeToYear, selectYearPosition, selectMonthPosition, selectedYear, selectedMonth, null, listener);
    }

    public static void showYearMonthPickerRange(@NonNull Context context, int rangeFromYear, int selectYearPosition, int selectMonthPosition, @Nullable String selectedYear, @Nullable String selectedMonth, @NonNull final OnYearMonthSelectListener listener) {
        // Passes -1 as the end, so the range always ends at the current year.
        showYearMonthPicker(context, rangeFromYear, -1, selectYearPosition, selectMonthPosition, selectedYear, selectedMonth, listener);
    }

    /**
     * Lighter variant of applyPickerStyle: wheel and background colors, text size and line spacing
     * only, with no title, button texts or decor view set.
     */
    public static OptionsPickerBuilder applyPlainPickerStyle(@NonNull Context context, @NonNull OptionsPickerBuilder builder) {
        builder.setTextColorCenter(ResourceHelper.getColor(context, R.color.bmMainRed_wheel_center_txt))
                .setContentTextSize(16)
                .setDividerColor(ResourceHelper.getColor(context, R.color.bmMainRed_wheel))
                .setBgColor(ResourceHelper.getColor(context, R.color.page_bg_white))
                .setTitleBgColor(ResourceHelper.getColor(context, R.color.gray_frame_f5))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f);
        return builder;
    }
}
