/*
 * Implements the picture selector's ImageEngine with Glide, one method per kind of load: rounded
 * folder thumbnails, plain and grid images, GIFs, and a preview load that picks between a normal
 * ImageView and a SubsamplingScaleImageView. Each method starts its own Glide request bound to the
 * given Context and writes into the view it is handed, so callers only pick the method. The
 * preview load also reports loading start and end to an optional callback. A lazily created shared
 * instance is available through getInstance().
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bm.commonutil.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.tools.MediaUtils;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.Glide;

public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    /**
     * Checks for null once without the lock and once inside it, so concurrent first calls create
     * only one instance; afterwards no lock is taken.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadAsGifImage(@NonNull final Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);

    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Asks Glide for a 180x180 center-cropped bitmap, and sizeMultiplier(0.5f) scales that
        // target, so the thumbnail is decoded at about 90x90; the placeholder shows until the
        // bitmap arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))     //配置图片加载中
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // Replaces the default bitmap display with a rounded drawable;
                        // setCornerRadius takes pixels, so the corners are 8 px whatever the
                        // screen density.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView ivImage, final SubsamplingScaleImageView longImage, final OnImageCompleteCallback callback) {
        // Loads as a Bitmap rather than a Drawable so the pixel width and height can be checked
        // before choosing which of the two views shows the image.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(ivImage) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // onHideLoading() is reported on failure here and also on success in
                        // setResource, so the caller sees it once either way.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // onShowLoading() is reported only when onLoadStarted fires.
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }

                        // The loading indicator is already hidden above, so a null bitmap just
                        // leaves both views as they were.
                        if (resource == null) {
                            return;
                        }

                        // The long-image decision rests only on the decoded bitmap's width and
                        // height, as judged by MediaUtils.isLongImg.
                        final boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());

                        // The two visibility calls are opposites, so after every successful load
                        // exactly one of the two views is visible.
                        longImage.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                        ivImage.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);

                        if (eqLongImage) {
                            // 加载长图时配置缩放与平移
                            longImage.setQuickScaleEnabled(true);
                            longImage.setZoomEnabled(true);
                            longImage.setPanEnabled(true);
                            // The double-tap zoom animation runs for 100 ms; the scale type and
                            // the double-tap DPI values are passed through unchanged.
                            longImage.setDoubleTapZoomDuration(100);
                            longImage.setMinimumScaleType(2);
                            longImage.setDoubleTapZoomDpi(2);
                            // Passes a fresh ImageViewState with scale 0, center (0,0) and
                            // orientation 0 rather than keeping a state from an earlier image
                            // shown in the same view.
                            longImage.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            ivImage.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Same as loadImage, plus the shared placeholder shown while loading.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Besides the placeholder, the request is also resized to 200x200 and center-cropped,
        // which the single-view loadImage does not do.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

}
