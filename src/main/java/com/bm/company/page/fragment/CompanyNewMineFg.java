/*
 * Fragment for the HR user's "mine" page on the company side. Lazy init, pull-to-refresh and the
 * ModifyHrInfo and HrRoleUpdate events each ask the presenter to reload HR info, which comes back
 * through showHrInfo. showHrInfo fills in name, duty and avatar, then inflates one of three
 * role-specific menus from view stubs. A separate count from presenter.countSettled() returns
 * through showStatus and drives the new-item dot in the admin menu. Each time the fragment becomes
 * visible it recolours the status bar and measures the scroll area once to decide whether to add a
 * bottom footer gap.
 */
package com.bm.company.page.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import java.util.Collections;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.commonutil.page.activity.other.CustomCaptureAct;
import com.bm.company.R;
import com.bm.company.data.event.HrRoleUpdate;
import com.bm.company.data.event.ModifyHrInfo;
import com.bm.company.data.event.SettledAudit;
import com.bm.company.databinding.FgCNewMineBinding;
import com.bm.company.page.activity.CompanyMainAct;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.RefreshLayoutStyles;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.DensityUtils;
import app.util2.PermissionRequester;
import app.util2.ScreenUtils;
import app.view.personal.HrInfoEditView;
import app.company.order.HrHomePresenter;
import app.rx.ThrottleUtil;

import timber.log.Timber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业端HR我的
 */
public class CompanyNewMineFg extends MVPBaseFragment<HrInfoEditView, HrHomePresenter> implements HrInfoEditView {
    /**
     * Assigned in getViewBinding, and every other method reaches views through it, so
     * getViewBinding must run before initView or any presenter callback.
     */
    public FgCNewMineBinding binding;

    /**
     * Zero means the scroll view has not been measured yet; adjustLayoutHeight treats it as a
     * once-only flag.
     */
    public int minHeight = 0;

    /**
     * Null until the first non-null showHrInfo call; after that it holds the most recent profile.
     */
    public RespHrInfo hrInfo;
    /**
     * Once a stub is inflated this stays set, so later showHrInfo calls keep that first menu and
     * never inflate another.
     */
    public View roleView;
    /**
     * Filled from roleView, and any of them stays null when the chosen menu does not look it up;
     * the COMMON menu, for example, leaves orderCenterView and settledView null.
     */
    public TextView shipView, mainEntranceView, orderCenterView, settledView;
    /**
     * Looked up only for the ADMIN and SUPER_MANAGER menu, so showStatus does nothing for other
     * roles.
     */
    public View settledHasNewDot;

    @Override
    public boolean isEventBusEnabled() {
        // Returns true so the base fragment handles event-bus subscription; the three @Subscribe
        // handlers below rely on it.
        return true;
    }

    @Override
    public void lazyInitData() {
        // The first load is deferred to lazy init, and its result arrives in showHrInfo.
        presenter.loadHrInfoAndCache();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgCNewMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View rootView) {
        ConstraintLayout.LayoutParams spaceParams = (ConstraintLayout.LayoutParams) binding.settingImage.getLayoutParams();
        // The top margin is status bar height plus dp_10, so a 72px bar and dp_10 resolving to
        // 30px give a 102px margin that keeps the icon below the bar.
        spaceParams.topMargin = ScreenUtils.getStatusBarHeight(requireContext()) + ResourceHelper.getDimensionPixelOffset(requireContext(), R.dimen.dp_10);
        binding.settingImage.setLayoutParams(spaceParams);

        RefreshLayoutStyles.setupBezierRefresh(requireContext(),binding.refreshLayout);
        // The spinner started here is stopped by showHrInfo on success or by showToast on failure.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // The icon shows the mode the user can switch to. Night mode clears the background image
        // with resource 0 and uses a flat colour, and day mode clears the colour and restores the
        // image.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.showModeImage.setImageResource(R.mipmap.cm_ic_mode_light);
            binding.userBgImage.setImageResource(0);
            binding.userBgImage.setBackgroundColor(Color.parseColor("#1A1A1A"));
        } else {
            binding.showModeImage.setImageResource(R.mipmap.cm_ic_mode_night);
            binding.userBgImage.setBackgroundColor(0);
            binding.userBgImage.setImageResource(R.mipmap.cm_ic_user_bg);
        }
        // The second argument is the throttle window; the scan button uses 2 while the other
        // throttled buttons use 1.
        ThrottleUtil.throttleClick(binding.showModeImage, 1, this::toggleNightMode);

        binding.userBgImage.setOnClickListener(v -> ARouter.getInstance().build("/company/infoBrowse").navigation());
        binding.userHeadImage.setOnClickListener(v -> ARouter.getInstance().build("/company/infoBrowse").navigation());
        binding.settingImage.setOnClickListener(v -> ARouter.getInstance().build("/company/setting").navigation());

        // Scanning starts only from the permission callback, so the camera is never opened before
        // the CAMERA permission is granted.
        ThrottleUtil.throttleClick(binding.scanImage, 2, this::requestScanPermission);

