/*
 * Lets the user reorder a photo list by long-press drag in a RecyclerView, with swipe turned off.
 * onSelectedChanged enlarges the picked item, onMove moves the entry in the photos list and tells
 * the adapter, and clearView restores the scale and calls the finish listener when the gesture
 * ends. Adapter positions index photos directly, so it must be the same list, in the same order,
 * that the adapter shows.
 */
package com.bm.company.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespPhotoGallery;

import java.util.List;

/**
 * 图片项拖拽排序帮助器
 */

public class PhotoItemTouchHelper extends ItemTouchHelper.Callback {

    /**
     * Reordered in place by onMove, so the caller holding this list sees the new order.
     */
    public final List<RespPhotoGallery> photos;


    //拖拽完成监听
    public FinishListener listener;


    public PhotoItemTouchHelper(List<RespPhotoGallery> photos) {
        this.photos = photos;
    }

    public void setFinishListener(FinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        //拖拽结束,不在布局计算中时恢复缩放
        final boolean flag = recyclerView.isComputingLayout();
        // Scale is reset only when no layout pass is running; otherwise the item keeps its
        // enlarged scale.
        if (!flag) {
            viewHolder.itemView.setScaleX(1.0F);
            viewHolder.itemView.setScaleY(1.0F);
        }

        if (listener != null) {
            listener.onFinish(); //拖拽完成
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A grid allows all four directions so items can cross columns; any other layout manager
        // allows only up and down. Swipe flags are 0.
        return makeMovementFlags(recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {

        //得到当拖拽的viewHolder的position
        int fromPosition = source.getBindingAdapterPosition();
        //拿到当前拖拽到的item的viewHolder的position
        int toPosition = target.getBindingAdapterPosition();

        // Positions not backed by a photo are left in place, yet onMove still returns true.
        if (fromPosition < photos.size() && toPosition < photos.size()) {
            if (recyclerView.getAdapter() != null) {
                //移动数据
                photos.add(toPosition, photos.remove(fromPosition));

                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                //刷新移动范围内的item
                recyclerView.getAdapter().notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);

            }
        }

        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        //开始拖拽时放大
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setScaleX(1.2F);
            viewHolder.itemView.setScaleY(1.2F);
        }
    }


    public interface FinishListener{
        void onFinish();
    }
}
