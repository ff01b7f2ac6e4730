/*
 * Shows a two-level city picker. The outer adapter draws one header row per LetterCityBean, and
 * each row holds a nested three-column grid of that group's cities, drawn by ChildCityAdapter. A
 * tap on a city passes its area name up through CityClickListener. Row 0 is the "current city"
 * group and row 1 the "hot cities" group; setCurrentCity replaces row 0's cities with a single
 * entry and refreshes only that row.
 */
package com.bm.company.page.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.bean.LetterCityBean;
import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.company.databinding.ItemCLocationCityChildBinding;
import com.bm.company.databinding.ItemCLocationCityGroupBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LetterCityBean> letterCityList;
    public final ChildCityAdapter.CityClickListener cityClickListener;
    public final Context context;
    public LocationCityAdapter(Context context, List<LetterCityBean> letterCityList, ChildCityAdapter.CityClickListener listener){
        this.letterCityList = letterCityList;
        this.context = context;
        cityClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return letterCityList == null ? 0 : letterCityList.size();
    }

    public List<LetterCityBean> getLetterCityList(){
        return letterCityList;
    }

    public void setCurrentCity(String currentCityName){
        // Requires at least one group in the list; an empty list makes get(0) throw
        // IndexOutOfBoundsException. It changes the existing bean in place, so the list given to
        // the constructor sees the change.
        LetterCityBean currentCityBean = letterCityList.get(0);
        List<RespLocationCity> currentCityList = new ArrayList<>();
        RespLocationCity cityBean = new RespLocationCity();
        cityBean.setAreaName(currentCityName);
        currentCityList.add(cityBean);
        currentCityBean.setCityList(currentCityList);
        // Rebinding row 0 builds a fresh ChildCityAdapter over the new one-item list, which is how
        // the new current city becomes visible.
        notifyItemRangeChanged(0, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupHolder = (GroupViewHolder)holder;
        LetterCityBean bean = letterCityList.get(position);
        // The first two positions get fixed titles whatever their letter field holds. Every later
        // position shows bean.getLetter().
        if(position == 0){
            groupHolder.binding.cityLetter.setText("当前城市");
        }
        else if(position == 1){
            groupHolder.binding.cityLetter.setText("热门城市");
        }
        else{
            groupHolder.binding.cityLetter.setText(bean.getLetter());
        }

        // Each bind creates a new layout manager and a new child adapter, so a recycled row always
        // shows the city list of its current bean.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        groupHolder.binding.childList.setLayoutManager(gridLayoutManager);
        groupHolder.binding.childList.setHasFixedSize(true);
        ChildCityAdapter childCityAdapter = new ChildCityAdapter(bean.getCityList(), cityClickListener);
        groupHolder.binding.childList.setAdapter(childCityAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(ItemCLocationCityGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder{
        public ItemCLocationCityGroupBinding binding;
        public GroupViewHolder(ItemCLocationCityGroupBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ChildCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        public final List<RespLocationCity> cityList;

        public interface CityClickListener{
            void onCitySelected(String cityName);
        }
        public final CityClickListener cityClickListener;
        public ChildCityAdapter(List<RespLocationCity> cityList, CityClickListener listener){
            this.cityList = cityList;
            this.cityClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return cityList == null ? 0 : cityList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChildViewHolder childViewHolder = (ChildViewHolder)holder;
            // Uses the holder's binding position rather than the position parameter.
            childViewHolder.binding.cityText.setText(cityList.get(holder.getBindingAdapterPosition()).getAreaName());
            // The lambda captures the holder, not a position, so the item is looked up when the
            // tap happens.
            childViewHolder.binding.cityText.setOnClickListener(view -> onItemClick(holder, view));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChildViewHolder(ItemCLocationCityChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public static class ChildViewHolder extends RecyclerView.ViewHolder{
            public ItemCLocationCityChildBinding binding;
            public ChildViewHolder(ItemCLocationCityChildBinding binding){
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Reading the position at click time means a recycled holder reports the city it currently
         * shows. A null listener makes taps do nothing.
         */
        private void onItemClick(RecyclerView.ViewHolder holder, View view){
            if(cityClickListener != null){
                cityClickListener.onCitySelected(cityList.get(holder.getBindingAdapterPosition()).getAreaName());
            }
        }
    }
}
