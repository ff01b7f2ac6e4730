/*
 * Fills one chat item layout for a custom job message. renderJobMessage first hides the left
 * bubble, the right bubble, the centered text and the job card. It then switches on the message's
 * custom type and calls one show method, which makes its own region visible and fills it. Status
 * types put plain or partly tappable text in the centered TextView, and request types show the
 * sender's avatar in the left bubble with reject and agree buttons that report to the
 * OnItemClickListener. Type 140 shows a video in the right bubble, and type 150 shows a job card
 * that opens a job detail page through ARouter.
 */
package chat.ui.jobcard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import app.util2.DictionaryCache;
import app.util2.AppUtils;
import app.util2.JsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state: every method is static and works only on the views found inside the layout
 * passed in.
 */
public class CustomerJobMsgRenderer {

    /**
     * The type is read from getCustomerJobMsg(), so that object must be present. The listener is
     * only captured into click handlers here, so it runs when the user taps, not during rendering.
     */
    public static void renderJobMessage(OnItemClickListener exchangeCallback,TextMessageBean textMessageBean, ConstraintLayout constraintLayout) {
        CustomerJobMsg jobData = textMessageBean.getCustomerJobMsg();
        boolean isSelf = textMessageBean.isSelf();
        Timber.d("isSelf: " + isSelf + " jobData: " + JsonUtils.toJson(jobData));

        ConstraintLayout leftLayout = (ConstraintLayout) constraintLayout.findViewById(R.id.csl_left);
        ConstraintLayout rightLayout = (ConstraintLayout) constraintLayout.findViewById(R.id.csl_right);
        TextView middleContent = (TextView) constraintLayout.findViewById(R.id.tv_middle_content);
        ConstraintLayout jobcardLayout = constraintLayout.findViewById(R.id.csl_jobcard);

        // 初始隐藏所有区域
        leftLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.GONE);
        middleContent.setVisibility(View.GONE);
        // The show methods only ever set their own region to VISIBLE, so this reset keeps a region
        // from an earlier message on the same layout from showing next to the new one.
        jobcardLayout.setVisibility(View.GONE);

