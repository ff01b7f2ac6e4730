/*
 * Shows a one-column picker of five fixed recruitment types and hands the chosen index and entry
 * to a listener. getRecruitTypes builds a new list on each call, and the picker uses that same
 * list both to display rows and to map the selected index back to its entry. Each row shows the
 * name followed by its remark in full-width parentheses.
 */
package app.company.picker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util2.PickerDialogs;

import java.util.ArrayList;
import java.util.List;

public class RecruitTypePicker {

    /**
     * beforeRecruitType is a position in the list, not a type value; -1 means no preselection, and
     * listener1 is told when the dialog closes.
     */
    public static void showRecruitTypePicker(Context context, int beforeRecruitType, final RecruitTypeSelectListener listener, OnDismissListener listener1)
    {
        final List<RecruitType> opt1Items = getRecruitTypes();


        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // options1 indexes the same list passed to setPicker below, so the entry always
            // matches the row tapped.
            listener.onSelected(options1, opt1Items.get(options1));
        }).setTitleText("聘用方式");
        pickerBuilder = PickerDialogs.applyPickerStyle(context,null,pickerBuilder);

        OptionsPickerView build = pickerBuilder.build();
        build.setOnDismissListener(listener1);
        build.setPicker(opt1Items);
        if (beforeRecruitType != -1) {
            // Selects by index; a caller holding a type value must first find its position in
            // getRecruitTypes.
            build.setSelectOptions(beforeRecruitType);
        }

        build.show();
    }

    @NonNull
    public static List<RecruitType> getRecruitTypes() {
        final List<RecruitType> opt1Items = new ArrayList<>();
        RecruitType recruitType1 = new RecruitType("派遣&外包", 10,"直接合作");
        RecruitType recruitType2 = new RecruitType("代招", 20,"直接合作");
        RecruitType recruitType3 = new RecruitType("代招", 30,"间接合作");
        RecruitType recruitType4 = new RecruitType("派遣", 40,"直接合作");
        RecruitType recruitType5 = new RecruitType("外包", 50,"直接合作");
        opt1Items.add(recruitType1);
        opt1Items.add(recruitType2);
        opt1Items.add(recruitType3);
        opt1Items.add(recruitType4);
        opt1Items.add(recruitType5);
        return opt1Items;
    }

    public interface RecruitTypeSelectListener {
        void onSelected(int index, RecruitType recruitType);
    }

    /**
     * Immutable entry: name and remark are for display, and value is the integer code carried with
     * the choice.
     */
    public static class RecruitType implements IPickerViewData {
        public final String name;
        public final int value;
        public final String remark;

        public RecruitType(String name, int value, String remark) {
            this.name = name;
            this.value = value;
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String getPickerViewText() {
            // A name X with remark Y renders as X（Y）.
            return this.name+"（"+remark+"）";
        }
    }

}
