/*
 * Holds a video URL with an optional Extend carrying its width and height. Both fields are null
 * until set.
 */
package com.bm.commonutil.bean;

public class VideoUrl {
    private Extend extend;
    private String url;

    public Extend getExtend() {
        return extend;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A static nested class, so it can be built without a VideoUrl. Its int sizes default to 0
     * when absent.
     */
    public static class Extend {
        private int height;
        private int width;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
