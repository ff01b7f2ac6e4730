/*
 * Shows company media cards from a mixed list in which each item is a VideoUrl or a
 * RespPhotoGallery. onBindViewHolder first sizes the card from the screen width and then branches
 * on the item type. A photo loads straight into photoImage. For a video, its first frame is
 * fetched as a bitmap, saved to a file in the app's external pictures folder and reloaded from
 * that file, and the play button routes to "/common/videoPlay". Each holder records the item it
 * was last bound to, so a frame that arrives late from an earlier bind is ignored.
 */
package com.bm.company.page.adapter.job;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.VideoUrl;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import app.util2.ImageUtils;
import app.util2.ResourceHelper;
import app.util2.UrlUtils;
import com.bm.company.R;
import com.bm.company.databinding.ItemCCompanyPhotoBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.List;

public class CompanyPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Items of any other type are sized, but no image is loaded for them.
     */
    public final List<Object> items;
    /**
     * Used only through its hashCode, as the file name for saved video frames.
     */
    public final String cacheKey;

    public CompanyPhotoAdapter(Context context, String cacheKey, List<Object> items) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyViewHolder realHolder = ((CompanyViewHolder) holder);
        final int adapterPosition = position;
        // Stays hidden until a video frame is ready, so photo rows and rows still loading show no
        // play button.
        realHolder.binding.videoPlayImage.setVisibility(View.GONE);
        Object o = items.get(position);
        // Recorded before the async load starts, so the frame callback can check that this holder
        // still shows the same item.
        realHolder.boundItem = o;

        // items keep a 288:176 aspect ratio
        if (getItemCount()==1){
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            ViewGroup.LayoutParams params = realHolder.binding.container.getLayoutParams();
            // A single card fills the width minus dp_16 on each side; for example, a 1080 px
            // screen with dp_16 at 48 px gives 984 px wide and 984*176/288 = 601 px high after
            // integer division.
            params.width = screenWidth - ResourceHelper.getDimensionPixelOffset(context, R.dimen.dp_16) * 2;

            params.height = params.width*176/288;
            realHolder.binding.container.setLayoutParams(params);
        }else{
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params = realHolder.binding.container.getLayoutParams();
            // With several cards, each is 288/375 of the screen width; for example, 1080*288/375 =
            // 829 px wide and 829*176/288 = 506 px high.
            params.width = screenWidth*288/375;
            params.height = params.width*176/288;
            // Right padding is dp_16 after the last card and dp_10 between cards; the single-card
            // branch does not change the padding.
            realHolder.binding.container.setPadding(0,0, ResourceHelper.getDimensionPixelOffset(context, adapterPosition==(getItemCount()-1)?R.dimen.dp_16:R.dimen.dp_10),0);
            realHolder.binding.container.setLayoutParams(params);
        }

        if (o instanceof VideoUrl) {
            VideoUrl videoUrl = (VideoUrl) o;
            String url = videoUrl.getUrl();

            realHolder.binding.videoPlayImage.setOnClickListener(v -> ARouter.getInstance().build("/common/videoPlay")
                    .withString("url", url)
                    .navigation());

            // frame(0L) asks Glide's video decoder for the frame at time 0, and the bitmap goes to
            // a custom target rather than straight into a view.
            Glide.with(context)
                    .setDefaultRequestOptions(new RequestOptions().frame(0L))
                    .asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Drops the frame if this holder was rebound to a different item while
                    // loading; items are compared by identity.
                    if (realHolder.boundItem != o) {
                        return;
                    }
                    realHolder.binding.videoPlayImage.setVisibility(View.VISIBLE);
                    if (!bitmap.isRecycled()){
                        // The file name depends only on cacheKey, so every video in this adapter
                        // uses the same path; skipping the memory and disk caches makes Glide read
                        // the file as just written rather than an earlier cached copy.
                        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), cacheKey.hashCode() + ".jpg");
                        boolean b = ImageUtils.saveBitmap(bitmap, file.getAbsolutePath());
                        // If saving fails, the play button stays visible but photoImage is not set
                        // by this callback.
                        if (b){
                            Glide.with(context)
                                    .load(file.getAbsolutePath())
                                    .transform(new CenterCrop())
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(realHolder.binding.photoImage);
                        }
                    }
                }
            });
        } else if (o instanceof RespPhotoGallery) {
            // Photo URLs go through UrlUtils.getRealUrl, while video URLs are used exactly as
            // given.
            String url = UrlUtils.getRealUrl(((RespPhotoGallery)o).getUrl());

            Glide.with(context).load(url).transform(new CenterCrop()).into(realHolder.binding.photoImage);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCCompanyPhotoBinding binding= ItemCCompanyPhotoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CompanyViewHolder(binding);
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {

        public ItemCCompanyPhotoBinding binding;
        private Object boundItem;

        public CompanyViewHolder(ItemCCompanyPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
