/*
 * Shows the images picked for upload, with one ItemCPhotoUploadBinding row per path or URL. The
 * list passed to the constructor is the adapter's own backing list: addImages, removeImage and
 * clearImages change it in place and notify, and getImageUrls returns that same object. Tapping an
 * image opens "/common/galleryBrowse" with a copy of the list. While showDelete is set, a delete
 * button reports the row's position to actionListener, and the row is removed only if the listener
 * then calls removeImage.
 */
package com.bm.company.page.adapter.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.company.databinding.ItemCPhotoUploadBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The reference is final, but addImages, removeImage and clearImages change the list's
     * contents.
     */
    public final List<String> imageUrls;

    public UploadPhotoAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return imageUrls==null?0:imageUrls.size();
    }

    public void addImages(List<String> imgs){
        // Appends after the existing images, so earlier picks are kept, and then refreshes every
        // row.
        imageUrls.addAll(imgs);
        notifyDataSetChanged();
    }

    public void removeImage(int index){
        // The index must be within 0..size-1; this check guards only against a null or empty list.
        if (imageUrls!=null && imageUrls.size()>0){
            imageUrls.remove(index);
            notifyDataSetChanged();
        }
    }
    public List<String> getImageUrls(){
        // Returns the live list, not a copy, so anything the caller changes shows up on the next
        // notify.
        return imageUrls;
    }

    public boolean showDelete;

    public OnUploadActionListener actionListener;

    public interface OnUploadActionListener{
        void onItemDeleted(int index);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UploadViewHolder realHolder = ((UploadViewHolder) holder);
        final int adapterPosition = position;
        realHolder.binding.imgUpload.setOnClickListener(v -> {
            // Copied into a new ArrayList because withStringArrayList takes an ArrayList, while
            // the backing list may be any List type.
            ArrayList<String> itemList = new ArrayList<>(imageUrls);
            ARouter.getInstance().build("/common/galleryBrowse")
                    .withStringArrayList("imgList", itemList)
                    .withInt("index", adapterPosition)
                    .navigation();
        });
        // Passed to Glide as is, without UrlUtils conversion, so every entry must already be
        // something Glide can load directly.
        String url = imageUrls.get(position);
        Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade(800)).into(realHolder.binding.imgUpload);

        // Reset to hidden first, because a recycled holder may still show the button from an
        // earlier bind.
        realHolder.binding.tvDel.setVisibility(View.GONE);

        if (showDelete){
            realHolder.binding.tvDel.setVisibility(View.VISIBLE);
            // Reports the position captured at this bind; each list-changing method here calls
            // notifyDataSetChanged, so rows are rebound and their captured positions updated.
            realHolder.binding.tvDel.setOnClickListener(v -> UploadPhotoAdapter.this.onDeleteClick(position, v));
        }
    }

    private void onDeleteClick(int position, View v) {
        if (actionListener!=null){
            actionListener.onItemDeleted(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCPhotoUploadBinding binding= ItemCPhotoUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UploadViewHolder(binding);
    }

    public void clearImages() {
        if (imageUrls!=null && imageUrls.size()>0){
            imageUrls.clear();
            notifyDataSetChanged();
        }
    }

    public UploadPhotoAdapter setShowDelete(boolean showDelete){
        this.showDelete = showDelete;
        return this;
    }

    public UploadPhotoAdapter setActionListener(OnUploadActionListener listener){
        this.actionListener = listener;
        return this;
    }

    public static class UploadViewHolder extends RecyclerView.ViewHolder{

        public ItemCPhotoUploadBinding binding;

        public UploadViewHolder(ItemCPhotoUploadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
