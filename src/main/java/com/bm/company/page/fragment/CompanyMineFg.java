/*
 * Shows the signed-in company user's profile header and a list of function rows that depends on
 * the user's role; tapping a row opens a routed page. The result of the presenter's getMineInfo
 * arrives in showMineInfo. That method stores the user info, picks the function list by menu role,
 * fills the header and then asks for the settled count. showSettledCount writes that count into
 * the row whose action is 1002. Pull-to-refresh and the ModifyHrInfo and HrRoleUpdate events
 * reload the profile, while onResume and SettledAudit reload only the count. The scan icon starts
 * a QR scan whose result returns through onActivityResult.
 */
package com.bm.company.page.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.commonutil.page.activity.other.CustomCaptureAct;
import com.bm.commonutil.rxhelper.RxViewHelper;
import app.util2.ScreenUtils;
import com.bm.commonutil.util.RefreshManager;
import com.bm.commonutil.util.ResUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.util.UrlFormatHelper;
import com.bm.company.R;
import com.bm.company.contract.user.MineContract;
import com.bm.company.data.SelfFunction;
import com.bm.company.data.event.HrRoleUpdate;
import com.bm.company.data.event.ModifyHrInfo;
import com.bm.company.data.event.SettledAudit;
import com.bm.company.databinding.FgCMineBinding;
import com.bm.company.page.activity.CompanyMainAct;
import com.bm.company.page.adapter.other.FunctionAdapter;
import com.bm.company.presenter.user.MinePresenter;
import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

