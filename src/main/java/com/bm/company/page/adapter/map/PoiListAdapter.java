/*
 * Shows a searchable list of map points of interest, and tracks which of them the user has
 * checked. Each row has a check icon, a name and an address, and the search keyword is highlighted
 * inside the name and address. toggleSelected flips an item's flag and keeps selectedList in step
 * with it, with a cap of 100 checked entries. removeSelectedById clears a selection from outside
 * the list, and restoreSelection marks newly loaded items whose id is already in selectedList
 * before showing them. selectedList is kept apart from the shown data, so selections carry across
 * new result lists, and items are matched by their POI id rather than by object.
 */
package com.bm.company.page.adapter.map;

import android.view.View;

import androidx.annotation.Nullable;

import com.bm.commonutil.bean.GdPoiBean;
import com.bm.commonutil.bean.PoiBean;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * Poi列表适配器
 */
public class PoiListAdapter extends BaseQuickAdapter<GdPoiBean, BaseViewHolder> {
    /**
     * 关键字
     */
    public String keyword;

    /**
     * 是否显示选中图标
     */
    public final boolean showCheck;

    /**
     * 已选数据
     */
    public final List<GdPoiBean> selectedList = new ArrayList<>();

    /**
     * 最大可选数
     */
    private static final int MAX_SELECT_COUNT = 100;

    /**
     * showCheck is fixed at construction; when it is false the check icon is hidden, but
     * toggleSelected still records selections.
     */
    public PoiListAdapter(@Nullable List<GdPoiBean> data, boolean showCheck) {
        super(R.layout.item_c_poi, data);
        this.showCheck = showCheck;
    }

    @Override
    public void convert(BaseViewHolder helper, GdPoiBean item) {
        PoiBean poi = item.getPoi();
        // Both the visibility and the image of the icon are written on every bind, so a reused row
        // shows the current item's state rather than a previous one's.
        helper.getView(R.id.img_selected).setVisibility(showCheck ? View.VISIBLE : View.GONE);
        helper.setImageResource(R.id.img_selected, item.isSelected() ? R.mipmap.cp_ic_poi_selected : R.mipmap.cp_ic_poi_normal);

        //地址名称
        String nameStr = poi.getName();
        // Plain text in the default black is used when the keyword is blank, the name is blank, or
        // the name lacks the keyword; for example, keyword "路" against the name "广场" shows "广场"
        // unstyled, while the other branch uses whatever styling highlightText returns.
        if (StringUtils.isBlank(keyword) || StringUtils.isBlank(nameStr) || !nameStr.contains(keyword)) {
            helper.setTextColorRes(R.id.tv_name, R.color.page_txt_black_33);
            helper.setText(R.id.tv_name, nameStr);
        } else {
            helper.setText(R.id.tv_name, StringUtils.highlightText(nameStr, keyword));
        }
        //详细地址
        String addressStr = poi.getShowPlace();
        // Same rule as the name above, applied to the display address from getShowPlace.
        if (StringUtils.isBlank(keyword) || StringUtils.isBlank(addressStr) || !addressStr.contains(keyword)) {
            helper.setTextColorRes(R.id.tv_address, R.color.page_txt_black_33);
            helper.setText(R.id.tv_address, addressStr);
        } else {
            helper.setText(R.id.tv_address, StringUtils.highlightText(addressStr, keyword));
        }
    }

    /**
     * 选择改变
     */
    public void toggleSelected(int position) {
        GdPoiBean it = getData().get(position);
        // The cap blocks only a new selection; unchecking is always allowed, so with 100 checked
        // the user can remove one and then add another.
        if (!it.isSelected() && getSelectedCount() >= MAX_SELECT_COUNT) {
            ToastUtils.show("最多可选" + MAX_SELECT_COUNT + "个地址");
            return;
        }
        // The flag is flipped first, so the branch below reads the new state, and false means this
        // call was a deselect.
        it.setSelected(!it.isSelected());

        if (!it.isSelected()) {
            int index = -1;
            // The search is by POI id rather than by reference, because the entry in selectedList
            // may be an older object from an earlier result list whose id restoreSelection matched
            // onto this row.
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i).getPoi().getId().equals(it.getPoi().getId())) {
                    index = i;
                    break;
                }
            }
            Timber.d("changeSelected remove index = " + index);
            if (index != -1) {
                selectedList.remove(index);
            }
        } else {
            // The row object itself is appended, so its flag and the list entry stay the same
            // object.
            selectedList.add(it);
        }

        // Redraws every row so that the check icons match the updated flags.
        notifyDataSetChanged();
    }

    /**
     * 获取选中的数量
     */
    public int getSelectedCount() {
        // Counts only those entries of selectedList whose own flag is still true, so an entry
        // whose flag was cleared without being removed is not counted toward the cap.
        int result = 0;
        for (GdPoiBean item : selectedList) {
            if (item.isSelected()) {
                result++;
            }
        }
        return result;
    }

    /**
     * 获取选中的数据
     */
    public ArrayList<PoiBean> getSelectedPois() {
        // Builds a new list of the underlying PoiBean objects in the order they were selected,
        // skipping entries whose flag is false.
        ArrayList<PoiBean> result = new ArrayList<>();
        for (GdPoiBean item : selectedList) {
            if (item.isSelected()) {
                result.add(item.getPoi());
            }
        }
        return result;
    }

    /**
     * 移除选择的数据
     */
    public void removeSelectedById(String id) {
        // Works in two passes: it first drops the matching entry from selectedList, then clears
        // the flag on the matching row of the shown data; either pass does nothing if no id
        // matches, and id must be non-null for equals.
        int index = -1;
        for (int i = 0; i < selectedList.size(); i++) {
            if (id.equals(selectedList.get(i).getPoi().getId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            selectedList.remove(index);
        }

        index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i).getPoi().getId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            getData().get(index).setSelected(false);
        }

        notifyDataSetChanged();
    }

    /**
     * 恢复列表选择
     */
    public void restoreSelection(List<GdPoiBean> poiDataList) {
        // Checks every new item against selectedList by id and only ever sets flags to true, never
        // clearing them; setList then replaces the adapter's data with this list.
        for (GdPoiBean item : poiDataList) {
            for (GdPoiBean it : selectedList) {
                if (it.getPoi().getId().equals(item.getPoi().getId())) {
                    item.setSelected(true);
                    break;
                }
            }
        }
        setList(poiDataList);
    }

    /**
     * The keyword is read only at bind time, so the list must be refreshed before the new
     * highlighting appears.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
