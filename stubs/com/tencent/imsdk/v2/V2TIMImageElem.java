package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's V2TIMImageElem. The in-process store carries text and custom messages
 * only, so no message holds one and its image list stays empty.
 */
public class V2TIMImageElem {

    private final List<V2TIMImage> imageList = new ArrayList<>();
    private String path;

    /**
     * The local file of the original picture, set on the sender's device.
     */
    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {

        private int type;
        private String uuid;

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }
    }
}
