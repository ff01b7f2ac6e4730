/*
 * Renders the custom job payload of one chat message into a row layout with four regions: a left
 * prompt with avatar and agree/reject buttons, a right video bubble, a centered text line, and a
 * job card. fillData hides all four regions, then switches on the payload's numeric message type
 * and calls one helper, which makes exactly one region visible; unknown types show nothing.
 * Helpers report user choices back through the OnItemClickListener, open ARouter routes, start the
 * dialer or copy text to the clipboard. No state is kept between calls, so everything displayed
 * lives on the views passed in.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.VideoUrl;
import com.bm.commonutil.util.CommonDataManager;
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

import timber.log.Timber;

/**
 * 求职者端 职位和个人的沟通消息处理类
 */
public class PersonalJobMsgFormatUtil {
    /**
     * Entry point for each bind. The payload from getCustomerJobMsg must be non-null, because its
     * type is read without a check, and rootLayout must contain all four region ids looked up
     * below.
     */
    public static void fillData(OnItemClickListener listener, TextMessageBean msg, ConstraintLayout rootLayout) {
        CustomerJobMsg jobData  = msg.getCustomerJobMsg();
        boolean isSelf = msg.isSelf();

        Timber.d("isSelf: " + isSelf + " jobData: " + GsonUtils.toJson(jobData));
        ConstraintLayout cslLeft = rootLayout.findViewById(R.id.csl_left);
        ConstraintLayout cslRight = rootLayout.findViewById(R.id.csl_right);
        TextView tvMidContent = rootLayout.findViewById(R.id.tv_middle_content);
        ConstraintLayout cslJobCard = rootLayout.findViewById(R.id.csl_jobcard);

        // All regions are hidden first because each helper only turns its own region on. Without
        // this reset, a reused row would keep showing a region left over from an earlier message.
        cslLeft.setVisibility(View.GONE);
        cslRight.setVisibility(View.GONE);
        tvMidContent.setVisibility(View.GONE);
        cslJobCard.setVisibility(View.GONE);

        // Each type value selects one helper. For example, types 40 and 120 both reach agreeSendCv
        // and differ only in the attachment flag, so they produce different centered texts.
        switch (jobData.getCustomMsgType()){
            case 30:{
                //  发送简历请求
                showReqCv(msg.getFaceUrl(), rootLayout, listener);
                break;
            }
            case 40:{
                //  同意发送在线简历
                agreeSendCv(false, rootLayout);
                break;
            }
            case 50:{
                //  拒绝发送简历
                showRejectCv(rootLayout);
                break;
            }
            case 60:{
                // 交换手机号请求
                showReqMobile(isSelf, jobData.getMyMobile(), msg.getFaceUrl(), rootLayout, listener);
                break;
            }
            case 70:{
                // 同意交换手机号
                showAgreeMobile(isSelf ? jobData.getOtherMobile() : jobData.getMyMobile(), rootLayout);
                break;
            }
            case 80:{
                // 拒绝交换手机号
                showRejectMobile(isSelf, rootLayout);
                break;
            }
            case 90:{
                // 交换微信号
                showChangeWx(isSelf, msg.getFaceUrl(), jobData.getMyVx(), rootLayout, listener);
                break;
            }
            case 100:{
                // 同意交换微信号
                showAgreeWx(isSelf ? jobData.getOtherVx() : jobData.getMyVx(), rootLayout);
                break;
            }
            case 110:{
                // 拒绝交换微信号
                showRejectWx(isSelf, rootLayout);
                break;
            }
            case 120:{
                //  同意发送附件简历
                agreeSendCv(true, rootLayout);
                break;
            }
            // Three type values share this branch. The payload content is passed in as the
            // companyName parameter, and the message userId is later handed back to the listener
            // as the IM id.
            case 130:
            case 160:
            case 170:{
                //  更换求职助手提示
                showChangeAssistant(jobData.getContent(), msg.getUserId(), rootLayout, jobData.getJobId(), listener);
                break;
            }
            case 140:{
                // 职位视频
                showJobVideo(msg.getFaceUrl(), jobData, rootLayout);
                break;
            }
            case 150:{
                // 职位卡片
                showJobCard(jobData, rootLayout);
                break;
            }
            // Unrecognised types fall through with every region still hidden, so the row renders
            // empty.
            default:
                break;
        }
    }

