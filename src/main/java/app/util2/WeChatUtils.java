/*
 * Builds and sends requests through the WeChat OpenSDK IWXAPI: OAuth login, opening a mini
 * program, and sharing a file, a mini-program card or a web page. Each sender fills a request
 * object and ends with sendReq. Apart from shareFile, each first checks that WeChat is installed
 * and shows a toast instead when it is not. Shared thumbnails come from a mipmap and are shrunk
 * with ImageUtils when over 128 KB. shareFileWithProvider picks a content URI or a plain path
 * before calling shareFile.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.DrawableRes;

import com.bm.commonutil.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.hjq.toast.ToastUtils;

import java.io.File;

import timber.log.Timber;

/**
 * 微信 工具类
 */

public class WeChatUtils {
    /**
     * 判断版本是否是 N 及以上
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    public static boolean isAndroidN() {
        // True on API 24 and above. The ChecksSdkIntAtLeast annotation lets lint treat calls to
        // this method as an SDK version check.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 是否支持文件分享
     */
    public static boolean isSupportFileShare(IWXAPI wxapi) {
        // Compares the API level reported by the installed WeChat with a fixed threshold. At or
        // above it, file sharing is treated as supported.
        if (wxapi.getWXAppSupportAPI() >= 0x27000D00) {
            return true;
        }

        return false;
    }

    /**
     * 微信登录
     *
     * @param wxapi 微信API
     */
    public static void loginWeChat(IWXAPI wxapi) {
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信");
            return;
        }

        // The state carries a "login_" prefix plus a random id. Scope snsapi_userinfo asks WeChat
        // to authorize access to the user's profile.
        final String state = "login_" + StringUtils.generateRandomId();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        wxapi.sendReq(req);
    }


    /**
     * 打开简历小程序
     */
    public static void launchResumeMiniProgram(IWXAPI wxapi) {
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
        // The current user's personal id from AppPrefs is appended as a query parameter, so the
        // mini program opens that user's attachment resume.
        req.path = "/packageMy/attachmentResume/index?userPersonalId=" + AppPrefs.getInstance().getPersonalId();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxapi.sendReq(req);
    }


    /**
     * 分享文件
     *
     * @param title    标题
     * @param filePath 文件path
     */
    public static void shareFile(Context context, IWXAPI wxapi, String title, String filePath) {
        // This method does not check that WeChat is installed; shareFileWithProvider calls it
        // directly.
        WXFileObject wxFile = new WXFileObject();
        // 10 * 1024 * 1024 = 10,485,760 bytes is the content length limit for the shared file.
        wxFile.setContentLengthLimit(10 * 1024 * 1024); // 10M
        wxFile.setFilePath(filePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxFile;
        msg.title = StringUtils.isBlank(title) ? "简历.pdf" : title; /*title就也是文件名*/

        /* 默认图标 */
        Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.cm_ic_mini_share_cover);
        // ImageUtils decides whether the decoded cover exceeds 128 KB, and only then is a shrunk
        // copy used as the thumbnail.
        if(ImageUtils.isOverSizeKb(defaultBitmap,128)){
            msg.setThumbImage(ImageUtils.shrinkBitmap(defaultBitmap));
        }else{
            msg.setThumbImage(defaultBitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";
        req.message = msg;
        // WXSceneSession sends the message to a chat session rather than another scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }


    /**
     * 分享Job 小程序
     *
     * @param wxapi 微信API
     * @param jobId 岗位Id
     */
    public static void shareJobMiniProgram(Context context, IWXAPI wxapi, int jobId, boolean isOddJob) {
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信，无法进行分享");
            return;
        }

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com";
        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        // The page path depends on isOddJob. For example, jobId 42 gives
        // "/packageJob/jobInfo/index?id=42", or "/packageOddJob/oddJobInfo/index?id=42" for an odd
        // job.
        miniProgramObject.path = (isOddJob ? "/packageOddJob/oddJobInfo/index?id=" : "/packageJob/jobInfo/index?id=") + jobId;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "我发现了一个不错的职位，你也来看看~";                    // 小程序消息title
        msg.description = "description";               // 小程序消息desc

        /* 默认图标 */
        Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.cm_ic_mini_share_cover);
        if(ImageUtils.isOverSizeKb(defaultBitmap,128)){
            // The mini-program card sets raw thumbData bytes from ImageUtils.bitmapToBytes, where
            // the other senders call setThumbImage.
            msg.thumbData = ImageUtils.bitmapToBytes(ImageUtils.shrinkBitmap(defaultBitmap));
        }else{
            msg.thumbData = ImageUtils.bitmapToBytes(defaultBitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "buildTransaction";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxapi.sendReq(req);
    }

    /**
     * 共享某个文件（支持Android 7.0）
     */
    public static void shareFileWithProvider(Context context, IWXAPI api, String title, String filePath) {

        // 判断版本越高代表是否支持文件分享
        if (WeChatUtils.isSupportFileShare(api) && WeChatUtils.isAndroidN()) {
            // 提供content Uri
            String sendUri = AppUtil.getContentUri(context, new File(filePath));
            // Both branches end in shareFile. This branch passes the content URI string from
            // AppUtil.getContentUri instead of the raw file path.
            WeChatUtils.shareFile(context, api, title, sendUri);
        } else {
            WeChatUtils.shareFile(context, api, title, filePath);
        }
    }

    /**
     * 共享职位
     *
     * @param scene      分享场景
     * @param resourceId 缩略图资源，-1 时使用默认图标
     */
    public static void shareWebPage(Context context,IWXAPI api, String webpageUrl, String title, String description, int scene, @DrawableRes int resourceId) {

        Timber.d("shareUrl title = " + title + " content = " + description);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("手机中未安装微信，无法进行分享");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;

        //微信描述长度限制
        String content = title + "\n" + description;
        // When title plus newline plus description reaches 1024 characters, only the first 512 are
        // kept. For example, a 1100-character text becomes 512 characters and a 1023-character
        // text stays whole.
        msg.description = content.length() >= 1024 ? content.substring(0, 512) : content;
        Timber.d("final description = " + msg.description);

        // -1 means no thumbnail was given, so the default share cover is used.
        int mipmapRes = resourceId == -1? R.mipmap.cm_ic_mini_share_cover : resourceId;
        Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), mipmapRes);
        if(ImageUtils.isOverSizeKb(defaultBitmap,128)){
            msg.setThumbImage(ImageUtils.shrinkBitmap(defaultBitmap));
        }else{
            msg.setThumbImage(defaultBitmap);
        }

        SendMessageToWX.Req sendMsgToWXReq = new SendMessageToWX.Req();
        sendMsgToWXReq.transaction = "buildTransaction";
        sendMsgToWXReq.message = msg;
        // Unlike the other senders, the scene comes from the caller rather than being fixed to
        // WXSceneSession.
        sendMsgToWXReq.scene = scene;
        api.sendReq(sendMsgToWXReq);
    }
}