        // 按消息类型展示
        switch (jobData.getCustomMsgType()){
            // Types 40 and 120 both go to showResumeSent and differ only in the flag that picks
            // online or attachment wording.
            case 40:
                showResumeSent(false, constraintLayout);
                break;
            case 50:
                showResumeRejected(constraintLayout);
                break;
            case 60:
                // The agree button will hand back the value of getMyMobile() from this message.
                showPhoneExchangeRequest(isSelf,jobData.getMyMobile(), textMessageBean.getFaceUrl(), constraintLayout,exchangeCallback);
                break;
            case 70:
                // With isSelf true the shown number is getOtherMobile(), otherwise getMyMobile().
                showDialPhone(isSelf ? jobData.getOtherMobile() : jobData.getMyMobile(), constraintLayout);
                break;
            case 80:
                showPhoneExchangeReject(isSelf, constraintLayout);
                break;
            case 90:
                showWechatExchangeRequest(isSelf,textMessageBean.getFaceUrl(),jobData.getMyVx(),constraintLayout,exchangeCallback);
                break;
            case 100:
                // Same choice as for the phone number: getOtherVx() when isSelf, otherwise
                // getMyVx().
                showWechatCopy(isSelf ? jobData.getOtherVx() : jobData.getMyVx(), constraintLayout);
                break;
            case 110:
                showWechatExchangeReject(isSelf, constraintLayout);
                break;
            case 120:
                showResumeSent(true, constraintLayout);
                break;
            case 150:
                showJobCard(jobData,constraintLayout);
                break;
            case 140:
                showJobVideo(textMessageBean.getFaceUrl(),jobData,constraintLayout);
                break;
            case 30:
                // The resume request has no isSelf check, so it always takes the left-bubble form
                // with both buttons.
                showResumeRequest(textMessageBean.getFaceUrl(),constraintLayout,exchangeCallback);
                break;
            case 130:
            // Types 130, 160 and 170 share one rendering: the content text is cut down to a job
            // name prefix and followed by a tappable link.
            case 160:
            case 170:
                showChangeAssistant(jobData.getContent(),textMessageBean.getUserId(),constraintLayout,jobData.getJobId(),exchangeCallback);
                break;
            // Any other type leaves all four regions hidden, so the item shows nothing.
            default:
                break;
        }
    }

    /**
     * isAttachment true gives the attachment-resume wording (type 120), and false gives the
     * online-resume wording (type 40).
     */
    public static void showResumeSent(boolean isAttachment, ConstraintLayout middleContainer) {
        TextView textView = middleContainer.findViewById(R.id.tv_middle_content);
        textView.setVisibility(View.VISIBLE);
        String text = isAttachment ? "已将附件简历发送给对方" : "已将在线简历发送给对方";
        textView.setText(text);

    }

    /**
     * Fixed wording with no isSelf distinction, unlike the phone and WeChat reject cases.
     */
    public static void showResumeRejected(ConstraintLayout middleContainer) {
        TextView textView = middleContainer.findViewById(R.id.tv_middle_content);
        textView.setVisibility(View.VISIBLE);
        textView.setText("您已拒绝发送简历");
    }

    // 电话交换处理
    public static void showPhoneExchangeRequest(boolean isSelf,String myMobile,String faceUrl, ConstraintLayout constraintLayout, OnItemClickListener exchangeCallback) {
        // The sender of the request sees only a centered status line, while the receiver gets the
        // left bubble with reject and agree buttons.
        if (isSelf) {
            TextView textView = constraintLayout.findViewById(R.id.tv_middle_content);
            textView.setVisibility(View.VISIBLE);
            textView.setText("交换手机号请求已发送");
        } else {
            ConstraintLayout leftLayout = constraintLayout.findViewById(R.id.csl_left);
            leftLayout.setVisibility(View.VISIBLE);

            AppCompatImageView img_left_user_head = leftLayout.findViewById(R.id.img_left_user_head);
            // The avatar is center-cropped and rounded with the dp_100 dimension as corner radius,
            // and the default head image shows until faceUrl loads.
            Glide.with(constraintLayout.getContext()).load(faceUrl).placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .transform(new CenterCrop(),
                            new RoundedCorners(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100))).into(img_left_user_head);

            TextView main_content = leftLayout.findViewById(R.id.tv_left_main_content);
            main_content.setText("我想要和您交换手机号");

            TextView tv_exchange_reject = leftLayout.findViewById(R.id.tv_exchange_reject);
            tv_exchange_reject.setOnClickListener(v -> {
                // Rejecting reports an empty number, and agreeing reports myMobile.
                exchangeCallback.onProcessMobile(false, "");
            });

            TextView tv_exchange_agree = leftLayout.findViewById(R.id.tv_exchange_agree);
            tv_exchange_agree.setOnClickListener(v -> {
                exchangeCallback.onProcessMobile(true, myMobile);
            });
        }
    }

    public static void showDialPhone(String phoneNumber, ConstraintLayout constraintLayout) {
        TextView textView = constraintLayout.findViewById(R.id.tv_middle_content);
        textView.setVisibility(View.VISIBLE);

        // With phoneNumber "123" the text is "对方手机号：123 拨打", 12 characters long. "拨" sits at index
        // 10, so the span covers 10 to 12, which is just "拨打".
        String content = "对方手机号：" + phoneNumber + " 拨打";

        SpannableStringBuilder ssb = new SpannableStringBuilder(content);

        // lastIndexOf keeps the span on the fixed suffix even if the inserted value happened to
        // contain the same character.
        int dialIndex = content.lastIndexOf("拨");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                constraintLayout.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in a fixed red with no underline, the same as the other
                // clickable spans in this class.
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        }, dialIndex, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan, and
        // the link would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showPhoneExchangeReject(boolean isSelf, ConstraintLayout constraintLayout) {
        TextView textView = (TextView) constraintLayout.findViewById(R.id.tv_middle_content);
        textView.setVisibility(View.VISIBLE);
        // isSelf picks between the wording for "you rejected" and "the other side rejected".
        if(isSelf){
            textView.setText("您已拒绝交换手机号码");
        }else{
            textView.setText("对方已拒绝交换电话号码请求");
        }
    }

    /**
     * Mirrors showPhoneExchangeRequest for WeChat with the same layout, but the buttons call
     * onProcessWx and agree passes myVx.
     */
    public static void showWechatExchangeRequest(boolean isSelf,String faceUrl,String myVx, ConstraintLayout constraintLayout,OnItemClickListener exchangeCallback) {
        if (isSelf) {
            TextView textView = (TextView) constraintLayout.findViewById(R.id.tv_middle_content);
            textView.setVisibility(View.VISIBLE);
            textView.setText("交换微信号请求已发送");
        } else {
            // 处理左侧布局
            ConstraintLayout leftLayout = (ConstraintLayout) constraintLayout.findViewById(R.id.csl_left);
            leftLayout.setVisibility(View.VISIBLE);

            AppCompatImageView img_left_user_head = (AppCompatImageView) leftLayout.findViewById(R.id.img_left_user_head);
            Glide.with(constraintLayout.getContext()).load(faceUrl).placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .transform(new CenterCrop(),
                            new RoundedCorners(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100))).into(img_left_user_head);

            TextView main_content = (TextView) leftLayout.findViewById(R.id.tv_left_main_content);
            main_content.setText("我想要和您交换微信");

            TextView tv_exchange_reject = (TextView) leftLayout.findViewById(R.id.tv_exchange_reject);
            tv_exchange_reject.setOnClickListener(v -> {
                exchangeCallback.onProcessWx(false, "");
            });

            TextView tv_exchange_agree = (TextView) leftLayout.findViewById(R.id.tv_exchange_agree);
            tv_exchange_agree.setOnClickListener(v -> {
                exchangeCallback.onProcessWx(true,myVx);
            });
        }
    }

    public static void showWechatCopy(String wechatId, ConstraintLayout constraintLayout) {
        TextView textView = (TextView) constraintLayout.findViewById(R.id.tv_middle_content);
        textView.setVisibility(View.VISIBLE);
        String content = "对方微信号：" + wechatId + " 复制";

        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // The span is built as in showDialPhone, so it covers only the final "复制".
        int copyIndex = content.lastIndexOf("复");

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Copies exactly the id that was displayed, then confirms with a toast.
                AppUtils.copyToClipboard(constraintLayout.getContext(), wechatId);
                ToastUtils.show("复制成功");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        }, copyIndex, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showWechatExchangeReject(boolean isSelf, ConstraintLayout constraintLayout) {
        TextView textView = (TextView) constraintLayout.findViewById(R.id.tv_middle_content);
        textView.setVisibility(View.VISIBLE);
        if(isSelf){
            textView.setText("您已拒绝微信号交换请求");
        }else{
            textView.setText("对方已拒绝微信号交换请求");
        }
    }

    /**
     * Has the same left-bubble layout and avatar loading as the exchange requests.
     */
    public static void showResumeRequest(String faceUrl,ConstraintLayout constraintLayout,OnItemClickListener exchangeCallback) {
        ConstraintLayout leftLayout = (ConstraintLayout) constraintLayout.findViewById(R.id.csl_left);
        leftLayout.setVisibility(View.VISIBLE);

        AppCompatImageView img_left_user_head = (AppCompatImageView) leftLayout.findViewById(R.id.img_left_user_head);
        Glide.with(constraintLayout.getContext()).load(faceUrl).placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .transform(new CenterCrop(),
                        new RoundedCorners(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100))).into(img_left_user_head);

        TextView main_content = (TextView) leftLayout.findViewById(R.id.tv_left_main_content);
        main_content.setText("我想要一份您的简历");

        TextView tv_exchange_reject = (TextView) leftLayout.findViewById(R.id.tv_exchange_reject);
        tv_exchange_reject.setOnClickListener(v -> {
            // onProcessCv receives only the yes or no choice, with no contact value.
            exchangeCallback.onProcessCv(false);
        });

        TextView tv_exchange_agree = (TextView) leftLayout.findViewById(R.id.tv_exchange_agree);
        tv_exchange_agree.setOnClickListener(v -> {
            exchangeCallback.onProcessCv(true);
        });
    }

    public static void showChangeAssistant(String tip,String imId,ConstraintLayout constraintLayout,int jobId,OnItemClickListener exchangeCallback) {
        TextView textView = (TextView) constraintLayout.findViewById(R.id.tv_middle_content);
        textView.setVisibility(View.VISIBLE);
        // Both strings start empty, so a blank tip, or one without "该职位", yields only the fixed
        // sentence.
        String content = "";
        String jobName = "";
        if(!StringUtils.isBlank(tip) && tip.contains("该职位")){
            // Keeps the text before the last "该职位". A name of 10 or more characters is cut to its
            // first 10 plus a space, so 12 characters become 10 plus a space, while a 3-character
            // name stays as it is with no space added.
            jobName = tip.substring(0,tip.lastIndexOf("该职位"));
            Timber.d("showChangeAssistant jobName before = " + jobName);
            if(jobName.length() >= 10){
                jobName = jobName.substring(0,10) + " ";
            }
            Timber.d("showChangeAssistant jobName after = " + jobName);
        }
        content = jobName + "该职位已更换求职助手 去沟通";
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // The last "去" always lies in the fixed suffix, so the link covers "去沟通" whatever the job
        // name holds.
        int copyIndex = content.lastIndexOf("去");

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Hands the message's user id and the job id to the listener.
                exchangeCallback.onChangeAssistant(imId,jobId);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        }, copyIndex, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * For type 140, the right bubble shows the sender's avatar and, when the url yields a video, a
     * cover and a play button.
     */
    public static void showJobVideo(String faceUrl, CustomerJobMsg jobData, ConstraintLayout constraintLayout) {
        ConstraintLayout rightLayout = (ConstraintLayout) constraintLayout.findViewById(R.id.csl_right);
        rightLayout.setVisibility(View.VISIBLE);

        AppCompatImageView img_right_user_head = (AppCompatImageView) rightLayout.findViewById(R.id.img_right_user_head);
        ImageView img_video_play = (AppCompatImageView) rightLayout.findViewById(R.id.img_video_play);
        AppCompatImageView img_cover = (AppCompatImageView) rightLayout.findViewById(R.id.img_cover);
        Glide.with(constraintLayout.getContext()).load(faceUrl).placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .transform(new CenterCrop(),
                        new RoundedCorners(ResourceHelper.getDimensionPixelOffset(constraintLayout.getContext(), R.dimen.dp_100))).into(img_right_user_head);
        // getVideoInfo turns the message's url field into a VideoUrl, and the check below handles
        // a null result.
        VideoUrl videoInfo = UrlUtils.getVideoInfo(jobData.getUrl());
        // Cover, play button and click handler are set only when the url parses to a video with a
        // non-blank url. Otherwise the cover is cleared and the play button hidden without a handler.
        if(videoInfo != null && !StringUtils.isBlank(videoInfo.getUrl())){
            String videoUrl = videoInfo.getUrl();
            // Missing extend data gives -1 for both width and height, and those values go to the
            // player route as they are.
            int videoWidth = videoInfo.getExtend() != null ? videoInfo.getExtend().getWidth() : -1;
            int videoHeight = videoInfo.getExtend() != null ? videoInfo.getExtend().getHeight() : -1;
            Timber.d("showJobVideo videoUrl = " + videoUrl);
            // Glide loads the cover as a bitmap straight from the video url.
            Glide.with(constraintLayout.getContext()).asBitmap().load(videoUrl).into(img_cover);
            img_video_play.setVisibility(View.VISIBLE);
            // The play route receives the url, the width and the height captured at render time.
            img_video_play.setOnClickListener(v -> ARouter.getInstance()
                    .build("/common/videoPlay")
                    .withString("url", videoUrl)
                    .withInt("videoWidth", videoWidth)
                    .withInt("videoHeight", videoHeight)
                    .navigation());
        }else{
            // Clearing the Glide request and the listener keeps a cover or play action from an
            // earlier render of this view from remaining.
            Glide.with(constraintLayout.getContext()).clear(img_cover);
            img_video_play.setVisibility(View.GONE);
            img_video_play.setOnClickListener(null);
        }
    }

    /**
     * Type 150 requires getJobCard() to be non-null, since its fields are read directly.
     */
    public static void showJobCard(CustomerJobMsg jobData, ConstraintLayout constraintLayout) {
        Context context = constraintLayout.getContext();
        ConstraintLayout jobcardLayout = constraintLayout.findViewById(R.id.csl_jobcard);
        jobcardLayout.setVisibility(View.VISIBLE);
        CustomerJobMsg.JobCardBean jobCard = jobData.getJobCard();
        TextView tv_jobIncome = (TextView) constraintLayout.findViewById(R.id.tv_jobIncome);
        TextView tv_company = (TextView) constraintLayout.findViewById(R.id.tv_job_company_summary);
        TextView tv_loacation = (TextView) constraintLayout.findViewById(R.id.tv_job_location);
        RecyclerView recyclerView = (RecyclerView) constraintLayout.findViewById(R.id.recy_jobtag);
        TextView tv_settleMethod = (TextView) constraintLayout.findViewById(R.id.tv_job_settleMethod);

        // 类型 20 的职位按兼职卡片展示
        if(jobCard.getJobType() == 20 ){
            // For job type 20, the settlement method is shown and the tag list is hidden. The
            // company line carries the work address with a location icon, and the salary comes
            // from the pay type and the min and max pay.
            tv_settleMethod.setVisibility(View.VISIBLE);
            SalaryFormatter.setStatusText(tv_settleMethod,jobCard.getSettlementMethod());
            recyclerView.setVisibility(View.GONE);
            tv_company.setVisibility(View.VISIBLE);
            tv_company.setText(jobCard.getWorkAddressShow());
            ResourceHelper.setLeftDrawableRes(context, tv_company, R.mipmap.cm_job_location_tag);

            tv_loacation.setVisibility(View.GONE);
            SalaryFormatter.setSalaryText(tv_jobIncome,jobCard.getPayType(),jobCard.getMinPay(),jobCard.getMaxPay());
        }else{
            // For other job types, settlement is hidden and tags are shown. The company line is
            // built from abbreviation, industry and staff size, and the location is shown on its
            // own line.
            tv_settleMethod.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // 使用FlexboxLayoutManager排列标签
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            recyclerView.setLayoutManager(flexboxLayoutManager);

            // 需要显示的标签文本列表
            List<String> tagNames = new ArrayList<>();
            // Four tags, in the order nature, category, years and education. Each is a
            // DictionaryCache lookup of the card's code in the dictionary type given as the second
            // argument.
            tagNames.add(DictionaryCache.getInstance(context).getText(jobCard.getJobNature(), 1003));
            tagNames.add(DictionaryCache.getInstance(context).getText(jobCard.getJobCategory(), 1001));
            tagNames.add(DictionaryCache.getInstance(context).getText(jobCard.getJobYear(), 1006));
            tagNames.add(DictionaryCache.getInstance(context).getText(jobCard.getEdu(), 1009));
            // 创建并设置适配器
            ImJobTagAdapter adapter = new ImJobTagAdapter(tagNames);
            // A new adapter is created on every render and replaces whatever this RecyclerView
            // held before.
            recyclerView.setAdapter(adapter);

            tv_company.setVisibility(View.VISIBLE);
            // Removes the location icon that the job-type-20 branch sets on this same view.
            tv_company.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Example: abbreviation "A", industry "B" and staff size text "C" give "A·B·C".
            tv_company.setText(jobCard.getAbbreviation() + "·" + jobCard.getIndustryTypeName() + "·" +
                    DictionaryCache.getInstance(context).getText(jobCard.getStaffSize(),1008) );

            tv_loacation.setVisibility(View.VISIBLE);
            tv_loacation.setText(jobCard.getJobLocation());

            // This branch uses buildSalaryText, which also takes the year salary, while the
            // type-20 branch uses setSalaryText instead.
            tv_jobIncome.setText(SalaryFormatter.buildSalaryText(context, jobCard.getMinPay(), jobCard.getMaxPay(), jobCard.getPayType(), jobCard.getYearSalary()));

        }

        TextView tv_jobname = (TextView) constraintLayout.findViewById(R.id.tv_jobname);
        // The job name is set the same way for both card kinds.
        tv_jobname.setText(jobCard.getJobName());

        // A tap opens the part-time detail route for job type 20 and the regular job detail route
        // otherwise, passing the job id and fromJobCard true.
        jobcardLayout.setOnClickListener(v -> {
            ARouter.getInstance().build(
                            (jobCard.getJobType() == 20) ?
                                    "/personal/partTimeJobDetail" :
                                    "/personal/jobDetail")
                    .withInt("jobId", jobCard.getJobId())
                    .withBoolean("fromJobCard",true)
                    .navigation();
        });

    }
}
