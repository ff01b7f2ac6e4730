/*
 * Shows a resume: a header summary, job intention, expected province and industry, personal
 * advantage, and lists of work, project and education experience. The presenter loads the detail
 * from initView and calls back showCvDetail, which stores it in cvDetail and rebuilds all three
 * lists. Section rows and headers open the matching edit screens through ARouter. CvUpdate or
 * InfoUpdate events make the screen reload. cvDetail also supplies the data for row clicks, the
 * preview, and the job-idea and advantage editors.
 */
package com.bm.personal.page.activity.info;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.CvUpdate;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.databinding.ActPersonalCvBinding;
import com.bm.personal.page.adapter.cv.CvJobExperienceAdapter;
import com.bm.personal.page.adapter.cv.CvProjectExperienceAdapter;
import com.bm.personal.page.adapter.cv.CvStudyExperienceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.resume.presenter.CvDetailPresenter;
import app.util2.DateUtils;
import app.util2.DictionaryCache;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.view.resume.CvDetailView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

import java.util.Calendar;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 简历
 */
@Route(path = "/personal/cv")
public class CvAct extends MVPBaseActivity<CvDetailView, CvDetailPresenter> implements CvDetailView {

    public ActPersonalCvBinding binding;

    /**
     * Latest resume from the presenter, null until the first showCvDetail. openJobIdea,
     * openAdvantage and previewCv check it for null before reading it.
     */
    public RespCvDetail cvDetail;

    @Override
    public void showCvDetail(RespCvDetail respCvDetail) {
        // Stored before the personal section is checked. When that section is missing, the method
        // returns early and neither the header nor the lists are refreshed.
        cvDetail = respCvDetail;
        RespCvDetail.UserPersonalBean bean = respCvDetail.getUserPersonalVo();
        if (bean == null) {
            return;
        }
        if (!StringUtils.isEmpty(bean.getName())) {
            // Newlines are stripped so the name stays on one line.
            binding.tvUsername.setText(bean.getName().replaceAll("\n", ""));
        }

        // The value "0" marks an unset job start or birth date. If either is unset, the
        // experience, age and education line is left unchanged.
        if (!"0".equals(bean.getJoinJobTime()) && !"0".equals(bean.getBirthDate())) {
            Calendar now = Calendar.getInstance();
            // Counts the months from the job start timestamp to now.
            int monthNum = DateUtils.getMonthDifference(Long.parseLong(bean.getJoinJobTime()), now.getTimeInMillis());
            // Under 24 months counts as 1 year; otherwise whole years come from integer division.
            // For example, 10 gives 1, 23 gives 1, 30 gives 2 and 47 gives 3.
            if (monthNum <= 23) {
                monthNum = 1;
            } else {
                monthNum = monthNum / 12;
            }
            int age = DateUtils.getAgeYears(Long.parseLong(bean.getBirthDate()));

            binding.tvSelfSummary.setText(monthNum + "年工作经验 | " + age + "岁");
            // Education is appended only when its code is positive, resolved through
            // DictionaryCache with the fixed key 1009.
            if (bean.getEdu() > 0) {
                binding.tvSelfSummary.setText(binding.tvSelfSummary.getText().toString() + " | " + DictionaryCache.getInstance(this).getText(bean.getEdu(), 1009));
            }
        }
        // The head URL is resolved through UrlUtils, and Glide shows the default head image as a
        // placeholder.
        String headUrl = UrlUtils.getRealUrl(bean.getHeadUrl());
        Glide.with(this)
                .load(headUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .into(binding.imgUserhead);

        // The job intention shows only when the type name, both pay bounds and the pay type are
        // all set. A zero in any pay field hides it.
        if (StringUtils.isEmpty(bean.getJobTypeThreeName()) || bean.getMaxPay() == 0 || bean.getMinPay() == 0 || bean.getPayType() == 0) {
            binding.tvJobIdeaValue.setVisibility(View.GONE);
        } else {
            binding.tvJobIdeaValue.setVisibility(View.VISIBLE);
            binding.tvJobIdeaValue.setText(bean.getJobTypeThreeName() + " | " + SalaryFormatter.formatSalary(this, bean.getMinPay(), bean.getMaxPay(), bean.getPayType()));
        }
        // The city line needs both the province and the industry name. Otherwise it is hidden.
        if (StringUtils.isEmpty(bean.getIndustryTypeName()) || StringUtils.isEmpty(bean.getExpectProvince())) {
            binding.tvJobCity.setVisibility(View.GONE);
        } else {
            binding.tvJobCity.setVisibility(View.VISIBLE);
            binding.tvJobCity.setText(bean.getExpectProvince() + " | " + bean.getIndustryTypeName());
        }
        if (StringUtils.isEmpty(bean.getPersonalAdvantage())) {
            binding.tvAdvantageSummary.setVisibility(View.GONE);
        } else {
            binding.tvAdvantageSummary.setVisibility(View.VISIBLE);
            binding.tvAdvantageSummary.setText(bean.getPersonalAdvantage());
        }

        // Each load builds new adapters from the just-stored cvDetail.
        setupJobExperienceList();
        setupProjectExperienceList();
        setupEduExperienceList();

    }

    @Override
    public void initView() {
        // The first load passes true, while the event-driven reloads below pass false.
        presenter.loadCvDetail(true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalCvBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        binding.cslAdvantage.setOnClickListener(this::openAdvantage);
        binding.cslJobIdea.setOnClickListener(this::openJobIdea);
        binding.cslUserInfo.setOnClickListener(this::openSelfInfo);

        // Each section's text and image both add an entry. The image handlers only call
        // performClick on the text, so each section has a single add path.
        binding.tvWorkExperience.setOnClickListener(this::addWorkExperience);
        binding.imgWorkExperience.setOnClickListener(this::performWorkAdd);
        // Opens the project editor with isModify false and no experienceId, so it creates an
        // entry.
        binding.tvProjectExperience.setOnClickListener(v -> ARouter.getInstance().build("/personal/projectExperience").withBoolean("isModify", false).navigation());
        binding.imgProjectExperience.setOnClickListener(this::performProjectAdd);
        binding.tvStudyExperience.setOnClickListener(v -> ARouter.getInstance().build("/personal/studyExperience").withBoolean("isModify", false).navigation());
        binding.imgStudyExperience.setOnClickListener(this::performStudyAdd);
        binding.tvBrowse.setOnClickListener(this::previewCv);
    }

    private void previewCv(View view) {
        // Preview needs a loaded resume with a name and non-empty job-intention text. The text
        // check reads whatever showCvDetail last wrote to tvJobIdeaValue.
        if (cvDetail == null || cvDetail.getUserPersonalVo() == null || StringUtils.isEmpty(cvDetail.getUserPersonalVo().getName()) || StringUtils.isEmpty(binding.tvJobIdeaValue.getText().toString().trim())) {
            ToastUtils.show("请先完善简历信息");
        } else {
            // Sends this class's simple name as "from" and the whole resume, serialized, as
            // "cvDetail".
            ARouter.getInstance().build("/personal/cvBrowse").withString("from", CvAct.class.getSimpleName()).withSerializable("cvDetail", cvDetail).navigation();
        }
    }

    private void performStudyAdd(View v) {
        binding.tvStudyExperience.performClick();
    }

    private void performProjectAdd(View v) {
        binding.tvProjectExperience.performClick();
    }

    private void performWorkAdd(View v) {
        binding.tvWorkExperience.performClick();
    }

    private void onJobExperienceClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes directly into the same cvDetail list given to the adapter to get
        // the experienceId. Work edits start for a result with request code 1001, while project
        // and education edits use plain navigation.
        ARouter.getInstance().build("/personal/workExperience").withBoolean("isModify", true).withInt("experienceId", ((RespCvDetail.JobExperienceBean) cvDetail.getJobExperienceVoList().get(position)).getExperienceId()).navigation(this, 1001);
    }

    private void onProjectExperienceClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/personal/projectExperience").withBoolean("isModify", true).withInt("experienceId", ((RespCvDetail.ProjectExperienceBean) cvDetail.getProjectExperienceVoList().get(position)).getExperienceId()).navigation();
    }

