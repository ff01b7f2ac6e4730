/*
 * Builds WeChat OpenSDK requests and sends them through an IWXAPI supplied by the caller: an OAuth
 * login, a mini program launch, a job shared as a mini-program card, a web link, and a file.
 * Login, the launch and the two card shares first check that WeChat is installed and show a toast
 * instead of sending when it is not. The message-building share methods decode a cover image,
 * shrink it when it exceeds 128 KB, and send to a chat session. shareToWechat chooses between a
 * content URI and a raw file path before delegating to shareFileToWeiXin.
 */
package com.bm.commonutil.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.bm.commonutil.R;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util2.AppUtil;
import app.util2.ImageUtils;

import java.io.File;

public class WxUtils {

    /**
     * 微信登录
     *
     * @param api
     */
    public static void loginByWx(IWXAPI api) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信");
            return;
        }
        //唯一字符串，判断回调是否是我们请求的，防csrf攻击
        final String state = "login_" + StringUtils.createReqUniqueId();

        SendAuth.Req req = new SendAuth.Req();
        // Sets the scope that asks for user profile information.
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    /**
     * 微信打开小程序
     *
     * @param api
     */
    public static void openMiniProgram(IWXAPI api) {

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        // 拉起小程序的页面
        String launchPage = "/packageMy/attachmentResume/index?userPersonalId=" + PreferenceHelper.getInstance().getPersonalId();
        req.path = launchPage;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

    /**
     * 微信转发岗位到小程序
     *
     * @param context
     * @param api
     */
    public static void shareJob2MiniProgram(Context context, IWXAPI api, int jobId) {

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信，无法进行分享");
            return;
        }

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接

        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

        miniProgramObject.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
        miniProgramObject.path = "/packageJob/jobInfo/index?id=" + jobId; // 小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "我发现了一个不错的职位，你也来看看~"; // 小程序消息title
        msg.description = "description"; // 小程序消息desc

        // Thumbnail bytes must stay under 128 KB, so an oversized cover is shrunk before being
        // converted to bytes.
        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.cm_ic_mini_share_cover);
        if (ImageUtils.isOverSizeKb(thumbBmp, 128)) {
            Bitmap bitmap = ImageUtils.shrinkBitmap(thumbBmp);
            byte[] bytes = ImageUtils.bitmapToBytes(bitmap);
            msg.thumbData = bytes; // 小程序消息封面图片，小于128k
        } else {
            byte[] bytes = ImageUtils.bitmapToBytes(thumbBmp);
            msg.thumbData = bytes; // 小程序消息封面图片，小于128k
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request uses the same constant transaction string, so responses cannot be told
        // apart by it.
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话

        api.sendReq(req);
    }

    /**
     * 微信分享URL
     * @param context
     * @param api
     */
    public static void shareUrl(Context context, IWXAPI api, String url, String title, String desc, int dRes) {

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信，无法进行分享");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;


        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        int drawable = 0;
        // -1 selects the default cover; any other value is used directly as a drawable resource
        // id.
        if (dRes == -1) {
            drawable = R.mipmap.cm_ic_mini_share_cover;
        } else {
            drawable = dRes;
        }

        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), drawable);
        if (ImageUtils.isOverSizeKb(thumbBmp, 128)) {
            Bitmap bitmap = ImageUtils.shrinkBitmap(thumbBmp);

            // setThumbImage leaves the bitmap encoding to the SDK, whereas shareJob2MiniProgram
            // fills thumbData itself.
            msg.setThumbImage(bitmap);
        } else {
            msg.setThumbImage(thumbBmp);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话

        api.sendReq(req);
    }

    /**
     * 判断微信版本是否支持通过FileProvider分享文件
     *
     * @param wxApi
     * @return
     */
    private static boolean checkVersionValid(IWXAPI wxApi) {
        // Compares the installed client's supported API level with a fixed threshold.
        return wxApi.getWXAppSupportAPI() >= 0x27000D00;
    }

    /**
     * 低于android N无需使用FileProvider
     *
     * @return
     */
    private static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 分享文件到微信
     *
     * @param context
     * @param filePath 要分享的文件路径
     */
    public static void shareToWechat(Context context, IWXAPI wxApi, String title, String filePath) {
        // The file goes out as a content URI only when both the WeChat client and the OS are new
        // enough; otherwise the plain file path is sent.
        if (checkVersionValid(wxApi) && checkAndroidNotBelowN()) {
            // The URI string is then passed in the path argument of shareFileToWeiXin.
            String uri = AppUtil.getContentUri(context, new File(filePath));
            shareFileToWeiXin(context, wxApi, title, uri);
        } else {
            shareFileToWeiXin(context, wxApi, title, filePath);
        }
    }

    /**
     * 分享文件到微信
     * <p>
     * 文件先使用路径，如果是Android N以上的手机，换做使用uri
     *
     * @param context
     * @param path
     */
    public static void shareFileToWeiXin(Context context, IWXAPI api, final String title, final String path) {
        // Unlike the other senders, this method does not check whether WeChat is installed.
        WXFileObject fileObject = new WXFileObject();
        // 10MB，单位byte
        fileObject.setContentLengthLimit(10485760);
        fileObject.setFilePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = fileObject;
        // An empty title falls back to the default file name.
        msg.title = StringUtils.isEmptyString(title) ? "简历.pdf" : title;


        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.cm_ic_mini_share_cover);
        if (ImageUtils.isOverSizeKb(thumbBmp, 128)) {
            Bitmap bitmap = ImageUtils.shrinkBitmap(thumbBmp);
            msg.setThumbImage(bitmap);
        } else {
            msg.setThumbImage(thumbBmp);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话

        api.sendReq(req);
    }
}
