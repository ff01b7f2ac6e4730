/*
 * Null-tolerant helpers for the chat code. Each callback method does nothing when the callback is
 * null; otherwise it forwards success data, or an error whose text is first passed through
 * ErrorMessageConverter together with its code. The other helpers prefix conversation ids by chat
 * kind, test chat type values, and find a local file for an image message. That lookup tries
 * MessageImageUtils' cached path first, then builds a path from the UUID of the type-0 image.
 */
package chat.ui.jobcard;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ImageUtil;

import java.io.File;
import java.util.List;

/**
 * 工具类：回调分发、会话 ID 拼接、图片路径获取、类型判断
 */
public class ChatMessageUtils {

    // ================= 回调工具 =================

    public static void callbackSuccess(IUIKitCallback callback, Object data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * Typed form of callbackSuccess, so the data must match the callback's type parameter.
     */
    public static <T> void callbackSuccessWithData(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static <T> void callbackFailure(IUIKitCallback<T> callback, int errorCode, String errorMessage) {
        if (callback != null) {
            // The text is resolved through ErrorMessageConverter with the given code. The key is always null
            // here; use callbackFailureWithKey to pass one.
            callback.onError(null, errorCode, ErrorMessageConverter.convertIMError(errorCode, errorMessage));
        }
    }

    /**
     * The key goes through unchanged as the first argument of onError.
     */
    public static <T> void callbackFailureWithKey(IUIKitCallback<T> callback, String key, int errorCode, String errorMessage) {
        if (callback != null) {
            callback.onError(key, errorCode, ErrorMessageConverter.convertIMError(errorCode, errorMessage));
        }
    }

    /**
     * Uses the onError form that carries data along with the code and the converted text, and
     * passes no key.
     */
    public static <T> void callbackFailureWithData(IUIKitCallback<T> callback, int errorCode, String errorMessage, T data) {
        if (callback != null) {
            callback.onError(errorCode, ErrorMessageConverter.convertIMError(errorCode, errorMessage), data);
        }
    }

    // ================= 业务工具 =================

    public static String buildConversationId(String rawId, boolean isGroup) {
        // Example: rawId "abc" gives "group_abc" when isGroup is true and "c2c_abc" when it is
        // false.
        return (isGroup ? "group_" : "c2c_") + rawId;
    }

    public static boolean isGroupChatType(int chatType) {
        // Only the value 1 counts as group, and every other value returns false.
        return chatType == 1;
    }

    public static boolean isC2cChatType(int chatType) {
        return chatType == 2;
    }

    /**
     * Returns null when the bean, its message or its image element is missing, and also when the
     * cache has no path and the built path has no file.
     */
    public static String getImageLocalPath(TUIMessageBean messageBean) {
        if (messageBean == null) return null;
        V2TIMMessage timMessage = messageBean.getV2TIMMessage();
        if (timMessage == null) return null;
        V2TIMImageElem imageElem = timMessage.getImageElem();
        if (imageElem == null) return null;

        // 尝试获取缓存路径
        String localPath = MessageImageUtils.getLocalPath(messageBean);
        if (localPath == null) {
            // 无缓存时按类型 0 的图片 UUID 拼出本地路径
            String imageUUID = null;
            List<V2TIMImageElem.V2TIMImage> images = imageElem.getImageList();
            // Only the first image whose type is 0 supplies the UUID, because the loop stops at
            // it.
            for (V2TIMImageElem.V2TIMImage image : images) {
                if (image.getType() == 0) {
                    imageUUID = image.getUUID();
                    break;
                }
            }
            String imagePath = ImageUtil.generateImagePath(imageUUID, 0);
            File imageFile = new File(imagePath);
            // This fallback returns the built path only when a file already exists there.
            if (imageFile.exists()) {
                localPath = imagePath;
            }
        }
        return localPath;
    }
}
