/*
 * Shows one part-time job and handles sharing, favoriting, reporting, chat and sign-up through
 * PartTimeJobPresenter. After handleIntent injects jobId, initView requests the job detail.
 * showPartTimeJob stores it in jobBean, fills the job fields and only then requests company info,
 * so showCompanyInfo can read jobBean's status to choose between the recruiting and stopped
 * layouts. The talk and sign-up buttons share one profile check and differ only in the
 * infoComplete value they set, which setFavorite reads. jobBean is null until showPartTimeJob
 * runs, and the share, report, status and favorite-toggle code all read it.
 */
package com.bm.personal.page.activity.job;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import timber.log.Timber;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.PartTimeJobBean;
import com.bm.commonutil.bean.JobAddressBean;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalParttimeJobdetailBinding;
import com.bumptech.glide.Glide;

import app.rx.ThrottleUtil;
import app.util2.DictionaryCache;
import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.WeChatUtils;
import app.job.presenter.PartTimeJobPresenter;
import app.view.job.PartTimeJobDetailView;

import com.hjq.toast.ToastUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 兼职详情
 */
@Route(path = "/personal/partTimeJobDetail")
public class PartTimeJobDetailAct extends MVPBaseActivity<PartTimeJobDetailView, PartTimeJobPresenter> implements PartTimeJobDetailView {

    /**
     * False after tvTalk and true after tvSignUp. Besides choosing what setFavorite does, it picks
     * the text of the complete-profile dialog.
     */
    public boolean infoComplete;

    public PartTimeJobBean jobBean;
    /**
     * Keeps -1 when the intent has no "jobId" extra, and that -1 is then sent to the presenter and
     * passed to the pages opened from here.
     */
    @Autowired(name = "jobId")
    public int jobId = -1;

    @Autowired(name = "fromJobCard")
    public boolean fromJobCard;

    public ActPersonalParttimeJobdetailBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalParttimeJobdetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Has to run before initView passes jobId to loadPartTimeJobDetail; otherwise the request
        // goes out with -1.
        ARouter.getInstance().inject(this);

    }

    @Override
    public boolean isWeChatEnabled() {
        return true;
    }

    @Override
    public void initView() {
        presenter.loadPartTimeJobDetail(jobId);

        // The highlight starts at the first "保" (index 6) and covers 4 characters, indexes 6 to 9,
        // so only "保障计划" is colored. Editing the sentence so that this character moves, or appears
        // earlier, shifts the highlighted range.
        SpannableStringBuilder builder = new SpannableStringBuilder("已参加求职者保障计划 放心赚钱");
        builder.setSpan(StringUtils.getHighlightColorSpan(),
                builder.toString().indexOf("保"),
                builder.toString().indexOf("保") + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtectSubTitle.setText(builder);
    }

    @Override
    public void initData() {
        ThrottleUtil.throttleClick(binding.tvTalk, 2, this::onInfoIncomplete);
        ThrottleUtil.throttleClick(binding.tvSignUp, 1, this::onInfoComplete);
        // imgShare is wired to onChatClick, which shares the job, and imgStar to onSignUpClick,
        // which sends the favorite request.
        binding.imgShare.setOnClickListener(this::onChatClick);
        binding.imgStar.setOnClickListener(this::onSignUpClick);
        binding.imgReport.setOnClickListener(this::onReportClick);
    }

    private void onInfoIncomplete(Object obj) throws Exception {
        infoComplete = false;
        presenter.checkProfileComplete();
    }


    private void onInfoComplete(Object obj) throws Exception {
        infoComplete = true;
        presenter.checkProfileComplete();
    }

    /**
     * 点击分享
     *
     * @param v view
     */
    private void onChatClick(View v) {
        // Uses jobBean's id rather than the injected jobId, so sharing needs the detail to have
        // loaded.
        WeChatUtils.shareJobMiniProgram(this, wxApi, jobBean.getJobId(), true);
    }

    /**
     * 点击收藏
     *
     * @param v view
     */
    private void onSignUpClick(View v) {
        // Only sends the request. The star icon and jobBean's collect flag change in
        // onPartTimeFailed, not here.
        presenter.collectJob(jobId);
    }

    /**
     * 点击举报
     *
     * @param v view
     */
    private void onReportClick(View v) {
        // Targets the job's HR account, passing userCompanyHrId as coverComplaintId together with
        // the fixed type 30.
        ARouter.getInstance().build("/common/userReport").withInt("coverComplaintId", jobBean.getUserCompanyHrId())
                .withInt("beReportUserType", 30).navigation();
    }


    @Override
    public void showCompanyInfo(RespCompanyInfo info) {
        binding.linStatusError.setVisibility(View.GONE);
        // Builds "industry·staff size·financing". Staff size and financing are dictionary lookups
        // under codes 1008 and 1011, and financing is given "未融资" as its fallback text.
        binding.tvCompanyBaseInfo.setText(
                info.getIndustryTypeName()
                        + "·"
                        + DictionaryCache.getInstance(this).getText(info.getStaffSize(), 1008)
                        + "·"
                        + DictionaryCache.getInstance(this).getTextOrDefault(info.getFinancing(), 1011, "未融资"));

        String logoUrl = UrlUtils.getRealUrl(info.getLogo());

        Glide.with(this).load(logoUrl).transform(new CenterCrop()).placeholder(R.mipmap.cm_ic_company_logo_default).into(binding.imgCompanyLogo);

        //查看公司详情
        binding.cslCompanyIntroduce.setOnClickListener((view) -> openCompanyIntro(info, view));

        binding.imgReport.setVisibility(View.VISIBLE);
        binding.imgShare.setVisibility(View.VISIBLE);
        binding.imgStar.setVisibility(View.VISIBLE);
        Timber.d("detail jobStatus = " + jobBean.getStatus());
        // Status 20 is the only value that keeps the bottom bar and shows pay. Any other value
        // shows "停止招聘" in gray and hides the three icons, which were made visible just above, plus
        // the bottom bar.
        if (jobBean.getStatus() != 20) {
            binding.tvJobIncome.setText("停止招聘");
            binding.tvJobIncome.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
            binding.imgReport.setVisibility(View.GONE);
            binding.imgShare.setVisibility(View.GONE);
            binding.imgStar.setVisibility(View.GONE);
            binding.cslBottomAction.setVisibility(View.GONE);

        } else {
            binding.cslBottomAction.setVisibility(View.VISIBLE);
            // intValue drops fractions, so a min pay of 150.8 is formatted as 150.
            SalaryFormatter.setSalaryText(binding.tvJobIncome, jobBean.getPayType(), jobBean.getMinPay().intValue(), jobBean.getMaxPay().intValue());
            binding.tvJobIncome.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
        }
    }

    private void openCompanyIntro(RespCompanyInfo info, View view) {
        ARouter.getInstance().build("/company/companyIntroduce")
                .withInt("lastBrowseJobId", jobId)
                .withSerializable("companyInfo", info)
                .navigation();
    }


    @Override
    public void setFavorite(boolean favorite) {
        // Example: tapping tvSignUp sets infoComplete to true, so setFavorite(true) signs up for
        // the job; after tvTalk it loads the job chat instead. With false, a dialog offers to open
        // the CV page.
        if (favorite) {
            if (infoComplete) {
                presenter.signUpPartTimeJob(jobId);
            } else {
                presenter.loadJobTalk(jobId);
            }
        } else {
            SmartDialog dialog = showDialog("提示",
                    infoComplete ? "请先完善个人信息" : "完善个人信息后，可与求职助手联系",
                    "去完善",
                    "取消");

            dialog.setOkListener(dialog1 -> {
                ARouter.getInstance().build("/personal/cv").navigation();
            });
        }
    }

    @Override
    public void showJobTalk(RespJobTalk jobTalk) {
        if (jobTalk != null) {

            // Opens the chat page 500 ms later on the main thread, with the timer registered
            // through addSubscription.
            addSubscription(
                    Completable
                            .timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                openJobTalk(jobTalk);
                            }));


        } else {
            ToastUtils.show("操作失败，请重试");
        }
    }

    private void openJobTalk(RespJobTalk jobTalk) throws Exception {
        ARouter.getInstance().build("/personal/jobTalkEmpty").withString("imId", jobTalk.getUserImImId()).withInt("jobId", jobId).navigation();
    }

    @Override
    public void onPartTimeDone() {
        showHint("报名成功");
    }


    @Override
    public void showPartTimeJob(PartTimeJobBean job) {
        //回到顶部
        binding.jobScroll.smoothScrollTo(0, 0);

        jobBean = job;

        binding.imgStar.setImageResource(jobBean.isCollect() ? R.mipmap.p_ic_star_in : R.mipmap.p_ic_star);

        binding.tvJobName.setText(jobBean.getJobName());
        binding.tvSummaryValue.setText(jobBean.getDescription());

        binding.tvCompanyName.setText(jobBean.getCompanyName());

        SalaryFormatter.setStatusText(binding.tvJobSettleMethod, jobBean.getSettlementMethod());

        // The arrow is hidden by default. It shows, and tapping the place opens the map, only when
        // the job has an address and workLocationType 10.
        binding.imgWorkPlaceArrow.setVisibility(View.INVISIBLE);
        binding.tvWorkPlaceValue.setText(jobBean.getWorkAddressShow());

        //获取经纬度
        JobAddressBean latLon = jobBean.getJobAddress();

        if (latLon != null && jobBean.getWorkLocationType() == 10) {
            binding.imgWorkPlaceArrow.setVisibility(View.VISIBLE);
            // Coordinates are parsed from strings only when tapped, so a non-numeric value fails
            // at click time, not while the page is filled.
            binding.cslPartTimeWorkPlace.setOnClickListener(view -> ARouter.getInstance().build("/company/locationBrowse").
                    withDouble("latitude", Double.parseDouble(latLon.getLatitude())).
                    withDouble("longitude", Double.parseDouble(latLon.getLongitude())).
                    withString("address", latLon.getAddress()).
                    withString("workPlace", "").
                    withString("city", latLon.getCity()).
                    navigation());
        }


        presenter.loadCompanyInfo(jobBean.getUserCompanyId());
    }

    @Override
    public void onPartTimeFailed() {
        // Flips the local collect flag, then picks the hint and icon from the new value. For
        // example, true becomes false, which shows "取消成功" and the empty star.
        jobBean.setCollect(!jobBean.isCollect());

        showHint(jobBean.isCollect() ? "收藏成功" : "取消成功");

        binding.imgStar.setImageResource(jobBean.isCollect() ? R.mipmap.p_ic_star_in : R.mipmap.p_ic_star);
    }
}
