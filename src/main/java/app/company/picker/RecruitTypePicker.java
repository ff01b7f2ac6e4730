package app.company.picker;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util2.PickerDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-column picker for the hiring arrangement. The rows come from getRecruitTypes().
 */
public class RecruitTypePicker {

    /**
     * beforeRecruitType is a row position in getRecruitTypes(), not a value code. Passing -1 skips
     * the preselection.
     */
    public static void showRecruitTypePicker(Context context, int beforeRecruitType, final RecruitTypeSelectListener listener, e.c.a.d.c_2 listener1)
    {
        final List<RecruitType> opt1Items = getRecruitTypes();


        e.c.a.b.a_2 pickerBuilder = new e.c.a.b.a_2(context, (options1, option2, options3, v) -> {
            // options1 indexes into the same list the picker was given, so both must keep the same
            // order.
            listener.onSelected(options1, opt1Items.get(options1));
        }).u("聘用方式");
        pickerBuilder = PickerDialogs.applyPickerStyle(context,null,pickerBuilder);

        e.c.a.f.b_2 build = pickerBuilder.a();
        build.t(listener1);
        build.C(opt1Items);
        if (beforeRecruitType != -1) {
            build.F(beforeRecruitType);
        }

        build.v();
    }

    @NonNull
    public static List<RecruitType> getRecruitTypes() {
        final List<RecruitType> opt1Items = new ArrayList<>();
        // List order is the picker row order. Two entries share the name 代招 and differ only by
        // remark.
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

    public static class RecruitType implements e.h.b.a_2 {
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
            // Shows the remark in full-width brackets, for example "代招（直接合作）", so the two 代招 rows
            // can be told apart.
            return this.name+"（"+remark+"）";
        }
    }

}
