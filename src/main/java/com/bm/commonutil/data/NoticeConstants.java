/*
 * Messages for failed requests: four texts shown to users, and two English labels that tell 5xx
 * server errors from 4xx client errors.
 */
package com.bm.commonutil.data;

/**
 * 各请求的错误提示
 */
public class NoticeConstants {
    /**
     * Same text as OssErrorMsg.NETWORK_ERROR, but the two are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String THROWABLE_ERROR_NETWORK = "网络连接失败";
    public static final String THROWABLE_ERROR_EMPTY_DATA = "数据为空";
    public static final String THROWABLE_ERROR_PARAMS = "请求参数有误或返回数据格式错误";
    public static final String THROWABLE_ERROR_READWRITE = "数据读写错误";
    public static final String THROWABLE_ERROR_HTTP5 = "HttpCodeServerError5XX";
    public static final String THROWABLE_ERROR_HTTP4 = "HttpCodeClientError4XX";
}