//"我的"
public class CompanyMineFg extends MVPBaseFragment<MineContract.MineView, MinePresenter>
        implements MineContract.MineView {

    private FgCMineBinding binding;

    /**
     * Last non-null profile passed to showMineInfo; null before then. doEachFunction reads it for
     * actions 1003 and 1009 to pass the admin flag and the company id.
     */
    private RespHrInfo companyUserInfo;

    /**
     * Rows shown by the adapter. showMineInfo replaces this with a new list per role, and the
     * click handler and showSettledCount read the field on each call, so they always see the
     * latest list.
     */
    private List<SelfFunction> functionList = new ArrayList<>();
    private FunctionAdapter functionAdapter;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Kept in the field because initView, lazyInitData and every later callback reach the
        // views only through binding.
        binding = FgCMineBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden in the same activity still gets onResume, so the status bar colour is
        // only changed while this one is visible. onHiddenChanged covers switching back to it.
        if (!isHidden()) {
            Timber.d("onResume do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }
        // The count is fetched on every resume, hidden or not, so the hint on row 1002 stays
        // current after returning from other pages.
        presenter.querySettledCount();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Timber.d("onHiddenChanged do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }
    }

    @Override
    public void initView(View v) {
        Timber.d("company mine initView");

        ConstraintLayout.LayoutParams imgSettingParams = (ConstraintLayout.LayoutParams) binding.imgSetting.getLayoutParams();
        // Moves the settings icon down by the status bar height plus 10dp so the status bar does
        // not cover it.
        imgSettingParams.topMargin = ScreenUtils.getStatusBarHeight(requireContext()) + ResUtils.getDimen(requireContext(), R.dimen.dp_10);
        binding.imgSetting.setLayoutParams(imgSettingParams);

        RefreshManager.makeThemeStyleRefresh(requireContext(), binding.smartRefresh);
        // Pull-to-refresh reloads the whole profile. The spinner stops in showMineInfo or in
        // refreshCompletedWithError.
        binding.smartRefresh.setOnRefreshListener(refresh -> presenter.getMineInfo());

        // Each branch sets both the image and the background colour, clearing the one it does not
        // use. Without that, a leftover from the other mode would remain. Night shows the
        // light-mode icon on a flat dark background; day shows the header image.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.imgShowMode.setImageResource(R.mipmap.cm_ic_mode_light);
            binding.imgUserbg.setImageResource(0);
            binding.imgUserbg.setBackgroundColor(Color.parseColor("#1A1A1A"));
        } else {
            binding.imgShowMode.setImageResource(R.mipmap.cm_ic_mode_night);
            binding.imgUserbg.setBackgroundColor(0);
            binding.imgUserbg.setImageResource(R.mipmap.cp_ic_user_bg);
        }

        // The activity performs the switch. It receives true when night mode is currently on.
        RxViewHelper.clicksByInterval(binding.imgShowMode, 1, o -> ((CompanyMainAct) requireActivity()).changeMode(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES));

        binding.imgUserbg.setOnClickListener(v14 -> ARouter.getInstance().build("/company/infoBrowse").navigation());

        binding.imgUserhead.setOnClickListener(v13 -> ARouter.getInstance().build("/company/infoBrowse").navigation());

        binding.imgSetting.setOnClickListener(v12 -> ARouter.getInstance().build("/company/setting").navigation());

        // Uses the support-fragment integrator so the scan result comes back to this fragment's
        // onActivityResult. The scan accepts QR codes only, with the beep off and the custom
        // capture activity.
        RxViewHelper.clicksByInterval(binding.imgScan, 2,
                o -> IntentIntegrator.forSupportFragment(this)
                        .setBeepEnabled(false)
                        .setDesiredBarcodeFormats(Collections.singletonList(IntentIntegrator.QR_CODE))
                        .setCaptureActivity(CustomCaptureAct.class)
                        .initiateScan());
    }

    @Override
    public void lazyInitData() {
        Timber.d("company mine fetchData");
        // The adapter is built before getMineInfo is first called here, because showMineInfo calls
        // functionAdapter.setList.
        binding.recyFunction.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        functionAdapter = new FunctionAdapter(functionList);
        // The position indexes the current functionList field, which matches the adapter data
        // after each setList.
        functionAdapter.setOnItemClickListener((adapter, view, position) -> doEachFunction(functionList.get(position)));
        binding.recyFunction.setAdapter(functionAdapter);

        presenter.getMineInfo();
    }

    /**
     * Maps a row's action code to a route; a code without a case, such as 1007, does nothing.
     * Cases 1003 and 1009 read companyUserInfo, which showMineInfo sets.
     */
    private void doEachFunction(SelfFunction function) {
        switch (function.getFunctionAction()) {
            case 1001:
                ARouter.getInstance().build("/company/orderCenter").navigation();
                break;
            case 1002:
                ARouter.getInstance().build("/company/settledList").navigation();
                break;
            case 1003:
                ARouter.getInstance().build("/company/infoEntrance")
                        .withBoolean("isAdmin", companyUserInfo.canEditCompanyInfo())
                        .withInt("companyId", companyUserInfo.getUserCompanyId())
                        .navigation();
                break;
            case 1004:
                ARouter.getInstance().build("/company/invEntrance").navigation();
                break;
            case 1005:
                ARouter.getInstance().build("/company/businessRecommend").navigation();
                break;
            case 1006:
                ARouter.getInstance().build("/company/serviceCenter").navigation();
                break;
            case 1008:
                ARouter.getInstance().build("/personal/cityCircleMain").navigation();
                break;
            case 1009:
                ARouter.getInstance().build("/company/meetingEntrance")
                        .withBoolean("isAdmin", companyUserInfo.canEditCompanyInfo())
                        .navigation();
                break;
            case 1010:
                ARouter.getInstance().build("/company/relationShipList").navigation();
                break;
            default:
                break;
        }

    }

    @Override
    public void showSettledCount(int count) {
        // Finds the first row with action 1002 and stores the count as its extra hint. A count of
        // 0 or less becomes an empty hint, which FunctionAdapter hides. For example, count 3 shows
        // "3" and count 0 shows nothing.
        int index = -1;
        SelfFunction targetFunction = null;
        for (int i = 0; i < functionList.size(); i++) {
            SelfFunction function = functionList.get(i);
            if (function.getFunctionAction() == 1002) {
                index = i;
                targetFunction = function;
                break;
            }
        }
        // Nothing changes if the current role's list has no 1002 row or the adapter is not built
        // yet. Otherwise only that one row is redrawn.
        if (targetFunction != null && functionAdapter != null) {
            targetFunction.setExtraHint(count <= 0 ? "" : String.valueOf(count));
            functionAdapter.notifyItemRangeChanged(index, 1);
        }
    }

    @Override
    public void refreshCompletedWithError(String msg) {
        // A message containing 网络 (network) ends the refresh as failed; any other error ends it as
        // successful.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
    }

    @Override
    public void showMineInfo(RespHrInfo companyUserInfo) {
        // The refresh is ended before the null check, so a null response still stops the spinner
        // but keeps the previous profile and list.
        binding.smartRefresh.finishRefresh(true);
        if (companyUserInfo == null) {
            return;
        }

        this.companyUserInfo = companyUserInfo;
        // SUPER_MANAGER and ADMIN share the admin list. An unknown menu value keeps the current
        // list, which is then passed to setList again.
        switch (companyUserInfo.getUserFunctionMenu()) {
            case "SUPER_MANAGER":
            case "ADMIN":
                functionList = SelfFunction.getAdminFunctions();
                break;
            case "MANAGER":
                functionList = SelfFunction.getManagerFunctions();
                break;
            case "COMMON":
                functionList = SelfFunction.getCommonFunctions();
                break;
            default:
                break;
        }
        functionAdapter.setList(functionList);

        //招聘人信息
        if (1 == this.companyUserInfo.getIsGenderCall()) {
            binding.tvUserName.setText(this.companyUserInfo.getName().substring(0, 1) + (this.companyUserInfo.getSex() == 0 ? "先生" : "女士"));
        } else {
            binding.tvUserName.setText(this.companyUserInfo.getName());
        }

        // An empty duty clears the text, so a refresh does not leave an older value showing.
        if (!StringUtils.isEmptyString(this.companyUserInfo.getDuty())) {
            binding.tvUserPosition.setText(this.companyUserInfo.getDuty());
        } else {
            binding.tvUserPosition.setText("");
        }

        // A null head URL leaves the current image in place. Otherwise the URL goes through
        // UrlFormatHelper.getRealUrl and loads with the default head as placeholder.
        if (this.companyUserInfo.getHeadUrl() != null) {
            String headUrl = UrlFormatHelper.getRealUrl(this.companyUserInfo.getHeadUrl());
            Glide.with(this)
                    .load(headUrl)
                    .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .into(binding.imgUserhead);
        }

        // The count is requested after the list is replaced, so the hint lands on the 1002 row of
        // the newly set list.
        presenter.querySettledCount();
    }

    /**
     * Profile edits and role changes reload the profile, which can swap the function list;
     * SettledAudit below only refetches the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyHrInfo modifyHrInfo) {
        Timber.d("onEventMainThread ModifyHrInfo");
        presenter.getMineInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HrRoleUpdate update) {
        Timber.d("onEventMainThread HrRoleUpdate");
        presenter.getMineInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SettledAudit audit) {
        Timber.d("onEventMainThread SettledAudit");
        presenter.querySettledCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes the scanner did not start, and those
        // fall through to the default handling. A cancelled scan gives null contents and is
        // ignored.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            if (intentResult.getContents() != null) {
                // The scanned text is passed unchanged to the common scan result page.
                ARouter.getInstance()
                        .build("/common/scanResult")
                        .withString("codeData", intentResult.getContents())
                        .navigation();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
