/*
 * Shows five JobCardFg pages in a ViewPager2 under a tab strip, plus a two-way toggle that stores
 * 10 or 20 in positionCategory and tells every attached JobCardFg to reload with the current
 * page's category and that value. A publish button opens or closes a two-item animated menu, and
 * each item routes to a publish screen. On a fresh start, a one-second timer asks the presenter
 * for update info; showAppUpdate may show a dialog whose callback runs the install-permission
 * flow, and a refusal finishes the activity when the update is forced. currentPage and
 * positionCategory survive recreation through the saved-state bundle, and a restored instance
 * skips the update check.
 */
package com.bm.company.page.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.mvp.MVPBaseFragment;
import app.rx.ThrottleUtil;
import app.util2.AppUtils;
import app.util2.FileUtils2;
import app.util2.ResourceHelper;
import app.dialog2.FragmentDialogs;
import com.bm.company.R;
import app.view.company.AppUpdateView;
import com.bm.company.databinding.FgCPositionBinding;
import com.bm.company.page.activity.CompanyMainAct;
import com.bm.company.page.fragment.job.JobCardFg;
import app.company.presenter.AppUpdatePresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CompanyPositionFg extends MVPBaseFragment<AppUpdateView, AppUpdatePresenter> implements AppUpdateView, TabLayout.OnTabSelectedListener {
    /**
     * Pages in tab order, so index i pairs with jobCategories[i] and tabTitles[i]; set to null in
     * onDestroy, after which the adapter reports zero items.
     */
    public List<Fragment> 		  fragments;
    /**
     * Category code for each page, read with currentPage whenever the toggle changes, e.g. page 3
     * gives 40.
     */
    public List<Integer> 		  jobCategories;
    public FgCPositionBinding    binding;
    public CompositeDisposable   disposables = new CompositeDisposable();
    /**
     * 10 is set by the left toggle and 20 by the right; the default of 10 means the left toggle
     * starts as the selected one.
     */
    public int                   positionCategory = 10;
    /**
     * Kept in step with the pager by the page-change callback registered in initJobFragments.
     */
    public int                   currentPage = 0;
    public boolean               restored;
    /**
     * Last update response, kept so that a refused install permission can check
     * getIsForceUpgrade() == 1 and close the activity.
     */
    public RespAppUpdate         appUpdate;
    public Animation             fadeFromBottomFastAnim, fadeFromBottomAnim, fadeToBottomAnim, fadeToBottomFastAnim;
    /**
     * Index order must match the fragments list, and initTabLayout loops over this array's length,
     * so it needs one tab per title.
     */
    public static final String[] tabTitles = {"全部", "招聘中", "待审核", "已停止", "已拒绝"};
    public PositionPagerAdapter  pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        // State counts as restored only when both keys are present. Restored instances skip data
        // setup.
        if (savedInstanceState != null && savedInstanceState.containsKey("currentPageIndex") && savedInstanceState.containsKey("positionCategory")) {
            currentPage = savedInstanceState.getInt("currentPageIndex");
            positionCategory = savedInstanceState.getInt("positionCategory");
            Timber.d("onCreate with savedInstanceState c = " + currentPage + " p = " + positionCategory);
            restored = true;
        }
    }

    @Override
    public void lazyInitData() {
        Timber.d("company position fetchData");
        // Nothing to set up again when restored from saved state
        if (restored) {
            return;
        }
        initAnimations();
        // The update check runs after 1000 ms on the main thread; adding it to disposables lets
        // onDestroy cancel it while it is still pending.
        disposables.add(Completable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(() -> loadData()));
    }

    private void loadData() {
        presenter.checkAppUpdate();
    }


    @Override
    public ViewBinding getViewBinding() {
        // Every other method reads binding, so it must be inflated here before initView runs.
        binding = FgCPositionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View v) {
        Timber.d("company position initView");
        // A fresh instance loads the animations in lazyInitData, but a restored one returns early
        // there, so they are loaded here instead.
        if (restored) {
            initAnimations();
        }
        binding.commonPositionText.setOnClickListener(this::onLeftTabClick);
        binding.partTimePositionText.setOnClickListener(this::onRightTabClick);
        // The cast requires the host activity to be CompanyMainAct; the button is lifted by the
        // bottom bar height and cannot be dragged.
        binding.publishImage.setBottomMargin(((CompanyMainAct) requireActivity()).getBottomBarHeight()).setDragEnabled(false);
        ThrottleUtil.throttleClick(binding.publishImage, 1, this::toggleFabMenu);
        ThrottleUtil.throttleClick(binding.normalJobPublishText, 1, this::onAddJobClick);
        ThrottleUtil.throttleClick(binding.partTimeJobPublishText, 1, this::onPartTimeJobClick);
        // Clearing the listener and tabs first keeps a repeated initView from stacking a second
        // listener or duplicate tabs before initTabLayout adds them again.
        binding.positionTabs.removeOnTabSelectedListener(this);
        binding.positionTabs.removeAllTabs();
        // The pages and adapter are only built when the lists are missing or empty, so later calls
        // keep the existing ones.
        initJobFragments();
        initTabLayout();
    }


    /**
     * Does nothing if the left toggle is already active; otherwise it swaps both toggle styles and
     * reloads each JobCardFg attached to the child fragment manager, e.g. on page 2 it calls
     * reloadStatus(10, 10).
     */
    private void onLeftTabClick(View v) {
        if (positionCategory == 10) {
            return;
        }
        positionCategory = 10;
        binding.commonPositionText.setBackgroundResource(R.drawable.cp_half_rect_left_selected);
        binding.commonPositionText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.white_ff));
        binding.partTimePositionText.setBackgroundResource(R.drawable.cp_half_rect_right_common);
        binding.partTimePositionText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof JobCardFg) {
                    ((JobCardFg) fragment).reloadStatus(jobCategories.get(currentPage), positionCategory);
                }
            }
        }
    }

    /**
     * Mirror of onLeftTabClick for value 20; on page 0, for example, each attached JobCardFg gets
     * reloadStatus(-1, 20).
     */
    private void onRightTabClick(View v) {
        if (positionCategory == 20) {
            return;
        }
        positionCategory = 20;
        binding.commonPositionText.setBackgroundResource(R.drawable.cp_half_rect_left_common);
        binding.commonPositionText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
        binding.partTimePositionText.setBackgroundResource(R.drawable.cp_half_rect_right_selected);
        binding.partTimePositionText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.white_ff));
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof JobCardFg) {
                    ((JobCardFg) fragment).reloadStatus(jobCategories.get(currentPage), positionCategory);
                }
            }
        }
    }

    private void toggleFabMenu(Object o) {
        // The menu counts as closed only when both items are GONE; the fade-out listeners set that
        // state once their animation ends, and any other state closes the menu.
        if (binding.normalJobPublishText.getVisibility() == View.GONE && binding.partTimeJobPublishText.getVisibility() == View.GONE) {
            binding.normalJobPublishText.setVisibility(View.VISIBLE);
            binding.partTimeJobPublishText.setVisibility(View.VISIBLE);
            binding.normalJobPublishText.startAnimation(fadeFromBottomAnim);
            binding.partTimeJobPublishText.startAnimation(fadeFromBottomFastAnim);
            // Turns the button from 0 to 315 degrees over 600 ms and dims it to 0.5; closeFabMenu
            // reverses both, to 0 degrees and 0.9.
            final ObjectAnimator travel = ObjectAnimator.ofFloat(binding.publishImage, "rotation", 0, 315);
            travel.setDuration(600).start();
            binding.publishImage.setAlpha(0.5f);
        } else {
            closeFabMenu();
        }
    }

    /**
     * Only starts the fade-out animations; the items become GONE later, in the listeners attached
     * in initAnimations.
     */
    public final void closeFabMenu() {
        binding.normalJobPublishText.startAnimation(fadeToBottomAnim);
        binding.partTimeJobPublishText.startAnimation(fadeToBottomFastAnim);
        final ObjectAnimator travel = ObjectAnimator.ofFloat(binding.publishImage, "rotation", 315, 0);
        travel.setDuration(600).start();
        binding.publishImage.setAlpha(0.9f);
    }

    private void onAddJobClick(Object o) {
        // The menu is closed before routing, so it is already collapsed when the user comes back.
        closeFabMenu();
        ARouter.getInstance().build("/company/jobAddEdit").navigation();
    }

    private void onPartTimeJobClick(Object o) {
        closeFabMenu();
        ARouter.getInstance().build("/company/partTimeJobPublish").navigation();
    }


    /**
     * Each pair is loaded only when one of its members is null, so repeated calls reuse the loaded
     * instances and their listeners.
     */
    public final void initAnimations() {
        if (fadeFromBottomAnim == null || fadeFromBottomFastAnim == null) {
            fadeFromBottomAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fade_from_bottom);
            fadeFromBottomFastAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fade_from_bottom_fast);
        }
        if (fadeToBottomAnim == null || fadeToBottomFastAnim == null) {
            fadeToBottomAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fade_to_bottom);
            fadeToBottomAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding the view when the fade ends is what lets toggleFabMenu see the menu
                    // as closed on the next tap.
                    binding.normalJobPublishText.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fadeToBottomFastAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fade_to_bottom_fast);
            fadeToBottomFastAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.partTimeJobPublishText.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public final void initJobFragments() {
        // Builds five pages with the categories -1, 20, 10, 40 and 30 in tab order, adding a page
        // and its code together so the two lists stay index-aligned.
        if (fragments == null || fragments.isEmpty() || jobCategories == null || jobCategories.isEmpty()) {
            Timber.d("initJobFragment create new ");
            fragments = new ArrayList<>();
            jobCategories = new ArrayList<>();
            fragments.add(JobCardFg.newInstance(-1));
            jobCategories.add(-1);
            fragments.add(JobCardFg.newInstance(20));
            jobCategories.add(20);
            fragments.add(JobCardFg.newInstance(10));
            jobCategories.add(10);
            fragments.add(JobCardFg.newInstance(40));
            jobCategories.add(40);
            fragments.add(JobCardFg.newInstance(30));
            jobCategories.add(30);
            pagerAdapter = new PositionPagerAdapter(this);
            binding.positionPager.setAdapter(pagerAdapter);
            // With a limit of 5, neighbouring pages stay created and attached to the child
            // fragment manager, where the toggle handlers look for JobCardFg instances.
            binding.positionPager.setOffscreenPageLimit(5);
            binding.positionPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // This index is what the toggle handlers and onSaveInstanceState read.
                    currentPage = position;
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Resets the status bar colour each time the fragment is shown again; onResume covers
            // the case where it resumes while already visible.
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.page_bg_white));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.page_bg_white));
        }
    }

    public final void initTabLayout() {
        // The strategy leaves tabs untitled; titles are set afterwards through custom views, once
        // attach has created one tab per adapter item.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.positionTabs, binding.positionPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

            }
        });
        tabLayoutMediator.attach();
        // The listener is added only after attach, so the first tab's selection during attach
        // never reaches onTabSelected.
        binding.positionTabs.addOnTabSelectedListener(this);
        for (int i = 0; i < tabTitles.length; i++) {
            // getTabAt(i) must return a tab for each title, which holds when the adapter has the
            // five pages from initJobFragments.
            binding.positionTabs.getTabAt(i).setCustomView(R.layout.item_c_position_tab);
            ((TextView) binding.positionTabs.getTabAt(i).getCustomView()).setText(tabTitles[i]);
        }
        // Styles the first tab after a 500 ms delay with the bold, red, 16sp look that
        // onTabSelected gives.
        disposables.add(Completable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(() -> boldSelectedTab()));
    }

    /**
     * Always styles tab 0, whatever tab is currently selected; the instanceof check skips the
     * styling if the tab or its custom view is missing.
     */
    private void boldSelectedTab() {
        if (binding.positionTabs.getTabAt(0) != null && binding.positionTabs.getTabAt(0).getCustomView() instanceof TextView) {
            TextView textView = (TextView) binding.positionTabs.getTabAt(0).getCustomView();
            textView.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void showAppUpdate(RespAppUpdate u) {
        appUpdate = u;
        if (AppUtils.isNeedUpdate(requireContext(), u.getVersion())) {
            FragmentDialogs.showAppUpdate(requireActivity().getSupportFragmentManager(), u, this::requestInstallPermission);
        }
    }


    /**
     * Installs at once if install permission is already granted; otherwise it requests it, and a
     * denial or partial grant offers the settings page under request code 1002, which
     * onActivityResult handles.
     */
    private void requestInstallPermission() {
        if (XXPermissions.isGranted(requireContext(), Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            FileUtils2.installApk(requireContext());
        } else {
            XXPermissions.with(this).permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                          .request(new OnPermissionCallback() {
                              @Override
                              public void onDenied(List<String> permissions, boolean never) {
                                  showDialog("提示",
                                             "为保证App可以正常更新，建议去设置中打开安装权限",
                                             "确定",
                                             "拒绝")
                                          .setOkListener(d -> XXPermissions.startPermissionActivity(
                                                  CompanyPositionFg.this, permissions, 1002))
                                          .setCancelListener(d -> {
                                              // Refusing a forced update (flag value 1) closes the
                                              // host activity; for an optional update the user
                                              // simply stays on the page.
                                              if (appUpdate != null && appUpdate.getIsForceUpgrade() == 1) {
                                                  requireActivity().finish();
                                              };
                                          });
                              }

                              @Override
                              public void onGranted(List<String> permissions, boolean all) {
                                  // all is false when only some requested permissions were
                                  // granted, which is handled the same way as a denial.
                                  if (all) {
                                      FileUtils2.installApk(requireContext());
                                  } else {
                                      showDialog("提示",
                                                 "为保证App可以正常更新，建议去设置中打开安装权限",
                                                 "确定",
                                                 "拒绝")
                                              .setOkListener(d -> XXPermissions.startPermissionActivity(
                                                      CompanyPositionFg.this, permissions, 1002))
                                              .setCancelListener(d -> {
                                                  if (appUpdate != null && appUpdate.getIsForceUpgrade() == 1) {
                                                      requireActivity().finish();
                                                  };
                                              });
                                  }
                              }
                          });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the install-permission settings page
        if (requestCode == 1002) {
            // The grant is checked again because the user may or may not have enabled the
            // permission on the settings page.
            if (XXPermissions.isGranted(requireContext(), Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                FileUtils2.installApk(requireContext());
            } else {
                // Still not granted: a forced update closes the activity, while an optional one
                // just returns to the page.
                if (appUpdate != null && appUpdate.getIsForceUpgrade() == 1) {
                    requireActivity().finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("company position onDestroy");
        // Teardown clears the tabs and both lists, then notifies the adapter so it reports zero
        // items, and disposes any pending timers, such as the update check or the tab styling.
        binding.positionTabs.removeOnTabSelectedListener(this);
        binding.positionTabs.removeAllTabs();
        if (jobCategories != null) {
            jobCategories.clear();
            jobCategories = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("onSaveInstanceState");
        // These keys must match the ones onCreate checks, since both have to be present for the
        // state to count as restored.
        outState.putInt("currentPageIndex", currentPage);
        outState.putInt("positionCategory", positionCategory);
    }

    /**
     * Serves pages straight from the outer fragments list, so that list must be filled before the
     * pager asks for items.
     */
    public class PositionPagerAdapter extends FragmentStateAdapter {
        public PositionPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already held in the list rather than creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // A null list, as after onDestroy, gives a count of 0.
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(ResourceHelper.getColor(requireContext(), R.color.position_tab_txt_black_66));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