        ThrottleUtil.throttleClick(binding.meetingText, 1, this::openMeetingEntrance);
        ThrottleUtil.throttleClick(binding.serviceText, 1, o -> ARouter.getInstance().build("/company/serviceCenter").navigation());
        ThrottleUtil.throttleClick(binding.recommendText, 1, o -> ARouter.getInstance().build("/company/businessRecommend").navigation());

        ThrottleUtil.throttleClick(binding.invText, 1, o -> ARouter.getInstance().build("/company/invEntrance").navigation());
        ThrottleUtil.throttleClick(binding.cityCircleText, 1, o -> ARouter.getInstance().build("/personal/cityCircleMain").navigation());

        ThrottleUtil.throttleClick(binding.partTimeBillText, 1, o -> ARouter.getInstance().build("/company/partTimeBillList").navigation());

        ThrottleUtil.throttleClick(binding.licenceText, 1, o -> ARouter.getInstance().build("/company/licence").navigation());

        ThrottleUtil.throttleClick(binding.licenseText, 1, o -> ARouter.getInstance().build("/company/license").navigation());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadHrInfoAndCache();
    }

    private void toggleNightMode(Object o) throws Exception {
        // Passes whether night mode is on right now; changeMode receives the current state, not
        // the target one.
        boolean now = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        ((CompanyMainAct) requireActivity()).changeMode(now);
    }

    private void openMeetingEntrance(Object o) throws Exception {
        // isAdmin is false when hrInfo has not loaded yet, so this click works before the first
        // response.
        ARouter.getInstance().build("/company/meetingEntrance")
                .withBoolean("isAdmin", hrInfo != null && hrInfo.canEditCompanyInfo())
                .navigation();
    }

    private void requestScanPermission(Object o) throws Exception {
        PermissionRequester.requestPermissionsFragment(
                this,
                new String[]{Manifest.permission.CAMERA},
                "您未允许相机权限，需授权后才可正常使用",
                "授权相机被拒绝，无法进行扫码",
                "拒绝权限将无法进行扫码，建议去设置中开启",
                false,
                this::startScan);
    }

    public final void startScan() {
        // Limits ZXing to QR codes with the beep off and uses the custom capture screen; the
        // result comes back through onActivityResult.
        IntentIntegrator.forSupportFragment(this)
                .setBeepEnabled(false)
                .setDesiredBarcodeFormats(Collections.singletonList(IntentIntegrator.QR_CODE))
                .setCaptureActivity(CustomCaptureAct.class)
                .initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that IntentIntegrator did not start,
        // so those results go on to the superclass.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            handleScanResult(scanResult);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleScanResult(IntentResult scanResult) {
        // Contents are null when the scan is cancelled, and in that case nothing is opened.
        if (scanResult.getContents() != null) {
            ARouter.getInstance()
                    .build("/common/scanResult")
                    .withString("codeData", scanResult.getContents())
                    .navigation();
        }
    }


    @Override
    public void showToast(String msg) {
        // Shows no message and only ends the refresh: it marks the refresh failed when the text
        // contains "网络", and successful otherwise.
        binding.refreshLayout.finishRefresh(!msg.contains("网络"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyHrInfo event) {
        Timber.d("onEventMainThread ModifyHrInfo");
        // Reloads the profile after it is edited elsewhere.
        presenter.loadHrInfoAndCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HrRoleUpdate event) {
        Timber.d("onEventMainThread HrRoleUpdate");
        presenter.loadHrInfoAndCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SettledAudit event) {
        Timber.d("onEventMainThread SettledAudit");
        // Only the settled count is reloaded; the dot changes later in showStatus.
        presenter.countSettled();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide get this callback instead of onResume, so both paths
        // set the status bar colour and the layout height.
        if (!hidden) {
            Timber.d("onHiddenChanged do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
            adjustLayoutHeight();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hidden check stops a hidden fragment from overwriting the status bar colour of the
        // visible one.
        if (!isHidden()) {
            Timber.d("onResume do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
            adjustLayoutHeight();
        }
        // The settled count is refreshed on every resume, even when the fragment is hidden.
        presenter.countSettled();
    }

    @Override
    public void showHrInfo(RespHrInfo info) {
        // The refresh is finished before the null check, so the spinner also stops for a null
        // response.
        binding.refreshLayout.finishRefresh(true);
        if (info == null)
            return;
        hrInfo = info;

        if (!StringUtils.isBlank(hrInfo.getName())) {
            // With isGenderCall set to 1 the page shows the first character of the name plus 先生
            // for sex 0 or 女士 otherwise, so a name starting with 李 and sex 0 gives 李先生. A blank
            // name leaves the previous text in place.
            if (1 == hrInfo.getIsGenderCall()) {
                binding.userNameText.setText(new StringBuilder().append(hrInfo.getName().charAt(0)).append(hrInfo.getSex() == 0 ? "先生" : "女士").toString());
            } else {
                binding.userNameText.setText(hrInfo.getName());
            }
        }
        if (!StringUtils.isBlank(hrInfo.getDuty())) {
            binding.userPositionText.setText(hrInfo.getDuty());
        } else {
            binding.userPositionText.setText("");
        }
        if (hrInfo.getHeadUrl() != null) {
            String url = UrlUtils.getRealUrl(hrInfo.getHeadUrl());
            // Memory and disk caching are both off, so every call downloads the avatar again.
            Glide.with(this)
                    .load(url)
                    .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.userHeadImage);
        }

        String role = hrInfo.getUserFunctionMenu();
        Timber.d("showMineInfo role = " + role);
        // These three sections are made visible on every successful load, whatever the role.
        binding.managerLayout.setVisibility(View.VISIBLE);
        binding.functionLayout.setVisibility(View.VISIBLE);
        binding.invLayout.setVisibility(View.VISIBLE);

        if (roleView == null) {
            // A role outside these four cases leaves roleView null, and the method returns below
            // without recounting settled items.
            switch (role) {
                case "ADMIN":
                case "SUPER_MANAGER":
                    roleView = binding.adminMenuStub.inflate();
                    shipView = roleView.findViewById(R.id.tv_ship);
                    mainEntranceView = roleView.findViewById(R.id.tv_main_entrance);
                    orderCenterView = roleView.findViewById(R.id.tv_order_center);
                    settledView = roleView.findViewById(R.id.tv_settled);
                    settledHasNewDot = roleView.findViewById(R.id.settled_has_new);
                    break;
                case "MANAGER":
                    roleView = binding.managerMenuStub.inflate();
                    shipView = roleView.findViewById(R.id.tv_ship);
                    mainEntranceView = roleView.findViewById(R.id.tv_main_entrance);
                    orderCenterView = roleView.findViewById(R.id.tv_order_center);
                    break;
                case "COMMON":
                    roleView = binding.commonMenuStub.inflate();
                    shipView = roleView.findViewById(R.id.tv_ship);
                    mainEntranceView = roleView.findViewById(R.id.tv_main_entrance);
                    break;
            }
        }
        if (roleView == null)
            return;
        roleView.setVisibility(View.VISIBLE);
        if (shipView != null) {
            ThrottleUtil.throttleClick(shipView, 1, o -> ARouter.getInstance().build("/company/relationShipList").navigation());
        }
        if (mainEntranceView != null) {
            ThrottleUtil.throttleClick(mainEntranceView, 1, this::openInfoEntrance);
        }
        if (orderCenterView != null) {
            ThrottleUtil.throttleClick(orderCenterView, 1, o -> ARouter.getInstance().build("/company/orderCenter").navigation());
        }

        if (settledView != null) {
            ThrottleUtil.throttleClick(settledView, 1, this::openSettledList);
        }
        // Recounted after the menu exists, so showStatus can find the dot view.
        presenter.countSettled();
    }

    private void openSettledList(Object o) throws Exception {
        ARouter.getInstance().build("/company/settledList").navigation();
    }

    private void openInfoEntrance(Object o) throws Exception {
        // Reads hrInfo without a null check; the listener is attached only in showHrInfo, after
        // hrInfo has been assigned.
        ARouter.getInstance()
                .build("/company/infoEntrance")
                .withBoolean("isAdmin", hrInfo.canEditCompanyInfo())
                .withInt("companyId", hrInfo.getUserCompanyId())
                .navigation();
    }

    @Override
    public void showStatus(int count) {
        if (settledHasNewDot != null) {
            // The dot shows only for a positive count from a user who can edit company info; a
            // count of zero or less hides it.
            if (count > 0 && hrInfo.canEditCompanyInfo()) {
                settledHasNewDot.setVisibility(View.VISIBLE);
            } else {
                settledHasNewDot.setVisibility(View.GONE);
            }
        }
    }

    public final void adjustLayoutHeight() {
        // Runs the measurement once. If the scroll view measures 0 high, minHeight stays 0 and the
        // next call measures again.
        if (minHeight == 0) {
            binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so this listener runs for a single layout pass.
                    binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    minHeight = binding.scrollView.getHeight();
                    // Keeps the content container at least as tall as the visible scroll area.
                    binding.container.setMinHeight(minHeight);

                    int[] location = new int[2];
                    // Adds the footer gap when the bottom of invLayout plus 80dp passes minHeight.
                    // For example, minHeight 1800, a top of 1500, a height of 200 and a footer of
                    // 240 give 1940, so the footer becomes 240px high.
                    binding.invLayout.getLocationOnScreen(location);
                    int maxHeight = binding.invLayout.getHeight();
                    int footerHeight = DensityUtils.dp2px(80.0F);
                    // 内容底部加上留白超出可见高度时，为底部设置留白高度
                    if (minHeight < location[1] + maxHeight + footerHeight) {
                        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.footerLayout.getLayoutParams();
                        params1.height = footerHeight;
                        binding.footerLayout.setLayoutParams(params1);
                    }
                }
            });
        }
    }
}
