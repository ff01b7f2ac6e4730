/*
 * Shows the detail page of one recruitment meeting, identified by a meetingId that ARouter injects
 * from the launching intent. initView asks the presenter to load the meeting, and the presenter
 * answers through showRecruitDetail on success or onRecruitFailed on failure. On success the
 * header fields are bound and, when the lists are non-empty, a grid of at most eight companies and
 * a list of jobs are shown. Tapping a company asks the presenter for its profile, which comes back
 * through showCompanyInfo and opens the company intro page. The "see more" link switches the intro
 * between three lines and full length.
 */
package com.bm.personal.page.activity.meeting;

import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.commonutil.entity.resp.global.RespRecruitDetail;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import app.util2.DateUtils;
import app.util2.HtmlImageGetter;
import app.util2.ImageTagHandler;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.databinding.ActPersonalMeetingGroupPageBinding;
import com.bm.personal.page.adapter.meeting.MeetingHotCompanyAdp;
import com.bm.personal.page.adapter.meeting.MeetingHotJobAdp;
import app.recruit2.RecruitDetailPresenter;
import app.view.recruit2.RecruitDetailView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/meetingGroupPage")
public class MeetingGroupPageAct extends MVPBaseActivity<RecruitDetailView, RecruitDetailPresenter> implements RecruitDetailView {

    /**
     * Filled in getViewBinding; every view update in this class goes through it.
     */
    public ActPersonalMeetingGroupPageBinding binding;
    /**
     * Set by showRecruitDetail just before bindRecruitDetail reads it.
     */
    public RespRecruitDetail detail;

    /**
     * Keeps the full company list: the grid shows only the first eight, but openJobListPage sends
     * the ids of all of them.
     */
    public List<RespRecruitCompany.RecruitCompanyInfo> companyList;
    /**
     * Kept as a field because openCompanyIntro reads the tapped item back from it by position.
     */
    public MeetingHotCompanyAdp companyAdapter;

    public List<RespPositionList.PositionBean> jobPositions;
    /**
     * Total job count reported by the presenter, which can differ from jobPositions.size();
     * showHotJobs compares it with 5 to decide on the "more" link.
     */
    public int jobCount;

