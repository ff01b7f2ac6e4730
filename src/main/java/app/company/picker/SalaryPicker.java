/*
 * Builds cascading salary pickers from a locally read salary configuration: a day picker choosing
 * a base and an upper amount, a year picker that also chooses a month count, and a plain
 * settlement-type picker. For the day and year pickers each key of the configuration map becomes a
 * first-column group, whose second column steps upward from the key to the value mapped to it,
 * with a third column filled for each amount. The built day and year pickers are cached in static
 * weak references together with the context and listener they were built for, and their custom
 * confirm and cancel buttons reach the picker through those same references.
 */
package app.company.picker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bm.commonutil.bean.CommonSalaryBean;
import com.bm.company.R;

import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.PickerDialogs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SalaryPicker {

    /**
     * Cached day picker; the layout's button handlers also read it, so it must refer to the picker
     * those buttons sit in.
     */
    public static WeakReference<OptionsPickerView> dayPickerRef;
    /**
     * Context the cached day picker was built with; a different context forces a rebuild.
     */
    private static WeakReference<Context> dayContextRef;
    /**
     * Listener captured by the cached picker's select callback; a different listener forces a
     * rebuild.
     */
    private static WeakReference<SalaryDaySelectListener> dayListenerRef;

    /**
     * beforeSalary1 and beforeSalary2 are indexes into the first two columns; -1 in either skips
     * preselection.
     */
    public static void showSalaryDayPicker(Context context, int beforeSalary1, int beforeSalary2, final SalaryDaySelectListener listener) {

        String salaryData = FileUtils2.readSalaryData();
        // The configuration is read and parsed on every call, even when the cached picker is
        // reused.
        CommonSalaryBean commonSalaryBean = (CommonSalaryBean) JsonUtils.fromJsonType(salaryData, CommonSalaryBean.class);
        final List<SalaryRangeGroup> opt1Items = new ArrayList<>();
        final List<List<SalaryRangeGroup.SalaryRangeItem>> opt2Items = new ArrayList<>();
        final List<List<List<String>>> opt3Items = new ArrayList<>();
        HashMap<Integer, Integer> day = commonSalaryBean.getDay();
        // Copying into a TreeMap sorts groups by ascending key, so the first column is ordered
        // whatever order the HashMap iterates in.
        TreeMap<Integer, Integer> integerIntegerTreeMap = new TreeMap<>(day);
        for (Map.Entry<Integer, Integer> entry : integerIntegerTreeMap.entrySet()) {
            SalaryRangeGroup salaryRangeGroup = new SalaryRangeGroup();
            salaryRangeGroup.setName(String.valueOf(entry.getKey()));

            List<SalaryRangeGroup.SalaryRangeItem> tempItems = new ArrayList<>();
            List<List<String>> tempItems3 = new ArrayList<>();
            // Amounts step by 100 from above the key up to the mapped maximum. For example, key
            // 100 mapped to 350 gives 200 and 300, and 400 stops the loop; a maximum below key
            // plus 100 leaves that group empty.
            int temp = entry.getKey(); int division = 100;
            while (temp + division <= entry.getValue()) {
                temp += division;
                SalaryRangeGroup.SalaryRangeItem salaryRangeItem = new SalaryRangeGroup.SalaryRangeItem();
                salaryRangeItem.setName(String.valueOf(temp));
                tempItems.add(salaryRangeItem);
                List<String> tempItems3Item = new ArrayList<>();
                // Each amount gets one day-unit label as its third-column list, keeping the three
                // lists aligned index for index.
                tempItems3Item.add("天");
                tempItems3.add(tempItems3Item);
            }
            salaryRangeGroup.setItems(tempItems);
            opt1Items.add(salaryRangeGroup);
            opt3Items.add(tempItems3);
        }

        // The second-column lists are the very lists held by each group, so opt2Items lines up
        // with opt1Items by index.
        for (SalaryRangeGroup opt1Item : opt1Items) {
            opt2Items.add(opt1Item.getItems());
        }


        // This call holds the context strongly, so get() on this reference is null only when the
        // context argument is null, which skips building.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);

        // A picker is built when none is cached, the cached one has been collected, or the context
        // or listener differs from the one it was built with. A
        // reused picker keeps the listener and option lists captured by the call that built it.
        OptionsPickerView dayPicker = dayPickerRef == null ? null : dayPickerRef.get();
        if ((dayPicker == null || dayContextRef == null || dayContextRef.get() != context
                || dayListenerRef == null || dayListenerRef.get() != listener) && contextWeakReference.get() != null) {

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                String tx1 = "", tx2 = "";
                // Empty checks leave a column's text as "" when the configuration has no groups or
                // the chosen group has no amounts.
                if (opt1Items.size() > 0) {
                    tx1 = opt1Items.get(options1).getName();
                }
                if (opt2Items.size() > 0 && opt2Items.get(options1).size() > 0) {
                    tx2 = opt2Items.get(options1).get(option2).getName();
                }
                listener.onSelected(options1, option2, tx1, tx2);
            })
                    .setLayoutRes(R.layout.picker_job_salary, v -> {
                        // The custom layout supplies its own buttons; their handlers go through
                        // dayPickerRef, so they act on whichever picker that field holds when
                        // clicked.
                        final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // confirm the selection, then close
                                dayPickerRef.get().returnData();
                                // returnData delivers the current wheel positions to the select
                                // callback before the dialog closes.
                                dayPickerRef.get().dismiss();
                            }
                        });
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses, so the listener is not called.
                                dayPickerRef.get().dismiss();
                            }
                        });
                        TextView tvSplit2 = v.findViewById(R.id.tv_split2);
                        // The day picker separates its two amount columns with a slash.
                        tvSplit2.setText("/");
                    });
            pickerBuilder = PickerDialogs.applyPlainPickerStyle(context, pickerBuilder);

            dayPicker = pickerBuilder.build();
            // Cached with its context and listener so a later call with the same pair reuses this
            // picker.
            dayPickerRef = new WeakReference<>(dayPicker);
            dayContextRef = new WeakReference<>(context);
            dayListenerRef = new WeakReference<>(listener);
        }

        // Lists are set on every show, reused picker included, so the wheels display this call's
        // freshly parsed data.
        dayPicker.setPicker(opt1Items, opt2Items, opt3Items);
        // Both indexes must be given; -1 in either keeps the default selection.
        if (beforeSalary1 != -1 && beforeSalary2 != -1) {
            dayPicker.setSelectOptions(beforeSalary1, beforeSalary2);
        }
        if (dayPicker != null) {
            dayPicker.show();
        }
    }
    public interface SalaryDaySelectListener {
        void onSelected(int index, int index2, String a, String b);
    }


    /**
     * Cached year picker, read by its button handlers the same way as the day picker.
     */
    public static WeakReference<OptionsPickerView> yearPickerRef;
    /**
     * Context the cached year picker was built with; a different context forces a rebuild.
     */
    private static WeakReference<Context> yearContextRef;
    /**
     * Listener captured by the cached year picker; a different listener forces a rebuild.
     */
    private static WeakReference<SalaryYearSelectListener> yearListenerRef;
    /**
     * Three indexes for group, amount and month count; -1 in any skips preselection.
     */
    public static void showSalaryYearPicker(Context context, int beforeSalary1, int beforeSalary2, int beforeSalary3, final SalaryYearSelectListener listener) {

        String salaryData = FileUtils2.readSalaryData();
        CommonSalaryBean commonSalaryBean = (CommonSalaryBean) JsonUtils.fromJsonType(salaryData, CommonSalaryBean.class);
        final List<SalaryRangeGroup> opt1Items = new ArrayList<>();
        final List<List<SalaryRangeGroup.SalaryRangeItem>> opt2Items = new ArrayList<>();
        final List<List<List<String>>> opt3Items = new ArrayList<>();
        HashMap<Integer, Integer> year = commonSalaryBean.getYear();
        TreeMap<Integer, Integer> integerIntegerTreeMap = new TreeMap<>(year);
        for (Map.Entry<Integer, Integer> entry : integerIntegerTreeMap.entrySet()) {
            SalaryRangeGroup salaryRangeGroup = new SalaryRangeGroup();
            salaryRangeGroup.setName(String.valueOf(entry.getKey()));

            List<SalaryRangeGroup.SalaryRangeItem> tempItems = new ArrayList<>();
            List<List<String>> tempItems3 = new ArrayList<>();
            // Yearly amounts step by 1000; for example, key 3000 mapped to 5500 gives 4000 and
            // 5000.
            int temp = entry.getKey(); int division = 1000;
            while (temp + division <= entry.getValue()) {
                temp += division;
                SalaryRangeGroup.SalaryRangeItem salaryRangeItem = new SalaryRangeGroup.SalaryRangeItem();
                salaryRangeItem.setName(String.valueOf(temp));
                tempItems.add(salaryRangeItem);
                List<String> tempItems3Item = new ArrayList<>();
                // Every amount gets the same 19 month options, 12 through 30 inclusive.
                for (int i = 12 ; i <= 30 ; i++) {
                    tempItems3Item.add(i + "个月");
                }
                tempItems3.add(tempItems3Item);
            }
            salaryRangeGroup.setItems(tempItems);
            opt1Items.add(salaryRangeGroup);
            opt3Items.add(tempItems3);
        }

        for (SalaryRangeGroup opt1Item : opt1Items) {
            opt2Items.add(opt1Item.getItems());
        }


        WeakReference<Context> contextWeakReference = new WeakReference<>(context);

        OptionsPickerView yearPicker = yearPickerRef == null ? null : yearPickerRef.get();
        if ((yearPicker == null || yearContextRef == null || yearContextRef.get() != context
                || yearListenerRef == null || yearListenerRef.get() != listener) && contextWeakReference.get() != null) {

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                String tx1 = "", tx2 = "", tx3 = "";
                if (opt1Items.size() > 0) {
                    tx1 = opt1Items.get(options1).getName();
                }
                if (opt2Items.size() > 0 && opt2Items.get(options1).size() > 0) {
                    tx2 = opt2Items.get(options1).get(option2).getName();
                }
                // Each level is checked before indexing, so an empty group or month list yields ""
                // instead of an index error.
                if (opt3Items.size() > 0 && opt3Items.get(options1).size() > 0&& opt3Items.get(options1).get(option2).size() > 0) {
                    tx3 = opt3Items.get(options1).get(option2).get(options3);
                }
                //返回的分别是三个级别的选中位置
                listener.onSelected(options1, option2, options3, tx1, tx2, tx3);
            })
                    .setLayoutRes(R.layout.picker_job_salary, v -> {
                        final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // confirm the selection, then close
                                yearPickerRef.get().returnData();
                                yearPickerRef.get().dismiss();
                            }
                        });
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                yearPickerRef.get().dismiss();
                            }
                        });
                        TextView tvSplit2 = v.findViewById(R.id.tv_split2);
                        // The year picker shows x between amount and months instead of the day
                        // picker's slash.
                        tvSplit2.setText("x");
                    });
            pickerBuilder = PickerDialogs.applyPlainPickerStyle(context, pickerBuilder);

            yearPicker = pickerBuilder.build();
            yearPickerRef = new WeakReference<>(yearPicker);
            yearContextRef = new WeakReference<>(context);
            yearListenerRef = new WeakReference<>(listener);
        }

        yearPicker.setPicker(opt1Items, opt2Items, opt3Items);
        // All three indexes must be given for a preselection to apply.
        if (beforeSalary1 != -1 && beforeSalary2 != -1 && beforeSalary3 != -1) {
            yearPicker.setSelectOptions(beforeSalary1, beforeSalary2, beforeSalary3);
        }
        if (yearPicker != null) {
            yearPicker.show();
        }
    }

    public interface SalaryYearSelectListener {
        void onSelected(int index, int index2, int index3, String a, String b, String c);
    }


    /**
     * Built fresh on each call and never cached; beforeSettlementType is a list index, -1 for
     * none, and listener1 hears dismissal.
     */
    public static void showSettlementTypePicker(Context context, int beforeSettlementType, final SettlementTypeSelectListener listener, OnDismissListener listener1)
    {
        final List<SettlementType> opt1Items = new ArrayList<>();
        // Three fixed entries; the integer given to each is its id, which listeners read with
        // getId.
        SettlementType settlementTypeMonth = new SettlementType("按月结算", 10);
        SettlementType settlementTypeDay = new SettlementType("按天结算", 20);
        SettlementType settlementTypeHOUR = new SettlementType("按时结算", 30);
        opt1Items.add(settlementTypeMonth);
        opt1Items.add(settlementTypeDay);
        opt1Items.add(settlementTypeHOUR);

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // The chosen index maps back into the same list passed to setPicker.
            listener.onSelected(options1, opt1Items.get(options1));
        }).setTitleText("结算方式");
        pickerBuilder = PickerDialogs.applyPickerStyle(context,null,pickerBuilder);

        OptionsPickerView build = pickerBuilder.build();
        build.setOnDismissListener(listener1);
        build.setPicker(opt1Items);
        if (beforeSettlementType != -1) {
            build.setSelectOptions(beforeSettlementType);
        }
        build.show();
    }
    public interface SettlementTypeSelectListener {
        void onSelected(int index, SettlementType settlementType);
    }
    /**
     * Display name plus id; the field defaults are always overwritten, since the only constructor
     * sets both.
     */
    public static class SettlementType implements IPickerViewData {
        public String name = "";
        public int id = -1;

        public SettlementType(String name, int id) {
            this.name = name;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * First-column group: the name holds the starting amount key, and items are its second-column
     * amounts.
     */
    public static class SalaryRangeGroup implements IPickerViewData {
        public String name;
        public List<SalaryRangeItem> items;

        public String getName() {
            return name;
        }

        public List<SalaryRangeItem> getItems() {
            return items;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setItems(List<SalaryRangeItem> items) {
            this.items = items;
        }
        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Second-column amount, displayed as its name.
         */
        public static class SalaryRangeItem implements IPickerViewData {
            public String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
