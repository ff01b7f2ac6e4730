/*
 * Fragment that shows one banner image with rounded corners. newInstance stores the image URL in
 * the arguments bundle, and onCreate reads it back. initView resolves the URL through UrlUtils,
 * loads it with Glide into the root view, and wires a click that opens the web page route only
 * when the banner is enabled and the link is not blank.
 */
package com.bm.personal.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bm.commonutil.base.BaseFragment;
import com.bm.commonutil.entity.resp.global.RespBanner;
import com.bm.personal.R;

import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BannerFg extends BaseFragment {

    public String imageUrl;
    public final RespBanner banner;
    public final String title;
    public final String url;

    public static BannerFg newInstance(String imageUrl) {
        BannerFg fg = new BannerFg();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        fg.setArguments(bundle);
        return fg;
    }

    public BannerFg() {
        this.banner = null;
        this.title = "";
        this.url = "";
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Reading the URL from the arguments lets it survive when the system re-creates the
        // fragment. requireArguments throws if the fragment was built without newInstance.
        imageUrl = requireArguments().getString("imageUrl");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_personal_banneritem;
    }

    @Override
    public void initView(View view) {
        // The cast relies on the root view of the fg_personal_banneritem layout being an
        // AppCompatImageView.
        AppCompatImageView imageView = (AppCompatImageView) view;
        String url = UrlUtils.getRealUrl(this.imageUrl);
        Glide.with(this).load(url).transform(new RoundedCorners(ResourceHelper.getDimensionPixelOffset(requireContext(), R.dimen.dp_20))).into(imageView);

        imageView.setOnClickListener(this::onBannerClick);
    }

    private void onBannerClick(View view) {
        if (banner == null || banner.getIsEnable() == 0) {
            return;
        }
        if (!StringUtils.isBlank(url)) {
            ARouter.getInstance().build("/common/webBaseAct").withString("URL", url).withString("webTitle", title).navigation();
        }
    }

    @Override
    public void lazyInitData() {
    }
}
