/*
 * Lists photos that passed review, with one ItemCPhotoOkBinding row per photo, and follows the
 * same flow as the audit list: setPhotos stores the caller's list, the chained setters set
 * showActions and actionListener, and onBindViewHolder reads them each time a row is bound. Each
 * row loads its image with Glide and, when tapped, opens "/common/galleryBrowse" with all photo
 * URLs and the tapped index. While showActions is set, every row shows its status label and action
 * button, and tapping the button reports the photo id to actionListener.
 */
package com.bm.company.page.adapter.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import app.util2.UrlUtils;
import com.bm.company.databinding.ItemCPhotoOkBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public class PassedPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public boolean showActions;
    /**
     * Shared with the caller, because setPhotos keeps the reference, so clearPhotos empties the
     * caller's list in place.
     */
    public List<RespPhotoGallery> photos;
    public final Context context;

    public OnPassedActionListener actionListener;

    public interface OnPassedActionListener{
        void onPassedPhotoAction(int photoId);
    }

    public PassedPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setPhotos is called, shows zero rows.
        return photos == null ? 0 : photos.size();
    }

    public void clearPhotos(){
        // Notifies only when something was removed; a null or empty list is left alone.
        if (photos!=null && photos.size()>0){
            photos.clear();
            notifyDataSetChanged();
        }
    }

    public PassedPhotoAdapter setShowActions(boolean showActions){
        this.showActions = showActions;
        return this;
    }

    public PassedPhotoAdapter setActionListener(OnPassedActionListener listener){
        this.actionListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PassedViewHolder realHolder = ((PassedViewHolder) holder);
        final int adapterPosition = position;
        // URLs are gathered at tap time from the current list and passed through
        // UrlUtils.getRealUrl, the same conversion used for the thumbnail, so the browser shows
        // the same image at that index.
        realHolder.binding.imgPass.setOnClickListener(v -> {
            ArrayList<String> itemList = new ArrayList<>();
            for (RespPhotoGallery entityRespPhotoGallery : photos) {
                itemList.add(UrlUtils.getRealUrl(entityRespPhotoGallery.getUrl()));
            }

            ARouter.getInstance().build("/common/galleryBrowse")
                    .withStringArrayList("imgList", itemList)
                    .withInt("index", adapterPosition)
                    .navigation();
        });

        RespPhotoGallery photo = photos.get(position);

        String url = UrlUtils.getRealUrl(photo.getUrl());

        Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade(800)).into(realHolder.binding.imgPass);

        // Both views are reset to hidden before the showActions check, because a recycled holder
        // may still show them from an earlier bind.
        realHolder.binding.tvDel.setVisibility(View.GONE);
        realHolder.binding.tvPhotoStatus.setVisibility(View.GONE);
        if (showActions){
            realHolder.binding.tvPhotoStatus.setVisibility(View.VISIBLE);
            realHolder.binding.tvDel.setVisibility(View.VISIBLE);
            // Captures the photo object rather than its position, so the reported id always
            // matches the photo shown in this row.
            realHolder.binding.tvDel.setOnClickListener(v -> PassedPhotoAdapter.this.onPhotoActionClick(photo, v));
        }
    }

    private void onPhotoActionClick(RespPhotoGallery photo, View v) {
        // With no listener set, the tap does nothing.
        if (actionListener!=null){
            actionListener.onPassedPhotoAction(photo.getPhotoId());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCPhotoOkBinding binding = ItemCPhotoOkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PassedViewHolder(binding);
    }

    /**
     * Does not notify; the caller must trigger a refresh before the new rows appear.
     */
    public void setPhotos(List<RespPhotoGallery> photos) {
        this.photos = photos;
    }

    public static class PassedViewHolder extends RecyclerView.ViewHolder{

        public ItemCPhotoOkBinding binding;

        public PassedViewHolder(ItemCPhotoOkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
