/*
 * Shows a swipeable set of images, one PictureFg page per URL in imgList, with a position counter
 * such as 3/5. imgList and the starting index come from ARouter injection in handleIntent;
 * initView builds the pager only from a non-empty list and otherwise shows a toast and closes.
 */
package com.bm.commonutil.page.activity.other;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActCmGalleryBrowseBinding;
import com.bm.commonutil.page.fragment.PictureFg;

import app.util2.ResourceHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 图片浏览页面（用ViewPager2）
 */
@Route(path = "/common/galleryBrowse")
public class GalleryBrowseAct extends BaseActivity {
    public ActCmGalleryBrowseBinding binding;
    /**
     * Zero-based start page; a negative value leaves the pager on its first page.
     */
    @Autowired(name = "index")
    public int index;
    @Autowired(name = "imgList")
    public ArrayList<String> imgList;

    @Override
    public void initView() {
        if (imgList != null && imgList.size() > 0) {
            FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return PictureFg.newInstance(imgList.get(position));
                }

                @Override
                public int getItemCount() {
                    return imgList.size();
                }

            };
            binding.index.setText("1/" + imgList.size());
            binding.pager.setOffscreenPageLimit(1);
            binding.pager.setPageTransformer(new MarginPageTransformer(ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_20)));
            // Registered before the adapter is set and before the jump, so the counter follows
            // each selection; position is zero-based, so the third of five pages shows 3/5.
            binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.index.setText((position + 1) + "/" + imgList.size());
                }
            });
            binding.pager.setAdapter(adapter);
            // Jumps without animation, and the page callback then replaces the initial 1/N for a
            // non-zero index.
            if (index >= 0) {
                binding.pager.setCurrentItem(index, false);
            }
        } else {
            ToastUtils.show("数据异常，请退出重试");
            finish();
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmGalleryBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {

    }
}
