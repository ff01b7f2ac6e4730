/*
 * Shows the details of one recruitment meeting, fetched by the id passed in through ARouter.
 * initView sends the detail request. On success the response is stored in detail and refreshDetail
 * fills the views, and on error the screen closes after the subscriber's default error handling.
 * Optional fields appear with their label only when not blank, and the description is rendered
 * from HTML with images and tappable links.
 */
package com.bm.company.page.activity.meeting;

import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.global.ReqRecruitDetail;
import com.bm.commonutil.entity.resp.global.RespRecruitDetail;
import com.bm.company.databinding.ActCMeetingPintroduceBinding;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.DateUtils;
import app.util2.HtmlImageGetter;
import app.util2.ImageTagHandler;
import app.util2.StringUtils;

@Route(path = "/company/meetingIntroduce")
public class MeetingIntroduceAct extends BaseActivity {
    @Autowired(name = "meetingId")
    public int meetingId = -1;
    public ActCMeetingPintroduceBinding binding;
    /**
     * Null until the request succeeds, and refreshDetail does nothing while it is null.
     */
    public RespRecruitDetail detail;

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCMeetingPintroduceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        ReqRecruitDetail req = new ReqRecruitDetail();
        // Uses meetingId as injected from the intent by handleIntent.
        req.setRecruitMeetingId(meetingId);
        addSubscription(CompanyRepository.getInstance().getRecruitDetail(req).subscribeWith(new DialogSubscriber<RespRecruitDetail>(this, true) {
            @Override
            public void showError(ApiException ex) {
                super.showError(ex);
                // Closes the screen after the default error handling in super has run.
                finish();
            }

            @Override
            public void onNext(RespRecruitDetail data) {
                detail = data;
                refreshDetail();
            }
        }));
    }

    public final void refreshDetail() {
        if (detail != null) {
            binding.tvMaintitle.setText(detail.getTitle());
            // The city row needs both province and city, so a set province with a blank city, for
            // example, hides the row.
            if (!StringUtils.isBlank(detail.getProvince()) && !StringUtils.isBlank(detail.getCity())) {
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText("举办城市：" + detail.getProvince() + detail.getCity());
            } else {
                binding.tvCity.setVisibility(View.GONE);
            }
            // Each following field uses the same rule: a non-blank value shows its row with the
            // label prefix, and a blank one hides the row.
            if (!StringUtils.isBlank(detail.getAddress())) {
                binding.tvAddress.setVisibility(View.VISIBLE);
                binding.tvAddress.setText("举办地点：" + detail.getAddress());
            } else {
                binding.tvAddress.setVisibility(View.GONE);
            }
            if (!StringUtils.isBlank(detail.getSponsor())) {
                binding.tvCompany.setVisibility(View.VISIBLE);
                binding.tvCompany.setText("主办单位：" + detail.getSponsor());
            } else {
                binding.tvCompany.setVisibility(View.GONE);
            }
            if (!StringUtils.isBlank(detail.getContacts())) {
                binding.tvManager.setVisibility(View.VISIBLE);
                binding.tvManager.setText("联系人：" + detail.getContacts());
            } else {
                binding.tvManager.setVisibility(View.GONE);
            }
            if (!StringUtils.isBlank(detail.getContactInformation())) {
                binding.tvContact.setVisibility(View.VISIBLE);
                binding.tvContact.setText("联系方式：" + detail.getContactInformation());
            } else {
                binding.tvContact.setVisibility(View.GONE);
            }
            // The date row is always shown, with both ends formatted in the same year-month-day
            // pattern and joined by a dash.
            binding.tvTime.setText("举办日期：" + DateUtils.formatTime(detail.getHoldingStartTime(),"yyyy年MM月dd日")
                    + "-" + DateUtils.formatTime(detail.getHoldingEndTime(),"yyyy年MM月dd日"));
            // LinkMovementMethod makes links in the rendered HTML respond to taps.
            binding.tvIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
            // Html.fromHtml parses the content, with image sources supplied by HtmlImageGetter
            // bound to this TextView and tags the default parser leaves over passed to
            // ImageTagHandler.
            binding.tvIntroduce.setText(Html.fromHtml(detail.getContent(),new HtmlImageGetter(binding.tvIntroduce,this),new ImageTagHandler()));
        }
    }

    /**
     * Nothing to do here, because loading starts in initView.
     */
    @Override
    public void initData() {

    }
}
