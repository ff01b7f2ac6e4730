/*
 * Shows a long introduction image for one service chosen by its title. Tapping the image sends the
 * user to the connect-me form in demand mode. The title arrives through ARouter injection and
 * drives three things: the title bar, the image choice and the demandContent extra.
 */
package com.bm.company.page.activity.service;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.R;
import com.bm.company.databinding.ActCServiceIntroduceBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;

import app.rx.ThrottleUtil;

import java.io.File;

/**
 * 服务介绍
 */
@Route(path = "/company/serviceIntroduce")
public class ServiceIntroduceAct extends BaseActivity {

    @Autowired(name = "title")
    public String title;
    public ActCServiceIntroduceBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCServiceIntroduceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills title from the extras passed with the route.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle(title);
        int drawableId = -1;
        // Only the three exact names shown map to a large mipmap; any other title leaves
        // drawableId at -1.
        switch (title){
            case "法律咨询":
                drawableId = R.mipmap.cp_ic_service_law_big;
                break;
            case "会计服务":
                drawableId = R.mipmap.cp_ic_service_accounting_big;
                break;
            case "企业培训":
                drawableId = R.mipmap.cp_ic_service_training_big;
                break;
        }

        //设置长图
        Glide.with(this).downloadOnly().load(drawableId).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling; the long
                // image view is left empty.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // Glide downloads the resource to a file so the subsampling view can load it by
                // path. post queues setImage on the view's thread.
                binding.longImage.post(() -> binding.longImage.setImage(ImageSource.uri(resource.getAbsolutePath())));
                return false;
            }
        }).submit();

        // Taps on the image go through ThrottleUtil.throttleClick with 2 as its interval argument.
        ThrottleUtil.throttleClick(binding.longImage,2,this::jumpToConnect);


    }

    private void jumpToConnect(Object o) throws Exception {
        // Passing the title as demandContent makes ConnectMeAct show its text box and submit with
        // source type 20.
        ARouter.getInstance().build("/company/connectMe")
                .withString("demandContent",title)
                .navigation();
    }

    @Override
    public void initView() {

    }

}
