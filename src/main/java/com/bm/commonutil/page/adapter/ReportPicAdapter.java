/*
 * Shows a report's picture paths in a RecyclerView, followed by an add tile while editable and
 * fewer than five pictures are present. Picture tiles load through Glide, open the gallery browser
 * at their index on tap, and in editable mode show a delete button and start a drag on long press.
 * Add and delete taps are handed to an OnPicActionListener, while addPics and removePic change the
 * shared list and refresh everything. Item count and view type both derive from editable and the
 * list size, so the two must stay in step.
 */
package com.bm.commonutil.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.databinding.ItemCmReportPicAddBinding;
import com.bm.commonutil.databinding.ItemCmReportPicBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description：投诉举报图片列表adapter <p/>
 */
public class ReportPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Stored by reference, so the caller's list and this adapter see the same changes from addPics
     * and removePic.
     */
    public final List<String> picPaths;
    public boolean editable = true;
    public OnPicActionListener listener;
    /**
     * Must be set through setItemTouchHelper before any long press in editable mode, because
     * startDragItem calls it directly.
     */
    public ItemTouchHelper itemTouchHelper;

    public ReportPicAdapter(Context context, List<String> picPaths) {
        this.context = context;
        this.picPaths = picPaths;
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1002 is the add tile; every other type gets a picture tile.
        if (viewType == 1002) {
            return new AddViewHolder(ItemCmReportPicAddBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        } else {
            return new PicViewHolder(ItemCmReportPicBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Using the same type rule as getItemViewType means the add tile, at position size, is
        // never looked up in picPaths.
        if (getItemViewType(position) == 1002) {
            ((AddViewHolder) holder).binding.imgAdd.setOnClickListener(this::onAddClick);
        } else {
            PicViewHolder picHolder = (PicViewHolder) holder;
            String picPath = picPaths.get(position);
            Glide.with(context).load(picPath).into(picHolder.binding.imgUpload);
            // Tap and delete listeners capture the position as it was when this tile was bound.
            picHolder.binding.imgUpload.setOnClickListener(v -> openGallery(position, v));
            // Hidden first so a recycled holder does not keep a visible delete button; it is shown
            // again only when editable.
            picHolder.binding.tvDel.setVisibility(View.GONE);
            if (editable) {
                picHolder.binding.tvDel.setVisibility(View.VISIBLE);
                picHolder.binding.tvDel.setOnClickListener(v -> onDeleteClick(position, v));
            }
            if (editable) {
                picHolder.binding.imgUpload.setOnLongClickListener(v -> startDragItem(picHolder, v));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: editable with 3 pictures gives a count of 4, so position 3 is the add tile;
        // with 5 pictures there is no add tile.
        return editable && picPaths.size() < 5 && position == getItemCount() - 1
                ? 1002 : 1001;
    }

    /**
     * 添加图片
     *
     * @param pics 图片列表
     */
    public void addPics(List<String> pics) {
        picPaths.addAll(pics);
        notifyDataSetChanged();
    }

    public void removePic(int position) {
        if (picPaths != null && picPaths.size() > 0) {
            // The size check only guards against an empty list; position must still lie between 0
            // and size minus 1.
            picPaths.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<String> getPics() {
        return picPaths;
    }

    @Override
    public int getItemCount() {
        if (editable) {
            // One extra slot for the add tile while under five pictures, so editable lists of 0 to
            // 4 pictures show 1 to 5 tiles.
            return picPaths.size() < 5 ? picPaths.size() + 1 : picPaths.size();
        } else {
            return picPaths.size();
        }
    }

    public ReportPicAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public ReportPicAdapter setListener(OnPicActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 添加图片回调
     */
    private void onAddClick(View view) {
        if (listener != null) {
            listener.onAddPic();
        }
    }

    /**
     * 查看大图
     *
     * @param position 点击坐标
     * @param view     点击视图
     */
    private void openGallery(int position, View view) {
        //打开图片浏览页
        ArrayList<String> showUrl = new ArrayList<>(picPaths);
        ARouter.getInstance().build("/common/galleryBrowse")
                .withStringArrayList("imgList", showUrl)
                .withInt("index", position)
                .navigation();
    }

    /**
     * 删除图片回调
     *
     * @param position 点击坐标
     * @param view     点击视图
     */
    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onPicDelete(position);
        }
    }

    /**
     * 长按启动拖动
     *
     * @param holder PicViewHolder
     * @param v      view
     */
    private boolean startDragItem(PicViewHolder holder, View v) {
        itemTouchHelper.startDrag(holder);
        // Returning true marks the long press as consumed.
        return true;
    }

    public interface OnPicActionListener {
        void onPicDelete(int position);

        void onAddPic();
    }

    /**
     * ViewHolder for the add button.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public ItemCmReportPicAddBinding binding;

        public AddViewHolder(ItemCmReportPicAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * ViewHolder for a picture item.
     */
    public static class PicViewHolder extends RecyclerView.ViewHolder {
        public ItemCmReportPicBinding binding;

        public PicViewHolder(ItemCmReportPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
