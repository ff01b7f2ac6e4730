package chat.ui.jobcard;

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflinePushInfo;

/**
 * Maps the chat layer's offline push settings onto the IM SDK's push info, one field at a time.
 */
public class OfflinePushInfoConverter {

    /**
     * 转换
     */
    public static V2TIMOfflinePushInfo toOfflinePushInfo(OfflinePushInfo info) {
        // No push info maps to null instead of an empty SDK object.
        if (info == null) {
            return null;
        }

        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();

        //离线推送标题
        v2TIMOfflinePushInfo.setTitle(info.getTitle());
        //离线推送内容
        v2TIMOfflinePushInfo.setDesc(info.getDescription());
        //离线推送携带的扩展字段
        v2TIMOfflinePushInfo.setExt(info.getExtension());

        //设置 OPPO 手机的推送渠道 ID
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID(info.getOppoChannelID());

        //设置 VIVO 手机的消息分类
        v2TIMOfflinePushInfo.setAndroidVIVOClassification(info.getVivoClassification());

        //设置 iOS 平台离线推送使用的声音文件
        v2TIMOfflinePushInfo.setIOSSound(info.getIOSSoundFilePath());
        //设置当前 message 是否不计入 iOS 的 badge 计数
        v2TIMOfflinePushInfo.setIgnoreIOSBadge(info.isIgnoreIOSBadge());
        //设置 Android 平台的提示音
        v2TIMOfflinePushInfo.setAndroidSound(info.getAndroidSound());
        // Fields not copied above keep the SDK object's defaults.
        return v2TIMOfflinePushInfo;
    }
}
