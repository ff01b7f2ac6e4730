/*
 * Builds linked option lists for three wheel pickers and shows them: a three-level
 * province/city/area picker, a two-level education picker read from an asset JSON file, and a
 * three-level salary picker generated in code. The second and third levels of city and salary are
 * kept in shared static lists. Each show call rebuilds them before the picker is built, and the
 * selection callback reads them back with the chosen indices, so the lists must stay aligned with
 * the first-level list passed to setPicker. The education picker is cached through weak references
 * and reused for the same Context until it is dismissed.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.commonutil.R;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.util.KeyBoardHelper;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PickerHelper {
    //薪资选择器的第二、三级数据
    public final static List<List<String>> firstLevelNames = new ArrayList<>();
    public final static List<List<List<String>>> secondLevelNames = new ArrayList<>();

    //城市选择器的第二、三级数据
    public final static List<List<RespAllCity.AreaListVosBeanX>> firstLevelAreas = new ArrayList<>();
    public final static List<List<List<RespAllCity.AreaListVosBeanX.AreaListVosBeanY>>> secondLevelAreas = new ArrayList<>();

    /**
     * Generated on first use in showSalaryPicker and then reused.
     */
    public static List<SalaryOption> salaryOptions;
    /**
     * Weak, so the cached education picker and its Context are not kept alive by these statics.
     */
    public static WeakReference<OptionsPickerView<String>> pickerRef;
    private static WeakReference<Context> pickerContextRef;


    /**
     * 薪资数据生成
     */
    public static List<SalaryOption> createSalaryOptions() {
        // Three salary types. Monthly starts run from 1000 to 99000 in steps of 1000 (99 entries).
        // Each start's upper bounds go from start + 1000 up to
        // WheelSpeedTable.getLargeValue(start). Example: if that call returns 5000 for start 1000,
        // the bounds are 2000, 3000, 4000, 5000; a result below start + 1000 gives an empty list.
        List<SalaryOption> options = new ArrayList<>();
        SalaryOption item = new SalaryOption();
        item.setName("月薪");
        List<SalaryOption.SalaryRange> itemRanges = new ArrayList<>();
        for (int i = 1000; i < 100000; ) {
            SalaryOption.SalaryRange range = new SalaryOption.SalaryRange();
            range.setName(String.valueOf(i));
            List<String> values = new ArrayList<>();
            int num = WheelSpeedTable.getInstance().getLargeValue(i);
            for (int j = i + 1000; j <= num; j += 1000) {
                values.add(String.valueOf(j));
            }
            // The loop header has no update, so the start value advances here, after its bounds
            // have been built.
            i += 1000;
            range.setValues(values);
            itemRanges.add(range);
        }
        item.setRanges(itemRanges);
        options.add(item);

        item = new SalaryOption();
        item.setName("日薪");
        itemRanges = new ArrayList<>();
        // Daily starts run from 100 to 4800 in steps of 100 (48 entries), bounded in the same way
        // by getSmallValue.
        for (int t = 100; t < 4900; ) {
            SalaryOption.SalaryRange range = new SalaryOption.SalaryRange();
            range.setName(String.valueOf(t));
            List<String> values = new ArrayList<>();
            int temp = WheelSpeedTable.getInstance().getSmallValue(t);
            for (int r = t + 100; r <= temp; r += 100) {
                values.add(String.valueOf(r));
            }
            t += 100;
            range.setValues(values);
            itemRanges.add(range);
        }
        item.setRanges(itemRanges);
        options.add(item);

        item = new SalaryOption();
        item.setName("时薪");
        itemRanges = new ArrayList<>();
        // Hourly starts run from 10 to 4990 in steps of 10 (499 entries), with a fixed ceiling of
        // 5000. Start 4990 gets only "5000".
        for (int k = 10; k < 5000; ) {
            SalaryOption.SalaryRange range = new SalaryOption.SalaryRange();
            range.setName(String.valueOf(k));
            List<String> values = new ArrayList<>();
            for (int l = k + 10; l <= 5000; l += 10) {
                values.add(String.valueOf(l));
            }
            k += 10;
            range.setValues(values);
            itemRanges.add(range);
        }
        item.setRanges(itemRanges);
        options.add(item);
        return options;
    }

    /**
     * Clears the shared static lists, then appends one entry per province, so they stay aligned
     * with the given province list.
     */
    public static void buildCityAreas(List<RespAllCity> cities) {
        firstLevelAreas.clear();
        secondLevelAreas.clear();
        for (int i = 0; i < cities.size(); i++) {//遍历省份
            List<RespAllCity.AreaListVosBeanX> cityList = new ArrayList<>();//該省的城市列表（第二级）
            List<List<RespAllCity.AreaListVosBeanX.AreaListVosBeanY>> areaList = new ArrayList<>();//该省的所有地区列表（第三级）
            // Each province's getAreaListVos must not be null, or size() throws
            // NullPointerException.
            for (int c = 0; c < cities.get(i).getAreaListVos().size(); c++) {//遍历该省份的所有城市
                cityList.add(cities.get(i).getAreaListVos().get(c));//添加城市
                List<RespAllCity.AreaListVosBeanX.AreaListVosBeanY> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加一个空对象，防止三个选项长度不匹配造成崩溃
                if (cities.get(i).getAreaListVos().get(c).getAreaListVos() == null || cities.get(i).getAreaListVos().get(c).getAreaListVos().size() == 0) {
                    cityAreaList.add(new RespAllCity.AreaListVosBeanX.AreaListVosBeanY());
                } else
                    cityAreaList.addAll(cities.get(i).getAreaListVos().get(c).getAreaListVos());
                areaList.add(cityAreaList);//添加该省所有地区数据
            }
            /*
             * 添加城市数据
             */
            firstLevelAreas.add(cityList);
            /*
             * 添加地区数据
             */
            secondLevelAreas.add(areaList);
        }
    }

    /**
     * Works like buildCityAreas for salary types. An empty or null values list becomes a single ""
     * so every third column has one entry; the picker callback then sees a blank tx3 and drops the
     * "-upper" part of the label.
     */
    public static void buildSalaryNames(List<SalaryOption> salaryItems) {
        firstLevelNames.clear();
        secondLevelNames.clear();
        for (int i = 0; i < salaryItems.size(); i++) {
            List<String> items = new ArrayList<>();//该薪资类型的起始薪资（第二级）
            List<List<String>> ranges = new ArrayList<>();//各起始薪资对应的薪资上限（第三级）
            for (int c = 0; c < salaryItems.get(i).getRanges().size(); c++) {//遍历该薪资类型的所有起始薪资
                items.add(salaryItems.get(i).getRanges().get(c).getName());
                List<String> temp = new ArrayList<>();
                //如果无数据，添加空字符串，防止三个选项长度不匹配造成崩溃
                if (salaryItems.get(i).getRanges().get(c).getValues() == null
                        || salaryItems.get(i).getRanges().get(c).getValues().size() == 0) {
                    temp.add("");
                } else
                    temp.addAll(salaryItems.get(i).getRanges().get(c).getValues());
                ranges.add(temp);
            }
            firstLevelNames.add(items);
            secondLevelNames.add(ranges);

        }
    }

    public static void showCityPickerInView(List<RespAllCity> cities, Context context,
                                            int provinceIndex, int cityIndex, int areaIndex, ViewGroup containView,
                                            OnCitySelectListener listener) {
        if (context instanceof Activity)//防止IME框不消失
            KeyBoardHelper.hideKeyboard((Activity) context);
        // Must run before the picker is built, because both setPicker and the selection callback
        // read the static lists it fills.
        buildCityAreas(cities);
        // A null containView is passed on to PickerDialogs.applyPickerStyle.
        OptionsPickerView pvOptions = PickerDialogs.applyPickerStyle(context, containView, new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            RespAllCity province = cities.get(options1);
            RespAllCity.AreaListVosBeanX city = null;
            // city stays null when there are no cities. A city with no areas still returns a blank
            // area object, added by buildCityAreas, not null.
            if (firstLevelAreas.size() > 0 && firstLevelAreas.get(options1).size() > 0) {
                city = firstLevelAreas.get(options1).get(options2);
            }
            RespAllCity.AreaListVosBeanX.AreaListVosBeanY area = null;
            if (firstLevelAreas.size() > 0 && secondLevelAreas.get(options1).size() > 0
                    && secondLevelAreas.get(options1).get(options2).size() > 0) {
                area = secondLevelAreas.get(options1).get(options2).get(options3);
            }
            listener.onSelect(
                    options1,
                    options2,
                    options3,
                    province,
                    city,
                    area);
        })).build();
        pvOptions.setPicker(cities, firstLevelAreas, secondLevelAreas);
        // The preselection is applied only when all three indices are not -1. Otherwise the picker
        // opens at its default position.
        if (provinceIndex != -1 && cityIndex != -1 && areaIndex != -1) {
            //设置选中项
            pvOptions.setSelectOptions(provinceIndex, cityIndex, areaIndex);
        }
        pvOptions.show();
    }


    public static void showCityPicker(List<RespAllCity> cities, Context context,
                                      int provinceIndex, int cityIndex, int areaIndex,
                                      OnCitySelectListener listener) {
        // Same as showCityPickerInView with no container view.
        showCityPickerInView(cities, context, provinceIndex, cityIndex, areaIndex, null, listener);
    }

    public static void showEducationPicker(Context context, int index1, int index2,
                                           OnEducationSelectListener listener) {
        if (context instanceof Activity)//防止IME框不消失
            KeyBoardHelper.hideKeyboard((Activity) context);
        // The asset is a JSON array whose objects are read into EducationOption by Gson. The name
        // of each object fills the first column and a copy of its items list fills the second; a
        // null items list would throw in the ArrayList constructor.
        String educationListStr = FileUtils2.readAssetsFile(context, "education.txt");
        List<EducationOption> educationOptions = (List<EducationOption>) JsonUtils.fromJsonType(
                educationListStr, new TypeToken<List<EducationOption>>() {
                }.getType());
        final List<String> firstLevels = new ArrayList<>();
        for (int i = 0; i < educationOptions.size(); i++) {
            firstLevels.add(educationOptions.get(i).getName());
        }
        final List<List<String>> secondLevels = new ArrayList<>();
        for (int i = 0; i < educationOptions.size(); i++) {
            secondLevels.add(new ArrayList(educationOptions.get(i).getItems()));
        }
        WeakReference<Context> contextRef = new WeakReference<>(context);
        // The picker is built only when no live cached one for this context exists. Otherwise the
        // cached picker gets new data below.
        OptionsPickerView<String> picker = pickerRef == null ? null : pickerRef.get();
        // A new picker is built when there is no live cached picker, no stored Context, or the
        // stored Context differs from this one. Otherwise the cached picker is reused and only
        // gets new data below.
        if ((picker == null || pickerContextRef == null || pickerContextRef.get() != context) && contextRef.get() != null) {
            OptionsPickerView<String> optionsPickerView = null;
            // The callback captures this call's listener and lists. A reused picker keeps
            // reporting to the listener of the call that built it.
            optionsPickerView = PickerDialogs.applyPickerStyle(context, null, new OptionsPickerBuilder(contextRef.get(), (options1, options2, options3, v) -> {
                listener.onSelect(options1, options2,
                        firstLevels.get(options1),
                        secondLevels.get(options1).get(options2));
            })).build();
            // Dismissing clears the cached picker reference, so the next call builds a new picker.
            optionsPickerView.setOnDismissListener(object -> {
                pickerRef.clear();
                contextRef.clear();
            });
            pickerRef = new WeakReference<>(optionsPickerView);
            pickerContextRef = new WeakReference<>(context);
            picker = optionsPickerView;
        }
        if (picker != null) {
            picker.setPicker(firstLevels, secondLevels);
            if (index1 != -1 && index2 != -1) {
                //设置选中项
                picker.setSelectOptions(index1, index2);
            }
            picker.show();
        }
    }

    public static void showSalaryPicker(Context context, TextView tvSalary,
                                        int salaryIndex1, int salaryIndex2, int index3,
                                        OnSalarySelectListener listener) {
        // Hides the soft keyboard before showing, as the other two pickers do.
        if (context instanceof Activity)//防止IME框不消失
            KeyBoardHelper.hideKeyboard((Activity) context);
        if (salaryOptions == null)
            salaryOptions = createSalaryOptions();
        // Rebuilt on every call so the static lists match salaryOptions, which the callback and
        // setPicker both use.
        buildSalaryNames(salaryOptions);
        OptionsPickerView optionsPickerView = PickerDialogs.applyPickerStyle(context, null, new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx1 = "";
            String tx2 = "";
            String tx3 = "";

            // Each text stays "" when its list is empty; options1 always comes from the first
            // column, salaryOptions.
            if (salaryOptions.size() > 0) {
                tx1 = salaryOptions.get(options1).getPickerViewText();
            }
            if (firstLevelNames.size() > 0 && firstLevelNames.get(options1).size() > 0) {
                tx2 = firstLevelNames.get(options1).get(options2);
            }
            if (firstLevelNames.size() > 0 && secondLevelNames.get(options1).size() > 0
                    && secondLevelNames.get(options1).get(options2).size() > 0) {
                tx3 = secondLevelNames.get(options1).get(options2).get(options3);
            }
            listener.onSelect(options1,
                    options2,
                    options3,
                    tx1,
                    tx2,
                    tx3);
            // Example label: tx1 "月薪", tx2 "5000", tx3 "8000" → "月薪/5000-8000元". With a blank tx3
            // it is "月薪/5000元".
            tvSalary.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
            if (StringUtils.isBlank(tx3))
                tvSalary.setText(tx1 + "/" + tx2 + "元");
            else
                tvSalary.setText(tx1 + "/" + tx2 + "-" + tx3 + "元");
        })).build();
        //三级联动效果
        optionsPickerView.setPicker(salaryOptions, firstLevelNames, secondLevelNames);
        // The preselection is applied only when all three indices are not -1.
        if (salaryIndex1 != -1 && salaryIndex2 != -1 && index3 != -1)
            //设置选中项
            optionsPickerView.setSelectOptions(salaryIndex1, salaryIndex2, index3);
        optionsPickerView.show();
    }


    public interface OnCitySelectListener {
        /**
         * option2 and option3 can be null when the chosen province has no cities or no areas.
         */
        void onSelect(int index1, int index2, int index3,
                      RespAllCity option1, RespAllCity.AreaListVosBeanX option2, RespAllCity.AreaListVosBeanX.AreaListVosBeanY option3);
    }

    public interface OnEducationSelectListener {
        void onSelect(int index1, int index2, String option1, String option2);
    }

    public interface OnSalarySelectListener {
        void onSelect(int index1, int index2, int index3, String option1, String option2, String option3);
    }


    /**
     * One first-column entry of the education picker. getPickerViewText returns name, so the wheel
     * shows the name; items becomes that entry's second column.
     */
    public static class EducationOption implements IPickerViewData {
        // Gson 按 JSON 键 "a"、"b" 填充
        @SerializedName("a")
        public String name;
        @SerializedName("b")
        public List<String> items;

        public String getName() {
            return name;
        }

        public List<String> getItems() {
            return items;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * One salary type. name is shown in the first column; ranges supply the second column (start
     * values) and the third column (upper bounds) through buildSalaryNames.
     */
    public static class SalaryOption implements IPickerViewData {

        public String name;
        public List<SalaryRange> ranges;

        public void setName(String name) {
            this.name = name;
        }

        public List<SalaryRange> getRanges() {
            return ranges;
        }

        public void setRanges(List<SalaryRange> ranges) {
            this.ranges = ranges;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * name is a start value as text; values are the allowed upper bounds for it. An empty or
         * null list is replaced by "" in buildSalaryNames.
         */
        public static class SalaryRange {
            public String name;
            public List<String> values;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getValues() {
                return values;
            }

            public void setValues(List<String> values) {
                this.values = values;
            }
        }
    }
}
