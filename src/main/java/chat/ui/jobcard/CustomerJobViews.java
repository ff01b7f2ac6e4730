/*
 * Renders one custom message of a recruiting chat into a row layout with three regions: a centered
 * text line (tv_middle_content), a left card area (csl_left) holding four sub-panels, and a job
 * card (csl_jobcard). bind hides all three regions and then picks one show method by the message's
 * numeric type. That method turns back on only the region and sub-panel it fills. Click handlers
 * either act on the device (dial, copy, open a file) or report the user's choice to the
 * OnItemClickListener passed into bind. The class has no fields, so all state lives in the views
 * of the layout it is given.
 */
package chat.ui.jobcard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.bean.VideoUrl;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomerJobMsg;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.adapter.ImJobTagAdapter;

import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.JobUnitProvider;
import app.util2.AppUtils;
import app.util2.JsonUtils;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import e.f.a.b_2;
import e.o.b.m_2;
import p.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class CustomerJobViews {

    /**
     * Entry point for one message. Any type not listed in the switch leaves the row with all three
     * regions hidden.
     */
    public static void bind(OnItemClickListener exchangeCallback, TextMessageBean messageBean, ConstraintLayout constraintLayout) {
        // getCustomerJobMsg() must return non-null, because getCustomMsgType is called on it below
        // without a check.
        CustomerJobMsg customerJobMsg = messageBean.getCustomerJobMsg();
        boolean isSelf = messageBean.isSelf();
        a_2.a("isSelf: " + isSelf + " jobData: " + JsonUtils.toJson(customerJobMsg));
        // Despite its name, cslFileCv here is the whole csl_left card area, not the csl_file_cv
        // sub-panel that showFileCard fills.
        ConstraintLayout cslFileCv = constraintLayout.findViewById(R.id.csl_left);
        TextView tvMiddleContent = constraintLayout.findViewById(R.id.tv_middle_content);
        ConstraintLayout cslJobCard = constraintLayout.findViewById(R.id.csl_jobcard);

        // The regions are reset to GONE before dispatch so that, if this layout was bound earlier
        // to a message of another type, that region doesn't stay visible. The sub-panels inside
        // csl_left are not reset here, which is why each show method that opens csl_left sets all
        // four of them itself.
        cslFileCv.setVisibility(View.GONE);
        tvMiddleContent.setVisibility(View.GONE);
        cslJobCard.setVisibility(View.GONE);

        String faceUrl = messageBean.getFaceUrl();

        switch (customerJobMsg.getCustomMsgType()) {
            case 60:
                showPhoneExchangeRequest(isSelf, customerJobMsg.getMyMobile(), faceUrl, constraintLayout, exchangeCallback);
                break;
            case 70:
                // For types 70 and 100 the value shown depends on isSelf: when it is true the
                // other side's field is displayed, otherwise the my-side field.
                showDialPhone(isSelf ? customerJobMsg.getOtherMobile() : customerJobMsg.getMyMobile(), constraintLayout);
                break;
            case 90:
                showWechatExchangeRequest(isSelf, faceUrl, customerJobMsg.getMyVx(), constraintLayout, exchangeCallback);
                break;
            case 100:
                showWechatCopy(isSelf ? customerJobMsg.getOtherVx() : customerJobMsg.getMyVx(), constraintLayout);
                break;
            case 110:
                showWechatExchangeReply(isSelf, constraintLayout);
                break;
            case 50:
                showResumeRejected(constraintLayout);
                break;
            case 30:
                showResumeRequestSent(constraintLayout);
                break;
            case 40:
                showOnlineCv(faceUrl, customerJobMsg.getUserPersonalId(), constraintLayout);
                break;
            case 120:
                showFileCard(faceUrl, customerJobMsg, constraintLayout);
                break;
            case 150:
                showJobCard(customerJobMsg, constraintLayout);
                break;
            case 140:
                showJobVideo(faceUrl, customerJobMsg, constraintLayout);
                break;
            case 130:
            // Types 130, 160 and 170 fall through to the same assistant-change notice. The user id
            // comes from messageBean rather than from customerJobMsg.
            case 160:
            case 170:
                showChangeAssistant(customerJobMsg.getContent(), messageBean.getUserId(), constraintLayout, customerJobMsg.getJobId(), exchangeCallback);
                break;
            case 80:
                showPhoneExchangeReply(isSelf, constraintLayout);
                break;
            default:
                break;
        }
    }

    /**
     * Builds label + phone + space + a two-character action word, and makes only that trailing
     * word clickable. Tapping it starts ACTION_DIAL with a tel: URI, which opens the dialer with
     * the number filled in but doesn't place the call.
     */
    public static void showDialPhone(String phone, ConstraintLayout constraintLayout) {
        TextView tvMiddleContent = constraintLayout.findViewById(R.id.tv_middle_content);
        tvMiddleContent.setVisibility(View.VISIBLE);
        // Example with an 11-digit phone: the 6-character prefix plus 11 digits plus the 3
        // characters " 拨打" gives 20 characters. lastIndexOf("拨") is then 18, so the span covers
        // indices 18 to 20.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("对方手机号：" + phone + " 拨打");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                constraintLayout.getContext().startActivity(dialIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first. The color and underline are then
                // overridden, so the action word draws in #C9213B with no underline. The other two
                // spans in this class do the same.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // lastIndexOf, not indexOf, puts the span on the fixed suffix even if earlier text
        // contains the same character. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at
        // either edge out of the span.
        spannableString.setSpan(span, spannableString.toString().lastIndexOf("拨"), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMiddleContent.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so the
        // action would never fire.
        tvMiddleContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows a notice that a job's recruiting assistant changed, prefixed with a shortened job name
     * taken from content. Tapping the trailing action word reports userId and jobId to
     * callback.onChangeAssistant; callback must be non-null by then.
     */
    public static void showChangeAssistant(String content, String userId, ConstraintLayout constraintLayout, int jobId, OnItemClickListener callback) {
        TextView tvMiddleContent = constraintLayout.findViewById(R.id.tv_middle_content);
        tvMiddleContent.setVisibility(View.VISIBLE);
        String jobName = "";
        // A name prefix is extracted only when content is non-blank and contains the marker 该职位.
        // Otherwise jobName stays empty and the notice starts directly with the fixed text.
        if (!StringUtils.isBlank(content) && content.contains("该职位")) {
            // The prefix is everything before the last occurrence of the marker. For content
            // "XY该职位…" it is "XY".
            jobName = content.substring(0, content.lastIndexOf("该职位"));
            a_2.a("showChangeAssistant jobName before = " + jobName);
            // A prefix of 10 or more characters is cut to its first 10 and given a trailing space:
            // a 14-character prefix becomes 11 characters, and one of exactly 10 also gains the
            // space. A 9-character prefix is kept as is, with no space.
            if (jobName.length() >= 10) {
                jobName = jobName.substring(0, 10) + " ";
            }
            a_2.a("showChangeAssistant jobName after = " + jobName);
        }
        // Example: an 11-character jobName plus the 14-character fixed text gives 25 characters.
        // lastIndexOf("去") is 22, so the span covers the last three characters, 22 to 25, even if
        // the job name itself contains 去.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(jobName + "该职位已更换招聘助手 去沟通");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                callback.onChangeAssistant(userId, jobId);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(span, spannableString.toString().lastIndexOf("去"), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMiddleContent.setText(spannableString);
        tvMiddleContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 换电话号码
     */
    public static void showPhoneExchangeRequest(boolean isSelf, String mobile, String faceUrl, ConstraintLayout constraintLayout, OnItemClickListener exchangeCallback) {
        // The sender sees only a centered status line. The receiver sees csl_left with the
        // csl_change sub-panel, which holds the avatar, a request line and reject/agree buttons.
        if (isSelf) {
            TextView tvMiddleContent = constraintLayout.findViewById(R.id.tv_middle_content);
            tvMiddleContent.setVisibility(View.VISIBLE);
            tvMiddleContent.setText("交换手机号请求已发送");
        } else {
            ConstraintLayout cslLeft = constraintLayout.findViewById(R.id.csl_left);
            cslLeft.setVisibility(View.VISIBLE);
            // csl_change is shown and the other three sub-panels are hidden explicitly, because
            // bind resets only csl_left itself. A sub-panel left visible by an earlier bind would
            // otherwise overlap this one.
            cslLeft.findViewById(R.id.csl_change).setVisibility(View.VISIBLE);
            cslLeft.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
            cslLeft.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
            cslLeft.findViewById(R.id.csl_video).setVisibility(View.GONE);
            AppCompatImageView imgLeftUserHead = cslLeft.findViewById(R.id.img_left_user_head);
            b_2
                    .w(constraintLayout.getContext())
                    .u(faceUrl)
                    .V(R.mipmap.cm_ic_mine_bighead_default)
                    .j0(new e.f.a.n.r.d.i_2(), new e.f.a.n.r.d.y(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100)))
                    .x0(imgLeftUserHead);
            TextView tvContent = cslLeft.findViewById(R.id.tv_left_main_content);
            tvContent.setText("我想要和您交换手机");

            TextView tvReject = cslLeft.findViewById(R.id.tv_exchange_reject);
            // Rejecting reports false with an empty string, while agreeing passes mobile, the
            // value bind took from getMyMobile. setOnClickListener replaces any listener from an
            // earlier bind, so a reused button never acts for an old message.
            tvReject.setOnClickListener(v -> {
                //拒绝对方电话交换请求
                exchangeCallback.onProcessMobile(false, "");
            });

            TextView tvAgree = cslLeft.findViewById(R.id.tv_exchange_agree);
            tvAgree.setOnClickListener(v -> {
                //同意电话交换请求
                exchangeCallback.onProcessMobile(true, mobile);

            });
        }
    }

    /**
     * 换微信
     */
    public static void showWechatExchangeRequest(boolean isSelf, String faceUrl, String wechat, ConstraintLayout constraintLayout, OnItemClickListener exchangeCallback) {
        // Same layout and flow as the phone request, but the buttons report through onProcessWx,
        // and agreeing passes the wechat value bind took from getMyVx.
        if (isSelf) {
            TextView tvMiddleContent = constraintLayout.findViewById(R.id.tv_middle_content);
            tvMiddleContent.setVisibility(View.VISIBLE);
            tvMiddleContent.setText("交换微信号请求已发送");
        } else {
            ConstraintLayout cslLeft = constraintLayout.findViewById(R.id.csl_left);
            cslLeft.setVisibility(View.VISIBLE);
            cslLeft.findViewById(R.id.csl_change).setVisibility(View.VISIBLE);
            cslLeft.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
            cslLeft.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
            cslLeft.findViewById(R.id.csl_video).setVisibility(View.GONE);
            AppCompatImageView imgLeftUserHead = cslLeft.findViewById(R.id.img_left_user_head);
            b_2
                    .w(constraintLayout.getContext())
                    .u(faceUrl)
                    .V(R.mipmap.cm_ic_mine_bighead_default)
                    .j0(new e.f.a.n.r.d.i_2(), new e.f.a.n.r.d.y(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100)))
                    .x0(imgLeftUserHead);
            TextView tvContent = cslLeft.findViewById(R.id.tv_left_main_content);
            tvContent.setText("我想要和您交换微信");

            TextView tvReject = cslLeft.findViewById(R.id.tv_exchange_reject);
            tvReject.setOnClickListener(v -> {
                //拒绝对方交换微信请求
                exchangeCallback.onProcessWx(false, "");
            });

            TextView tvAgree = cslLeft.findViewById(R.id.tv_exchange_agree);
            tvAgree.setOnClickListener(v -> {
                //同意交换微信请求
                exchangeCallback.onProcessWx(true, wechat);

            });
        }
    }

    /**
     * Type 80 shows a fixed centered line whose wording depends only on isSelf, with no click
     * handling. showWechatExchangeReply does the same for type 110.
     */
    public static void showPhoneExchangeReply(boolean isSelf, ConstraintLayout constraintLayout) {
        TextView tvMiddle = constraintLayout.findViewById(R.id.tv_middle_content);
        tvMiddle.setVisibility(View.VISIBLE);
        if (isSelf) {
            tvMiddle.setText("您已拒绝交换手机号码");
        } else {
            tvMiddle.setText("对方已拒绝交换电话号码请求");
        }
    }

    public static void showWechatExchangeReply(boolean isSelf, ConstraintLayout constraintLayout) {
        TextView tvMiddle = constraintLayout.findViewById(R.id.tv_middle_content);
        tvMiddle.setVisibility(View.VISIBLE);
        if (isSelf) {
            tvMiddle.setText("您已拒绝微信号交换请求");
        } else {
            tvMiddle.setText("对方已拒绝微信号交换请求");
        }
    }

    /**
     * Shows the WeChat id followed by a copy word. Tapping the word puts wechat on the clipboard
     * through AppUtils.copyToClipboard and then passes a confirmation string to m_2.h.
     */
    public static void showWechatCopy(String wechat, ConstraintLayout constraintLayout) {
        TextView tvMiddle = constraintLayout.findViewById(R.id.tv_middle_content);
        tvMiddle.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("对方微信号：" + wechat + " 复制");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AppUtils.copyToClipboard(constraintLayout.getContext(), wechat);
                m_2.h("复制成功");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers the last two characters, the copy word. With an 8-character id the
        // string is 6 + 8 + 3 = 17 characters long, and lastIndexOf("复") is 15.
        spannableString.setSpan(span, spannableString.toString().lastIndexOf("复"), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMiddle.setText(spannableString);
        tvMiddle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showResumeRejected(ConstraintLayout constraintLayout) {
        TextView tvMiddle = constraintLayout.findViewById(R.id.tv_middle_content);
        tvMiddle.setVisibility(View.VISIBLE);
        tvMiddle.setText("对方已拒绝发送简历");
    }

    public static void showResumeRequestSent(ConstraintLayout constraintLayout) {
        TextView tvMiddle = constraintLayout.findViewById(R.id.tv_middle_content);
        tvMiddle.setVisibility(View.VISIBLE);
        tvMiddle.setText("简历请求已发送");
    }

    /**
     * Opens csl_left with the csl_online_cv sub-panel. Tapping the panel passes the path
     * "/personal/cvBrowse", browseByHr true and the parsed userPersonalId into the call chain
     * started by e.a.a.a.d.a_2.c().
     */
    public static void showOnlineCv(String faceUrl, String userPersonalId, ConstraintLayout constraintLayout) {
        ConstraintLayout cslLeft = constraintLayout.findViewById(R.id.csl_left);
        cslLeft.setVisibility(View.VISIBLE);
        cslLeft.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
        cslLeft.findViewById(R.id.csl_video).setVisibility(View.GONE);
        cslLeft.findViewById(R.id.csl_change).setVisibility(View.GONE);
        AppCompatImageView imgLeftUserHead = cslLeft.findViewById(R.id.img_left_user_head);
        b_2
                .w(constraintLayout.getContext())
                .u(faceUrl)
                .V(R.mipmap.cm_ic_mine_bighead_default)
                .j0(new e.f.a.n.r.d.i_2(), new e.f.a.n.r.d.y(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100)))
                .x0(imgLeftUserHead);
        ConstraintLayout cslOnlineCv = cslLeft.findViewById(R.id.csl_online_cv);
        cslOnlineCv.setVisibility(View.VISIBLE);
        cslOnlineCv.setOnClickListener(v -> {
            //跳转到CV浏览页面
            e.a.a.a.d.a_2.c().a("/personal/cvBrowse").withBoolean("browseByHr", true).withInt("userPersonalId", Integer.parseInt(userPersonalId)).navigation();
        });
    }

    /**
     * Opens csl_left with the csl_video sub-panel. The cover and play button are set up only when
     * the message's url yields a VideoUrl with a non-blank url.
     */
    public static void showJobVideo(String faceUrl, CustomerJobMsg customerJobMsg, ConstraintLayout constraintLayout) {
        ConstraintLayout cslLeft = constraintLayout.findViewById(R.id.csl_left);
        cslLeft.setVisibility(View.VISIBLE);
        cslLeft.findViewById(R.id.csl_change).setVisibility(View.GONE);
        cslLeft.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
        cslLeft.findViewById(R.id.csl_file_cv).setVisibility(View.GONE);
        cslLeft.findViewById(R.id.csl_video).setVisibility(View.VISIBLE);
        AppCompatImageView imgLeftUserHead = cslLeft.findViewById(R.id.img_left_user_head);
        ImageView imgPlayVideo = cslLeft.findViewById(R.id.img_video_play);
        AppCompatImageView imgCover = cslLeft.findViewById(R.id.img_cover);
        b_2
                .w(constraintLayout.getContext())
                .u(faceUrl)
                .V(R.mipmap.cm_ic_mine_bighead_default)
                .j0(new e.f.a.n.r.d.i_2(), new e.f.a.n.r.d.y(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100)))
                .x0(imgLeftUserHead);
        VideoUrl videoUrlBean = UrlUtils.getVideoInfo(customerJobMsg.getUrl());
        // UrlUtils.getVideoInfo may give null, and this condition covers both null and a blank
        // url.
        if (videoUrlBean != null && !StringUtils.isBlank(videoUrlBean.getUrl())) {
            String videoUrl = videoUrlBean.getUrl();
            // Width and height fall back to -1 when the VideoUrl has no extend data. They are
            // passed as the extras videoWidth and videoHeight with the "/common/videoPlay" path
            // when play is tapped.
            int videoWidth = videoUrlBean.getExtend() != null ? videoUrlBean.getExtend().getWidth() : -1;
            int videoHeight = videoUrlBean.getExtend() != null ? videoUrlBean.getExtend().getHeight() : -1;
            a_2.a("showJobVideo videoUrl = " + videoUrl);
            b_2.w(constraintLayout.getContext())
                    .f()
                    .C0(videoUrl)
                    .x0(imgCover);

            imgPlayVideo.setVisibility(View.VISIBLE);
            imgPlayVideo.setOnClickListener(v -> {
                e.a.a.a.d.a_2.c().a("/common/videoPlay").withString("url", videoUrl).withInt("videoWidth", videoWidth).withInt("videoHeight", videoHeight).navigation();
            });
        } else {
            // This branch hides the play button, drops its listener and clears the cover, so a
            // video bound earlier to the same views can't be shown or played for this message.
            imgPlayVideo.setVisibility(View.GONE);
            imgPlayVideo.setOnClickListener(null);
            imgCover.setImageDrawable(null);
        }
    }

    /**
     * Opens csl_left with the csl_file_cv sub-panel showing the file name. Tapping the panel
     * starts an ACTION_VIEW intent on the resolved file URL.
     */
    public static void showFileCard(String faceUrl, CustomerJobMsg customerJobMsg, ConstraintLayout constraintLayout) {
        ConstraintLayout cslLeft = constraintLayout.findViewById(R.id.csl_left);
        cslLeft.setVisibility(View.VISIBLE);
        cslLeft.findViewById(R.id.csl_change).setVisibility(View.GONE);
        cslLeft.findViewById(R.id.csl_online_cv).setVisibility(View.GONE);
        cslLeft.findViewById(R.id.csl_video).setVisibility(View.GONE);
        AppCompatImageView imgLeftUserHead = cslLeft.findViewById(R.id.img_left_user_head);
        b_2
                .w(constraintLayout.getContext())
                .u(faceUrl)
                .V(R.mipmap.cm_ic_mine_bighead_default)
                .j0(new e.f.a.n.r.d.i_2(), new e.f.a.n.r.d.y(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100))).x0(imgLeftUserHead);

        ConstraintLayout cslFileCv = cslLeft.findViewById(R.id.csl_file_cv);
        cslFileCv.setVisibility(View.VISIBLE);
        TextView tvFileName = cslFileCv.findViewById(R.id.tv_cv_name);
        tvFileName.setText(customerJobMsg.getFileName());
        cslFileCv.setOnClickListener(v -> {
            // The URI is built at tap time from UrlUtils.getRealUrl(getFileUrl()). If no installed
            // app handles the intent, startActivity throws ActivityNotFoundException.
            Uri uri = Uri.parse(UrlUtils.getRealUrl(customerJobMsg.getFileUrl()));
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            constraintLayout.getContext().startActivity(intent);
        });
    }

    /**
     * Fills csl_jobcard from getJobCard(), which must be non-null because it is dereferenced
     * without a check. The layout differs between jobType 20 and every other type.
     */
    public static void showJobCard(CustomerJobMsg customerJobMsg, ConstraintLayout constraintLayout) {
        Context context = constraintLayout.getContext();
        ConstraintLayout cslJobCard = constraintLayout.findViewById(R.id.csl_jobcard);
        cslJobCard.setVisibility(View.VISIBLE);
        CustomerJobMsg.JobCardBean jobCard = customerJobMsg.getJobCard();
        TextView tvJobName = constraintLayout.findViewById(R.id.tv_jobname);
        TextView tvJobSalary = constraintLayout.findViewById(R.id.tv_jobIncome);
        TextView tvCompanySummary = constraintLayout.findViewById(R.id.tv_job_company_summary);
        TextView tvJobLocation = constraintLayout.findViewById(R.id.tv_job_location);
        RecyclerView recyJobTag = constraintLayout.findViewById(R.id.recy_jobtag);
        TextView tvJobSettleMethod = constraintLayout.findViewById(R.id.tv_job_settleMethod);

        tvJobName.setText(jobCard.getJobName());
        // jobType 20 shows the settlement method and puts the work address in the summary line
        // with a location icon on its left. It also hides the tags and the separate location line.
        // Every other type shows company summary, location and four tags instead.
        if (jobCard.getJobType() == 20) {
            tvJobSettleMethod.setVisibility(View.VISIBLE);
            SalaryFormatter.setStatusText(tvJobSettleMethod, jobCard.getSettlementMethod());

            recyJobTag.setVisibility(View.GONE);
            tvCompanySummary.setVisibility(View.VISIBLE);
            tvCompanySummary.setText(jobCard.getWorkAddressShow());
            ResourceHelper.setLeftDrawableRes(context, tvCompanySummary, R.mipmap.cm_job_location_tag);
            tvJobLocation.setVisibility(View.GONE);

            // This branch formats salary with SalaryFormatter.setSalaryText and no year salary,
            // while the other branch uses buildSalaryText with getYearSalary.
            SalaryFormatter.setSalaryText(tvJobSalary, jobCard.getPayType(), jobCard.getMinPay(), jobCard.getMaxPay());
        } else {
            tvJobSettleMethod.setVisibility(View.GONE);
            recyJobTag.setVisibility(View.VISIBLE);
            tvCompanySummary.setVisibility(View.VISIBLE);
            // Three parts are joined with a middle dot, as in "A·B·C", and a null part is
            // concatenated as the text "null". The staff size is converted through JobUnitProvider
            // with code 1008.
            tvCompanySummary.setText(jobCard.getAbbreviation() + "·" + jobCard.getIndustryTypeName() + "·" + JobUnitProvider.getInstance(context).getText(jobCard.getStaffSize(), 1008));
            Drawable[] summaryDrawables = tvCompanySummary.getCompoundDrawables();
            // getCompoundDrawables returns left, top, right, bottom. Passing null for the left
            // slot removes the location icon the jobType 20 branch may have set on this same view
            // in an earlier bind, and keeps the other three.
            tvCompanySummary.setCompoundDrawables(null, summaryDrawables[1], summaryDrawables[2], summaryDrawables[3]);
            tvJobLocation.setVisibility(View.VISIBLE);
            tvJobLocation.setText(jobCard.getJobLocation());
            // 设置薪资
            String salary = SalaryFormatter.buildSalaryText(context, jobCard.getMinPay(), jobCard.getMaxPay(), jobCard.getPayType(),jobCard.getYearSalary());
            tvJobSalary.setText(salary);
            // A row-direction FlexboxLayoutManager lets tags wrap onto new lines, starting at the
            // left and centered vertically. A new manager and adapter are set on every bind.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            recyJobTag.setLayoutManager(flexboxLayoutManager);
            // Tags are added in a fixed order (nature, category, years, education), each converted
            // through JobUnitProvider with its own code. All four are added unconditionally,
            // whatever text the conversion returns.
            List<String> jobTags = new ArrayList<>();
            jobTags.add(JobUnitProvider.getInstance(context).getText(jobCard.getJobNature(), 1003));
            jobTags.add(JobUnitProvider.getInstance(context).getText(jobCard.getJobCategory(), 1001));
            jobTags.add(JobUnitProvider.getInstance(context).getText(jobCard.getJobYear(), 1006));
            jobTags.add(JobUnitProvider.getInstance(context).getText(jobCard.getEdu(), 1009));
            ImJobTagAdapter tagAdapter = new ImJobTagAdapter(jobTags);
            recyJobTag.setAdapter(tagAdapter);
        }


        // Tapping the card passes the path "/company/jobCardDetail", the card's jobId and isBrowse
        // true into the e.a.a.a.d.a_2.c() chain. This listener is set for both job types.
        cslJobCard.setOnClickListener(v -> {
            e.a.a.a.d.a_2.c().a("/company/jobCardDetail").withInt("jobId", jobCard.getJobId()).withBoolean("isBrowse", true).navigation();
        });
    }
}
