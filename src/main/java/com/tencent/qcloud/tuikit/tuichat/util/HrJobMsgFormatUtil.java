/*
 * Turns a custom recruitment chat message into one of three display areas inside a shared
 * ConstraintLayout: a left-side card, a centered text line, or a job card. fillData hides all
 * three, reads the message's custom type, and hands off to one helper that shows only the area it
 * needs and fills it. The helpers load avatars and video covers with Glide and make parts of the
 * text tappable with spans. Taps are sent to ARouter routes, to system intents, or back to the
 * caller's OnItemClickListener. The message's isSelf flag decides whose data or which wording is
 * shown.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.VideoUrl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.ResUtils;
import com.bm.commonutil.util.SalaryFormatUtil;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.util.UrlFormatHelper;
import com.bm.commonutil.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomerJobMsg;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.adapter.ImJobTagAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util2.DictionaryCache;
import timber.log.Timber;

/**
 * Every member is static and no fields are kept, so each call depends only on its arguments and on
 * the views under the given root layout.
 */
public class HrJobMsgFormatUtil {

    /**
     * Precondition: messageBean must carry a CustomerJobMsg, because its type is read with no null
     * check. rootLayout must contain the csl_left, tv_middle_content and csl_jobcard views looked
     * up below.
     */
    public static void fillData(OnItemClickListener clickListener, TextMessageBean messageBean, ConstraintLayout rootLayout) {
        CustomerJobMsg jobData = messageBean.getCustomerJobMsg();
        boolean isSelf = messageBean.isSelf();
        Timber.d("isSelf: " + isSelf + " jobData: " + GsonUtils.toJson(jobData));

        ConstraintLayout leftLayout = rootLayout.findViewById(R.id.csl_left);
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        ConstraintLayout jobCardLayout = rootLayout.findViewById(R.id.csl_jobcard);

        // All three areas are hidden first because the same layout can be filled again for another
        // message. Each helper then turns on only what it uses, so a type with no case below
        // leaves the row blank.
        leftLayout.setVisibility(View.GONE);
        middleTextView.setVisibility(View.GONE);
        jobCardLayout.setVisibility(View.GONE);

        switch (jobData.getCustomMsgType()) {//私信action类型30请求发简历、40在线简历、50拒绝发简历、60请求交换手机、
            case 70://70同意交换手机号码 80拒绝交换手机号码 90请求交换微信 100同意交换微信号码  110拒绝交换微信号码 120同意发送简历
                // For a message sent by the local user, the other party's number replaces
                // myMobile. Case 100 does the same swap for the WeChat id.
                String mobile = jobData.getMyMobile();
                if (isSelf) {
                    mobile = jobData.getOtherMobile();
                }
                showAgreeMobile(mobile, rootLayout);
                break;
            case 110://拒绝交换微信号码
                showRejectWx(isSelf, rootLayout);
                break;
            case 100://同意交换微信号码
                String wx = jobData.getMyVx();
                if (isSelf) {
                    wx = jobData.getOtherVx();
                }
                showAgreeWx(wx, rootLayout);
                break;
            case 90://请求交换微信
                showChangeWx(isSelf, messageBean.getFaceUrl(), jobData.getMyVx(), rootLayout, clickListener);
                break;
            case 80://拒绝交换手机号码
                showRejectMobile(isSelf, rootLayout);
                break;
            case 60://请求交换手机
                // myMobile is passed along so the agree button in showReqMobile can hand that
                // number back through the listener.
                showReqMobile(isSelf, jobData.getMyMobile(), messageBean.getFaceUrl(), rootLayout, clickListener);
                break;
            case 50://拒绝发简历
                showRejectCv(rootLayout);
                break;
            case 40://在线简历
                showOnlineCv(messageBean.getFaceUrl(), jobData.getUserPersonalId(), rootLayout);
                break;
            case 30://请求发简历
                showReqCv(rootLayout);
                break;
            case 120://同意发送简历
                agreeSendCv(messageBean.getFaceUrl(), jobData, rootLayout);
                break;
            case 140:
                showJobVideo(messageBean.getFaceUrl(), jobData, rootLayout);
                break;
            // These three type codes share one handler. Only the content's job-name prefix, the
            // sender's user id and the jobId are used.
            case 170://改变招聘助手
            case 160://改变招聘助手
            case 130://改变招聘助手
                showChangeAssistant(jobData.getContent(), messageBean.getUserId(), rootLayout, jobData.getJobId(), clickListener);
                break;
            case 150://职位卡片
                showJobCard(jobData, rootLayout);
                break;
        }
    }

