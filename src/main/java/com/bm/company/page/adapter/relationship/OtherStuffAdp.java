/*
 * Shows picture URLs loaded with Glide, followed by an add tile while fewer than five pictures are
 * present. View type 1002 marks that trailing add tile and 1001 marks each picture, and
 * getItemCount, getItemViewType and onCreateViewHolder all depend on that split. The adapter keeps
 * the list it was given and changes it only in addPictures and removePicture, while add and delete
 * taps are merely forwarded to the OtherStuffListener, so the caller decides when to call those
 * methods. Tapping a picture opens the gallery route with a copy of the list and the tapped index.
 */
package com.bm.company.page.adapter.relationship;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.company.databinding.ItemCStuffPicAddBinding;
import com.bm.company.databinding.ItemCStuffPicBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他证件adp
 */
public class OtherStuffAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<String> pictures;

    public OtherStuffListener listener;

    @Override
    public int getItemCount() {
        // Adds one row for the add tile while there are fewer than five pictures: 3 pictures give
        // 4 rows, and 5 or more give exactly one row per picture.
        if (pictures.size() < 5) {
            return pictures.size() + 1;
        }
        return pictures.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is always the last row; with 3 pictures, position 3 is type 1002 and
        // positions 0 to 2 are type 1001.
        return pictures.size() < 5 && position == getItemCount() - 1 ? 1002 : 1001;
    }

    /**
     * 图片添加
     */
    public void addPictures(List<String> list) {
        // Applies no cap, so the list can grow past five, at which point the add tile stops being
        // shown.
        pictures.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 删除图片
     */
    public void removePicture(int position) {
        // Returns quietly on an empty list; otherwise the position must be a valid index into
        // pictures.
        if (null == pictures || pictures.size() <= 0) return;
        pictures.remove(position);
        notifyDataSetChanged();
    }

    public OtherStuffAdp(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    public List<String> getPictures() {
        return pictures;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the position, which matches the holder because both use
        // the same picture count.
        if (getItemViewType(position) == 1002) {
            AddViewHolder viewHolder = (AddViewHolder) holder;
            viewHolder.binding.addImage.setOnClickListener(v -> onAddClick(v));
        } else {
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            String picture = pictures.get(position);
            // 图片赋值
            Glide.with(context).load(picture).into(viewHolder.binding.imgUpload);
            // 图片点击预览
            viewHolder.binding.imgUpload.setOnClickListener(v -> onPictureClick(position, v));
            viewHolder.binding.tvDel.setVisibility(View.GONE);
            viewHolder.binding.tvDel.setVisibility(View.VISIBLE);
            // The position is captured at bind time, and addPictures and removePicture both call
            // notifyDataSetChanged so rows are rebound with current positions.
            viewHolder.binding.tvDel.setOnClickListener(v -> onDeleteClick(position, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1002) {
            return new AddViewHolder(ItemCStuffPicAddBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new PictureViewHolder(ItemCStuffPicBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public OtherStuffAdp setListener(OtherStuffListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * 添加点击
     */
    private void onAddClick(View view) {
        if (listener != null) listener.onAddRequested();
    }

    /**
     * 图片预览
     */
    private void onPictureClick(int position, View view) {
        // The gallery route receives a copy, so later edits to pictures do not change what it
        // browses.
        ArrayList<String> strings = new ArrayList<>(pictures);
        ARouter.getInstance().build("/common/galleryBrowse")
                .withStringArrayList("imgList",
                        strings).withInt(
                        "index", position).navigation();
    }

    /**
     * 资质删除
     */
    private void onDeleteClick(int position, View view) {
        if (listener != null) listener.onDeleteRequested(position);
    }

    /**
     * 图片viewHolder
     */
    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public ItemCStuffPicBinding binding;

        public PictureViewHolder(ItemCStuffPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * 添加viewHolder
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public ItemCStuffPicAddBinding binding;

        public AddViewHolder(ItemCStuffPicAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 监听
     */
    public interface OtherStuffListener {
        //添加操作
        void onAddRequested();

        //删除操作
        void onDeleteRequested(int position);
    }
}
