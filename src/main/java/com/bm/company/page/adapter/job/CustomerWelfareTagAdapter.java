/*
 * Edits a list of custom welfare tags shown as chips, capped at maxCount. While the count is below
 * the cap, an extra last item serves as an add button that calls addListener, and tapping any tag
 * chip removes that tag through removeTag. joinTags turns the tags into one comma-separated
 * string, and getTagCount reports how many there are. tags starts empty and can be filled with
 * addTags before display.
 */
package com.bm.company.page.adapter.job;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ResourceHelper;
import com.bm.company.R;
import com.bm.company.databinding.ItemCJobCustomerWelfareTagBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomerWelfareTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Public, and read directly by getItemCount and onBindViewHolder.
     */
    public List<String> tags = new ArrayList<>();

    /**
     * The cap on tags that are shown; setMaxCount changes it and refreshes the list.
     */
    public int maxCount = 10;

    public OnTagAddListener addListener;

    public CustomerWelfareTagAdapter(Context context){
        this.context = context;
    }

    public interface OnTagAddListener{
        void onAddClick();

    }

    // while below the limit, one extra trailing item acts as the add button
    @Override
    public int getItemCount() {
        // For example, with maxCount 10, three tags give 4 items with the add button last, and ten
        // tags give 10 items with no button; if there are more tags than the cap, such as 7 tags
        // after setMaxCount(5), only the first 5 are shown.
        return tags.size()<maxCount?tags.size()+1:maxCount;
    }

    public void addTag(String value){
        if (tags!=null){
            tags.add(value);
            notifyDataSetChanged();
        }
    }

    public int getTagCount(){
        return tags.size();
    }

    public String joinTags(){
        StringBuilder tagStr= new StringBuilder();
        for (String item : tags) {
            tagStr.append(item).append(",");
        }
        // For example, ["a","b"] builds "a,b," and the last character is cut off to give "a,b"; an
        // empty list produces no comma and returns "".
        return tagStr.toString().contains(",")?tagStr.substring(0, tagStr.toString().length() - 1):"";
    }

    public void removeTag(int index){
        if (tags!=null && tags.size()>0){
            // The index must be within 0..size-1; the check guards only against a null or empty
            // list.
            tags.remove(index);
            notifyDataSetChanged();
        }
    }

    public void addTags(List<String> tags){
        // Does not notify, so call it before the list is shown or trigger a refresh afterwards.
        this.tags.addAll(tags);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagViewHolder realHolder = ((TagViewHolder) holder);

        // The red chip style is reapplied on every bind because a recycled holder may have been
        // the grey add button.
        realHolder.binding.tagText.setBackgroundResource(R.drawable.cp_job_welfare_bg_red);
        realHolder.binding.tagText.setTextColor(ResourceHelper.getColor(context, R.color.tag_frame_selected_txt_color));
        if (tags.size()<maxCount){
            if (position == (getItemCount()-1)){
                realHolder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                // The label reads "+ 添加" (add).
                realHolder.binding.tagText.setText("+ 添加");
                realHolder.binding.tagText.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                realHolder.binding.tagText.setBackgroundResource(R.drawable.cp_customer_tag_frame);
            }else{
                String tag = tags.get(position);
                // Longer tags get smaller text: more than 6 characters gives 8dp, 5 or 6
                // characters gives 10dp, and anything shorter gives 12dp.
                if (tag.length()>6){
                    realHolder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                }else if (tag.length()>4){
                    realHolder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }else{
                    realHolder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                }
                // The trailing "  X" shows that tapping the chip removes the tag.
                realHolder.binding.tagText.setText(tag + "  X");
            }
        }else {
            String tag = tags.get(position);
            // Same sizing as above, used when the cap is reached and no add button is shown.
            if (tag.length()>6){
                realHolder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            }else if (tag.length()>4){
                realHolder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }else{
                realHolder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
            realHolder.binding.tagText.setText(tag + "  X");
        }



        realHolder.binding.tagText.setOnClickListener(v -> {
            // Repeats the bind-time test using the current tag count; the position is the one
            // captured at bind, and removeTag refreshes every row, so the captured positions are
            // updated after each removal.
            if (tags.size()<maxCount && position==(getItemCount()-1)){
                if (addListener!=null){
                    addListener.onAddClick();
                }
            }else{
                removeTag(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCJobCustomerWelfareTagBinding binding = ItemCJobCustomerWelfareTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagViewHolder(binding);
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder{
        public ItemCJobCustomerWelfareTagBinding binding;

        public TagViewHolder(ItemCJobCustomerWelfareTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Refreshes at once, which can add or remove the add button and hide tags beyond the new
        // cap.
        notifyDataSetChanged();
    }

    public void setAddListener(OnTagAddListener addListener) {
        this.addListener = addListener;
    }
}