    private static void showReqCv(ConstraintLayout rootLayout) {
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        middleTextView.setVisibility(View.VISIBLE);
        String content = "简历请求已发送";
        middleTextView.setText(content);
    }

    /**
     * Shows the left card with the sender's avatar and the online-resume block, and hides the left
     * card's other three blocks.
     */
    private static void showOnlineCv(String faceUrl, String userPersonalId, ConstraintLayout rootLayout) {
        ConstraintLayout leftLayout = rootLayout.findViewById(R.id.csl_left);
        leftLayout.setVisibility(View.VISIBLE);
        leftLayout.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
        leftLayout.findViewById(R.id.csl_video).setVisibility(View.GONE);
        leftLayout.findViewById(R.id.csl_change).setVisibility(View.GONE);
        AppCompatImageView userHeadImageView = leftLayout.findViewById(R.id.img_left_user_head);
        // The avatar is center-cropped and rounded using the dp_100 dimension as radius, with a
        // default head image as placeholder. Every helper that shows the left card loads the
        // avatar the same way.
        Glide.with(rootLayout.getContext())
                .load(faceUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                .into(userHeadImageView);

        ConstraintLayout onlineCv = leftLayout.findViewById(R.id.csl_online_cv);
        onlineCv.setVisibility(View.VISIBLE);
        // userPersonalId must hold a decimal integer that Integer.parseInt accepts. The parse runs
        // only when the block is tapped, not while the row is being filled.
        onlineCv.setOnClickListener(v -> ARouter.getInstance()
                .build("/personal/cvBrowse")
                .withInt("userPersonalId", Integer.parseInt(userPersonalId))
                .navigation());
    }

    private static void showRejectCv(ConstraintLayout rootLayout) {
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        middleTextView.setVisibility(View.VISIBLE);
        String content = "对方已拒绝发送简历";
        middleTextView.setText(content);
    }

    /**
     * The sender sees only a centered confirmation line. The receiver gets the left card with the
     * exchange block, and its two buttons report the answer.
     */
    private static void showReqMobile(boolean isSelf, String myMobile, String faceUrl, ConstraintLayout rootLayout, OnItemClickListener clickListener) {
        if (isSelf) {
            TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
            middleTextView.setVisibility(View.VISIBLE);
            String content = "交换手机号请求已发送";
            middleTextView.setText(content);
        } else {
            ConstraintLayout leftLayout = rootLayout.findViewById(R.id.csl_left);
            leftLayout.setVisibility(View.VISIBLE);
            leftLayout.findViewById(R.id.csl_change).setVisibility(View.VISIBLE);
            leftLayout.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
            leftLayout.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
            leftLayout.findViewById(R.id.csl_video).setVisibility(View.GONE);
            AppCompatImageView userHeadImageView = leftLayout.findViewById(R.id.img_left_user_head);
            Glide.with(rootLayout.getContext())
                    .load(faceUrl)
                    .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                    .into(userHeadImageView);

            TextView mainContentTextView = leftLayout.findViewById(R.id.tv_left_main_content);
            mainContentTextView.setText("我想要和您交换手机");

            TextView rejectTextView = leftLayout.findViewById(R.id.tv_exchange_reject);
            // Reject reports false with an empty string, and agree reports true with myMobile, so
            // the listener receives a number only on acceptance.
            rejectTextView.setOnClickListener(v -> clickListener.onProcessMobile(false, ""));
            TextView agreeTextView = leftLayout.findViewById(R.id.tv_exchange_agree);
            agreeTextView.setOnClickListener(v -> clickListener.onProcessMobile(true, myMobile));
        }
    }

    /**
     * Builds "other party's number: <mobile> 拨打" in the centered line and makes only the trailing
     * word tappable.
     */
    private static void showAgreeMobile(String mobile, ConstraintLayout rootLayout) {
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        middleTextView.setVisibility(View.VISIBLE);
        String content = "对方手机号：" + mobile + " 拨打";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                rootLayout.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the tappable word is recolored and loses its underline. The rest of the
                // line keeps the TextView's own style.
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // The span starts at the last "拨", which is always the appended word. Example: with mobile
        // "123" the text is 6 + 3 + 3 = 12 chars, lastIndexOf gives 10, and the span covers
        // 10..12, the two characters of "拨打".
        spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.toString().lastIndexOf("拨"), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        middleTextView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // tapping the word would do nothing.
        middleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * isSelf picks the wording: the local user's own refusal, or a refusal received from the other
     * side.
     */
    private static void showRejectMobile(boolean isSelf, ConstraintLayout rootLayout) {
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        middleTextView.setVisibility(View.VISIBLE);
        String content = "";
        if (isSelf) {
            //你拒绝了对方交换手机的消息
            content = "您已拒绝交换手机号码";
        } else {//收到他人拒绝发送电话号码的消息
            content = "对方已拒绝交换电话号码请求";
        }
        middleTextView.setText(content);
    }

    /**
     * Works like showReqMobile but for WeChat ids, and the buttons report through onProcessWx with
     * myVx on acceptance.
     */
    private static void showChangeWx(boolean isSelf, String faceUrl, String myVx, ConstraintLayout rootLayout, OnItemClickListener clickListener) {
        if (isSelf) {
            TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
            middleTextView.setVisibility(View.VISIBLE);
            String content = "交换微信号请求已发送";
            middleTextView.setText(content);
        } else {
            ConstraintLayout leftLayout = rootLayout.findViewById(R.id.csl_left);
            leftLayout.setVisibility(View.VISIBLE);
            leftLayout.findViewById(R.id.csl_change).setVisibility(View.VISIBLE);
            leftLayout.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
            leftLayout.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
            leftLayout.findViewById(R.id.csl_video).setVisibility(View.GONE);
            AppCompatImageView userHeadImageView = leftLayout.findViewById(R.id.img_left_user_head);
            Glide.with(rootLayout.getContext())
                    .load(faceUrl)
                    .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                    .into(userHeadImageView);

            TextView mainContentTextView = leftLayout.findViewById(R.id.tv_left_main_content);
            mainContentTextView.setText("我想要和您交换微信");

            TextView rejectTextView = leftLayout.findViewById(R.id.tv_exchange_reject);
            rejectTextView.setOnClickListener(v -> clickListener.onProcessWx(false, ""));
            TextView agreeTextView = leftLayout.findViewById(R.id.tv_exchange_agree);
            agreeTextView.setOnClickListener(v -> clickListener.onProcessWx(true, myVx));
        }
    }

    /**
     * Built the same way as showAgreeMobile. Tapping the trailing word copies wx through
     * Utils.copyTxt and shows a toast.
     */
    private static void showAgreeWx(String wx, ConstraintLayout rootLayout) {
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        middleTextView.setVisibility(View.VISIBLE);
        String content = "对方微信号：" + wx + " 复制";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.copyTxt(rootLayout.getContext(), wx);
                ToastUtils.show("复制成功");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // Example: with wx "ab" the text is 6 + 2 + 3 = 11 chars, so lastIndexOf("复") gives 9 and
        // the span covers 9..11, the copy word.
        spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.toString().lastIndexOf("复"), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        middleTextView.setText(spannableStringBuilder);
        middleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same shape as showRejectMobile, with WeChat wording for each side.
     */
    private static void showRejectWx(boolean isSelf, ConstraintLayout rootLayout) {
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        middleTextView.setVisibility(View.VISIBLE);
        String content = "";
        if (isSelf) {
            //你拒绝了对方交换微信号的消息
            content = "您已拒绝微信号交换请求";
        } else {//收到他人拒绝发送微信消息
            content = "对方已拒绝微信号交换请求";
        }
        middleTextView.setText(content);
    }

    /**
     * Shows the left card with the avatar and the file-resume block labeled with fileName. The
     * change, online-resume and video blocks are hidden explicitly so an earlier fill cannot leave
     * them showing.
     */
    private static void agreeSendCv(String faceUrl, CustomerJobMsg jobData, ConstraintLayout rootLayout) {
        ConstraintLayout leftLayout = rootLayout.findViewById(R.id.csl_left);
        leftLayout.setVisibility(View.VISIBLE);
        leftLayout.findViewById(R.id.csl_change).setVisibility(View.GONE);
        leftLayout.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
        leftLayout.findViewById(R.id.csl_video).setVisibility(View.GONE);
        AppCompatImageView userHeadImageView = leftLayout.findViewById(R.id.img_left_user_head);
        Glide.with(rootLayout.getContext())
                .load(faceUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                .into(userHeadImageView);

        ConstraintLayout fileCv = leftLayout.findViewById(R.id.csl_file_cv);
        fileCv.setVisibility(View.VISIBLE);
        TextView cvNameTextView = fileCv.findViewById(R.id.tv_cv_name);
        cvNameTextView.setText(jobData.getFileName());
        fileCv.setOnClickListener(v -> {
            // The stored file URL goes through UrlFormatHelper.getRealUrl before parsing. The
            // ACTION_VIEW intent leaves it to whichever installed app handles that URI to open the
            // file.
            Uri uri = Uri.parse(UrlFormatHelper.getRealUrl(jobData.getFileUrl()));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            rootLayout.getContext().startActivity(intent);
        });
    }

    /**
     * Fills the job card from the message's JobCardBean and makes the whole card open the job
     * detail screen when tapped.
     */
    private static void showJobCard(CustomerJobMsg jobData, ConstraintLayout rootLayout) {
        Context context = rootLayout.getContext();
        ConstraintLayout jobCardLayout = rootLayout.findViewById(R.id.csl_jobcard);
        jobCardLayout.setVisibility(View.VISIBLE);
        CustomerJobMsg.JobCardBean jobCard = jobData.getJobCard();

        RecyclerView recyclerView = rootLayout.findViewById(R.id.recy_jobtag);
        TextView tvJobName = rootLayout.findViewById(R.id.tv_jobname);
        TextView tvJobCompanySummary = rootLayout.findViewById(R.id.tv_job_company_summary);
        TextView tvJobLocation = rootLayout.findViewById(R.id.tv_job_location);
        TextView tvJobTreatment = rootLayout.findViewById(R.id.tv_jobtreatment);


        tvJobName.setText(jobCard.getJobName());
        // The summary joins abbreviation, industry name and the staff-size text from
        // DictionaryCache with middle dots, for example "A·B·C".
        tvJobCompanySummary.setText(jobCard.getAbbreviation() + "·" + jobCard.getIndustryTypeName() + "·" + DictionaryCache.getInstance(context).getText(jobCard.getStaffSize(), 1008));
        tvJobLocation.setText(jobCard.getJobLocation());
        tvJobTreatment.setText(SalaryFormatUtil.formatSalary(context, jobCard.getMinPay(), jobCard.getMaxPay(), jobCard.getPayType(), jobCard.getYearSalary()));

        // A new FlexboxLayoutManager is set on every call. Tags flow left to right, wrap into
        // further rows, and are centered vertically within each row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The list always gets exactly four entries in this order: nature, category, years and
        // education. Each one is a DictionaryCache lookup of the card's code and is added whatever
        // that lookup returns.
        List<String> tagList = new ArrayList<>();
        tagList.add(DictionaryCache.getInstance(context).getText(jobCard.getJobNature(), 1003));
        tagList.add(DictionaryCache.getInstance(context).getText(jobCard.getJobCategory(), 1001));
        tagList.add(DictionaryCache.getInstance(context).getText(jobCard.getJobYear(), 1006));
        tagList.add(DictionaryCache.getInstance(context).getText(jobCard.getEdu(), 1009));
        ImJobTagAdapter jobTagAdapter = new ImJobTagAdapter(tagList);
        recyclerView.setAdapter(jobTagAdapter);

        // The route receives the card's jobId and isBrowse set to true.
        jobCardLayout.setOnClickListener(v -> ARouter.getInstance()
                .build("/company/lobCardDetail")
                .withInt("jobId", jobCard.getJobId())
                .withBoolean("isBrowse", true)
                .navigation());
    }

    /**
     * Shows the left card with the avatar and the video block. When a playable URL is found, it
     * adds a cover and a play button that opens the video player.
     */
    private static void showJobVideo(String faceUrl, CustomerJobMsg jobData, ConstraintLayout rootLayout) {
        ConstraintLayout leftLayout = rootLayout.findViewById(R.id.csl_left);
        leftLayout.setVisibility(View.VISIBLE);
        leftLayout.findViewById(R.id.csl_change).setVisibility(View.GONE);
        leftLayout.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
        leftLayout.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
        leftLayout.findViewById(R.id.csl_video).setVisibility(View.VISIBLE);
        AppCompatImageView userHeadImageView = leftLayout.findViewById(R.id.img_left_user_head);
        AppCompatImageView videoPlay = leftLayout.findViewById(R.id.img_video_play);
        AppCompatImageView cover = leftLayout.findViewById(R.id.img_cover);

        Glide.with(rootLayout.getContext())
                .load(faceUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                .into(userHeadImageView);

        // UrlFormatHelper.getVideoInfo parses the message's url field into a VideoUrl, whose
        // optional extend part carries the dimensions.
        VideoUrl videoUrl = UrlFormatHelper.getVideoInfo(jobData.getUrl());
        // With no usable video URL, the cover is cleared and the play button is hidden.
        if (videoUrl != null && !StringUtils.isEmptyString(videoUrl.getUrl())) {
            String videoUrlStr = videoUrl.getUrl();
            // When the video info has no extend part, both width and height are sent to the player
            // as -1.
            int width = videoUrl.getExtend() != null ? videoUrl.getExtend().getWidth() : -1;
            int height = videoUrl.getExtend() != null ? videoUrl.getExtend().getHeight() : -1;
            // Use the first frame of the video as its cover
            Glide.with(rootLayout.getContext())
                    .load(videoUrlStr)
                    .apply(new RequestOptions().frame(0).centerCrop())
                    .into(cover);

            videoPlay.setVisibility(View.VISIBLE);
            int finalWidth = width;
            int finalHeight = height;
            // The player route gets the URL and both dimensions, which are captured when the row
            // is filled, not when tapped.
            videoPlay.setOnClickListener(v -> ARouter.getInstance().build("/common/videoPlay")
                    .withString("url", videoUrlStr)
                    .withInt("videoWidth", finalWidth)
                    .withInt("videoHeight", finalHeight)
                    .navigation());
        } else {
            // Both the pending Glide request and the drawable are cleared, along with the click
            // listener. This keeps a cover or handler set by an earlier call on the same views
            // from appearing under a message with no video.
            Glide.with(rootLayout.getContext()).clear(cover);
            cover.setImageDrawable(null);
            videoPlay.setVisibility(View.GONE);
            videoPlay.setOnClickListener(null);
        }
    }


    /**
     * Rebuilds the centered line as "<job name prefix>该职位已更换招聘助手 去沟通" and makes the final word
     * call onChangeAssistant.
     */
    private static void showChangeAssistant(String content, String currentImId, ConstraintLayout rootLayout, int jobId, OnItemClickListener clickListener) {
        TextView middleTextView = rootLayout.findViewById(R.id.tv_middle_content);
        middleTextView.setVisibility(View.VISIBLE);
        String preJobName = "";
        // The prefix is everything before the last "该职位" in content. Example: for
        // "ABCDEFGHIJKL该职位…" it is "ABCDEFGHIJKL", 12 chars, which is cut to "ABCDEFGHIJ" plus a
        // space. With no "该职位", or with empty content, the prefix stays empty.
        if (!StringUtils.isEmptyString(content) && content.contains("该职位")) {
            preJobName = content.substring(0, content.lastIndexOf("该职位"));
            Timber.d("showChangeAssistant jobName before = " + preJobName);
            // The cut applies at exactly 10 chars too, so a 10-char name keeps its text and only
            // gains the trailing space.
            if (preJobName.length() >= 10) {
                preJobName = preJobName.substring(0, 10) + " ";
            }
            Timber.d("showChangeAssistant jobName after = " + preJobName);
        }
        // The incoming content is replaced, so any text after the job name is dropped and the
        // fixed sentence is always shown.
        content = preJobName + "该职位已更换招聘助手 去沟通";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The tap forwards the message's user id and jobId, both captured when the row is
                // filled.
                clickListener.onChangeAssistant(currentImId, jobId);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // lastIndexOf finds the appended "去" even if the job-name prefix contains that character,
        // so the span always covers exactly "去沟通".
        spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.toString().lastIndexOf("去"), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        middleTextView.setText(spannableStringBuilder);
        middleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
