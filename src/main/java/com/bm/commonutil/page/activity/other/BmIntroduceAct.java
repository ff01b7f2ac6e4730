/*
 * Presents a company introduction: contact text with a highlighted span and a tappable phone
 * number that opens a call sheet. It also shows a cover image for a promotional video whose URL
 * depends on the user identity, and tapping the cover routes to the video player page with that
 * URL. The call sheet is created on the first tap and reused afterwards.
 */
package com.bm.commonutil.page.activity.other;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActCmIntroduceSelfBinding;
import com.bm.commonutil.view.dialog.AlertDialog;

import app.util2.AppPrefs;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

import com.bumptech.glide.Glide;

@Route(path = "/common/introduceBm")
public class BmIntroduceAct extends BaseActivity {

    /**
     * Set in initData; loadCover and playVideo read whatever value it holds when they run.
     */
    public String videoUrl;
    public AlertDialog callDialog;

    public ActCmIntroduceSelfBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmIntroduceSelfBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        SpannableStringBuilder spannable = new SpannableStringBuilder("举报电话/客服电话/投诉电话：\n400-000-0000(周一到周五，9:00-18:00)\n举报邮箱/客服邮箱/投诉邮箱：\nservice@support.example(周一到周日，0:00-24:00)\n公司全称：示例集团\n公司地址：示例市示例区示例路1号");

        // 高亮从"service"到文本中最后一个"t"之间的邮箱部分
        spannable.setSpan(StringUtils.getHighlightColorSpan(),spannable.toString().indexOf("service"),spannable.toString().lastIndexOf("t")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Clicking the number shows the bottom sheet, whose call button dismisses it and opens the
        // dialer with the number prefilled rather than placing the call.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callDialog == null) {
                    int screenHeight = ScreenUtils.getScreenHeight(BmIntroduceAct.this);
                    callDialog = new AlertDialog.Builder(BmIntroduceAct.this).setLayout(R.layout.contract_bottomsheet)
                            .setHeight(screenHeight)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(false)
                            .setOnClickListener(R.id.tv_call, v -> {
                                callDialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                                startActivity(intent);
                            })
                            .setOnClickListener(R.id.selectCancleTv, v -> {
                                callDialog.dismiss();
                            })
                            .create();
                }

                callDialog.show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the number in a fixed red with no underline, overriding the default link
                // style.
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };

        // 电话号码(12个字符)可点击拨打
        spannable.setSpan(clickableSpan,spannable.toString().indexOf("400"),spannable.toString().indexOf("400") +12,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.introduce.setMovementMethod(LinkMovementMethod.getInstance());
        binding.introduce.setText(spannable);
        loadCover();
    }

    @Override
    public void initData() {
        // Identity 1 gets one promotional video, and any other value gets the other.
        videoUrl = AppPrefs.getInstance().getUserIdentity() == 1 ? "https://media.example/public/video/app-promotional.mp4" : "https://media.example/public/video/business-promotional.mp4";
        binding.videoFrame.setOnClickListener(this::playVideo);

        // The background is black only when night mode is explicitly off; follow-system and night
        // modes get white.
        binding.videoFrame.setBackgroundColor(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO ? Color.BLACK : Color.WHITE);
    }


    private void playVideo(View v) {
        // The URL travels to the player page as the "url" extra.
        ARouter.getInstance().build("/common/videoPlay").withString("url", videoUrl).navigation();
    }


    public final void loadCover() {
        // Glide loads the video URL as a bitmap, so the cover is a still image taken from the
        // video.
        Glide.with(this).asBitmap().load(videoUrl).into(binding.videoFrame);

    }
}