    /**
     * Stays -1 if the intent carries no "meetingId" extra, and that value is then sent to
     * loadDetail.
     */
    @Autowired(name = "meetingId")
    public int meetingId = -1;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalMeetingGroupPageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills the @Autowired fields from the intent extras; initView relies on this having run
        // so that meetingId is set.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // The result arrives later through showRecruitDetail or onRecruitFailed.
        presenter.loadDetail(meetingId);
    }

    @Override
    public void initData() {

    }

    /**
     * Reached after openCompanyIntro calls loadCompanyInfo; the whole response object is passed on
     * as a serializable extra.
     */
    @Override
    public void showCompanyInfo(RespCompanyInfo respCompanyInfo) {
        //跳转到企业简介页面
        ARouter.getInstance().build("/company/companyIntroduce")
                .withSerializable("companyInfo", respCompanyInfo)
                .navigation();
    }

    @Override
    public void onRecruitFailed() {
        // "Retry" requests the same meetingId again, and "Cancel" closes the page.
        showDialog("提示", "数据加载失败", "重试", "取消").setOkListener(smartDialog -> {
            retryLoad(smartDialog);
        }).setCancelListener(smartDialog -> {
            exitOnCancel(smartDialog);
        });
    }

    @Override
    public void showRecruitDetail(RespRecruitDetail respRecruitDetail, RespRecruitCompany respRecruitCompany, RespPositionList respPositionList, int jobCount) {
        this.detail = respRecruitDetail;
        this.jobCount = jobCount;
        bindRecruitDetail();

        // The company section is made visible only for a non-empty list; otherwise hotComponyLin
        // keeps the visibility set by the layout.
        if (respRecruitCompany != null && respRecruitCompany.getList() != null && respRecruitCompany.getList().size() > 0) {
            this.companyList = respRecruitCompany.getList();
            showHotCompanies();
        }

        if (respPositionList != null && respPositionList.getList() != null && respPositionList.getList().size() > 0) {
            this.jobPositions = respPositionList.getList();
            showHotJobs();
        }

    }

    public final void showHotCompanies() {
        binding.hotComponyLin.setVisibility(View.VISIBLE);

        // 最多展示前 8 家企业
        List<RespRecruitCompany.RecruitCompanyInfo> smallCompanyList = new ArrayList<>();
        // Stops at whichever limit comes first: 12 companies give 8 grid items, and 3 companies
        // give 3.
        for (int i = 0; i < 8 && i < companyList.size(); i++) {
            smallCompanyList.add(companyList.get(i));
        }

        companyAdapter = new MeetingHotCompanyAdp(smallCompanyList);

        //点击了招聘企业的事件
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            openCompanyIntro(adapter, view, position);
        });

        // Four columns, so the eight-item cap fills at most two rows.
        binding.recyHot.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyHot.setAdapter(companyAdapter);
    }

    /**
     * Each optional field is hidden with GONE when it is empty, so no row shows a label without a
     * value.
     */
    public final void bindRecruitDetail() {
        if (detail != null) {
            binding.mainTitle.setText(detail.getTitle());
            if (StringUtils.isEmpty(detail.getProvince()) || StringUtils.isEmpty(detail.getCity())) {
                binding.city.setVisibility(View.GONE);
            } else {
                binding.city.setVisibility(View.VISIBLE);
                binding.city.setText("举办城市：" + detail.getProvince() + detail.getCity());
            }

            if (StringUtils.isEmpty(detail.getAddress())) {
                binding.address.setVisibility(View.GONE);
            } else {
                binding.address.setVisibility(View.VISIBLE);
                binding.address.setText("举办地点：" + detail.getAddress());
            }

            if (StringUtils.isEmpty(detail.getSponsor())) {
                binding.company.setVisibility(View.GONE);
            } else {
                binding.company.setVisibility(View.VISIBLE);
                binding.company.setText("主办单位：" + detail.getSponsor());
            }

            if (StringUtils.isEmpty(detail.getContacts())) {
                binding.manager.setVisibility(View.GONE);
            } else {
                binding.manager.setVisibility(View.VISIBLE);
                binding.manager.setText("联系人：" + detail.getContacts());
            }

            if (StringUtils.isEmpty(detail.getContactInformation())) {
                binding.contact.setVisibility(View.GONE);
            } else {
                binding.contact.setVisibility(View.VISIBLE);
                binding.contact.setText("联系方式：" + detail.getContactInformation());
            }

            // Both ends of the date range use the same pattern and are joined with a dash.
            binding.time.setText("举办日期：" + DateUtils.formatTime(detail.getHoldingStartTime(), "yyyy年MM月dd日")
                    + "-" + DateUtils.formatTime(detail.getHoldingEndTime(), "yyyy年MM月dd日"));

            // The check counts the raw content string, HTML markup included. For example, 150
            // characters starts collapsed at 3 lines with seeMore shown, while 80 characters shows
            // in full with seeMore hidden.
            if (detail.getContent().length() > 100) {
                binding.introduce.setMaxLines(3);
                binding.seeMore.setVisibility(View.VISIBLE);
            } else {
                binding.introduce.setMaxLines(Integer.MAX_VALUE);
                binding.seeMore.setVisibility(View.GONE);
            }

            //设置内容，支持内容中的图片
            binding.introduce.setMovementMethod(LinkMovementMethod.getInstance());
            // HtmlImageGetter receives the TextView and the activity so it can load images for img
            // tags; ImageTagHandler handles the tags that Html.fromHtml passes on to a tag
            // handler.
            binding.introduce.setText(Html.fromHtml(detail.getContent(),
                    new HtmlImageGetter(binding.introduce, this),
                    new ImageTagHandler()));

            binding.seeMore.setOnClickListener(this::toggleIntroExpand);
        }
    }

    public final void showHotJobs() {
        binding.hotJobLin.setVisibility(View.VISIBLE);

        // For example, a jobCount of 7 shows the link and a jobCount of 5 does not; when the link
        // is not shown, jobMore keeps its layout visibility.
        if (jobCount > 5) {
            binding.jobMore.setVisibility(View.VISIBLE);
            binding.jobMore.setOnClickListener(this::openJobListPage);
        }

        MeetingHotJobAdp adapter = new MeetingHotJobAdp(this);
        adapter.setPositions(jobPositions);
        // Tapping a job opens the job detail page with that job's id.
        adapter.setListener(bean -> {
            ARouter.getInstance().build("/personal/jobDetail")
                    .withInt("jobId", bean.getJobId())
                    .navigation();
        });

        binding.jobList.setLayoutManager(new LinearLayoutManager(this));
        binding.jobList.setAdapter(adapter);
    }

    private void openCompanyIntro(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the truncated list held by the adapter, which matches the first
        // eight entries of companyList.
        RespRecruitCompany.RecruitCompanyInfo companyInfo = companyAdapter.getItem(position);
        presenter.loadCompanyInfo(companyInfo.getCompanyId());
    }

    private void openJobListPage(View view) {
        // Collects ids from the full companyList, not only the eight shown; if no companies were
        // loaded, an empty list is sent.
        ArrayList<Integer> companyIds = new ArrayList<>();
        if (companyList != null) {
            for (RespRecruitCompany.RecruitCompanyInfo companyInfo : companyList) {
                companyIds.add(companyInfo.getCompanyId());
            }
        }
        ARouter.getInstance().build("/personal/meetingJobList")
                .withIntegerArrayList("companyIds", companyIds).navigation();
    }

    private void toggleIntroExpand(View view) {
        // Integer.MAX_VALUE marks the expanded state, so the current state is read from the
        // TextView itself and no separate flag is kept.
        if (binding.introduce.getMaxLines() == Integer.MAX_VALUE) {
            binding.introduce.setMaxLines(3);
            binding.seeMore.setText("查看更多");
        } else {
            binding.introduce.setMaxLines(Integer.MAX_VALUE);
            binding.seeMore.setText("收起查看");
        }
    }

    private void retryLoad(SmartDialog smartDialog) {
        presenter.loadDetail(meetingId);
    }

    private void exitOnCancel(SmartDialog smartDialog) {
        finish();
    }

}