    /**
     * 显示请求发送简历的系统提示
     * @param faceUrl   对方的头像
     * @param rootLayout    要填充的父布局
     * */
    private static void showReqCv(String faceUrl, ConstraintLayout rootLayout, OnItemClickListener listener){
        // Shows the left prompt with the other party's avatar, a fixed request line and two
        // buttons.
        ConstraintLayout cslLeft = rootLayout.findViewById(R.id.csl_left);
        cslLeft.setVisibility(View.VISIBLE);

        AppCompatImageView imgHead = cslLeft.findViewById(R.id.img_left_user_head);

        // The avatar shows a default placeholder until loading finishes. It is then center-cropped
        // and rounded with the dp_100 dimension as the corner radius. The same chain is repeated
        // in the other avatar helpers.
        Glide.with(rootLayout.getContext())
                .load(faceUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                .into(imgHead);
        TextView tvLeftContent = cslLeft.findViewById(R.id.tv_left_main_content);
        tvLeftContent.setText("我想要一份您的简历");
        TextView tvReject = cslLeft.findViewById(R.id.tv_exchange_reject);
        // The buttons only report true or false to the listener; this method changes no views
        // afterwards, so any follow-up display comes from later messages.
        tvReject.setOnClickListener(v -> listener.onProcessCv(false));
        TextView tvAgree = cslLeft.findViewById(R.id.tv_exchange_agree);
        tvAgree.setOnClickListener(v -> listener.onProcessCv(true));
    }

    /**
     * 显示同意发送简历的系统提示
     * @param isAttachment  是否发送的附件简历
     * @param rootLayout    要填充的父布局
     * */
    private static void agreeSendCv(boolean isAttachment, ConstraintLayout rootLayout){
        // Uses only the centered line; the flag picks between the attachment-resume and
        // online-resume sentences.
        TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
        tvMid.setVisibility(View.VISIBLE);
        tvMid.setText( isAttachment ? "已将附件简历发送给对方" : "已将在线简历发送给对方");
    }

    /**
     * 显示拒绝发送简历的系统提示
     * @param rootLayout    要填充的父布局
     * */
    private static void showRejectCv(ConstraintLayout rootLayout){
        TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
        tvMid.setVisibility(View.VISIBLE);
        tvMid.setText("您已拒绝发送简历");
    }

    /**
     * 显示职位视频
     * @param faceUrl   头像URL
     * @param data  消息数据
     * @param rootLayout    要填充的父布局
     * */
    private static void showJobVideo(String faceUrl, CustomerJobMsg data, ConstraintLayout rootLayout){
        // The video bubble sits in the right region, with avatar, cover image and play icon all
        // looked up inside it.
        ConstraintLayout cslRight = rootLayout.findViewById(R.id.csl_right);
        cslRight.setVisibility(View.VISIBLE);

        AppCompatImageView imgHead = cslRight.findViewById(R.id.img_right_user_head);
        AppCompatImageView imgPlay = cslRight.findViewById(R.id.img_video_play);
        AppCompatImageView imgCover = cslRight.findViewById(R.id.img_cover);

        Glide.with(rootLayout.getContext())
                .load(faceUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                .into(imgHead);

        // The payload url is parsed into a VideoUrl. Playback is enabled only when that yields an
        // entity with a non-empty url.
        VideoUrl entity = UrlFormatHelper.getVideoInfo(data.getUrl());
        if(entity != null && !StringUtils.isEmptyString(entity.getUrl())){
            String h5Url = entity.getUrl();
            // When no extend info exists, width and height become -1 and are still passed to the
            // player route.
            int videoWidth = entity.getExtend() != null ? entity.getExtend().getWidth() : -1;
            int videoHeight = entity.getExtend() != null ? entity.getExtend().getHeight() : -1;
            Timber.d("showJobVideo videoUrl = " + h5Url);
            // 取视频第一帧作为封面
            Glide.with(rootLayout.getContext())
                    .load(h5Url)
                    .apply(new RequestOptions().frame(0L).centerCrop())
                    .into(imgCover);

            // The play icon becomes visible and opens the video player route with the url and size
            // captured here.
            imgPlay.setVisibility(View.VISIBLE);
            imgPlay.setOnClickListener(v ->
                    ARouter.getInstance().build("/common/videoPlay")
                            .withString("url",h5Url)
                            .withInt("width",videoWidth)
                            .withInt("height",videoHeight)
                            .navigation());
        }else{
            // Without a usable url, the cover load is cleared and the play icon is hidden and made
            // unclickable, so a reused row does not keep an earlier video's cover or handler.
            Glide.with(rootLayout.getContext()).clear(imgCover);
            imgPlay.setVisibility(View.GONE);
            imgPlay.setOnClickListener(null);
        }


    }


    /**
     * 显示交换手机号请求的系统提示
     * @param isSelf 是否是自己
     * @param myMobile  自己的手机号
     * @param faceUrl   对方的头像
     * @param rootLayout    要填充的父布局
     * */
    private static void showReqMobile(boolean isSelf, String myMobile, String faceUrl, ConstraintLayout rootLayout, OnItemClickListener listener){
        // A sender sees only a centered confirmation; a receiver gets the left prompt with agree
        // and reject buttons.
        if(isSelf){
            TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
            tvMid.setVisibility(View.VISIBLE);
            tvMid.setText("交换手机号请求已发送");
        }else{
            ConstraintLayout cslLeft = rootLayout.findViewById(R.id.csl_left);
            cslLeft.setVisibility(View.VISIBLE);

            AppCompatImageView imgHead = cslLeft.findViewById(R.id.img_left_user_head);
            Glide.with(rootLayout.getContext())
                    .load(faceUrl)
                    .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                    .into(imgHead);
            TextView tvLeftContent = cslLeft.findViewById(R.id.tv_left_main_content);
            tvLeftContent.setText("我想要和您交换手机号");
            TextView tvReject = cslLeft.findViewById(R.id.tv_exchange_reject);
            // Reject reports an empty string. Agree reports the payload's myMobile, captured when
            // the row is bound.
            tvReject.setOnClickListener(v -> listener.onProcessMobile(false, ""));
            TextView tvAgree = cslLeft.findViewById(R.id.tv_exchange_agree);
            tvAgree.setOnClickListener(v -> listener.onProcessMobile(true,  myMobile));
        }
    }

    /**
     * 显示更换求职助手的系统提示
     * @param companyName   消息内容
     * @param currentImId   当前职位对应IM ID
     * @param rootLayout    要填充的父布局
     * @param jobId 职位id
     * */
    private static void showChangeAssistant(String companyName, String currentImId, ConstraintLayout rootLayout, int jobId, OnItemClickListener clickListener){

        // The prefix is everything before the last occurrence of the marker in the content, or
        // empty when the content is empty or lacks the marker.
        String prefix = "";
        TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
        tvMid.setVisibility(View.VISIBLE);

        if(!StringUtils.isEmptyString(companyName) && companyName.contains("该职位")){
            prefix = companyName.substring(0, companyName.lastIndexOf("该职位"));
            Timber.d("showChangeAssistant jobName before = "+ prefix);
            // Example: a 12-character prefix is cut to its first 10 characters plus a space, while
            // a 5-character prefix is kept unchanged with no space added.
            if(prefix.length() >= 10){
                prefix = prefix.substring(0, 10);
                prefix += " ";
            }
            Timber.d("showChangeAssistant jobName after = "+ prefix);
        }

        // The text always ends with the fixed link phrase, so the span below can locate it.
        String content = prefix + "该职位已更换求职助手 去沟通";


        final SpannableStringBuilder style = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clickListener.onChangeAssistant(currentImId, jobId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the tappable phrase with the fixed red value and removes the default
                // underline.
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // lastIndexOf finds the final "去", which is always the start of the trailing link phrase
        // even if the prefix contains the same character. The span then covers the last three
        // characters up to the end.
        style.setSpan(clickableSpan, style.toString().lastIndexOf("去"), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMid.setText(style);
        // LinkMovementMethod is needed for the TextView to deliver taps to the ClickableSpan;
        // without it onClick never fires.
        tvMid.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示拒绝交换手机号的系统提示
     * @param isSelf 是否是自己
     * @param rootLayout    要填充的父布局
     * */
    private static void showRejectMobile(boolean isSelf, ConstraintLayout rootLayout){
        TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
        tvMid.setVisibility(View.VISIBLE);

        if(isSelf){
            tvMid.setText("您已拒绝交换手机号码");
        }else{
            tvMid.setText("对方已拒绝交换电话号码请求");
        }
    }

    /**
     * 显示同意交换手机号的系统提示
     * @param otherMobile 对方的手机号
     * @param rootLayout    要填充的父布局
     * */
    private static void showAgreeMobile(String otherMobile, ConstraintLayout rootLayout){
        // Shows the phone number with a trailing tappable dial phrase.
        TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
        tvMid.setVisibility(View.VISIBLE);

        String content = "对方手机号：" + otherMobile + " 拨打";
        final SpannableStringBuilder style = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 拨号
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + otherMobile));
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                rootLayout.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // The span runs from the last "拨" to the end, covering the two-character dial phrase after
        // the number.
        style.setSpan(clickableSpan, style.toString().lastIndexOf("拨"), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMid.setText(style);
        tvMid.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示交换微信的系统提示
     * @param isSelf    是否是自己
     * @param myVX  自己的微信号
     * @param faceUrl   对方的头像
     * @param rootLayout    要填充的父布局
     * */
    private static void showChangeWx(boolean isSelf, String faceUrl, String myVX, ConstraintLayout rootLayout, OnItemClickListener listener){
        // Mirrors showReqMobile for WeChat ids: a centered confirmation for the sender, and the
        // left prompt with buttons for the receiver.
        if(isSelf){
            TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
            tvMid.setVisibility(View.VISIBLE);
            tvMid.setText("交换微信号请求已发送");
        }else{
            ConstraintLayout cslLeft = rootLayout.findViewById(R.id.csl_left);
            cslLeft.setVisibility(View.VISIBLE);

            AppCompatImageView imgHead = cslLeft.findViewById(R.id.img_left_user_head);
            Glide.with(rootLayout.getContext())
                    .load(faceUrl)
                    .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                    .transform(new CenterCrop(), new RoundedCorners(ResUtils.getDimen(rootLayout.getContext(), R.dimen.dp_100)))
                    .into(imgHead);
            TextView tvLeftContent = cslLeft.findViewById(R.id.tv_left_main_content);
            tvLeftContent.setText("我想要和您交换微信");
            TextView tvReject = cslLeft.findViewById(R.id.tv_exchange_reject);
            tvReject.setOnClickListener(v -> listener.onProcessWx(false, ""));
            TextView tvAgree = cslLeft.findViewById(R.id.tv_exchange_agree);
            // Agree reports the payload's myVx, while reject (above) reports an empty string.
            tvAgree.setOnClickListener(v -> listener.onProcessWx(true, myVX));
        }
    }

    /**
     * 显示拒绝交换填写wx信息
     * @param isSelf    是否是自己
     * @param rootLayout    要填充的父布局
     * */
    private static void showRejectWx(boolean isSelf, ConstraintLayout rootLayout){
        // The same centered line is used for both parties; isSelf only picks the wording.
        TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
        tvMid.setVisibility(View.VISIBLE);
        if(isSelf){
            tvMid.setText("您已拒绝微信号交换请求");
        }else{
            tvMid.setText("对方已拒绝微信号交换请求");
        }
    }

    /**
     * 显示同意交换填写wx信息的
     * @param wx wx号
     * @param rootLayout    要填充的父布局
     * */
    private static void showAgreeWx(String wx, ConstraintLayout rootLayout){
        TextView tvMid = rootLayout.findViewById(R.id.tv_middle_content);
        tvMid.setVisibility(View.VISIBLE);

        // The id is placed between a label and a trailing two-character copy phrase.
        String content = "对方微信号：" + wx + " 复制";
        final SpannableStringBuilder style = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping copies the id through Utils.copyTxt, then shows a success toast.
                Utils.copyTxt(rootLayout.getContext(), wx);
                ToastUtils.show("复制成功");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C9213B"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers only the final copy phrase, found with lastIndexOf so characters inside
        // the id cannot shift it.
        style.setSpan(clickableSpan, style.toString().lastIndexOf("复"), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMid.setText(style);
        tvMid.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示职位卡片
     * @param data 自定义职位引用消息对象
     * @param rootLayout    要填充的父布局
     * */
    private static void showJobCard(CustomerJobMsg data, ConstraintLayout rootLayout){
        // Fills the job card from the payload's nested JobCardBean, which is read without a null
        // check.
        Context context = rootLayout.getContext();
        ConstraintLayout cslJobCard = rootLayout.findViewById(R.id.csl_jobcard);
        cslJobCard.setVisibility(View.VISIBLE);

        CustomerJobMsg.JobCardBean jobData = data.getJobCard();
        RecyclerView jobTags = rootLayout.findViewById(R.id.recy_jobtag);
        TextView tvTitle = rootLayout.findViewById(R.id.tv_jobname);
        TextView tvCompanyInfo = rootLayout.findViewById(R.id.tv_job_company_summary);
        TextView tvLocation = rootLayout.findViewById(R.id.tv_job_location);
        TextView tvSalar = rootLayout.findViewById(R.id.tv_jobtreatment);

        // The company line joins the abbreviation, the industry name and the staff-size name,
        // looked up in dictionary 1008, with middle dots.
        tvTitle.setText(jobData.getJobName());
        // 1008：公司规模字典
        tvCompanyInfo.setText(jobData.getAbbreviation() + "·" + jobData.getIndustryTypeName() + "·" + CommonDataManager.getInstance(context).getNameByCode(jobData.getStaffSize(), 1008));
        tvLocation.setText(jobData.getJobLocation());
        // Salary text comes from SalaryFormatUtil using the min and max pay, pay type and yearly
        // salary.
        tvSalar.setText(SalaryFormatUtil.formatSalary(context, jobData.getMinPay(), jobData.getMaxPay(), jobData.getPayType(), jobData.getYearSalary()));

        // Tags are laid out in a row starting at the left edge, with each tag centered vertically.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);

        jobTags.setLayoutManager(layoutManager);
        // 标签：工作性质、职位类别、工作年限、学历
        List<String> labels = new ArrayList<>();
        // The list always holds four entries in the order nature, category, years, education. Each
        // entry is whatever name the dictionary lookup returns for its code.
        labels.add(CommonDataManager.getInstance(context).getNameByCode(jobData.getJobNature(), 1003));
        labels.add(CommonDataManager.getInstance(context).getNameByCode(jobData.getJobCategory(), 1001));
        labels.add(CommonDataManager.getInstance(context).getNameByCode(jobData.getJobYear(), 1006));
        labels.add(CommonDataManager.getInstance(context).getNameByCode(jobData.getEdu(), 1009));
        ImJobTagAdapter adapter = new ImJobTagAdapter(labels);
        jobTags.setAdapter(adapter);

        // Tapping anywhere on the card opens the job detail route with the card's jobId and a flag
        // marking the card as the source.
        cslJobCard.setOnClickListener(v ->{
            ARouter.getInstance().build("/personal/jobDetail")
                    .withInt("jobId", jobData.getJobId())
                    .withBoolean("fromJobCard", true)
                    .navigation();
        } );
    }
}
