/*
 * Shows one person's résumé read-only and, when opened from CvAct, lets the user share it as a PDF
 * through WeChat. The résumé either arrives as the cvDetail extra or is fetched by userPersonalId
 * in initView, and bindCvDetail then fills the header views and the three experience lists.
 * Sharing runs onShareClicked, requestPdfUrl and downloadPdf in turn: a PDF URL is requested, the
 * file is downloaded and copied, and the copy is handed to WeChat. A failed download re-enters
 * requestPdfUrl once per tap, guarded by pdfRetried.
 */
package com.bm.personal.page.activity.info;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.personal.ReqCvDetail;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalCvBrowseBinding;
import com.bm.personal.page.adapter.cv.BrowseJobExperienceAdapter;
import com.bm.personal.page.adapter.cv.BrowseProjectExperienceAdapter;
import com.bm.personal.page.adapter.cv.BrowseStudyExperienceAdapter;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.net.convert.DownloadManager;
import app.rx.SchedulerTransformer;
import app.rx.ThrottleUtil;
import app.util2.DateUtils;
import app.util2.DictionaryCache;
import app.util2.FileUtils2;
import app.util2.IoUtils;
import app.util2.NetworkUtils;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.WeChatUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import io.reactivex.Single;

import okhttp3.Response;

import timber.log.Timber;

/**
 * 简历详情
 */
@Route(path = "/personal/cvBrowse")
public class CvBrowseAct extends BaseActivity {


    public ActPersonalCvBrowseBinding binding;
    @Autowired(name = "userPersonalId")
    public int userPersonalId = -1;
    @Autowired(name = "cvDetail")
    public RespCvDetail cvDetail;
    @Autowired(name = "from")
    public String from;
    @Autowired(name = "browseByHr")
    public boolean browseByHr;

    /**
     * Assigned to this activity in initData; the list binders, DictionaryCache and Glide calls all
     * read it.
     */
    public Context context;
    /**
     * Written by requestPdfUrl just before downloadPdf runs, which fetches from it.
     */
    public String pdfUrl;
    /**
     * Points at the copy in the cvData external files directory, which is the path passed to
     * WeChat.
     */
    public File pdfFile;
    /**
     * Set once a failed download has been retried for the current share tap.
     */
    private boolean pdfRetried;


