/*
 * Binds each SelfFunction entry to one row of the item_c_function layout, setting its name, icon
 * and arrow visibility, an optional extra text after the arrow, and a block view shown or hidden
 * per entry.
 */
package com.bm.company.page.adapter.other;

import android.view.View;
import android.widget.TextView;

import com.bm.commonutil.util.StringUtils;
import com.bm.company.R;
import com.bm.company.data.SelfFunction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

//"我的"功能列表适配器
public class FunctionAdapter extends BaseQuickAdapter<SelfFunction, BaseViewHolder> {

    public FunctionAdapter(List<SelfFunction> functions) {
        super(R.layout.item_c_function, functions);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfFunction function) {
        helper.setText(R.id.tv_function_name, function.getNameResId());
        helper.setVisible(R.id.img_function_arrow, function.isHasArrow());

        helper.setImageResource(R.id.img_function_icon, function.getNormalIconResId());

        //紧接着arrow的区域，有的有文字，有的什么都没有
        TextView tvExtra = helper.getView(R.id.tv_extra_summary);
        // An empty hint hides the text with GONE so it takes no space. A recycled row that showed
        // a count before is hidden again here.
        if (StringUtils.isEmptyString(function.getExtraHint())) {
            tvExtra.setVisibility(View.GONE);
        } else {
            tvExtra.setVisibility(View.VISIBLE);
            tvExtra.setText(function.getExtraHint());
        }

        helper.getView(R.id.block).setVisibility(function.isHasBlock() ? View.VISIBLE : View.GONE);
    }
}
