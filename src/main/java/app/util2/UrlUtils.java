/*
 * Converts between plain URL strings and the JSON arrays holding a single URL object that the
 * server sends and accepts. Each reader parses the value as a list of HeadUrl, FileUrl or VideoUrl
 * through JsonUtils.fromJsonType, and uses the element only when the list holds exactly one. Other
 * counts, a null list and JSON parse errors give an empty string or null. toHeadUrlJson builds the
 * same one-element shape in the other direction.
 */
package app.util2;

import com.bm.commonutil.bean.FileUrl;
import com.bm.commonutil.bean.HeadUrl;
import com.bm.commonutil.bean.VideoUrl;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 后台传来的url可能有多种格式 需要转化成json数据
 */

public class UrlUtils {

    /**
     * 转成服务器接受的headurl 数组字符串
     */
    public static String toHeadUrlJson(String value) {
        List<HeadUrl> urls = new ArrayList<>();
        HeadUrl headUrl = new HeadUrl();
        headUrl.setUrl(value);
        urls.add(headUrl);
        return JsonUtils.toJson(urls);
    }

    /**
     * 获取媒体文件的文件类型
     */
    public static String getFileType(String value) {
        String type = "";
        try {
            if (StringUtils.isBlank(value)) {
                return type;
            }
            List<FileUrl> urls = JsonUtils.fromJsonType(value, new TypeToken<List<FileUrl>>() {
            }.getType());
            // A list of two or more counts as no value; the first entry is not taken.
            if (urls == null || urls.size() != 1) {
                return type;
            }
            FileUrl fileUrl = urls.get(0);
            type = fileUrl.getType();
        } catch (JsonParseException e) {
            Timber.d("getFileType parse error:" + e.getMessage());
        }
        return type;
    }

    /**
     * 服务器返回的url可以是url，也可是数组
     * 直接拿到real url
     */
    public static String getRealUrl(String value) {
        String realUrl = "";
        if (StringUtils.isBlank(value)) {
            return realUrl;
        }
        // A value that already starts with http is treated as a bare URL and is returned without
        // parsing.
        if (value.startsWith("http")) {
            return value;
        }
        try {
            if (StringUtils.isBlank(value)) {
                return "";
            }
            List<HeadUrl> urls = JsonUtils.fromJsonType(value, new TypeToken<List<HeadUrl>>() {
            }.getType());
            if (urls == null || urls.size() != 1) {
                return realUrl;
            }
            HeadUrl headUrl = urls.get(0);
            realUrl = headUrl.getUrl();
        } catch (JsonParseException e) {
            Timber.d("getRealUrl parse error:" + e.getMessage());
        }
        return realUrl;
    }

    public static VideoUrl getVideoInfo(String value) {
        VideoUrl videoUrl = null;
        try {
            List<VideoUrl> urls = JsonUtils.fromJsonType(value, new TypeToken<List<VideoUrl>>() {
            }.getType());
            if (urls == null || urls.size() != 1) {
                return videoUrl;
            }
            videoUrl = urls.get(0);
        } catch (JsonParseException e) {
            Timber.d("getVideoInfo parse error:" + e.getMessage());
        }
        return videoUrl;
    }
}
