/*
 * Binds map search tips into a list row, with the address in one view and the name in another. The
 * first place the current keyword appears in the name is wrapped in red font HTML. convert calls
 * contains(currentKeyword), which throws on null, so setCurrentKeyword has to be called before any
 * row is bound.
 */
package com.bm.company.page.adapter.map;

import android.text.Html;
import android.text.Spanned;

import com.amap.api.services.help.Tip;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AssociationAddressAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    private String currentKeyword;
    public void setCurrentKeyword(String currentKeyword) {
        this.currentKeyword = currentKeyword;
    }
    public AssociationAddressAdapter(List<Tip> data) {
        super(R.layout.item_c_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_address, item.getAddress());
        String mName = item.getName();
        if (mName != null && mName.contains(currentKeyword)) {
            //高亮第一个结果
            int start = mName.indexOf(currentKeyword);
            int length = currentKeyword.length();
            // Example: name "北京站" with keyword "京" gives start 1 and length 1, so the result is
            // "北" + "<font color=#C9213B>京</font>" + "站". An empty keyword matches at 0 and wraps
            // nothing.
            String str = mName.substring(0, start) + "<font color=#C9213B>"
                    + mName.substring(start, length+start)
                    + "</font>" + mName.substring(length+start);
            Spanned spanddedStr = Html.fromHtml(str);
            helper.setText(R.id.tv_name, spanddedStr);
        } else {
            // A name without a match, or a null name, gets the plain black colour and raw text.
            helper.setTextColorRes(R.id.tv_name, R.color.black_333333);
            helper.setText(R.id.tv_name, mName);
        }
    }
}