    /**
     * Each tap resets pdfRetried, so every new share attempt gets its own single retry.
     */
    private void onShareClicked(Object v) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信，无法进行分享");
        } else {
            pdfRetried = false;
            requestPdfUrl();
        }
    }


    /**
     * Each list binder creates a fresh adapter and layout manager, so binding again replaces a
     * list instead of appending to it.
     */
    public final void bindJobExperienceList() {
        BrowseJobExperienceAdapter jobExpAdapter = new BrowseJobExperienceAdapter(cvDetail.getJobExperienceVoList());
        binding.recyWorkExperience.setLayoutManager(new LinearLayoutManager(context));
        binding.recyWorkExperience.setAdapter(jobExpAdapter);
    }


    public final void bindProjectExperienceList() {
        BrowseProjectExperienceAdapter projectAdapter = new BrowseProjectExperienceAdapter(cvDetail.getProjectExperienceVoList());
        binding.recyProjectExperience.setLayoutManager(new LinearLayoutManager(context));
        binding.recyProjectExperience.setAdapter(projectAdapter);
    }

    public final void bindStudyExperienceList() {
        // Unlike the other two adapters, the study adapter also receives the context.
        BrowseStudyExperienceAdapter studyAdapter = new BrowseStudyExperienceAdapter(cvDetail.getEduExperienceVoList(), context);
        binding.recyStudyExperience.setLayoutManager(new LinearLayoutManager(context));
        binding.recyStudyExperience.setAdapter(studyAdapter);
    }


    /**
     * Requires cvDetail to be non-null. With no user object it returns before touching any view,
     * so the experience lists stay unbound as well.
     */
    public final void bindCvDetail() {
        RespCvDetail.UserPersonalBean user = cvDetail.getUserPersonalVo();
        if (user == null) {
            return;
        }
        StringBuilder sb;
        // A blank name hides the view and also clears its text, so nothing stale remains if it is
        // shown later.
        if (StringUtils.isBlank(user.getName())) {
            binding.tvUsername.setVisibility(View.GONE);
            binding.tvUsername.setText("");
        } else {
            binding.tvUsername.setVisibility(View.VISIBLE);
            binding.tvUsername.setText(user.getName());

        }

        //月薪 | 期望城市 | 求职类型
        sb = new StringBuilder();
        // Salary is shown only when min, max and pay type are all non-zero. Salary and city each
        // carry a trailing " | ", which is dropped when nothing follows. Job nature, which comes
        // last, carries none.
        if ( user.getMinPay() != 0
                && user.getMaxPay() != 0
                && user.getPayType() != 0) {
            sb.append(SalaryFormatter.formatSalary(context, user.getMinPay(), user.getMaxPay(), user.getPayType()));
            sb.append(" | ");
        }
        if (!StringUtils.isBlank(user.getExpectCity())) {
            sb.append(user.getExpectCity());
            sb.append(" | ");
        }
        if (user.getJobNature()!= 0) {
            sb.append(DictionaryCache.getInstance(context).getText(user.getJobNature(), 1003));
        }
        if (sb.toString().endsWith(" | ")) {
            sb.setLength(sb.length() - " | ".length());
        }
        binding.tvJobPositionSummary.setText(sb.toString());

        //性别|年龄|年限 | 科类 | 是否退伍
        sb = new StringBuilder();
        // Sex 0 reads as 男 and any other value as 女.
        sb.append(user.getSex() == 0 ? "男":"女");
        // The string "0" marks an unset date here and in the join-time check below; any other
        // value is parsed as a long, so it must be numeric.
        if (!"0".equals(user.getBirthDate())) {
            sb.append(" | ");
            sb.append(DateUtils.getAgeYears(Long.parseLong(user.getBirthDate())));
            sb.append("岁");
        }
        if (!"0".equals(user.getJoinJobTime())) {
            sb.append(" | ");
            Calendar cal = Calendar.getInstance();
            int months = DateUtils.getMonthDifference(Long.parseLong(user.getJoinJobTime()), cal.getTimeInMillis());
            // Experience is never shown as less than one year. Under 24 months it shows 1;
            // otherwise it shows whole years by integer division. For example, 10 months gives 1
            // and 30 months gives 30 / 12 = 2.
            int year = 1;
            if (months > 23) year = months / 12;
            sb.append(year);
            sb.append("年工作经验");
        }
        if (user.getJobCategory() != 0) {
            sb.append(" | ");
            sb.append(DictionaryCache.getInstance(context).getText(user.getJobCategory(), 1001));
        }

        if (browseByHr) {
            sb.append(" | ");
            sb.append(user.getActiveArmy() == 0 ? "退役军人：否" : "退役军人：是");
        }
        binding.tvSummary.setText(sb.toString());


        //最近工作单位
        if (cvDetail.getJobExperienceVoList() != null && cvDetail.getJobExperienceVoList().size() > 0) {
            // The first entry of the job list is taken as the latest job, shown as company and
            // position joined by a middle dot; an empty or null list clears the text.
            RespCvDetail.JobExperienceBean  lastExp = cvDetail.getJobExperienceVoList().get(0);
            binding.tvLastjob.setText(lastExp.getCompanyName() + "·" + lastExp.getJobTypeThreeName());
        } else {
            binding.tvLastjob.setText("");

        }

        //个人优势
        if (!StringUtils.isBlank(user.getPersonalAdvantage())){
            binding.groupAdvantage.setVisibility(View.VISIBLE);
            binding.tvAdvantageValue.setText(user.getPersonalAdvantage());
        } else {
            binding.groupAdvantage.setVisibility(View.GONE);
        }


        // Job status goes through the dictionary with no zero check, unlike job nature and
        // category above.
        binding.tvJobIdeaValue.setText(DictionaryCache.getInstance(context).getText(user.getJobStatus(), 1002));

        if (StringUtils.isBlank(user.getJobTypeThreeName())) {
            binding.tvJobPosition.setVisibility(View.GONE);
            binding.tvJobPosition.setText("");
        } else {
            binding.tvJobPosition.setVisibility(View.VISIBLE);
            binding.tvJobPosition.setText(user.getJobTypeThreeName());
        }

        if (StringUtils.isBlank(user.getIndustryTypeName())) {
            binding.tvJobPositionIndustry.setVisibility(View.GONE);
            binding.tvJobPositionIndustry.setText("");
        } else {
            binding.tvJobPositionIndustry.setVisibility(View.VISIBLE);
            binding.tvJobPositionIndustry.setText(user.getIndustryTypeName());
        }


        // The head URL is resolved first; the placeholder image shows while Glide loads it.
        String path = UrlUtils.getRealUrl(user.getHeadUrl());
        Glide.with(context).load(path).placeholder(R.mipmap.cm_ic_mine_bighead_default).into(binding.imgUserhead);


        bindJobExperienceList();

        bindStudyExperienceList();

        bindProjectExperienceList();

    }

    @Override
    public void initView() {
        // A passed-in cvDetail takes priority over the id. Only when it is missing and an id was
        // given is the detail fetched; with neither, the screen cannot show anything and closes.
        if (cvDetail != null) {
            bindCvDetail();
        } else if (userPersonalId != -1) {
            //请求简历接口
            ReqCvDetail reqModel = new ReqCvDetail();
            reqModel.setUserPersonalId(String.valueOf(userPersonalId));
            addSubscription(PersonalRepository.getInstance().getCvDetail(reqModel).subscribeWith(new DialogSubscriber<RespCvDetail>(context, true) {
                @Override
                public void showError(ApiException e) {
                    // The base error handling runs first, then the screen closes because it has no
                    // résumé to show.
                    super.showError(e);
                    CvBrowseAct.this.finish();
                }

                @Override
                public void onNext(RespCvDetail baseObj) {
                    // The result is stored in the field before binding, because bindCvDetail and
                    // the list binders read cvDetail rather than a parameter.
                    cvDetail = baseObj;
                    bindCvDetail();
                }
            }));
        }else {
            ToastUtils.show("数据有误");
            finish();
        }

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalCvBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills the @Autowired fields from the Intent extras; until this runs they hold their
        // declared defaults.
        ARouter.getInstance().inject(this);
    }


    @Override
    public boolean isWeChatEnabled() {
        return true;
    }

    @Override
    public void initData() {
        context = this;

        // Sharing is offered only when the from extra names CvAct, and taps are throttled so rapid
        // repeats do not start parallel share requests.
        if (CvAct.class.getSimpleName().equals(from)) {
            binding.linShare.setVisibility(View.VISIBLE);
            ThrottleUtil.throttleClick(binding.linShare,1,value ->onShareClicked(value));
        }

    }

    public final void downloadPdf() {
        // Both the download and its copy use the fixed name fp.pdf, so each share overwrites the
        // previous file.
        addSubscription(Single.<Boolean>create(emitter -> {
            InputStream is = null;
            byte[] buf = new byte[2048];
            int len = 0;
            FileOutputStream fos = null;
            try {
                Timber.d("downloadFileAndShare pdfUrl = " + pdfUrl);
                Response response = DownloadManager.getInstance().fetch(pdfUrl);
                // A null response or body is reported as a connection failure before any status is
                // read.
                if (response == null || response.body() == null) {
                    emitter.onError(new Throwable("网络连接失败"));
                    return;
                }
                int code = response.code();
                // A response with any status other than 200 is closed here, before the branches
                // below report its error.
                if (code != 200) {
                    response.close();
                }
                if (code == 200) {
                    String realTempDir = FileUtils2.getDownloadDir(this);
                    is = response.body().byteStream();
                    File file = new File(realTempDir, "fp.pdf");
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();

                    //Copy到/files/cvData中
                    File cvDataDir = getExternalFilesDir("cvData");
                    String cvDataFilePath = cvDataDir.getAbsolutePath();
                    File filesCvData = new File(cvDataFilePath, "fp.pdf");
                    pdfFile = filesCvData;
                    FileUtils2.copyFile(file, filesCvData, true);
                    emitter.onSuccess(true);
                } else if (400 <= code && code < 500) {
                    emitter.onError(new Throwable("HttpCodeClientError4XX"));
                } else if (500 <= code) {
                    emitter.onError(new Throwable("HttpCodeServerError5XX"));
                } else {
                    emitter.onError(new Throwable("网络连接失败"));
                }
            } catch (IOException ex) {
                // IOException is converted by StringUtils.toNetworkError; the finally block closes
                // both streams whether or not writing succeeded.
                Timber.d("startDownLoadPdf IOException : " + ex.getMessage());
                emitter.onError(StringUtils.toNetworkError(ex));
            } finally {
                IoUtils.closeQuietly(is);
                IoUtils.closeQuietly(fos);
            }
        }).compose(SchedulerTransformer.getInstance()
                .transformer()).subscribe(aBoolean -> {
            dismissLoadingDialog();
            // The shared file is named from the displayed username, trimmed, plus a fixed suffix;
            // a blank name leaves the suffix alone.
            String fileName = binding.tvUsername.getText().toString().trim() + "的简历.pdf";
            WeChatUtils.shareFileWithProvider(this, wxApi, fileName, pdfFile.getAbsolutePath());
        }, throwable -> {
            dismissLoadingDialog();
            Timber.d("downloadFileAndShare fail = " + throwable.getMessage());
            // While the network is available, a failure requests a fresh URL and downloads
            // again, at most once per share tap.
            if (NetworkUtils.isNetworkConnected(this) && !pdfRetried) {
                pdfRetried = true;
                requestPdfUrl();
            } else {
                // Reached when offline or when the one retry for this tap has already been used.
                ToastUtils.show("网络异常，简历生成失败");
            }
        }));
    }


    public final void requestPdfUrl() {
        // Fetches a fresh PDF URL from the server for each attempt, including the retry that
        // downloadPdf triggers after a failure.
        addSubscription(PersonalRepository.getInstance().getCvPdfUrl().subscribeWith(new DialogSubscriber<String>(this, true, "简历生成中……") {
            @Override
            public void showError(ApiException e) {
                super.showError(e);
                // On error the chain stops here, so the loading dialog is dismissed explicitly; on
                // success downloadPdf's callbacks dismiss it instead.
                CvBrowseAct.this.dismissLoadingDialog();
            }

            @Override
            public void onNext(String baseObj) {
                pdfUrl = baseObj;
                downloadPdf();
            }
        }));
    }

}
