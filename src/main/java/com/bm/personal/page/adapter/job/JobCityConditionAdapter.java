/*
 * Shows cities grouped by initial letter, each group a titled two-column grid of city chips backed
 * by a nested ChildCityAdapter. The outer adapter passes the selected city name and the shared
 * CityListener into every child it creates. A chip click reports the tapped RespLocationCity to
 * that listener. Selection is matched by name, and setSelectedCity only stores the name, so the
 * highlight moves only after the host triggers a rebind.
 */
package com.bm.personal.page.adapter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.bean.LetterCityBean;
import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalJobCityChildBinding;
import com.bm.personal.databinding.ItemPersonalJobCityGroupBinding;

import app.util2.ResourceHelper;

import java.util.List;

public class JobCityConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<LetterCityBean> letters;
    public final ChildCityAdapter.CityListener cityListener;
    /**
     * Compared with each city's area name by equals. A null value highlights no city.
     */
    public String selectedCity;

    public JobCityConditionAdapter(Context context, List<LetterCityBean> letters, ChildCityAdapter.CityListener cityListener) {
        this.letters = letters;
        this.context = context;
        this.cityListener = cityListener;
    }

    @Override
    public int getItemCount() {
        return (letters == null) ? 0 : letters.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPersonalJobCityGroupBinding binding = ItemPersonalJobCityGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CityGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityGroupViewHolder viewHolder = (CityGroupViewHolder) holder;
        LetterCityBean group = this.letters.get(position);
        // The first group holds the popular cities
        if (position == 0) {
            // The first group always gets the popular-cities title, so its own letter is never
            // shown.
            viewHolder.groupBinding.tvCityLetter.setText("热门城市");
        } else {
            viewHolder.groupBinding.tvCityLetter.setText(group.getLetter());
        }
        // A new grid manager and child adapter are built per bind, so each child captures the
        // selectedCity value current at bind time.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this.context, 2);
        viewHolder.groupBinding.recyChild.setLayoutManager(linearLayoutManager);
        viewHolder.groupBinding.recyChild.setHasFixedSize(true);
        RecyclerView.Adapter adapter = new ChildCityAdapter(this.context, selectedCity, group.getCityList(), this.cityListener);
        viewHolder.groupBinding.recyChild.setAdapter(adapter);
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public List<LetterCityBean> getLetters() {
        return letters;
    }

    public static class CityGroupViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalJobCityGroupBinding groupBinding;

        public CityGroupViewHolder(ItemPersonalJobCityGroupBinding binding) {
            super(binding.getRoot());
            this.groupBinding = binding;
        }
    }

    public static class ChildCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final List<RespLocationCity> cities;
        public final CityListener listener;
        /**
         * Fixed for this child's lifetime. A changed selection reaches the chips only through the
         * new child that the outer bind creates.
         */
        public final String selectedCity;

        public interface CityListener {
            void onCitySelected(RespLocationCity city);
        }

        public ChildCityAdapter(Context context, String selectedCity, List<RespLocationCity> cities, CityListener listener) {
            this.context = context;
            this.selectedCity = selectedCity;
            this.cities = cities;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return (cities == null) ? 0 : cities.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPersonalJobCityChildBinding binding = ItemPersonalJobCityChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CityChildViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CityChildViewHolder viewHolder = (CityChildViewHolder) holder;
            RespLocationCity city = this.cities.get(holder.getBindingAdapterPosition());
            // A chip counts as selected when its area name equals selectedCity. Text colour and
            // background follow the same test.
            viewHolder.childBinding.textView.setTextColor(
                    (city.getAreaName().equals(selectedCity))
                            ? ResourceHelper.getColor(context, R.color.tag_frame_selected_txt_color)
                            : ResourceHelper.getColor(context, R.color.tag_frame_unselected_txt_color)
            );
            viewHolder.childBinding.textView.setBackgroundResource(
                    (city.getAreaName().equals(selectedCity))
                            ? R.drawable.p_single_city_selected
                            : R.drawable.p_single_city_unselected
            );
            viewHolder.childBinding.textView.setText(city.getAreaName());
            // The handler receives the holder rather than the city so the city can be looked up
            // again at click time.
            viewHolder.childBinding.textView.setOnClickListener(v -> onCityClick(holder, v));
        }

        /**
         * Resolves the city from the holder's binding position when tapped, so the reported city
         * matches the row as it stands then. A null listener means taps are ignored.
         */
        private void onCityClick(RecyclerView.ViewHolder holder, View v) {
            if (this.listener != null) {
                this.listener.onCitySelected(this.cities.get(holder.getBindingAdapterPosition()));
            }
        }

        public static class CityChildViewHolder extends RecyclerView.ViewHolder {
            public ItemPersonalJobCityChildBinding childBinding;

            public CityChildViewHolder(ItemPersonalJobCityChildBinding binding) {
                super(binding.getRoot());
                this.childBinding = binding;
            }
        }
    }
}
