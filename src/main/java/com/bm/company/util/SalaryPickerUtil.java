/*
 * Builds and shows wheel pickers for choosing how a job pays and the salary range it offers. The
 * settlement-type picker is rebuilt on every call from three fixed entries. The yearly and daily
 * range pickers read salary data through FileUtils and GsonUtils, and turn each map entry into a
 * lower bound with a list of upper bounds. They feed the picker three index-aligned lists. Each
 * range picker is kept in a static weak reference together with the callback it was built for, so
 * repeated calls can reuse it until it is collected or a different callback is passed. Selections
 * reach callers only through the callback interfaces declared here.
 */
package com.bm.company.util;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bm.commonutil.bean.CommonSalaryBean;
import com.bm.commonutil.util.FileUtils;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PickerViewUtil;
import com.bm.company.R;
import com.contrarywind.interfaces.IPickerViewData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 薪资Picker
 */
public class SalaryPickerUtil {

    /**
     * Shows the settlement-type picker; option1 is the index to preselect, and -1 leaves the wheel
     * at its default. The callback receives the chosen index and the matching bean, whose code is
     * 10, 20 or 30 for the three entries in list order.
     */
    public static void showSalaryTypePickerView(Context context, int option1, OnSalaryTypeSelectedCallBack onOptionSelected, OnDismissListener onDismissListener) {
        List<SalaryTypeBean> salaryTypeBeans = new ArrayList<>();
        SalaryTypeBean salaryTypeBean = new SalaryTypeBean("按月结算", 10);
        SalaryTypeBean salaryTypeBean1 = new SalaryTypeBean("按天结算", 20);
        SalaryTypeBean salaryTypeBean2 = new SalaryTypeBean("按时结算", 30);
        salaryTypeBeans.add(salaryTypeBean);
        salaryTypeBeans.add(salaryTypeBean1);
        salaryTypeBeans.add(salaryTypeBean2);
        OptionsPickerView jobSalaryPicker;
        // The wheel index maps straight into salaryTypeBeans because setPicker below is given the
        // same list.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            onOptionSelected.onOptionSelected(options1, salaryTypeBeans.get(options1));
        }).setTitleText("结算方式");

        jobSalaryPicker = PickerViewUtil.initBasePickerParams(context, null, optionsPickerBuilder).build();
        jobSalaryPicker.setOnDismissListener(onDismissListener);
        jobSalaryPicker.setPicker(salaryTypeBeans);
        if (option1 != -1) {
            jobSalaryPicker.setSelectOptions(option1);
        }
        jobSalaryPicker.show();
    }

    //月薪
    private static WeakReference<OptionsPickerView> yearSalaryPicker;
    /**
     * Holds the callback the cached year picker was built with; it is compared by reference to
     * decide whether that picker can be reused.
     */
    private static WeakReference<OnYearSalarySelectedCallBack> yearSalaryCallBack;

    /**
     * Positions are indexes into the three columns, and the preselection is applied only when none
     * of them is -1, so a partial selection is ignored.
     */
    public static void showYearSalaryPickerView(Context context, int jobSalaryPickerFirstPosition, int jobSalaryPickerSecondPosition, int jobSalaryPickerThirdPosition, OnYearSalarySelectedCallBack onOptionSelected) {

        // Salary data is read and parsed on each call, even when the cached picker is reused.
        CommonSalaryBean commonSalaryBean = GsonUtils.parseJsonToList(FileUtils.readSalaryData(), CommonSalaryBean.class);
        List<SalaryFirstBean> salaryFirstBeansYears = new ArrayList<>();
        List<List<SalaryFirstBean.SalarySecondBean>> salarySecondBeansYears = new ArrayList<>();
        List<List<List<String>>> salaryThirdBeandsYears = new ArrayList<>();
        HashMap<Integer, Integer> map = commonSalaryBean.getYear();
        // Copying into a TreeMap orders the lower bounds ascending, so the first column runs from
        // smallest to largest; the HashMap alone gives no fixed order.
        Map<Integer, Integer> treeMap = new TreeMap<>(map);

        for (Map.Entry<Integer, Integer> entry : treeMap.entrySet()) {
            SalaryFirstBean salaryFirstBean = new SalaryFirstBean();
            salaryFirstBean.setName(String.valueOf(entry.getKey()));

            List<SalaryFirstBean.SalarySecondBean> salarySecondBeans = new ArrayList<>();
            List<List<String>> salarySecondOptions = new ArrayList<>();

            // upper bounds start one step above the lower bound
            for (int i = entry.getKey() + 1000; i <= entry.getValue(); i = i + 1000) {
                // For an entry 5000 -> 8000 the loop yields upper bounds 6000, 7000 and 8000. When
                // the value is below key + 1000, that lower bound gets no upper bounds and its
                // second column is empty.
                SalaryFirstBean.SalarySecondBean salarySecondBean = new SalaryFirstBean.SalarySecondBean();
                salarySecondBean.setName(String.valueOf(i));

                salarySecondBeans.add(salarySecondBean);

                List<String> salaryOptionsBeans = new ArrayList<>();
                // Every upper bound gets the same third column, 12个月 through 30个月, which is 19
                // entries.
                for (int j = 12; j <= 30; j++) {
                    salaryOptionsBeans.add(j + "个月");
                }
                salarySecondOptions.add(salaryOptionsBeans);
            }

            salaryFirstBean.setSalarySecondBeans(salarySecondBeans);

            salaryFirstBeansYears.add(salaryFirstBean);

            // Entries go into the first and third lists in the same iteration, so index i in each
            // refers to the same lower bound.
            salaryThirdBeandsYears.add(salarySecondOptions);
        }

        // The second-column list is taken from the beans after the loop, which keeps it aligned by
        // position with the first list.
        for (SalaryFirstBean yearSalaryBean : salaryFirstBeansYears) {
            salarySecondBeansYears.add(yearSalaryBean.getSalarySecondBeans());
        }

        // A weak reference made from the live parameter reads back as null only when context
        // itself was null, so the check below acts as a null check on context.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);

        // The picker is built when none is cached, the cached one has been collected, or the
        // callback differs from the one it was built with. The selection listener reads the lists
        // captured in the call that built it. Later calls with the same callback only refresh what
        // the picker displays.
        if ((yearSalaryPicker == null || yearSalaryPicker.get() == null
                || yearSalaryCallBack == null || yearSalaryCallBack.get() != onOptionSelected) && contextWeakReference.get() != null) {
            // Each column is looked up only when the list it reads is non-empty, and a column with
            // no entries reaches the callback as an empty string.
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                String yearSalary;
                String yearSalary1 = "";
                String yearSalary2 = "";
                if (salaryFirstBeansYears.size() > 0) {
                    yearSalary = salaryFirstBeansYears.get(options1).getName();
                } else {
                    yearSalary = "";
                }
                if (salarySecondBeansYears.size() > 0 && salarySecondBeansYears.get(options1).size() > 0) {
                    yearSalary1 = salarySecondBeansYears.get(options1).get(options2).getName();
                }
                if (salaryThirdBeandsYears.size() > 0 && salaryThirdBeandsYears.get(options1).size() > 0
                        && salaryThirdBeandsYears.get(options1).get(options2).size() > 0) {
                    yearSalary2 = salaryThirdBeandsYears.get(options1).get(options2).get(options3);
                }
                onOptionSelected.onOptionSelected(options1, options2, options3, yearSalary, yearSalary1, yearSalary2);
            }).setLayoutRes(R.layout.picker_job_salary, customLayout -> {

                final TextView tvSubmit = customLayout.findViewById(R.id.tv_ok);
                tvSubmit.setOnClickListener(v -> {
                    // The confirm button sends the current wheel positions through the selection
                    // listener above and then closes the picker; cancel closes it without
                    // reporting anything.
                    yearSalaryPicker.get().returnData();
                    yearSalaryPicker.get().dismiss();
                });

                final TextView ivCancel = customLayout.findViewById(R.id.tv_cancel);
                ivCancel.setOnClickListener(v -> {
                    yearSalaryPicker.get().dismiss();
                });

                TextView tvSplit2 = customLayout.findViewById(R.id.tv_split2);
                // The separator label reads x here, while the day picker shows /.
                tvSplit2.setText("x");

            });

            OptionsPickerView optionsPickerView = PickerViewUtil.initCustomerPickerParams(context, optionsPickerBuilder).build();
            // Only weak references are stored, so the picker and the callback can be garbage
            // collected between calls, and the next call then builds a new picker.
            yearSalaryPicker = new WeakReference<>(optionsPickerView);
            yearSalaryCallBack = new WeakReference<>(onOptionSelected);

        }

        yearSalaryPicker.get().setPicker(salaryFirstBeansYears, salarySecondBeansYears, salaryThirdBeandsYears);
        if (jobSalaryPickerFirstPosition != -1 && jobSalaryPickerSecondPosition != -1 && jobSalaryPickerThirdPosition != -1) {
            yearSalaryPicker.get().setSelectOptions(jobSalaryPickerFirstPosition, jobSalaryPickerSecondPosition, jobSalaryPickerThirdPosition);
        }
        if (yearSalaryPicker.get() != null) {
            yearSalaryPicker.get().show();
        }
    }

    //天薪,时薪
    private static WeakReference<OptionsPickerView> daySalaryPicker;
    /**
     * Holds the callback the cached day picker was built with, checked by reference in the same
     * way as the year one.
     */
    private static WeakReference<OnDaySalarySelectedCallBack> daySalaryCallBack;

    /**
     * Follows the same flow as the year picker with a step of 100 and two selectable positions.
     * The preselection needs both positions to differ from -1.
     */
    public static void showDaySalaryPickerView(Context context, int jobSalaryPickerFirstPosition, int jobSalaryPickerSecondPosition, OnDaySalarySelectedCallBack onOptionSelected) {

        CommonSalaryBean commonSalaryBean = GsonUtils.parseJsonToList(FileUtils.readSalaryData(), CommonSalaryBean.class);
        List<SalaryFirstBean> salaryFirstBeansDays = new ArrayList<>();
        List<List<SalaryFirstBean.SalarySecondBean>> salarySecondBeansDays = new ArrayList<>();
        List<List<List<String>>> salaryThirdBeandsDays = new ArrayList<>();
        HashMap<Integer, Integer> map1 = commonSalaryBean.getDay();
        Map<Integer, Integer> treeMap1 = new TreeMap<>(map1);

        for (Map.Entry<Integer, Integer> entry : treeMap1.entrySet()) {
            SalaryFirstBean salaryFirstBean = new SalaryFirstBean();
            salaryFirstBean.setName(String.valueOf(entry.getKey()));

            List<SalaryFirstBean.SalarySecondBean> salarySecondBeans = new ArrayList<>();
            List<List<String>> salarySecondOptions = new ArrayList<>();

            // upper bounds start one step above the lower bound
            for (int i = entry.getKey() + 100; i <= entry.getValue(); i = i + 100) {
                // For an entry 200 -> 500 the upper bounds are 300, 400 and 500.
                SalaryFirstBean.SalarySecondBean salarySecondBean = new SalaryFirstBean.SalarySecondBean();
                salarySecondBean.setName(String.valueOf(i));

                salarySecondBeans.add(salarySecondBean);

                List<String> salaryOptionsBeans = new ArrayList<>();
                // The third column holds a single unit label, 天, for every upper bound, and the
                // callback does not report it.
                salaryOptionsBeans.add("天");
                salarySecondOptions.add(salaryOptionsBeans);
            }

            salaryFirstBean.setSalarySecondBeans(salarySecondBeans);

            salaryFirstBeansDays.add(salaryFirstBean);

            salaryThirdBeandsDays.add(salarySecondOptions);
        }


        for (SalaryFirstBean dayBean : salaryFirstBeansDays) {
            salarySecondBeansDays.add(dayBean.getSalarySecondBeans());
        }

        WeakReference<Context> contextWeakReference = new WeakReference<>(context);

        // Reuse follows the year picker's rules: it is rebuilt when the cache is empty, has been
        // collected, or is tied to another callback.
        if ((daySalaryPicker == null || daySalaryPicker.get() == null
                || daySalaryCallBack == null || daySalaryCallBack.get() != onOptionSelected) && contextWeakReference.get() != null) {
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                String daySalary;
                String daySalary1 = "";
                if (salaryFirstBeansDays.size() > 0) {
                    daySalary = salaryFirstBeansDays.get(options1).getName();
                } else {
                    daySalary = "";
                }
                if (salarySecondBeansDays.size() > 0 && salarySecondBeansDays.get(options1).size() > 0) {
                    daySalary1 = salarySecondBeansDays.get(options1).get(options2).getName();
                }
                // Only the first two column values are passed on; the third column's index and
                // text are dropped.
                onOptionSelected.onOptionSelected(options1, options2, daySalary, daySalary1);
            }).setLayoutRes(R.layout.picker_job_salary, customLayout -> {

                final TextView tvSubmit = customLayout.findViewById(R.id.tv_ok);
                tvSubmit.setOnClickListener(v -> {
                    daySalaryPicker.get().returnData();
                    daySalaryPicker.get().dismiss();
                });

                final TextView ivCancel = customLayout.findViewById(R.id.tv_cancel);
                ivCancel.setOnClickListener(v -> {
                    daySalaryPicker.get().dismiss();
                });

                TextView tvSplit2 = customLayout.findViewById(R.id.tv_split2);
                tvSplit2.setText("/");

            });

            OptionsPickerView optionsPickerView = PickerViewUtil.initCustomerPickerParams(context, optionsPickerBuilder).build();
            daySalaryPicker = new WeakReference<>(optionsPickerView);
            daySalaryCallBack = new WeakReference<>(onOptionSelected);

        }

        daySalaryPicker.get().setPicker(salaryFirstBeansDays, salarySecondBeansDays, salaryThirdBeandsDays);
        if (jobSalaryPickerFirstPosition != -1 && jobSalaryPickerSecondPosition != -1) {
            daySalaryPicker.get().setSelectOptions(jobSalaryPickerFirstPosition, jobSalaryPickerSecondPosition);
        }
        if (daySalaryPicker.get() != null) {
            daySalaryPicker.get().show();
        }
    }

    /**
     * Receives the chosen wheel index and the SalaryTypeBean at that index.
     */
    public interface OnSalaryTypeSelectedCallBack {
        void onOptionSelected(int option1, SalaryTypeBean obj);
    }

    /**
     * Settlement-type entry: the wheel shows name, and callers read code to tell the types apart.
     */
    public static class SalaryTypeBean implements IPickerViewData {
        private String name = "";
        private int code = -1;

        public SalaryTypeBean(String name, int code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public int getCode() {
            return code;
        }

        /**
         * The wheel library draws this text for the entry.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Receives the three column indexes and their texts (lower bound, upper bound and month
     * count), each empty when its column had no entries.
     */
    public interface OnYearSalarySelectedCallBack {
        void onOptionSelected(int option1, int option2, int option3, String yearSalary, String yearSalary1, String yearSalary2);
    }

    /**
     * Receives the two column indexes and the lower and upper bound texts.
     */
    public interface OnDaySalarySelectedCallBack {
        void onOptionSelected(int option1, int option2, String daySalary, String daySalary1);
    }

    /**
     * First-column entry: name is the lower bound as text, and salarySecondBeans holds its upper
     * bounds, which become the matching second-column list.
     */
    public static class SalaryFirstBean implements IPickerViewData {
        private String name;
        private List<SalarySecondBean> salarySecondBeans;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SalarySecondBean> getSalarySecondBeans() {
            return salarySecondBeans;
        }

        public void setSalarySecondBeans(List<SalarySecondBean> salarySecondBeans) {
            this.salarySecondBeans = salarySecondBeans;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Second-column entry whose name is an upper bound as text.
         */
        public static class SalarySecondBean implements IPickerViewData {
            private String name;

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
