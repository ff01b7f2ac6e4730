/*
 * Builds and shows wheel pickers for three kinds of choice: a two-level education choice read from
 * a JSON asset, a three-level salary choice generated in code, and a three-level region choice
 * from a caller-supplied list. Each show method hides the soft keyboard and flattens its nested
 * data into parallel per-level lists. It then builds the picker through
 * PickerViewUtil.initBasePickerParams, preselects only when no index is -1, and shows it. The
 * chosen wheel positions are mapped back to items through those same lists. The salary tree is
 * built once and cached in a static field, and the salary and region level lists are static fields
 * refilled on every call.
 */
package com.bm.commonutil.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bm.commonutil.R;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomerPickerUtil {

    /**
     * Weak reference to the education picker built most recently; it is cleared when that picker
     * is dismissed, and being weak it lets the picker and its context be collected.
     */
    private static WeakReference<OptionsPickerView<String>> doublePicker;

    /**
     * The selection lambda turns wheel positions into text through options1Items[options1] and
     * options2Items[options1][options2]; index_1 and index_2 both have to differ from -1 for a
     * preselection.
     */
    public static void showEducationPickerView(Context context, int index_1, int index_2, OnEducationSelectedCallback callback) {
        if (context instanceof Activity) {
            KeyBoardHelper.hideSoftInput((Activity) context);
        }

        // The asset is parsed as a JSON array of Education objects (name plus a type list), and
        // the two level lists below are local to this call.
        List<Education> educations = GsonUtils.parseJsonToList(FileUtils.readAssetsFile(context, "education.txt"), new TypeToken<List<Education>>() {
        }.getType());

        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();

        for (int i = 0; i < educations.size(); i++) {
            options1Items.add(educations.get(i).getName());
        }

        for (int i = 0; i < educations.size(); i++) {
            // Each education's type list is copied, so the picker's second level is a separate
            // list from the parsed bean.
            options2Items.add(new ArrayList<>(educations.get(i).getType()));
        }

        // Passed to the builder and cleared on dismiss together with doublePicker.
        WeakReference<Context> weakCtx = new WeakReference<>(context);

        // A picker that is still reachable is reused, and setPicker below loads this call's lists
        // into it.
        OptionsPickerView<String> picker = doublePicker == null ? null : doublePicker.get();
        if (picker == null) {
            if (weakCtx.get() != null) {
                OptionsPickerView<String> arOptionPicker = PickerViewUtil.initBasePickerParams(context, null, new OptionsPickerBuilder(weakCtx.get(), (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置

                    callback.onEducationSelected(options1, options2, options1Items.get(options1), options2Items.get(options1).get(options2));

                })).build();
                // Dismissing clears both references, so the next call builds a fresh picker
                // instead of reusing this one.
                arOptionPicker.setOnDismissListener(o -> {
                    doublePicker.clear();
                    weakCtx.clear();
                });

                doublePicker = new WeakReference<>(arOptionPicker);
                picker = arOptionPicker;
            }
        }

        picker.setPicker(options1Items, options2Items);

        if (index_1 != -1 && index_2 != -1) {
            picker.setSelectOptions(index_1, index_2);
        }

        if (picker != null) {
            picker.show();
        }
    }

    /**
     * Built lazily by the first showSalaryPickerView call and then kept in this static field.
     */
    private static List<SalaryBean> salaryBaseData;

    /**
     * Level 2 and level 3 strings derived from salaryBaseData, indexed [type][low] and
     * [type][low][high]; refilled by initOptionData and read later by the salary selection lambda.
     */
    private static final List<List<String>> options2Items = new ArrayList<>();
    private static final List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Builds the types in the order monthly, daily, hourly. Each low bound carries the high bounds
     * strictly above it, using the same step size as the lows.
     */
    private static List<SalaryBean> createSalaryData() {

        List<SalaryBean> options1Items = new ArrayList<>();

        SalaryBean monthData = new SalaryBean();
        monthData.setName("月薪");
        List<SalaryBean.SalaryLow> monthSalaryLow = new ArrayList<>();
        // Monthly lows run from 1000 to 99000, which is 99 entries. Highs run from i+1000 up to
        // the limit LocalSalaryManager gives for that low, so a limit of 8000 for a low of 5000
        // yields 6000, 7000 and 8000. A limit below i+1000 leaves the list empty.
        for (int i = 1000; i < 100000; i += 1000) {
            SalaryBean.SalaryLow salaryLow = new SalaryBean.SalaryLow();
            salaryLow.setName(String.valueOf(i));
            List<String> salaryHigh = new ArrayList<>();
            int maxSalary = LocalSalaryManager.getInstance().getMonthMaxSalary(i);
            for (int j = i + 1000; j <= maxSalary; j += 1000) {
                salaryHigh.add(String.valueOf(j));
            }
            salaryLow.setSalaryHigh(salaryHigh);
            monthSalaryLow.add(salaryLow);
        }
        monthData.setSalaryLows(monthSalaryLow);


        options1Items.add(monthData);

        SalaryBean dayData = new SalaryBean();
        dayData.setName("日薪");
        List<SalaryBean.SalaryLow> daySalaryLow = new ArrayList<>();
        // Daily lows run from 100 to 4800 in steps of 100, because the upper bound 4900 is
        // exclusive, which is 48 entries. Their highs are capped by getDayMaxSalary(i).
        for (int i = 100; i < 5000 - 100; i += 100) {
            SalaryBean.SalaryLow salaryLow = new SalaryBean.SalaryLow();
            salaryLow.setName(String.valueOf(i));
            List<String> salaryHigh = new ArrayList<>();
            int maxSalary = LocalSalaryManager.getInstance().getDayMaxSalary(i);
            for (int j = i + 100; j <= maxSalary; j += 100) {
                salaryHigh.add(String.valueOf(j));
            }
            salaryLow.setSalaryHigh(salaryHigh);
            daySalaryLow.add(salaryLow);
        }
        dayData.setSalaryLows(daySalaryLow);
        options1Items.add(dayData);

        SalaryBean hourData = new SalaryBean();
        hourData.setName("时薪");
        List<SalaryBean.SalaryLow> hourSalaryLow = new ArrayList<>();
        // Hourly lows run from 10 to 4990, which is 499 entries. Highs stop at the fixed ceiling
        // of 5000, so the last low, 4990, gets the single high 5000 and no hourly list is empty.
        for (int i = 10; i < 5000; i += 10) {
            SalaryBean.SalaryLow salaryLow = new SalaryBean.SalaryLow();
            salaryLow.setName(String.valueOf(i));
            List<String> salaryHigh = new ArrayList<>();

            for (int j = i + 10; j <= 5000; j += 10) {
                salaryHigh.add(String.valueOf(j));
            }
            salaryLow.setSalaryHigh(salaryHigh);
            hourSalaryLow.add(salaryLow);
        }
        hourData.setSalaryLows(hourSalaryLow);

        options1Items.add(hourData);
        return options1Items;
    }

    /**
     * Level 1 salary node; getPickerViewText supplies the label the wheel shows for the type.
     */
    public static class SalaryBean implements IPickerViewData {
        private String name;
        private List<SalaryLow> salaryLows;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SalaryLow> getSalaryLows() {
            return salaryLows;
        }

        public void setSalaryLows(List<SalaryLow> salaryLows) {
            this.salaryLows = salaryLows;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Level 2 node: name is the low bound as text and salaryHigh holds the level 3 high bounds
         * as text.
         */
        public static class SalaryLow {
            private String name;

            private List<String> salaryHigh;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getSalaryHigh() {
                return salaryHigh;
            }

            public void setSalaryHigh(List<String> salaryHigh) {
                this.salaryHigh = salaryHigh;
            }
        }

    }


    /**
     * Calls the listener first and then writes the formatted choice into tvPickerValueContainer;
     * all three indices have to differ from -1 for a preselection.
     */
    public static void showSalaryPickerView(Context context, final TextView tvPickerValueContainer,
                                            int salary_type_index,
                                            int salary_token_index,
                                            int salary_range_index,
                                            final OnSalarySelectedCallback listener) {


        if (context instanceof Activity) {
            KeyBoardHelper.hideSoftInput((Activity) context);
        }

        if (salaryBaseData == null) {
            salaryBaseData = createSalaryData();

        }

        // Refilled on each call from the cached tree, so the static level lists always match
        // salaryBaseData.
        initOptionData(salaryBaseData);

        OptionsPickerView pvOptions = PickerViewUtil.initBasePickerParams(context, null, new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {


            String salary_type = "";
            String salary_token = "";
            String salary_range = "";

            // When a level has no entry the size checks leave empty strings. The "" placeholder
            // that initOptionData puts in for a low without highs also ends up as an empty range.
            if (salaryBaseData.size() > 0) {
                salary_type = salaryBaseData.get(options1).getPickerViewText();
            }
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                salary_token = options2Items.get(options1).get(option2);
            }
            if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                salary_range = options3Items.get(options1).get(option2).get(options3);
            }

            listener.onOptionSelected(options1, option2, options3, salary_type, salary_token, salary_range);

            tvPickerValueContainer.setTextColor(ResUtils.getColor(context, R.color.page_txt_black_33));
            // An empty range shows one value, such as "日薪/300元". Otherwise both bounds are shown,
            // such as "月薪/5000-8000元".
            if (StringUtils.isEmptyString(salary_range)) {
                tvPickerValueContainer.setText(salary_type + "/" + salary_token + '元');

            } else {
                tvPickerValueContainer.setText(salary_type + "/" + salary_token + "-" + salary_range + '元');
            }

        })).build();
        pvOptions.setPicker(salaryBaseData, options2Items, options3Items);//三级选择器
        if (salary_type_index != -1 && salary_token_index != -1 && salary_range_index != -1) {
            pvOptions.setSelectOptions(salary_type_index, salary_token_index, salary_range_index);
        }
        pvOptions.show();
    }

    /**
     * Same as the overload below, with a null ViewGroup passed to initBasePickerParams.
     */
    public static void showCityPickerView(List<RespAllCity> jsonBean, Context context, int type_index, int to_location_index, int region_index, final OnCitySelectedCallback listener) {
        showCityPickerView(jsonBean,context,type_index,to_location_index,region_index,null,listener);
    }

    public static void showCityPickerView(List<RespAllCity> jsonBean, Context context, int type_index, int to_location_index, int region_index,ViewGroup viewGroup, final OnCitySelectedCallback listener) {
        if (context instanceof Activity) {
            KeyBoardHelper.hideSoftInput((Activity) context);
        }
        // Rebuilt from jsonBean on each call. jsonBean also serves as level 1, and the lambda
        // reads it together with the static lists when a choice is made.
        initCityData(jsonBean);

        OptionsPickerView pvOptions = PickerViewUtil.initBasePickerParams(context, viewGroup, new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {


            RespAllCity city = jsonBean.get(options1);
            RespAllCity.AreaListVosBeanX district = null;
            if (cityOptions2.size() > 0 && cityOptions2.get(options1).size() > 0) {
                district = cityOptions2.get(options1).get(option2);
            }
            RespAllCity.AreaListVosBeanX.AreaListVosBeanY street = null;
            // Level 3 can be the empty AreaListVosBeanY placeholder that initCityData adds for a
            // city without areas, so the listener can receive that object as street rather than
            // null.
            if (cityOptions2.size() > 0 && cityOptions3.get(options1).size() > 0 && cityOptions3.get(options1).get(option2).size() > 0) {
                street = cityOptions3.get(options1).get(option2).get(options3);
            }

            listener.onSelected(options1, option2, options3, city, district, street);

        })).build();
        pvOptions.setPicker(jsonBean, cityOptions2, cityOptions3);//三级选择器
        if (type_index != -1 && to_location_index != -1 && region_index != -1) {
            pvOptions.setSelectOptions(type_index, to_location_index, region_index);
        }
        pvOptions.show();
    }

    /**
     * Region levels indexed [province][city] and [province][city][area]; these are shared static
     * lists that every showCityPickerView call overwrites.
     */
    private static final List<List<RespAllCity.AreaListVosBeanX>> cityOptions2 = new ArrayList<>();
    private static final List<List<List<RespAllCity.AreaListVosBeanX.AreaListVosBeanY>>> cityOptions3 = new ArrayList<>();


    /**
     * Flattens the list into the two static level lists so that every level 2 entry has a matching
     * level 3 list.
     */
    private static void initCityData(List<RespAllCity> mCities) {

        // 重新填充，避免多次调用时数据累积
        cityOptions2.clear();
        cityOptions3.clear();

        for (int i = 0; i < mCities.size(); i++) {//遍历省份

            List<RespAllCity.AreaListVosBeanX> op2Data = new ArrayList<>();

            List<List<RespAllCity.AreaListVosBeanX.AreaListVosBeanY>> op3Data = new ArrayList<>();

            // The province's own getAreaListVos() result has to be non-null, since only the
            // city-level list is null-checked below.
            for (int c = 0; c < mCities.get(i).getAreaListVos().size(); c++) {//遍历该省份的所有城市

                op2Data.add(mCities.get(i).getAreaListVos().get(c));

                List<RespAllCity.AreaListVosBeanX.AreaListVosBeanY> areaData;
                if (mCities.get(i).getAreaListVos().get(c).getAreaListVos() != null
                        && mCities.get(i).getAreaListVos().get(c).getAreaListVos().size() != 0) {//如果无地区数据，添加空对象，防止三个选项长度不匹配造成崩溃
                    areaData = new ArrayList<>();
                    areaData.addAll(mCities.get(i).getAreaListVos().get(c).getAreaListVos());
                } else {
                    areaData = new ArrayList<>();
                    areaData.add(new RespAllCity.AreaListVosBeanX.AreaListVosBeanY());
                }
                op3Data.add(areaData);
            }

            cityOptions2.add(op2Data);
            cityOptions3.add(op3Data);


        }
    }

    /**
     * Mirrors initCityData for the salary tree. The names of the low bounds become level 2, and
     * the highs are copied into fresh lists, so clearing and refilling never changes the lists
     * inside salaryBaseData.
     */
    private static void initOptionData(List<SalaryBean> mCities) {

        // 重新填充，避免多次调用时数据累积
        options2Items.clear();
        options3Items.clear();

        for (int i = 0; i < mCities.size(); i++) {//遍历薪酬类型

            List<String> op2Data = new ArrayList<>();

            List<List<String>> op3Data = new ArrayList<>();
            for (int c = 0; c < mCities.get(i).getSalaryLows().size(); c++) {//遍历该类型的所有起始薪酬

                op2Data.add(mCities.get(i).getSalaryLows().get(c).getName());

                List<String> areaData;
                if (mCities.get(i).getSalaryLows().get(c).getSalaryHigh() != null
                        && mCities.get(i).getSalaryLows().get(c).getSalaryHigh().size() != 0) {//如果无上限数据，添加空字符串，防止三个选项长度不匹配造成崩溃
                    areaData = new ArrayList<>();
                    areaData.addAll(mCities.get(i).getSalaryLows().get(c).getSalaryHigh());
                } else {
                    areaData = new ArrayList<>();
                    areaData.add("");
                }
                op3Data.add(areaData);
            }

            options2Items.add(op2Data);
            options3Items.add(op3Data);


        }
    }

    /**
     * Receives the three wheel positions together with the type text, the low bound text and the
     * high bound text, which is "" when there is no range.
     */
    public interface OnSalarySelectedCallback {
        /**
         * @param salary_type   薪酬类型
         * @param salary_token  薪酬
         * @param salary_range  薪酬范围
         */
        void onOptionSelected(int type_index, int token_index, int range_index, String salary_type, String salary_token, String salary_range);
    }
    /**
     * Receives the three positions and the chosen objects; xian is null when the city level is
     * empty, and streetBeanY may be the placeholder object.
     */
    public interface OnCitySelectedCallback {
        /**
         * @param type_index   level1位置
         * @param to_location_index  level2位置
         * @param region_index  level3位置
         */
        void onSelected(int type_index, int to_location_index, int region_index, RespAllCity city, RespAllCity.AreaListVosBeanX xian, RespAllCity.AreaListVosBeanX.AreaListVosBeanY streetBeanY);
    }
    /**
     * Receives both positions and the name and type text at those positions.
     */
    public interface OnEducationSelectedCallback {
        /**
         * @param level1_index   level1位置
         * @param level2_index  level2位置
         * @param level1_text  level1文本
         * @param level2_text level2文本
         */
        void onEducationSelected(int level1_index, int level2_index, String level1_text, String level2_text);
    }


    /**
     * Parsed by Gson from the education asset: name is the level 1 label and type is the list of
     * level 2 labels.
     */
    public static class Education implements IPickerViewData {

        private String name;
        private List<String> type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getType() {
            return type;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        @Override
        public String getPickerViewText() {
            return this.name;
        }
    }
}