    private void onEduExperienceClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/personal/studyExperience").withBoolean("isModify", true).withInt("experienceId", ((RespCvDetail.EduExperienceBean) cvDetail.getEduExperienceVoList().get(position)).getExperienceId()).navigation();
    }

    private void addWorkExperience(View v) {
        // Adding work experience uses the same request code 1001 as editing it.
        ARouter.getInstance().build("/personal/workExperience").withBoolean("isModify", false).navigation(this, 1001);
    }

    private void openSelfInfo(View v) {
        // Fetches fresh user info first and navigates only on success, passing that info
        // serialized as "userInfo".
        addSubscription(PersonalRepository.getInstance().getUserInfo()
                .subscribeWith(new DialogSubscriber<RespUserInfo>(this, true) {
                    @Override
                    public void onNext(RespUserInfo userInfo) {
                        ARouter.getInstance().build("/personal/selfInfo").withSerializable("userInfo", userInfo).navigation();
                    }
                }));
    }

    private void openJobIdea(View v) {
        // Passes a null "userPersonalVo" when nothing has loaded yet.
        ARouter.getInstance().build("/personal/jobIdeaEdit").withSerializable("userPersonalVo", cvDetail == null ? null : cvDetail.getUserPersonalVo()).navigation();
    }

    private void openAdvantage(View v) {
        // Passes null when no resume or personal section is loaded; otherwise it passes the
        // current advantage text for AdvantageAct to show.
        ARouter.getInstance().build("/personal/advantage").withString("personalAdvantage", cvDetail == null || cvDetail.getUserPersonalVo() == null ? null : cvDetail.getUserPersonalVo().getPersonalAdvantage()).navigation();
    }

    public final void setupJobExperienceList() {
        // Reads its list from cvDetail, so it is meant to run after showCvDetail has stored it, as
        // showCvDetail's own calls do.
        BaseQuickAdapter adapter = new CvJobExperienceAdapter(cvDetail.getJobExperienceVoList());
        adapter.setOnItemClickListener(this::onJobExperienceClick);
        binding.recyWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        binding.recyWorkExperience.setAdapter(adapter);
    }

    public final void setupProjectExperienceList() {
        BaseQuickAdapter adapter = new CvProjectExperienceAdapter(cvDetail.getProjectExperienceVoList());
        adapter.setOnItemClickListener(this::onProjectExperienceClick);
        binding.recyProjectExperience.setLayoutManager(new LinearLayoutManager(this));
        binding.recyProjectExperience.setAdapter(adapter);
    }

    public final void setupEduExperienceList() {
        // Unlike the other two adapters, the education adapter also receives this activity as a
        // context.
        BaseQuickAdapter adapter = new CvStudyExperienceAdapter(cvDetail.getEduExperienceVoList(), this);
        adapter.setOnItemClickListener(this::onEduExperienceClick);
        binding.recyStudyExperience.setLayoutManager(new LinearLayoutManager(this));
        binding.recyStudyExperience.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CvUpdate event) {
        // Any CvUpdate, such as the one AdvantageAct posts after saving, triggers a reload that
        // calls showCvDetail again.
        if (event != null) {
            presenter.loadCvDetail(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdate event) {
        // InfoUpdate triggers the same reload as CvUpdate.
        if (event != null) {
            presenter.loadCvDetail(false);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
