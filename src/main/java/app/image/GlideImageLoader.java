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

import e.f.a.r.h_2;
import e.f.a.r.l.f_2;
import e.r.a.a.w0.e_2;

/**
 * Implements the picker's image-loading interface; every method loads the given url into the given
 * view.
 */
public class GlideImageLoader implements e.r.a.a.s0.b_2 {

    public static GlideImageLoader instance;

    /**
     * Lazily creates the shared loader on first call; the class lock is taken only while the field
     * is still null.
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

    @Override
    public void a(@NonNull final Context context, @NonNull String url, @NonNull ImageView imageView) {
        e.f.a.b_2.w(context).l().C0(url).x0(imageView);

    }

    /**
     * Loads a bitmap thumbnail with the shared placeholder and shows it with rounded corners.
     */
    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        e.f.a.b_2.w(context)
                .f()
                .C0(url)
                .U(180, 180)
                .c()
                .d0(0.5f)
                .a(new h_2().V(R.drawable.picture_image_placeholder))     //配置图片加载中
                .u0(new e.f.a.r.l.b_2(imageView) {
                    @Override
                    public void p(Bitmap resource) {
                        // The drawable has rounded corners rather than a circle, despite the
                        // variable name.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, so 8 stays 8 px on every screen density.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }


    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        e.f.a.b_2.w(context)
                .u(url)
                .x0(imageView);
    }

    /**
     * callback may be null; every use below checks it first.
     */
    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull final ImageView ivImage, final SubsamplingScaleImageView longImage, final e_2 callback) {
        e.f.a.b_2.w(context)
                .f()
                .C0(url)
                .u0(new f_2<Bitmap>(ivImage) {
                    @Override
                    public void e(@Nullable Drawable errorDrawable) {
                        super.e(errorDrawable);
                        // b() is reported on failure here and also on success in p, so the caller
                        // sees it once either way.
                        if (callback != null) {
                            callback.b();
                        }
                    }

                    @Override
                    public void g(@Nullable Drawable placeholder) {
                        super.g(placeholder);
                        // a() is reported only when g fires.
                        if (callback != null) {
                            callback.a();
                        }
                    }

                    @Override
                    public void p(@Nullable Bitmap resource) {
                        if (callback != null) {
                            callback.b();
                        }

                        // The callback has already been told the load finished, so a null bitmap
                        // just leaves both views unchanged.
                        if (resource == null) {
                            return;
                        }

                        final boolean eqLongImage = e.r.a.a.e1.h_2.r(resource.getWidth(), resource.getHeight());

                        // Exactly one of the two views ends up VISIBLE and the other GONE, decided
                        // only by the bitmap's width and height.
                        longImage.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                        ivImage.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);

                        if (eqLongImage) {
                            // 加载长图时配置缩放与平移
                            longImage.setQuickScaleEnabled(true);
                            longImage.setZoomEnabled(true);
                            longImage.setPanEnabled(true);
                            longImage.setDoubleTapZoomDuration(100);
                            longImage.setMinimumScaleType(2);
                            longImage.setDoubleTapZoomDpi(2);
                            longImage.D0(e.r.a.a.f1.g.e_2.b(resource), new e.r.a.a.f1.g.f_2(0, new PointF(0, 0), 0));
                        } else {
                            ivImage.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Same as c, plus the shared placeholder shown while loading.
     */
    @Override
    public void e(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        e.f.a.b_2.w(context)
                .u(url)
                .U(200, 200)
                .c()
                .a(new h_2()
                        .V(R.drawable.picture_image_placeholder))
                .x0(imageView);
    }

}
