/*
 * Entry screen that sends the user to one of four company-info pages: base info, introduction,
 * photos and video. The admin flag and company id come in as Intent extras and are injected in
 * handleIntent. initData wires one click listener per row, and each listener reads the fields at
 * click time, so it forwards whatever injection set.
 */
package com.bm.company.page.activity.cinfo;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCInfoEntranceBinding;

@Route(path = "/company/infoEntrance")
public class InfoEntranceAct extends BaseActivity {

    @Autowired(name = "isAdmin")
    public boolean isAdmin;

    /**
     * Stays -1 when the launching Intent carries no companyId.
     */
    @Autowired(name = "companyId")
    public int companyId = -1;

    public ActCInfoEntranceBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCInfoEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills isAdmin and companyId from the Intent extras; without this call they keep false
        // and -1.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Each row opens its target route with the current flag and id.
        binding.tvInfoName.setOnClickListener(view -> openBaseInfo(view));
        binding.tvIntroduceName.setOnClickListener(view -> openIntroduce(view));
        binding.tvPhotoName.setOnClickListener(view -> openPhoto(view));
        binding.tvVideoName.setOnClickListener(view -> openVideo(view));
    }

    private void openVideo(View view) {
        ARouter.getInstance().build("/company/infoVideo")
                .withBoolean("isAdmin", isAdmin)
                .withInt("companyId", companyId)
                .navigation();
    }

    /**
     * Unlike the other three targets, this route receives only isAdmin and no companyId.
     */
    private void openPhoto(View view) {
        ARouter.getInstance().build("/company/infoPhoto")
                .withBoolean("isAdmin", isAdmin)
                .navigation();
    }

    private void openIntroduce(View view) {
        ARouter.getInstance().build("/company/infoIntroduce")
                .withBoolean("isAdmin", isAdmin)
                .withInt("companyId", companyId)
                .navigation();
    }

    private void openBaseInfo(View view) {
        ARouter.getInstance().build("/company/infoBase")
                .withBoolean("isAdmin", isAdmin)
                .withInt("companyId", companyId)
                .navigation();
    }
}
