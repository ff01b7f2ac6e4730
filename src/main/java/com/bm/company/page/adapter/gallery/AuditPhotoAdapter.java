/*
 * Lists photos that are waiting for review or were rejected, with one ItemCPhotoAuditBinding row
 * per photo. setPhotos supplies the list by reference, and the chained setters store showActions
 * and actionListener, which onBindViewHolder reads each time a row is bound. Binding loads the
 * image with Glide, sends image taps to "/common/galleryBrowse" with every photo URL and the
 * tapped index, and fills the status and hint text from the photo's status. The action button
 * appears only on rejected photos while showActions is set, and tapping it reports the photo id to
 * actionListener.
 */
package com.bm.company.page.adapter.gallery;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import com.bm.commonutil.util.StringUtils;
import app.util2.UrlUtils;
import com.bm.company.databinding.ItemCPhotoAuditBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public class AuditPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read only while binding, so a change affects only rows bound afterwards; rows already on
     * screen keep their old state until they are rebound.
     */
    public boolean showActions;
    /**
     * Holds the caller's own list, because setPhotos stores the reference, so clearPhotos empties
     * the caller's list as well.
     */
    public List<RespPhotoGallery> photos;
    public final Context context;
    public OnAuditActionListener actionListener;

    public interface OnAuditActionListener {
        void onPhotoAction(int photoId);
    }

    public AuditPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before setPhotos is called the list is null, and zero rows are shown.
        return null == photos ? 0 : photos.size();
    }

    public void clearPhotos(){
        // Notifies only when rows were actually removed; a null or already empty list is left as
        // it is.
        if (photos!=null && photos.size()>0){
            photos.clear();
            notifyDataSetChanged();
        }
    }

    public AuditPhotoAdapter setShowActions(boolean showActions){
        this.showActions = showActions;
        return this;
    }

    public AuditPhotoAdapter setActionListener(OnAuditActionListener listener){
        this.actionListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AuditViewHolder realHolder = ((AuditViewHolder) holder);
        final int adapterPosition = position;
        // The URL list is built at tap time from the current contents of photos, and index is the
        // position captured at bind time, so the browser opens on the tapped photo.
        realHolder.binding.imgAudit.setOnClickListener(v -> {
            ArrayList<String> itemList = new ArrayList<>();
            for (RespPhotoGallery entityRespPhotoGallery : photos) {
                itemList.add(UrlUtils.getRealUrl(entityRespPhotoGallery.getUrl()));
            }
            ARouter.getInstance().build("/common/galleryBrowse")
                    .withStringArrayList("imgList", itemList)
                    .withInt("index", adapterPosition)
                    .navigation();
        });

        RespPhotoGallery item = photos.get(position);

        String url = UrlUtils.getRealUrl(item.getUrl());

        Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade(800)).into(realHolder.binding.imgAudit);

        // Hidden first because holders are recycled: a row that showed the button for a rejected
        // photo would otherwise keep it after being rebound to a pending one.
        realHolder.binding.tvPhotoDel.setVisibility(View.GONE);

        SpannableStringBuilder builder;
        // status 30: the photo was rejected
        if (item.getStatus() == 30){
            if (showActions){
                realHolder.binding.tvPhotoDel.setVisibility(View.VISIBLE);
                realHolder.binding.tvPhotoDel.setOnClickListener(v -> AuditPhotoAdapter.this.onPhotoActionClick(item, v));
            }
            realHolder.binding.tvAuditStatus.setText("未通过");
            builder = new SpannableStringBuilder("拒绝理由："+item.getRemark());
            ForegroundColorSpan span = StringUtils.getHighlightColorSpan();
            // Colours the first five characters, the "拒绝理由：" (rejection reason) label, and leaves
            // the remark after it in the default colour.
            builder.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            // Every status other than 30 is shown as pending review (待审核).
            realHolder.binding.tvAuditStatus.setText("待审核");
            builder = new SpannableStringBuilder("提示：图片正在审核中，将于1-3个工作日内审核完毕，请等待审核通过");
            ForegroundColorSpan span = StringUtils.getHighlightColorSpan();
            // Highlights only the three-character "提示：" (hint) label.
            builder.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Lets a long rejection remark scroll inside the hint view.
        realHolder.binding.tvAuditHint.setMovementMethod(ScrollingMovementMethod.getInstance());
        realHolder.binding.tvAuditHint.setText(builder);
    }

    private void onPhotoActionClick(RespPhotoGallery photo, View v){
        // Sends only the photo id; with no listener set, the tap does nothing.
        if (actionListener!=null){
            actionListener.onPhotoAction(photo.getPhotoId());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCPhotoAuditBinding binding= ItemCPhotoAuditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AuditViewHolder(binding);
    }

    /**
     * Does not notify, so new rows appear only after the caller triggers a notify.
     */
    public void setPhotos(List<RespPhotoGallery> photos) {
        this.photos = photos;
    }

    public static class AuditViewHolder extends RecyclerView.ViewHolder {

        public ItemCPhotoAuditBinding binding;

        public AuditViewHolder(ItemCPhotoAuditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
