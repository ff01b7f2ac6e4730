package com.bm.commonutil.page.activity.other;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActivityCmSingleImageBinding;

import app.shared.core.util.ScreenUtils;
import app.shared.core.util.StringUtils;
import e.a.a.a.d.a_2;
import e.f.a.b_2;
import e.f.a.n.p.j_2;
import e.f.a.r.h_2;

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
        a_2.c().e(this);
    }

    @Override
    public void initData() {
        binding.img.enable();
    }

    public final void loadImage(){
        // Index 0 is the screen width.
        int screenWidth = ScreenUtils.getScreenSize(this)[0];
        // Height is 4:3 of the width: a 1080-pixel width gives 1440.
        int screenHeight = screenWidth * 4 / 3;

        p.a.a_2.a("showImage imgUrl = " + imgUrl);
        h_2 options = new h_2()
                .U(screenWidth, screenHeight)
                .e0(true)
                .f(j_2.b);
        // A blank URL loads nothing and the view stays empty.
        if (!StringUtils.isBlank(imgUrl)){
                b_2.y(this)
                    .u(imgUrl)
                    .a(options)
                    .x0(binding.img);
        }
    }

}
