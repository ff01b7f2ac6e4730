/*
 * Shows one image from imgUrl, sized to the screen width, loading it with Glide when initView
 * runs; imgUrl comes from ARouter injection in handleIntent.
 */
package com.bm.commonutil.page.activity.other;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActivityCmSingleImageBinding;

import timber.log.Timber;

import app.util2.ScreenUtils;
import app.util2.StringUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 全屏显示图片的页面，支持缩放
 */
@Route(path = "/common/imageReview")
public class SingleImageAct extends BaseActivity {
    public ActivityCmSingleImageBinding binding;
    @Autowired(name = "imgUrl")
    public String imgUrl;

    @Override
    public void initView() {
        loadImage();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCmSingleImageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.img.enable();
    }

    public final void loadImage(){
        // The decode size is the screen width by a 4:3 portrait height, so a 1080-pixel-wide
        // screen requests 1080 x 1440; integer division rounds the height down.
        int screenWidth = ScreenUtils.getScreenSize(this)[0];
        int screenHeight = screenWidth * 4 / 3;

        Timber.d("showImage imgUrl = " + imgUrl);
        // Both Glide caches are bypassed, so each opening fetches and decodes the image again.
        RequestOptions options = new RequestOptions()
                .override(screenWidth, screenHeight)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // A blank URL leaves the view empty and shows no message.
        if (!StringUtils.isBlank(imgUrl)){
                Glide.with(this)
                    .load(imgUrl)
                    .apply(options)
                    .into(binding.img);
        }
    }

}
