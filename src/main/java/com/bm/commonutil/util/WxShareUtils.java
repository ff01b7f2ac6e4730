/*
 * Sends requests to WeChat through an IWXAPI the caller supplies: opening a mini program page,
 * sharing a job as a mini program card, and sharing a web page link. Each method first checks that
 * WeChat is installed. If it is not, the method shows a toast and returns without sending
 * anything. Otherwise it builds the matching request object and passes it to api.sendReq. The two
 * share methods decode a drawable resource as the thumbnail and shrink it with ImageUtils when
 * isOverSizeKb reports it is over 128 KB. No state is kept between calls.
 */
package com.bm.commonutil.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bm.commonutil.R;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util2.ImageUtils;

/**
 * 说明：
 * 微信分享工具类
 */

public class WxShareUtils {

    /**
     * Opens the attachment-resume page of the mini program for the current user, whose id is read
     * from PreferenceHelper when the call is made.
     */
    public static void openMiniProgram(IWXAPI api) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        // The personal id is appended to the page path as a query value, so an id of 42 gives
        // "/packageMy/attachmentResume/index?userPersonalId=42".
        String path = "/packageMy/attachmentResume/index?userPersonalId=" + PreferenceHelper.getInstance().getPersonalId();
        req.path = path;                       //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Shares a job as a mini program message whose page query carries jobId, so jobId 15 gives
     * "/packageJob/jobInfo/index?id=15".
     */
    public static void shareJob2MiniProgram(Context context, IWXAPI api, int jobId) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        String path = "/packageJob/jobInfo/index?id=" + jobId;
        miniProgramObj.path = path; //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "我发现了一个不错的职位，你也来看看~"; // 小程序消息title
        msg.description = "description";               // 小程序消息desc
        // The thumbnail always comes from the fixed cover resource, whatever the job.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.cm_ic_mini_share_cover);
        // Bitmaps over 128 KB are passed through shrinkBitmap before being encoded. Smaller
        // bitmaps are encoded as they are.
        if (ImageUtils.isOverSizeKb(bitmap, 128)) {
            // Here the thumbnail is set as raw bytes through thumbData, while shareUrl passes the
            // Bitmap itself to setThumbImage.
            msg.thumbData = ImageUtils.bitmapToBytes(ImageUtils.shrinkBitmap(bitmap));
        } else {
            msg.thumbData = ImageUtils.bitmapToBytes(bitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";   // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = 0;
        api.sendReq(req);
    }

    /**
     * Shares url as a web page message, using the caller's title and desc. cover is a drawable
     * resource id that is decoded to make the thumbnail.
     */
    public static void shareUrl(Context context, IWXAPI api, String url, String title, String desc, int cover) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), cover);
        // Applies the same 128 KB threshold as shareJob2MiniProgram before the thumbnail is
        // attached.
        if (ImageUtils.isOverSizeKb(bitmap, 128)) {
            msg.setThumbImage(ImageUtils.shrinkBitmap(bitmap));
        } else {
            msg.setThumbImage(bitmap);

        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = 0;
        api.sendReq(req);
    }

}
