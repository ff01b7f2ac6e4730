/*
 * Shows the details of one meeting: title, times, place, organisers, contacts and an HTML body
 * rendered in a WebView. The screen is filled either directly from a list bean passed in the
 * intent or, when only an id is given, from a detail fetched through PersonalRepository. initData
 * configures the WebView, and the pause and resume hooks pause and resume it through reflection,
 * with webPaused linking the two calls. onDestroy tears the WebView down.
 */
package com.bm.personal.page.activity.citycircle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.personal.ReqMeetingDetail;
import com.bm.commonutil.entity.resp.personal.RespMeetingDetail;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.personal.databinding.ActPersonalMeetingDetailBinding;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.WebViewUtils;
import app.util2.DateUtils;

@Route(path = "/personal/cityCircleMeetingDetail")
public class MeetingInfoDetailAct extends BaseActivity {
    /**
     * -1 marks that no id was passed; initView tests for exactly that value.
     */
    @Autowired(name = "meetingId")
    public int meetingId = -1;
    @Autowired(name = "meetingDetail")
    public RespMeetingList.ListBean meeting;
    public ActPersonalMeetingDetailBinding binding;
    /**
     * True only between a successful reflective onPause and the next onResume, so onResume never
     * resumes a WebView that was not paused.
     */
    public boolean webPaused;

    @Override
    public void initView() {
        // Relies on the injection in handleIntent having run; with neither a bean nor an id
        // nothing is requested and the screen stays unfilled.
        if (meeting == null && meetingId == -1) return;
        // A bean from the intent is shown at once with no network call, and takes precedence over
        // any id.
        if (meeting != null) {
            this.fillFromBean(meeting);
        } else {
            ReqMeetingDetail meetingDetail = new ReqMeetingDetail();
            meetingDetail.setRecruitMeetingId(meetingId);
            addSubscription(PersonalRepository.getInstance()
                    .getMeetingDetail(meetingDetail)
                    .subscribeWith(new DialogSubscriber<RespMeetingDetail>(this, true) {
                        @Override
                        public void showError(ApiException e) {
                            super.showError(e);
                            // A failed fetch closes the screen after the base subscriber has
                            // handled the error, so no unfilled detail page is left open.
                            MeetingInfoDetailAct.this.finish();
                        }

                        @Override
                        public void onNext(RespMeetingDetail meetingDetail) {
                            showDetail(MeetingInfoDetailAct.this, meetingDetail);
                        }
                    }));
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalMeetingDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        WebViewUtils.initWebSettings(binding.webView);
        WebViewUtils.matchZoomLevel(this, binding.webView);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
    }

    /**
     * Both times go through DateUtils.formatTime with the same pattern; the body is loaded as
     * UTF-8 HTML against an about:blank base URL with no history URL.
     */
    public final void fillDetail(RespMeetingDetail detail) {
        this.binding.tvTitle.setText(detail.getTitle());
        this.binding.tvTime.setText("举办时间：" + DateUtils.formatTime(detail.getHoldingStartTime(), "yyyy-MM-dd HH:mm:ss") + " 至 " + DateUtils.formatTime(detail.getHoldingEndTime(), "yyyy-MM-dd HH:mm:ss"));
        this.binding.tvAddress.setText("举办地点：" + detail.getAddress());
        this.binding.tvCompany1.setText("主办单位：" + detail.getSponsor());
        this.binding.tvCompany2.setText("承办单位：" + detail.getOrganizer());
        this.binding.tvManager.setText("联系人：" + detail.getContacts());
        this.binding.tvContact.setText("联系方式：" + detail.getContactInformation());
        this.binding.webView.loadDataWithBaseURL("about:blank", detail.getContent(), "text/html", "utf-8", (String) null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is emptied and destroyed after super.onDestroy, and webPaused is cleared
        // with it.
        this.binding.webView.removeAllViews();
        this.binding.webView.destroy();
        this.webPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause the WebView through reflection and remember it for onResume
        try {
            this.binding.webView.getClass().getMethod("onPause").invoke(this.binding.webView, (Object[]) null);
            // Only set after invoke returns, so a failed reflective call leaves the flag false and
            // onResume skips resuming.
            this.webPaused = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (this.webPaused) {
                this.binding.webView.getClass().getMethod("onResume").invoke(this.binding.webView, (Object[]) null);
                this.webPaused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the same views as fillDetail, read from a list bean instead of a fetched detail.
     */
    public final void fillFromBean(RespMeetingList.ListBean meeting) {
        this.binding.tvTitle.setText(meeting.getTitle());
        this.binding.tvTime.setText(DateUtils.formatTime(meeting.getHoldingStartTime(), "yyyy-MM-dd HH:mm:ss") + " 至 " + DateUtils.formatTime(meeting.getHoldingEndTime(), "yyyy-MM-dd HH:mm:ss"));
        this.binding.tvAddress.setText("举办地点：" + meeting.getAddress());
        this.binding.tvCompany1.setText("主办单位：" + meeting.getSponsor());
        this.binding.tvCompany2.setText("承办单位：" + meeting.getOrganizer());
        this.binding.tvManager.setText("联系人：" + meeting.getContacts());
        this.binding.tvContact.setText("联系方式：" + meeting.getContactInformation());
        this.binding.webView.loadDataWithBaseURL("about:blank", meeting.getContent(), "text/html", "utf-8", (String) null);
    }

    /**
     * Static entry used by the anonymous subscriber in initView to hand the fetched detail to
     * fillDetail.
     */
    public static void showDetail(MeetingInfoDetailAct act, RespMeetingDetail meetingDetail) {
        act.fillDetail(meetingDetail);
    }
}
