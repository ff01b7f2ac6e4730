/*
 * Parses the app's "readFile" strings, JSON arrays of small beans, into concrete values: id-card
 * image pair, file type, contract title, real URL and video info. Each method checks the input
 * with StringUtils.isEmptyString, parses through GsonUtils.parseJsonToList with a TypeToken for
 * the matching bean list, and accepts only an exact entry count. Two entries are needed for id
 * cards and one for everything else. Any other count or a caught JsonParseException yields an
 * empty string, an empty array or null, rather than an error.
 */
package com.bm.commonutil.util;

import com.bm.commonutil.bean.ContractFileBean;
import com.bm.commonutil.bean.FileUrl;
import com.bm.commonutil.bean.HeadUrl;
import com.bm.commonutil.bean.VideoUrl;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import timber.log.Timber;

/**
 * url格式处理工具类 从我们定义的readFile格式中解析出url等信息
 */
public class UrlFormatHelper {

    /**
     * 获取身份证两面的图片
     *
     * @param originUrl readFile格式的路径
     * @return 身份证包含两张图 正反面
     */
    public static String[] getIdCardUrl(String originUrl) {
        // An empty-like input or a list not of exactly two entries returns a zero-length array, so
        // callers must check length before indexing 0 and 1.
        if (!StringUtils.isEmptyString(originUrl)) {
            List<HeadUrl> temp = GsonUtils.parseJsonToList(originUrl, new TypeToken<List<HeadUrl>>() {
            }.getType());
            if (temp != null && temp.size() == 2) {
                String[] headArray = new String[2];
                headArray[0] = temp.get(0).getUrl();
                headArray[1] = temp.get(1).getUrl();
                return headArray;
            }
        }
        return new String[]{};
    }

    /**
     * 获取文件类型
     *
     * @param originUrl readFile格式的路径
     * @return 对应文件的类型
     */
    public static String getFileType(String originUrl) {
        String type = "";
        try {
            if (!StringUtils.isEmptyString(originUrl)) {
                List<FileUrl> temp = GsonUtils.parseJsonToList(originUrl, new TypeToken<List<FileUrl>>() {
                }.getType());
                // A list of zero or several files gives "", as does a parse error caught below.
                if (temp != null && temp.size() == 1) {
                    type = temp.get(0).getType();
                }
            }
        } catch (JsonParseException jsonParseException) {
            Timber.d("getFileType parse error:" + jsonParseException.getMessage());
        }
        return type;
    }

    /**
     * 获取证据文件的名称
     *
     * @param originUrl readFile格式的路径
     * @return 返回证据文件的名称
     */
    public static String getContractTitle(String originUrl) {
        // isEmptyString also treats the literal "null" as empty, so such input returns "" without
        // parsing.
        if (StringUtils.isEmptyString(originUrl)) {
            return "";
        } else {
            String title = "";
            try {
                if (!StringUtils.isEmptyString(originUrl)) {
                    List<ContractFileBean> temp = GsonUtils.parseJsonToList(originUrl, new TypeToken<List<ContractFileBean>>() {
                    }.getType());
                    if (temp != null && temp.size() == 1) {
                        title = temp.get(0).getTitle();
                    }
                }
            } catch (JsonParseException jsonParseException) {
                Timber.d("getContractTitle parse error:" + jsonParseException.getMessage());
            }
            return title;
        }
    }

    /**
     * 获取文件真实的路径
     *
     * @param originUrl readFile格式的路径
     * @return 资源文件的路径 从服务器返回的链接
     */
    public static String getRealUrl(String originUrl) {
        if (StringUtils.isEmptyString(originUrl)) {
            return "";
        } else {

            // Any value already starting with "http", which includes https, is returned as a plain
            // URL without JSON parsing.
            if (originUrl.startsWith("http")) {
                return originUrl;
            }

            String url = "";
            try {
                if (!StringUtils.isEmptyString(originUrl)) {
                    List<HeadUrl> temp = GsonUtils.parseJsonToList(originUrl, new TypeToken<List<HeadUrl>>() {
                    }.getType());
                    if (temp != null && temp.size() == 1) {
                        url = temp.get(0).getUrl();
                    }
                }
            } catch (JsonParseException jsonParseException) {
                Timber.d("getRealUrl parse error:" + jsonParseException.getMessage());
            }
            return url;
        }
    }

    /**
     * 获取视频文件的信息
     *
     * @param originUrl readFile格式的路径
     */
    public static VideoUrl getVideoInfo(String originUrl) {
        // Unlike the other methods, the input is parsed without an empty check. Null is returned
        // when the list does not hold exactly one entry or parsing fails.
        VideoUrl videoUrl = null;
        try {
            List<VideoUrl> temp = GsonUtils.parseJsonToList(originUrl, new TypeToken<List<VideoUrl>>() {
            }.getType());
            if (temp != null && temp.size() == 1) {
                videoUrl = temp.get(0);
            }
        } catch (JsonParseException jsonParseException) {
            Timber.d("getVideoInfo parse error:" + jsonParseException.getMessage());
        }
        return videoUrl;

    }


}
