/*
 * Shows a fixed business licence image: initData loads a remote picture with Glide into
 * imgLicence, and initView does nothing.
 */
package com.bm.company.page.activity.other;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCLicenceBinding;
import com.bumptech.glide.Glide;

/**
 * 营业执照展示页。
 */
@Route(path = "/company/licence")
public class LicenceAct extends BaseActivity {
    public ActCLicenceBinding binding;
    @Override
    public ViewBinding getViewBinding() {
        binding = ActCLicenceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load("https://oss.jobsite.example/public/certificate/business_license_watermark.png").into(binding.imgLicence);
    }
}
