/*
 * Shows the user's profile page: avatar, name, counts and job-status label, plus taps that lead to
 * resume, video, scan, settings and other screens. Profile data comes from the presenter, asked in
 * lazyInitData, on pull-to-refresh and on an InfoUpdate event, and returns in showUserInfo.
 * showUserInfo caches userInfo and videoUrl for the click handlers, fills the views and then asks
 * for CV info. onResume requests counts, which showDate writes into the same count views. A
 * job-status choice is sent with updateJobStatus, and its label is shown only once onResumeSaved
 * is called.
 */
package com.bm.personal.page.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.VideoUrl;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.commonutil.page.activity.other.CustomCaptureAct;
import com.bm.personal.R;
import com.bm.personal.data.event.FileCvUpdate;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.databinding.FgPersonalNewMineBinding;
import com.bm.personal.page.activity.EntranceAct;
import com.bumptech.glide.Glide;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.rx.ThrottleUtil;
import app.util2.DensityUtils;
import app.util2.DictionaryCache;
import app.util2.JsonUtils;
import app.util2.PermissionRequester;
import app.util2.PickerDialogs;
import app.util2.RefreshLayoutStyles;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.view.resume.ResumeUserView;
import app.resume.presenter.UserInfoPresenter;
import timber.log.Timber;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalNewMineFg extends MVPBaseFragment<ResumeUserView, UserInfoPresenter> implements ResumeUserView {
    /**
     * Assigned in getViewBinding; every view method below dereferences it, so they rely on that
     * having run first.
     */
    public FgPersonalNewMineBinding binding;
    /**
     * Null until showUserInfo receives a non-null response; openMeeting returns early while it is
     * null, but openSelfInfo passes it on even when null.
     */
    public RespUserInfo userInfo;
    /**
     * Parsed from the profile's video string; null when that string is empty, fails to parse, or
     * is not a one-element list.
     */
    public VideoUrl videoUrl;
    /**
     * Holds the job-status label, set from the dictionary in showUserInfo or from the picker;
     * onResumeSaved copies it to tvJobIdea.
     */
    public String jobStatusName;
    /**
     * -1 passes no preselection to the picker; it then keeps the last picked index, and
     * showUserInfo does not change it.
     */
    public int jobIdeaIndex = -1;
    /**
     * Built once, on the first picker use, from R.array.job_idea.
     */
    public List<PickerDialogs.PickerItem> jobIdeaList;
    /**
     * 0 means not measured yet; initContentHeight does its layout work only while this is 0.
     */
    public int contentHeight = 0;

    /**
     * Forwards the avatar tap to the background view, so both reach openSelfInfo.
     */
    private void onAvatarClick(Object o) throws Exception {
        binding.imgUserbg.performClick();
    }

    @Override
    public void showUserInfo(RespUserInfo info) {
        // Finishes the refresh as successful before the null check, so a null response still stops
        // the spinner.
        binding.smartRefreshLayout.finishRefresh(true);
        if (info == null) {
            return;
        }
        this.userInfo = info;
        //解析videoUrl
        if (!StringUtils.isEmpty(userInfo.getVideoUrl())) {
            try {
                List<VideoUrl> videoUrlList = JsonUtils.fromJsonType(userInfo.getVideoUrl(), new TypeToken<List<VideoUrl>>() {
                }.getType());
                // Only a one-element JSON array is taken. Any other list clears videoUrl.
                if (videoUrlList != null && videoUrlList.size() == 1) {
                    videoUrl = videoUrlList.get(0);
                } else {
                    videoUrl = null;
                }
            } catch (JsonParseException e) {
                // A malformed string is logged and treated like a missing video.
                Timber.d("mine videoUrl parse error = " + e.getMessage());
                videoUrl = null;
            }
        } else {
            // Clearing here keeps a video from an earlier load from surviving when the field
            // becomes empty.
            videoUrl = null;
        }
        //贴头像
        String avatarUrl = UrlUtils.getRealUrl(userInfo.getHeadUrl());
        // The placeholder stays when the resolved URL is empty or fails to load.
        Glide.with(this).load(avatarUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .into(binding.imgUserhead);
        //贴姓名
        if (!StringUtils.isEmpty(userInfo.getName())) {
            // The regex removes line breaks so the name stays on one line, e.g. "Li\nMing" becomes
            // "LiMing".
            binding.tvUserName.setText(userInfo.getName().replaceAll("\\n", ""));
        } else {
            // Fallback label when the profile has no name.
            binding.tvUserName.setText("你的姓名");
        }
        //贴收藏和浏览
        binding.tvCollectionCount.setText(String.valueOf(userInfo.getCollectCount()));
        binding.tvBrowseCount.setText(String.valueOf(userInfo.getBrowseCount()));
        //贴求职状态
        this.jobStatusName = DictionaryCache.getInstance(requireContext()).getText(this.userInfo.getJobStatus(), 1002);
        binding.tvJobIdea.setText(jobStatusName);
        //更新文件简历信息
        presenter.getCvInfo();
    }

    @Override
    public void showToast(String msg) {
        // A message containing "网络" ends the refresh as failed, any other as successful; e.g.
        // "网络异常" gives finishRefresh(false). The text itself is not displayed here.
        binding.smartRefreshLayout.finishRefresh(!msg.contains("网络"));
    }

    @Override
    public void onResumeSaved() {
        // Shows the label chosen in the picker only after the presenter reports the save.
        binding.tvJobIdea.setText(jobStatusName);
    }

    @Override
    public void showDate(int sayHiCount, int sendResumeCount, int browseCount) {
        // Overwrites the counts that showUserInfo put in these views; the collection view takes
        // sendResumeCount.
        binding.tvCollectionCount.setText(String.valueOf(sendResumeCount));
        binding.tvBrowseCount.setText(String.valueOf(browseCount));
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding before returning it so later callbacks can reach the views.
        binding = FgPersonalNewMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void lazyInitData() {
        Timber.d("fetchData");
        presenter.getUserInfo();
    }

    @Override
    public void initView(View root) {
        //调整头部view 顶部的位置防遮盖
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.imgSetting.getLayoutParams();
        // Pushes the settings icon below the status bar: e.g. a 72px status bar plus a 30px dp_10
        // gives a 102px top margin.
        lp.topMargin = ScreenUtils.getStatusBarHeight(requireContext()) +
                ResourceHelper.getDimensionPixelOffset(requireContext(), R.dimen.dp_10);
        binding.imgSetting.setLayoutParams(lp);

        //下拉刷新顶部颜色
        RefreshLayoutStyles.setupBezierRefresh(requireContext(), binding.smartRefreshLayout);
        // Pull-to-refresh reloads the profile; showUserInfo or showToast ends the spinner.
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        //根据模式变更图标
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            // In night mode the button shows the light icon and the header uses a solid dark
            // colour with no image; day mode clears the colour and restores the image.
            binding.imgShowMode.setImageResource(R.mipmap.cm_ic_mode_light);
            binding.imgUserbg.setImageResource(0);
            binding.imgUserbg.setBackgroundColor(Color.parseColor("#1A1A1A"));
        } else {
            binding.imgShowMode.setImageResource(R.mipmap.cm_ic_mode_night);
            binding.imgUserbg.setBackgroundColor(0);
            binding.imgUserbg.setImageResource(R.mipmap.cm_ic_user_bg);
        }

        //暗黑亮模式
        ThrottleUtil.throttleClick(binding.imgShowMode, 1, this::onModeClick);
        //视频简历
        ThrottleUtil.throttleClick(binding.tvVideoCv, 1, o -> {
            // Width and height are passed only when the video has extend data, otherwise -1 each.
            if (videoUrl != null && !StringUtils.isEmpty(videoUrl.getUrl())) {
                ARouter.getInstance().build("/personal/jobVideo")
                        .withString("videoPath", videoUrl.getUrl())
                        .withInt("videoHeight", videoUrl.getExtend() != null ? videoUrl.getExtend().getHeight() : -1)
                        .withInt("videoWidth", videoUrl.getExtend() != null ? videoUrl.getExtend().getWidth() : -1)
                        .navigation();
            } else {
                // Without a usable video the same screen opens with no arguments.
                ARouter.getInstance().build("/personal/jobVideo").navigation();
            }
        });
        //附件简历
        ThrottleUtil.throttleClick(binding.tvExtraCv, 1, o -> {
            ARouter.getInstance().build("/personal/fileCv").navigation();
        });
        //简历
        ThrottleUtil.throttleClick(binding.cslEditCv, 1, o -> {
            ARouter.getInstance().build("/personal/cv").navigation();
        });
        //个人信息
        ThrottleUtil.throttleClick(binding.imgUserbg, 1, this::openSelfInfo);
        //头像
        ThrottleUtil.throttleClick(binding.imgUserhead, 1, this::onAvatarClick);
        //我的收藏
        ThrottleUtil.throttleClick(binding.cslCollection, 1, o -> {
            // Collection and browse history share one list screen, told apart by title and
            // operateType 20 or 30.
            ARouter.getInstance()
                    .build("/personal/jobList")
                    .withString("listTitle", "我的收藏")
                    .withInt("operateType", 20)
                    .navigation();
        });
        //浏览记录
        ThrottleUtil.throttleClick(binding.cslBrowse, 1, o -> {
            ARouter.getInstance().build("/personal/jobList")
                    .withString("listTitle", "浏览记录")
                    .withInt("operateType", 30)
                    .navigation();
        });
        //扫码
        ThrottleUtil.throttleClick(binding.imgScan, 2, this::onScanClick);
        //个人设置
        ThrottleUtil.throttleClick(binding.imgSetting, 1, o -> ARouter.getInstance().build("/personal/setting").navigation());
        //求职意向
        ThrottleUtil.throttleClick(binding.tvJobIdea, 1, this::onJobStatusClick);
        //城市圈子
        ThrottleUtil.throttleClick(binding.tvCityCircle, 1, o -> ARouter.getInstance().build("/personal/cityCircleMain").navigation());
        //会议入口
        ThrottleUtil.throttleClick(binding.tvMeeting, 1, this::openMeeting);
        //邀请入口
        ThrottleUtil.throttleClick(binding.tvInvRegister, 1, o -> ARouter.getInstance().build("/personal/userInvEntrance").navigation());
        //好友列表
        ThrottleUtil.throttleClick(binding.tvFindWork, 1, o -> ARouter.getInstance().build("/personal/friendsList").navigation());
        //B端：经营许可证
        ThrottleUtil.throttleClick(binding.tvLicence, 1, o -> ARouter.getInstance().build("/company/licence").navigation());
        //B端：营业执照
        ThrottleUtil.throttleClick(binding.tvLicense, 1, o -> ARouter.getInstance().build("/company/license").navigation());
    }

    private void onScanClick(Object o) throws Exception {
        // Requests the camera permission with three messages and false, passing startScan as the
        // action to run.
        PermissionRequester.requestPermissionsFragment(this,
                new String[]{Manifest.permission.CAMERA},
                "您未允许相机权限，需授权后才可正常使用",
                "授权相机被拒绝，无法进行扫码",
                "拒绝权限将无法进行扫码，建议去设置中开启",
                false,
                this::startScan);
    }

    public final void startScan() {
        // Opens a QR-only scan without a beep in CustomCaptureAct; the result comes back through
        // onActivityResult.
        IntentIntegrator.forSupportFragment(this)
                .setBeepEnabled(false)
                .setDesiredBarcodeFormats(Collections.singletonList(IntentIntegrator.QR_CODE))
                .setCaptureActivity(CustomCaptureAct.class)
                .initiateScan();
    }

    /**
     * Passes whether night mode is currently on and leaves switching to the host; a host that is
     * not EntranceAct throws ClassCastException.
     */
    private void onModeClick(Object o) throws Exception {
        ((EntranceAct) requireActivity()).changeMode(
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        );
    }

    private void openSelfInfo(Object o) throws Exception {
        // Sends userInfo as is, which is null before the first profile load.
        ARouter.getInstance().build("/personal/selfInfo")
                .withSerializable("userInfo", userInfo)
                .navigation();
    }

    private void onJobStatusClick(Object o) throws Exception {
        showJobIdeaPicker();
    }

    private void openMeeting(Object o) throws Exception {
        // Does nothing until the profile is loaded, because the province and city codes come from
        // it.
        if (userInfo == null) {
            return;
        }
        ARouter.getInstance().build("/personal/meetingEntrance")
                .withInt("provinceCode", userInfo.getProvinceCode())
                .withInt("cityCode", userInfo.getCityCode())
                .navigation();
    }

    public final void showJobIdeaPicker() {
        // Each array entry is split at ";" into the item's two parts; an entry without ";" throws
        // ArrayIndexOutOfBoundsException.
        if (jobIdeaList == null) {
            jobIdeaList = new ArrayList<>();
            String[] jobStatus = requireActivity().getResources().getStringArray(R.array.job_idea);
            for (String s : jobStatus) {
                jobIdeaList.add(new PickerDialogs.PickerItem(s.split(";")[0], s.split(";")[1]));
            }
        }
        PickerDialogs.showOptionPicker(
                requireContext(),
                jobIdeaList,
                jobIdeaIndex,
                (index, model) -> {
                    // The index and name are stored before the server answers. The label changes
                    // only in onResumeSaved.
                    jobIdeaIndex = index;
                    jobStatusName = model.getLabel();
                    // The chosen item's value must be a decimal integer, or parseInt throws
                    // NumberFormatException.
                    presenter.updateJobStatus(Integer.parseInt(model.getValue()));
                }
        );
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Same request as lazyInitData; its response ends the refresh.
        presenter.getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it resets the status bar colour and tries the
        // one-time height setup.
        if (!hidden) {
            Timber.d("onHiddenChanged do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(),
                    R.color.entrance_status_bar_bg));
            initContentHeight();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden so a hidden fragment does not recolour the status bar; counts are
        // requested either way.
        if (!isHidden()) {
            Timber.d("onResume do changeStatusBar mine");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(),
                    R.color.entrance_status_bar_bg));
            initContentHeight();
        }
        presenter.getUserCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdate infoUpdate) {
        Timber.d("onEventMainThread InfoUpdate");
        // Another screen changed the profile, so the whole profile is reloaded.
        if (infoUpdate != null) {
            presenter.getUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FileCvUpdate fileCvUpdate) {
        Timber.d("onEventMainThread FileCvUpdate");
        if (fileCvUpdate != null) {
            // Only the CV info is refreshed, not the whole profile.
            presenter.getCvInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not from the scanner, which
        // go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A cancelled scan has null contents and does nothing.
            if (result.getContents() != null) {
                ARouter.getInstance().build("/common/scanResult").withString("codeData", result.getContents()).navigation();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void initContentHeight() {
        // Measured only once; later calls return here.
        if (contentHeight != 0) {
            return;
        }
        //获取view高度，初始化底色高度
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs only on the first layout pass.
                binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentHeight = binding.scrollView.getHeight();
                // Makes the container at least as tall as the visible scroll area.
                binding.container.setMinHeight(contentHeight);
                int[] locations = new int[2];
                binding.cslFunctionRoot.getLocationOnScreen(locations);
                // locations[1] is the on-screen top of cslFunctionRoot, and adding its height
                // gives its bottom edge.
                int bottomOfView = locations[1];
                int signWidth = binding.cslFunctionRoot.getHeight();
                // Gives the footer 80dp when the panel's bottom plus 80dp reaches past the scroll
                // height, e.g. height 1800, top 1200, panel 600, 80dp = 240px: 1800 < 2040.
                if (contentHeight < bottomOfView + signWidth + DensityUtils.dp2px(80)) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llFooter.getLayoutParams();
                    params.height = DensityUtils.dp2px(80);
                    binding.llFooter.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
