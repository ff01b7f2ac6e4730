/*
 * Shows the job seeker's profile page: a header with avatar and name, a summary line of
 * experience, education and age, three count buttons, and a vertical list of function entries.
 * initView wires the click routes and pull-to-refresh, and lazyInitData builds the function list
 * before asking the presenter for profile data. That data returns through showMineInfo, which then
 * requests the file CV list. Fields filled from each profile response (userInfo, userVideoUrl,
 * jobIdea) are read later by click handlers and the list. EventBus events trigger fresh presenter
 * requests, and a camera-gated QR scan returns through onActivityResult.
 */
package com.bm.personal.page.fragment;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.VideoUrl;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.commonutil.page.activity.other.CustomCaptureAct;
import com.bm.commonutil.rxhelper.RxViewHelper;
import app.util2.DictionaryCache;
import com.bm.commonutil.util.DateUtil;
import app.util2.ScreenUtils;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PickerViewUtil;
import com.bm.commonutil.util.RefreshManager;
import com.bm.commonutil.util.ResUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.util.UrlFormatHelper;
import com.bm.personal.R;
import com.bm.personal.contract.user.MineContract;
import com.bm.personal.data.MineFunction;
import com.bm.personal.data.event.FileCvUpdate;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.data.event.JobBrowseCollect;
import com.bm.personal.databinding.FgPersonalMineBinding;
import com.bm.personal.page.adapter.other.MineFunctionAdapter;
import com.bm.personal.presenter.user.MinePresenter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class PersonalMineFg extends MVPBaseFragment<MineContract.MineView, MinePresenter>
        implements MineContract.MineView {
    private FgPersonalMineBinding binding;
    /**
     * Latest non-null profile from showMineInfo; null until the first response arrives, and passed
     * as is to the self-info page on header click.
     */
    private RespUserInfo userInfo;
    /**
     * Hint text for the function row with action 1002; set from the dictionary on each profile
     * load and from the picker's selected name.
     */
    private String jobIdea;
    /**
     * Index of the last wheel entry picked, passed to the picker as its preselection; -1 until the
     * user picks once, and never set from the server status.
     */
    private int ideaLast = -1;
    /**
     * Built lazily on the first picker open from R.array.job_idea, then reused.
     */
    private List<PickerViewUtil.WheelBean> jobIdeas;

    private List<MineFunction> functionList;
    private MineFunctionAdapter functionAdapter;
    /**
     * Set only when the profile's video JSON parses to exactly one entry; null otherwise, which
     * makes action 1003 open the video page without extras.
     */
    private VideoUrl userVideoUrl;

    @Override
    public ViewBinding getViewBinding() {
        // The binding field must be assigned here because initView and every later callback read
        // it.
        binding = FgPersonalMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    //t1 初始化View
    @Override
    public void initView(View view) {
        // Pushes the settings icon below the status bar: top margin is status bar height plus
        // dp_10, e.g. 72 px plus 30 px gives 102 px.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.imgSetting.getLayoutParams();
        lp.topMargin = ScreenUtils.getStatusBarHeight(requireContext()) + ResUtils.getDimen(requireContext(), R.dimen.dp_10);
        binding.imgSetting.setLayoutParams(lp);

        RefreshManager.makeThemeStyleRefresh(requireContext(), binding.smartRefresh);
        // Pull-to-refresh reloads only the profile; showMineInfo or refreshCompletedWithError ends
        // the spinner.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            presenter.getMineInfo();
        });

        binding.imgUserbg.setOnClickListener(v -> {
            // userInfo may still be null here if no profile response has arrived yet.
            ARouter.getInstance().build("/personal/selfInfo")
                    .withSerializable("userInfo", userInfo)
                    .navigation();
        });
        // Avatar and each count label delegate by performClick to their partner view, so each pair
        // shares one handler.
        binding.imgUserhead.setOnClickListener(v -> binding.imgUserbg.performClick());
        binding.tvCountApply.setOnClickListener(v -> {
            // The three count views open the same list route, differing only in title and
            // operateType 10, 20 or 30.
            ARouter.getInstance().build("/personal/jobList")
                    .withString("listTitle", "申请记录")
                    .withInt("operateType", 10)
                    .navigation();
        });
        binding.tvCountApplyKey.setOnClickListener(v -> binding.tvCountApply.performClick());
        binding.tvCountCollect.setOnClickListener(v -> {
            ARouter.getInstance().build("/personal/jobList")
                    .withString("listTitle", "我的收藏")
                    .withInt("operateType", 20)
                    .navigation();
        });
        binding.tvCountCollectKey.setOnClickListener(v -> binding.tvCountCollect.performClick());
        binding.tvCountRecord.setOnClickListener(v -> {
            ARouter.getInstance().build("/personal/jobList")
                    .withString("listTitle", "浏览记录")
                    .withInt("operateType", 30)
                    .navigation();
        });
        binding.tvCountRecordKey.setOnClickListener(v -> binding.tvCountRecord.performClick());

        // Clicks are throttled by RxViewHelper with an interval argument of 2; the scanner opens
        // at once when the camera permission is held, otherwise only after a successful request.
        RxViewHelper.clicksByInterval(binding.imgScan, 2, o -> {
            if (!XXPermissions.isGranted(requireContext(), "android.permission.CAMERA")) {
                //没权限，请求权限
                XXPermissions.with(requireContext())
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // The scanner opens only when allGranted is true; a partial grant
                                // shows a toast instead.
                                if (allGranted) {
                                    toScanPage();
                                } else {
                                    ToastUtils.show("授权相机被拒绝，无法进行扫码");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean neverAskAgain) {
                                // With neverAskAgain the system will not prompt again, so the
                                // dialog's OK button opens the permission settings page via
                                // startPermissionActivity; otherwise only a toast appears.
                                if (neverAskAgain) {
                                    showDialog("提示", "拒绝权限将无法进行扫码，建议去设置中开启", "确定", "取消").setOkListener(dialog -> {
                                        XXPermissions.startPermissionActivity(requireContext(), permissions);
                                    });
                                } else {
                                    ToastUtils.show("授权访问相册和相机被拒绝，无法修改头像");
                                }
                            }
                        });
            } else {
                toScanPage();
            }
        });
        binding.imgSetting.setOnClickListener(v -> {
            ARouter.getInstance().build("/personal/setting")
                    .navigation();
        });
    }

    /**
     * forSupportFragment routes the scan result to this fragment's onActivityResult rather than to
     * the activity's.
     */
    final void toScanPage() {
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        integrator.setBeepEnabled(false);//设置是否开启声音提示
        integrator.setDesiredBarcodeFormats(Collections.singletonList(IntentIntegrator.QR_CODE));//设置要扫描的码
        integrator.setCaptureActivity(CustomCaptureAct.class);//设置扫码页面
        integrator.initiateScan();//开始扫描
    }

    //t2 初始化数据
    @Override
    public void lazyInitData() {
        // functionList must exist before showMineInfo runs, because
        // refreshFunctionListWithJobStatus iterates it; that is why the profile request is made
        // last.
        functionList = MineFunction.getPersonalFunctions();
        binding.recyFunction.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyFunction.setHasFixedSize(true);
        functionAdapter = new MineFunctionAdapter(functionList);
        // The position is looked up in the same list instance the adapter was built from.
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            doEachFunction(functionList.get(position));
        });
        binding.recyFunction.setAdapter(functionAdapter);

        presenter.getMineInfo();
    }

    /**
     * Dispatches on the item's action code: most codes open a route, 1002 opens the picker, and
     * unknown codes do nothing.
     */
    private void doEachFunction(MineFunction function) {
        switch (function.getFunctionAction()) {
            case 1008:
                ARouter.getInstance().build("/personal/friendsList").navigation();
                break;
            case 1006:
                ARouter.getInstance().build("/personal/userInvEntrance").navigation();
                break;
            case 1001:
                ARouter.getInstance().build("/personal/cv").navigation();
                break;
            case 1002:
                showJobIdeaPicker();
                break;
            case 1003:
                // Without a single parsed video the page opens bare; with one, path and sizes are
                // passed, each size falling back to -1 when extend is null.
                if (userVideoUrl == null || StringUtils.isEmptyString(userVideoUrl.getUrl())) {
                    ARouter.getInstance().build("/personal/jobVideo").navigation();
                } else {
                    ARouter.getInstance().build("/personal/jobVideo")
                            .withString("videoPath", userVideoUrl.getUrl())
                            .withInt("videoHeight", userVideoUrl.getExtend() != null ? userVideoUrl.getExtend().getHeight() : -1)
                            .withInt("videoWidth", userVideoUrl.getExtend() != null ? userVideoUrl.getExtend().getWidth() : -1)
                            .navigation();
                }
                break;
            case 1004:
                ARouter.getInstance().build("/personal/fileCv").navigation();
                break;
            case 1005:
                ARouter.getInstance().build("/personal/cityCircleMain").navigation();
                break;
            default:
                break;
        }
    }

    private void showJobIdeaPicker() {
        // Each array entry is split at ';' and its first two parts build a WheelBean, so every
        // entry must contain a ';'.
        if (jobIdeas == null) {
            jobIdeas = new ArrayList<>();
            String[] items = requireActivity().getResources().getStringArray(R.array.job_idea);
            for (String item : items) {
                jobIdeas.add(new PickerViewUtil.WheelBean(item.split(";")[0], item.split(";")[1]));
            }
        }
        PickerViewUtil.onSelectSinglePickerWithLast(requireContext(), jobIdeas, ideaLast, (ideaNow, idea) -> {
            // The row hint is not redrawn here; it updates when the presenter calls
            // changeJobStatusSuccess. getCode must hold an integer string for parseInt.
            ideaLast = ideaNow;
            jobIdea = idea.getName();
            presenter.changeJobStatus(Integer.parseInt(idea.getCode()));
        });
    }

    @Override
    public void refreshCompletedWithError(String error) {
        // Errors whose text contains "网络" end the refresh as failed; any other error ends it as
        // successful.
        binding.smartRefresh.finishRefresh(!error.contains("网络"));
    }

    @Override
    public void showMineInfo(RespUserInfo userInfo) {
        // The spinner is finished before the null check, so a null response still ends the
        // refresh.
        binding.smartRefresh.finishRefresh(true);
        if (userInfo == null) return;
        this.userInfo = userInfo;

        if (!StringUtils.isEmptyString(this.userInfo.getVideoUrl())) {
            try {
                List<VideoUrl> urls = GsonUtils.parseJsonToList(this.userInfo.getVideoUrl(), new TypeToken<List<VideoUrl>>() {
                }.getType());
                // Only exactly one entry is kept; an empty list, several entries, null, or a parse
                // failure all clear userVideoUrl.
                if (urls != null && urls.size() == 1) {//只有一条视频URL的时候，才显示
                    userVideoUrl = urls.get(0);
                } else {
                    userVideoUrl = null;
                }
            } catch (JsonParseException e) {
                Timber.d("mine videoUrl parse error = " + e.getMessage());
                userVideoUrl = null;
            }
        } else {
            userVideoUrl = null;
        }

        String imgUrl = UrlFormatHelper.getRealUrl(this.userInfo.getHeadUrl());
        Glide.with(this)
                .load(imgUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .into(binding.imgUserhead);

        //对于名字有换行的需要处理一下
        if (!StringUtils.isEmptyString(this.userInfo.getName())) {
            // Newlines are stripped so the name stays on one line; an empty name falls back to
            // placeholder text.
            binding.tvUserName.setText(this.userInfo.getName().replaceAll("\n", ""));
        } else {
            binding.tvUserName.setText("您的姓名");
        }

        binding.tvCountApply.setText(String.valueOf(this.userInfo.getApplyCount()));
        binding.tvCountCollect.setText(String.valueOf(this.userInfo.getCollectCount()));
        binding.tvCountRecord.setText(String.valueOf(this.userInfo.getBrowseCount()));

        //显示年龄，经验，学历
        binding.tvUserCv.setText("");
        // The summary is built by appending experience, education and age with "·", each step
        // checking whether the text is still empty; "0" marks an unset value, any other value is
        // parsed as epoch millis.
        if (!"0".equals(userInfo.getJoinJobTime())) {
            //参加工作至今的月数
            //若满2年，显示几年；否则显示1年
            Calendar calendar = Calendar.getInstance();
            int months = DateUtil.getMonthSpace(Long.parseLong(userInfo.getJoinJobTime()), calendar.getTimeInMillis());
            int years = 1;
            // Under 24 months shows 1 year; from 24 on, integer division applies: 23 gives 1, 24
            // gives 2, 35 gives 2, 36 gives 3.
            if (months > 23) {//超过23月就算作2年，
                years = months / 12;
            }
            binding.tvUserCv.setText(years + "年工作经验");
        }
        if (userInfo.getEdu() > 0) {
            String edu = DictionaryCache.getInstance(requireContext()).getText(userInfo.getEdu(), 1009);
            binding.tvUserCv.setText(StringUtils.isEmptyString(binding.tvUserCv.getText().toString())
                    ? edu : binding.tvUserCv.getText().toString() + "·" + edu);
        }
        if (!"0".equals(userInfo.getBirthDate())) {
            int age = DateUtil.calculateAge(Long.parseLong(userInfo.getBirthDate()));
            binding.tvUserCv.setText(StringUtils.isEmptyString(binding.tvUserCv.getText().toString())
                    ? age + "岁" : binding.tvUserCv.getText().toString() + "·" + age + "岁");
        }
        // Placeholder when none of the three parts was added.
        if (StringUtils.isEmptyString(binding.tvUserCv.getText().toString())) {
            binding.tvUserCv.setText("暂未设置");
        }

        //求职状况
        jobIdea = DictionaryCache.getInstance(requireContext()).getText(this.userInfo.getJobStatus(), 1002);
        // The job status is turned into text through dictionary category 1002, then only the 1002
        // row is redrawn.
        refreshFunctionListWithJobStatus();

        //获取文件简历列表
        presenter.getUserFileCv();
    }

    /**
     * Linear search for the first item with action 1002; nothing happens if none exists or the
     * adapter is not built yet, otherwise its hint is set and only that row is notified.
     */
    private void refreshFunctionListWithJobStatus() {
        int position = -1;
        MineFunction function = null;
        for (int i = 0; i < functionList.size(); i++) {
            MineFunction item = functionList.get(i);
            if (item.getFunctionAction() == 1002) {
                function = item;
                position = i;
                break;
            }
        }
        if (function != null && functionAdapter != null) {
            function.setExtraHint(jobIdea);
            functionAdapter.notifyItemRangeChanged(position, 1);
        }
    }

    @Override
    public void changeJobStatusSuccess() {
        // The picker already stored the new jobIdea, so redrawing the row is enough.
        refreshFunctionListWithJobStatus();
    }

    @Override
    public void showJobStatusCount(int shenqing, int shoucang, int jilu) {
        // These counts overwrite the ones shown from the last profile response.
        binding.tvCountApply.setText(String.valueOf(shenqing));
        binding.tvCountCollect.setText(String.valueOf(shoucang));
        binding.tvCountRecord.setText(String.valueOf(jilu));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for requests not made by the scanner, which go to
        // super; a scanner result with null contents, such as a cancel, is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                ARouter.getInstance().build("/common/scanResult")
                        .withString("codeData", result.getContents())
                        .navigation();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true to opt in to EventBus delivery for the three subscribers below.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdate event) {
        Timber.d("onEventMainThread InfoUpdate");
        if (event != null) {
            // A full profile reload, which through showMineInfo also reloads the file CV list.
            presenter.getMineInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FileCvUpdate event) {
        Timber.d("onEventMainThread FileCvUpdate");
        if (event != null) {
            // Reloads only the file CV list.
            presenter.getUserFileCv();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JobBrowseCollect event) {
        Timber.d("onEventMainThread JobBrowseCollect");
        // Reloads only the three counts, which arrive in showJobStatusCount.
        presenter.getJobStatusCount();
    }
}
