package chat.ui.jobcard;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;

/**
 * Where an image message's picture already sits on this device.
 */
public class MessageImageUtils {

    /**
     * The local path of the message's original picture, or null when the message has none or the
     * file is gone.
     */
    public static String getLocalPath(TUIMessageBean messageBean) {
        V2TIMImageElem imageElem = messageBean.getV2TIMMessage().getImageElem();
        String path = imageElem == null ? null : imageElem.getPath();
        return path != null && new File(path).exists() ? path : null;
    }
}
