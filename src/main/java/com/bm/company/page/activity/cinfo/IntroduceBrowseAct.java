/*
 * Read-only company profile page: a header with name, logo and an industry, size and financing
 * line, then two swipeable tabs for company details and jobs. The company object comes from the
 * Intent, and initView builds everything from it. The fragments list filled there is what the
 * inner pager adapter serves by position. The stored user identity picks the jobs fragment:
 * identity 1 gets one that also receives the last browsed job id. The same identity picks the
 * screen that the bottom button returns to.
 */
package com.bm.company.page.activity.cinfo;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.company.R;
import com.bm.company.databinding.ActCIntroduceBrowseBinding;
import com.bm.company.page.fragment.introduce.CompanyInfoFg;
import com.bm.company.page.fragment.introduce.OtherPublishJobFg;
import com.bm.company.page.fragment.introduce.RecruitmentJobFg;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;

import app.util2.AppPrefs;
import app.util2.ActivityStack;
import app.util2.UrlUtils;
import app.util2.DictionaryCache;
import app.rx.ThrottleUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业介绍浏览页面
 */
@Route(path = "/company/companyIntroduce")
public class IntroduceBrowseAct extends BaseActivity {

    @Autowired(name = "companyInfo")
    public RespCompanyInfo companyInfo;

    @Autowired(name = "lastBrowseJobId")
    public int lastBrowseJobId = -1;

    /**
     * Applied by index after the mediator creates the tabs; there are exactly two fragments,
     * matching these two titles.
     */
    public static final String[] tabTitles = {"  企业信息  ", "  在招职位  "};

    public ActCIntroduceBrowseBinding binding;

    public List<Fragment> fragments;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCIntroduceBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        showCompanyInfo();
    }

    @Override
    public void initData() {
        ThrottleUtil.throttleClick(binding.tvToMain, 1, view -> {
            // Identity 1 yields EntranceAct and any other identity CompanyMainAct; that class name
            // is passed to finishUntilClassName.
            String activityName = AppPrefs.getInstance().getUserIdentity() == 1 ? "EntranceAct" : "CompanyMainAct";
            ActivityStack.getInstance().finishUntilClassName(activityName);
        });
    }

    public final void showCompanyInfo() {
        // Without the company object nothing can be drawn, so the page shows a toast and finishes,
        // and return skips every binding call below.
        if (companyInfo == null) {
            ToastUtils.show("数据异常，请退出重试");
            finish();
            return;
        }
        //基础信息
        binding.tvName.setText(companyInfo.getCompanyName());
        String logoUrl = UrlUtils.getRealUrl(companyInfo.getLogo());
        Glide.with(this).load(logoUrl).transform(new CenterCrop()).placeholder(R.mipmap.cm_ic_company_logo_default).into(binding.imgLogo);
        // Staff size and financing are codes resolved through DictionaryCache with lookups 1008
        // and 1011; a financing code with no entry shows 未融资 in the third slot.
        binding.tvCompanyBaseInfo.setText(companyInfo.getIndustryTypeName() + "·" +
                DictionaryCache.getInstance(this).getText(companyInfo.getStaffSize(), 1008) + "·" +
                DictionaryCache.getInstance(this).getTextOrDefault(companyInfo.getFinancing(), 1011, "未融资"));
        //初始化Fragment
        fragments = new ArrayList<>();
        // Position 0 always holds the company details fragment, and position 1 depends on
        // identity.
        fragments.add(CompanyInfoFg.newInstance(companyInfo));
        if (AppPrefs.getInstance().getUserIdentity() == 1) {
            fragments.add(RecruitmentJobFg.newInstance(companyInfo.getUserCompanyId(), lastBrowseJobId));
        } else {
            fragments.add(OtherPublishJobFg.newInstance(companyInfo.getUserCompanyId()));
        }
        //构建分页
        binding.introducePager.setAdapter(new BrowsePagerAdapter(this));
        // With two pages and a limit of one, both tabs stay created once either is shown.
        binding.introducePager.setOffscreenPageLimit(1);
        binding.introducePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        //关联TabLayout
        new TabLayoutMediator(binding.tablayout, binding.introducePager, (tab, position) -> {
        }).attach();
        // Titles are set here rather than in the mediator callback, whose body is empty, and this
        // loop must run after attach() because attach creates the tabs.
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tablayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

    //分页适配器
    public class BrowsePagerAdapter extends FragmentStateAdapter {

        public BrowsePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in showCompanyInfo instead of a new one, so the list must
            // be filled before the adapter is set.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
