/*
 * Strings for failed object-storage uploads: one server error code to match against responses, and
 * messages shown to users.
 */
package com.bm.commonutil.data;

public class OssErrorMsg {
    public static final String OSS_KEY_INVALID = "InvalidAccessKeyId";  // 请求OSS时返回的错误码
    public static final String OSS_KEY_OVERDUE = "oss的key过期";            // 判断Oss时间戳过期的错误提示
    public static final String OSS_OBJECT_FAILED = "上传oss失败，请重试";    // OSS上传文件返回失败时的提示
    /**
     * Same text as NoticeConstants.THROWABLE_ERROR_NETWORK, but kept as a separate constant.
     */
    public static final String NETWORK_ERROR = "网络连接失败";
    public static final String OSS_CLIENT_ERROR = "网络无法到达";
}
