/*
 * Shows a fixed human resources service licence image: initData loads a remote picture with Glide
 * into imgLicense, and initView does nothing.
 */
package com.bm.company.page.activity.other;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCLicenseBinding;
import com.bumptech.glide.Glide;

/**
 * 人力资源服务许可证展示页
 */
@Route(path = "/company/license")
public class LicenseAct extends BaseActivity {
    public ActCLicenseBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        this.binding = ActCLicenseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load("https://oss.jobsite.example/public/certificate/resource_license_watermark.png").into(binding.imgLicense);
    }
}
