/*
 * Hosts six tabs of customer relationships, each page a SingleShipFg built with a status code; the
 * title bar menu opens the new-relationship screen. initData builds the fragment list and hands it
 * to a ViewPager2 through TabPagerAdapter. Then initTabs links the TabLayout to the pager and
 * gives each tab a custom TextView title. The activity itself listens for tab selection, styling
 * the chosen title red, bold and 16dp and the others 14dp, normal and in the second color.
 * onDestroy detaches the listener, tabs, fragments and adapter.
 */
package com.bm.company.page.activity.relationship;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.R;
import com.bm.company.databinding.ActCRelationshipListBinding;
import com.bm.company.page.fragment.relationship.SingleShipFg;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.util2.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/company/relationShipList")
public class RelationShipListAct extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * tab的标题
     */
    public static final String[] tabTitles = new String[]{"全部", "生效中", "即将到期", "待审核", "已拒绝", "已失效"};
    public ActCRelationshipListBinding binding;
    /**
     * SubscriptionList
     */
    public CompositeDisposable disposables3 = new CompositeDisposable();
    /**
     * Filled in initData and read by TabPagerAdapter for every page, so it must be populated
     * before the adapter is set.
     */
    public List<Fragment> fragments;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCRelationshipListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title bar menu opens the screen for adding a new relationship.
        binding.titleView.setOnMenuClickListener(view -> ARouter.getInstance().build("/company/newRelationShip").navigation());
        binding.tablayoutShip.removeAllTabs();
        fragments = new ArrayList<>();
        // The fragment order must match tabTitles index for index: argument 0 for the first tab,
        // then 20, 30, 10, 40 and 50, the same status codes RelationShipDetailAct maps to labels.
        fragments.add(SingleShipFg.newInstance(0));
        fragments.add(SingleShipFg.newInstance(20));
        fragments.add(SingleShipFg.newInstance(30));
        fragments.add(SingleShipFg.newInstance(10));
        fragments.add(SingleShipFg.newInstance(40));
        fragments.add(SingleShipFg.newInstance(50));
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        binding.shipPager.setAdapter(adapter);

        // Keeps one already-built page on each side of the visible one.
        binding.shipPager.setOffscreenPageLimit(1);
        binding.shipPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // initTabs must follow setAdapter. The mediator creates one tab per adapter item, and
        // getTabAt(i) for i from 0 to 5 relies on those six tabs existing.
        initTabs();
    }

    /**
     * 配置tablayout
     */
    public final void initTabs() {
        // The configuration callback sets nothing, because the titles go into custom views right
        // after attach, by which time the mediator has added the tabs.
        new TabLayoutMediator(binding.tablayoutShip, binding.shipPager, (tab, position) -> {
        }).attach();
        // The listener is added after attach, so the selection made during attach never reaches
        // onTabSelected; the first tab is highlighted by hand below instead.
        binding.tablayoutShip.addOnTabSelectedListener(this);
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tablayoutShip.getTabAt(i).setCustomView(R.layout.item_c_relationship_tab);
            ((TextView) binding.tablayoutShip.getTabAt(i).getCustomView()).setText(tabTitles[i]);
        }

        //初始化第一个高亮
        if (binding.tablayoutShip.getTabAt(0) != null && binding.tablayoutShip.getTabAt(0).getCustomView() instanceof TextView) {
            // Applies the same styling as onTabSelected, directly to tab 0.
            TextView tabTitleView = (TextView) binding.tablayoutShip.getTabAt(0).getCustomView();
            tabTitleView.setTextColor(ResourceHelper.getColor(RelationShipListAct.this, R.color.bm_main_red));
            tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the TabLayout, then drops the tabs, the fragment references
        // and the pager adapter.
        binding.tablayoutShip.removeOnTabSelectedListener(this);
        binding.tablayoutShip.removeAllTabs();
        if (fragments != null){
            fragments.clear();
        }
        binding.shipPager.setAdapter(null);
        // Disposes any subscriptions collected in disposables3 and sets it to null, so the null
        // check guards a repeated call.
        if (disposables3 != null) {
            disposables3.dispose();
            disposables3 =null;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The custom views are the TextViews set in initTabs; the instanceof check skips any tab
        // without one.
        View v = tab.getCustomView();
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv.setTextColor(ResourceHelper.getColor(RelationShipListAct.this, R.color.bm_main_red));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setTextColor(ResourceHelper.getColor(RelationShipListAct.this, R.color.position_tab_txt_black_66));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves pages straight from the activity's fragments list, and is an inner class so it can
     * read that field.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the pre-built instance rather than a new one, so position must lie between 0
            // and fragments.size() - 1.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
