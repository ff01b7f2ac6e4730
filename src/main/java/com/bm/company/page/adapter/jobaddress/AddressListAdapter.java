/*
 * Shows company addresses in a RecyclerView where the user ticks addresses and opens detail, edit
 * or delete actions through listener callbacks. Selection is stored in each AddressInfo's own
 * selected flag. setLastAddressIds must be called before setAddressList, because setAddressList
 * splits that comma-separated string to pre-tick the matching rows. A tap on a row's left area
 * toggles its flag, rebinds every row and rewrites lastAddressIds from getSelectedIds. A tap is
 * refused when the row's city differs from the first selected row's city. Callers read the result
 * through getSelectedIds, getSelectedCount or getSelectedAddress.
 */
package com.bm.company.page.adapter.jobaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.company.R;
import com.bm.company.databinding.ItemCAddressBinding;

import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.Arrays;
import java.util.List;

/**
 * AddressListAdapter：地址列表适配器
 */
public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RespAddressList.AddressInfo> addressList;
    public AddressDetailListener detailListener;
    /**
     * Comma-separated ids of the selected addresses, such as "12,40". setAddressList reads it, and
     * each accepted selection tap rewrites it.
     */
    public String lastAddressIds;//传递的参数
    public AddressActionListener actionListener;

    /**
     * 设置地址详情监听器
     */
    public AddressListAdapter setDetailListener(AddressDetailListener detailListener) {
        this.detailListener = detailListener;
        return this;
    }

    /**
     * 设置上一次选中的地址id，以逗号分隔
     */
    public AddressListAdapter setLastAddressIds(String lastAddressIds) {
        this.lastAddressIds = lastAddressIds;
        return this;
    }

    /**
     * 设置地址操作监听器
     */
    public AddressListAdapter setActionListener(AddressActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * 设置地址列表数据
     */
    public AddressListAdapter setAddressList(List<RespAddressList.AddressInfo> addressList) {
        // The list is stored as given, not copied, so removeAt and clearAll also change the
        // caller's list object.
        this.addressList = addressList;
        //在进来时把之前的默认选中，后续逻辑按照此处进行
        Timber.d("lastAddressIds is = " + lastAddressIds);
        // lastAddressIds must be non-null here, since it is split directly. Ids are compared as
        // strings: id 12 matches the piece "12" but not " 12".
        List<String> lastIds = Arrays.asList(lastAddressIds.split(","));
        for (RespAddressList.AddressInfo addressInfo : this.addressList) {
            if (lastIds.contains(String.valueOf(addressInfo.getUserCompanyAddressId()))) {
                addressInfo.setSelected(true);
            }
        }
        return this;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the RecyclerView can be attached before
        // any data arrives.
        return addressList == null ? 0 : addressList.size();
    }

    /**
     * 判断是否是同一个城市
     */
    public final boolean isSameCity(int cityCode) {
        // The first selected row's city stands for the whole selection, and -1 means nothing is
        // selected yet, in which case any city is accepted. Example: with a row of cityCode 310100
        // selected, a tap on another 310100 row passes and a 330100 row is refused.
        int lastSelectedCity = -1;
        for (RespAddressList.AddressInfo addressInfo : this.addressList) {
            if (addressInfo.isSelected()) {
                lastSelectedCity = addressInfo.getCityCode();
                break;
            }
        }
        if (lastSelectedCity == -1) {
            return true;
        }
        return lastSelectedCity == cityCode;
    }

    /**
     * 获取选中的地址ID列表
     */
    public String getSelectedIds() {
        // Every selected id is followed by a comma, and the final comma is then cut off. Ids 5 and
        // 9 give "5,9", and no selection gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (RespAddressList.AddressInfo addressInfo : addressList) {
            if (addressInfo.isSelected()) {
                sb.append(addressInfo.getUserCompanyAddressId());
                sb.append(",");
            }
        }
        return sb.toString().contains(",") ? sb.substring(0, sb.toString().length() - 1) : "";
    }

    /**
     * 获取选中的地址数量
     */
    public int getSelectedCount() {
        int selectedCount = 0;
        // A null or empty list yields 0 rather than failing.
        if (null != addressList && addressList.size() > 0) {
            for (RespAddressList.AddressInfo addressInfo : addressList) {
                if (addressInfo.isSelected()) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    /**
     * 获取选中的地址
     */
    public RespAddressList.AddressInfo getSelectedAddress() {
        // Returns the first selected row in list order, or null when none is selected; other
        // selected rows are ignored.
        for (RespAddressList.AddressInfo addressInfo : addressList) {
            if (addressInfo.isSelected()) {
                return addressInfo;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        RespAddressList.AddressInfo addressInfo = addressList.get(position);
        viewHolder.binding.addressText.setText(addressInfo.getWorkPlace() + " " + addressInfo.getAddress());
        viewHolder.binding.cityText.setText(addressInfo.getCity() + "·" + addressInfo.getArea());
        // The icon is set on every bind, so a recycled row never shows another item's selection
        // state.
        viewHolder.binding.statusImage.setImageResource(addressInfo.isSelected()
                ? R.mipmap.cp_ic_red_selected : R.mipmap.cp_ic_red_unselected);
        //查看详情
        viewHolder.binding.browseText.setOnClickListener(v -> onDetailClick(addressInfo, v));
        viewHolder.binding.editText.setOnClickListener(v -> onDeleteClick(addressInfo, viewHolder, v));
        viewHolder.binding.deleteText.setOnClickListener(v -> onModifyClick(position, addressInfo, viewHolder, v));
        //地址选择
        viewHolder.binding.leftGroup.setOnClickListener(v -> onSelectClick(addressInfo, v));
    }

    /**
     * 地址选择
     */
    private void onSelectClick(RespAddressList.AddressInfo addressInfo, View view) {
        if (isSameCity(addressInfo.getCityCode())) {
            addressInfo.setSelected(!addressInfo.isSelected());
            // A full rebind refreshes every selection icon. lastAddressIds is then rebuilt, so a
            // later setAddressList call restores this same selection.
            notifyDataSetChanged();
            lastAddressIds = getSelectedIds();
            Timber.d("after click lastAddressIds = " + lastAddressIds);
        } else {
            ToastUtils.show("只能选择同一城市的地址");
        }
    }

    private void onModifyClick(int position, RespAddressList.AddressInfo addressInfo, AddressViewHolder viewHolder, View v) {
        if (actionListener != null) {
            actionListener.onModify(position, addressInfo);
        }
        // The swipe menu closes whether or not a listener is set, so the row always slides back
        // after the tap.
        viewHolder.binding.swipeLayout.close(true);
    }

    private void onDeleteClick(RespAddressList.AddressInfo addressInfo, AddressViewHolder viewHolder, View v) {
        if (actionListener != null) {
            actionListener.onDelete(addressInfo);
        }
        viewHolder.binding.swipeLayout.close(true);
    }

    /**
     * 浏览
     */
    private void onDetailClick(RespAddressList.AddressInfo addressInfo, View v) {
        if (detailListener != null) {
            detailListener.onDetail(addressInfo);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new AddressViewHolder(ItemCAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public ItemCAddressBinding binding;

        public AddressViewHolder(ItemCAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 删除指定地址
     */
    public void removeAt(int position) {
        // position must be a valid index. The full rebind also refreshes the positions captured in
        // click lambdas at bind time.
        addressList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 清空所有地址
     */
    public void clearAll() {
        // This empties the same list object that was handed to setAddressList.
        addressList.clear();
        notifyDataSetChanged();
    }

    /**
     * 地址详情点击回调
     */
    public interface AddressDetailListener {
        void onDetail(RespAddressList.AddressInfo addressInfo);
    }

    /**
     * 地址操作点击回调
     */
    public interface AddressActionListener {
        void onDelete(RespAddressList.AddressInfo addressInfo);

        void onModify(int position, RespAddressList.AddressInfo addressInfo);
    }

}
