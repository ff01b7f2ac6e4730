package chat.ui.jobcard;

import com.tencent.imsdk.common.IMLog;

/**
 * Every wrapper prefixes the tag with "TUIChat-", so "Input" is logged as "TUIChat-Input".
 */
public class ChatLog extends IMLog {

    // 构建统一的TAG
    public static String buildTag(String originalTag) {
        return "TUIChat-" + originalTag;
    }

    // 输出 info 日志
    public static void i(String tag, String message) {
        IMLog.i(buildTag(tag), message);
    }

    // 输出 debug 日志
    public static void d(String tag, String message) {
        IMLog.d(buildTag(tag), message);
    }

    // 输出 warn 日志
    public static void w(String tag, String message) {
        IMLog.w(buildTag(tag), message);
    }

    // 输出 error 日志
    public static void e(String tag, String message) {
        IMLog.e(buildTag(tag), message);
    }

    // 输出 verbose 日志
    public static void v(String tag, String message) {
        IMLog.v(buildTag(tag), message);
    }

    // 输出 warn 日志，并附加异常信息
    public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
        // The throwable's message is appended with no separator, and no stack trace is logged.
        IMLog.w(buildTag(tag), message + throwable.getMessage());
    }

}
