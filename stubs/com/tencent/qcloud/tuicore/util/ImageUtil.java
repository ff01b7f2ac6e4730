package com.tencent.qcloud.tuicore.util;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;

/**
 * Stand-in for TUIKit's ImageUtil (TUIKit is not served): where a chat image with this id and
 * type is kept in the app's files.
 */
public class ImageUtil {

    public static String generateImagePath(String uuid, int imageType) {
        return new File(TUILogin.getAppContext().getFilesDir(), "image/" + imageType + "_" + uuid).getPath();
    }
}
