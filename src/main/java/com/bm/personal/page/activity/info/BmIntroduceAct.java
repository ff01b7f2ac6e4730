/*
 * Displays an introduction page: a video thumbnail that opens the common video player route, and
 * contact text whose phone number and e-mail address are coloured red. loadCover has Glide decode
 * the first frame of the promotional video, writes it as a JPEG into the app's external pictures
 * directory, then loads that file into the thumbnail view. fetchData wraps the fixed contact text
 * in a SpannableStringBuilder so the two ranges can be coloured by their character positions.
 */
package com.bm.personal.page.activity.info;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.util.BitmapUtils;
import com.bm.personal.databinding.ActPersonalIntroduceSelfBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

@Route(path = "/personal/introduceBm")
public class BmIntroduceAct extends BaseActivity {

    private ActPersonalIntroduceSelfBinding binding;
    /**
     * fetchData finds its highlight ranges with indexOf inside this text, so edits must keep the
     * phone number's leading digits, the number's length and the opening bracket after the e-mail
     * address.
     */
    private final static String contractData = "举报电话/客服电话/投诉电话：\n400-000-0000(周一到周五，9:00-18:00)\n" +
            "举报邮箱/客服邮箱/投诉邮箱：\nservice@mail.example(周一到周日，0:00-24:00)\n" +
            "公司全称：示例企业集团\n" +
            "公司地址：示例省示例市示例区示例路1号";

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActPersonalIntroduceSelfBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Opens the same video URL that loadCover takes its cover frame from.
        binding.imgVideoFrame.setOnClickListener(view -> ARouter.getInstance().build("/common/videoPlay").withString("url", "https://cdn.example/video/app-promotional.mp4").navigation());
    }

    @Override
    public void fetchData() {
        loadCover();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(contractData);
        // The phone span starts at the first "400" and covers 12 characters, exactly the length of
        // the number in contractData; without that prefix indexOf returns -1 and setSpan throws.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#C9213B")), stringBuilder.toString().indexOf("400"), stringBuilder.toString().indexOf("400") + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // highlight the e-mail address up to the opening bracket that follows it
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#C9213B")), stringBuilder.toString().indexOf("service"), stringBuilder.toString().indexOf("(", stringBuilder.toString().indexOf("service")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContractValue.setText(stringBuilder);
    }

    private void loadCover() {
        // frame(0) asks Glide's video decoder for the frame at time 0, so the bitmap is the
        // opening frame of the video.
        RequestOptions options = new RequestOptions().frame(0);
        Glide.with(this).setDefaultRequestOptions(options).asBitmap().load("https://cdn.example/video/app-promotional.mp4").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // A recycled bitmap can no longer be written, so it is skipped.
                if (!resource.isRecycled()) {
                    // The file name is fixed, so each load overwrites the previous cover.
                    File targetFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "bmVideoCover.jpg");
                    if (BitmapUtils.bitmapToFile(resource, targetFile.getAbsolutePath())) {
                        // Memory and disk caching are skipped so that a file overwritten at the
                        // same path is read again rather than served from cache.
                        Glide.with(BmIntroduceAct.this).load(targetFile.getAbsolutePath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgVideoFrame);
                        // The placeholder background is cleared only after a cover was actually
                        // written.
                        binding.imgVideoFrame.setBackgroundDrawable(null);
                    }
                }
            }
        });
    }
}
