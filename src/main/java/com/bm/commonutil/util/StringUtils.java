/*
 * Static helpers for text handling: masking, trimming numeric strings, null-tolerant comparison
 * and length, case and width conversion, joining, and building short request ids and user-facing
 * error throwables. The class cannot be instantiated, and every member is static and keeps no
 * state. Several helpers build on each other. phoneMask and the case converters guard with
 * isEmpty, and clearEndZeroAndPoint guards with isSpace. reverse relies on length and is reused by
 * createReqUniqueId. The Collection overloads of join funnel into the array overload, which does
 * the work.
 */
package com.bm.commonutil.util;

import android.text.style.ForegroundColorSpan;

import java.util.Arrays;
import java.util.Collection;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 对手机号进行处理
     *
     * @return 13000009999 手机号显示为 130****9999
     */
    public static String phoneMask(String mobile) {
        // Null and "" both give "". Otherwise indices 3 to 6 are overwritten, so "13000009999"
        // becomes "130****9999". StringBuilder.replace needs at least 3 characters and clamps an
        // end past the length.
        if (!isEmpty(mobile)) {
            StringBuilder target = new StringBuilder(mobile);
            target.replace(3, 7, "****");// 替换手机中间四位
            return target.toString();
        } else {
            return "";
        }

    }

    /**
     * 去除代理对字符（如emoji）
     */
    public static String filterSupplement(String source) {
        // source must be non-null. Both halves of every surrogate pair are dropped, so a 4-char
        // string holding one emoji between "a" and "b" comes back as "ab".
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : source.toCharArray()) {
            if (Character.isHighSurrogate(c)) {
                // 跳过高代理
            } else if (Character.isLowSurrogate(c)) {
                // 跳过低代理
            } else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 保留两位小数
     */
    public static String save2Point(Object num) {
        // num must be a floating type such as Double, Float or BigDecimal for %f. The separator
        // follows the default locale, and rounding turns 1.005 into "1.00" or "1.01" depending on
        // its binary value.
        return String.format("%.2f", num);
    }

    /**
     * 去除字符串末尾的0和.
     */
    public static String clearEndZeroAndPoint(String s) {
        // A null or all-blank input is returned as given, untrimmed.
        if (StringUtils.isSpace(s)) {
            return s;
        }
        String ext = s.trim();
        // Only strings with a '.' are touched, so "100" stays "100" while "12.500" gives "12.5"
        // and "3.00" gives "3".
        if (ext.contains(".")) {
            while (ext.endsWith("0")) {
                ext = ext.substring(0, ext.length() - 1);
            }
            while (ext.endsWith(".")) {
                ext = ext.substring(0, ext.length() - 1);
            }
        }
        return ext;
    }


    /**
     * 拼接字符串 相对于传统的"+"提高了效率
     *
     * @param args 字符串集合
     * @return 拼接成的字符串
     */
    public static StringBuilder appendString(Object... args) {
        // Returns the builder itself so callers can keep appending. A null element is appended as
        // the text "null".
        if (args == null || args.length < 1) {
            return new StringBuilder();
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (Object arg : args) {
                stringBuilder.append(arg);
            }
            return stringBuilder;
        }

    }

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断字符串是否为null或长度为0
     *
     * @param s 待校验字符串
     * @return {@code true}: 空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Same check as app.util2.StringUtils.isBlank, which the callers of this class also use.
     */
    public static boolean isBlank(String s) {
        return app.util2.StringUtils.isBlank(s);
    }

    public static ForegroundColorSpan getHighlightColorSpan() {
        return app.util2.StringUtils.getHighlightColorSpan();
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空格<br> {@code false}: 不为null且不全空格
     */
    public static boolean isSpace(final String s) {
        return (s == null || s.trim().length() == 0);
    }

    /**
     * 判断字符串是否为null、""、"null"或全为空白字符
     * 常用于服务端数据校验
     */
    public static boolean isEmptyString(final String s) {
        // The literal text "null" counts as empty, and the whitespace-only check compiles a fresh
        // Pattern on every call.
        return s == null || "".equals(s) || "null".equals(s) || Pattern.compile("\\s+").matcher(s).matches();
    }

    /**
     * 判断两字符串是否相等
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return {@code true}: 相等<br>{@code false}: 不相等
     */
    public static boolean equals(final CharSequence a, final CharSequence b) {
        // Same reference, including both null, is equal. Otherwise both must be non-null and the
        // same length. Two Strings use String.equals, and other CharSequence types are compared
        // char by char.
        if (a == b) {
            return true;
        }
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 判断两字符串忽略大小写是否相等
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return {@code true}: 相等<br>{@code false}: 不相等
     */
    public static boolean equalsIgnoreCase(final String a, final String b) {
        // The length check first makes regionMatches a full-string comparison, so "Abc" and "aBC"
        // are equal but "Abc" and "Abcd" are not.
        return a == b || (a != null && b != null && a.length() == b.length() && a.regionMatches(true, 0, b, 0, b.length()));
    }

    /**
     * 获取字符串长度
     *
     * @param s 待获取长度的字符串
     * @return null返回0，其他返回自身长度
     */
    public static int length(final CharSequence s) {
        return s == null ? 0 : s.length();
    }

    /**
     * 首字母大写
     *
     * @param s 待转换的字符串
     * @return 首字母大写字符串
     */
    public static String upperFirstLetter(final String s) {
        // Only ASCII-style shifting is done: 'a' (97) minus 32 gives 'A' (65), so "hello" becomes
        // "Hello". Null, empty, or an already non-lowercase first char returns s unchanged.
        if (isEmpty(s) || !Character.isLowerCase(s.charAt(0))) return s;
        return String.valueOf((char) (s.charAt(0) - 32)) + s.substring(1);
    }

    /**
     * 首字母小写
     *
     * @param s 待转换的字符串
     * @return 首字母小写字符串
     */
    public static String lowerFirstLetter(final String s) {
        // Mirror of upperFirstLetter: 'H' (72) plus 32 gives 'h' (104).
        if (isEmpty(s) || !Character.isUpperCase(s.charAt(0))) return s;
        return String.valueOf((char) (s.charAt(0) + 32)) + s.substring(1);
    }

    /**
     * 反转字符串
     *
     * @param s 待反转的字符串
     * @return 反转字符串
     */
    public static String reverse(final String s) {
        int len = length(s);
        // Null, empty and single-char strings are returned as is, since length() maps null to 0.
        if (len <= 1) return s;
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        // Swaps ends toward the middle. For "abcde" len is 5 and mid is 2, so 0 swaps with 4 and 1
        // with 3, while 'c' stays, giving "edcba".
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * 转化为半角字符
     *
     * @param s 待转字符串
     * @return 半角字符串
     */
    public static String toDBC(final String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        for (int i = 0, len = chars.length; i < len; ++i) {
            // Char 12288 becomes an ASCII space. Chars 65281..65374 shift down by 65248, e.g.
            // 65281 - 65248 = 33 ('!').
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (65281 <= chars[i] && chars[i] <= 65374) {
                chars[i] = (char) (chars[i] - 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 转化为全角字符
     *
     * @param s 待转字符串
     * @return 全角字符串
     */
    public static String toSBC(final String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        for (int i = 0, len = chars.length; i < len; ++i) {
            // Inverse of toDBC: an ASCII space becomes 12288, and 33..126 shift up by 65248, so
            // 'A' (65) becomes 65313.
            if (chars[i] == ' ') {
                chars[i] = (char) 12288;
            } else if (33 <= chars[i] && chars[i] <= 126) {
                chars[i] = (char) (chars[i] + 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /*** 数组转字符串
     * @param array 原数组
     * @return 拼接好的字符串
     */
    public static String stringArrayToString(String[] array) {
        if (array != null && array.length > 0) {
            // Arrays.toString gives "[a, b]". The regex strips the leading '[', the trailing ']'
            // and every space, including spaces inside elements, so {"a b","c"} gives "ab,c". Null
            // or empty input returns null, unlike join, which returns "".
            return Arrays.toString(array).replaceAll("^\\[| |\\]$", "");
        }
        return null;
    }

    public static String join(Collection col, String delim) {
        return join(col, delim, (String) null);
    }

    public static String join(Collection col, String delim, String prefix) {
        return join(col == null ? null : col.toArray(), delim, prefix);
    }

    /**
     * Null or empty input gives "". A null delim or prefix is treated as "". The prefix is written
     * once before the first element, and null elements become "", so {"a",null,"c"} with "," and
     * "x" gives "xa,,c".
     */
    public static String join(Object[] array, String delim, String prefix) {
        if (array == null) {
            return "";
        } else {
            int len = array.length;
            if (len == 0) {
                return "";
            } else {
                if (delim == null) {
                    delim = "";
                }

                if (prefix == null) {
                    prefix = "";
                }

                StringBuilder one = new StringBuilder(prefix);

                for (int i = 0; i < len; ++i) {
                    if (i > 0) {
                        one.append(delim);
                    }

                    one.append(array[i] == null ? "" : array[i]);
                }

                return one.toString();
            }
        }
    }

    /**
     * 生成请求号
     */
    public static String createReqUniqueId() {
        // The UUID without dashes is 32 hex chars, reversed before a 4-char window is taken from
        // it.
        String s = UUID.randomUUID().toString();
        s = s.replaceAll("-", "");
        s = reverse(s);
        // nextInt(32) yields 0..31. The loop redraws anything above 28, so the window start is
        // 0..28 and substring(start, start+4) stays in bounds.
        int firstCharIndex = new Random().nextInt(s.length());
        while (firstCharIndex > s.length() - 4) {
            firstCharIndex = new Random().nextInt(s.length());
        }
        String secondString = s.substring(firstCharIndex, firstCharIndex + 4);
        // Reversing the millisecond clock puts its fastest-changing digits first. For
        // 1700000001234 the first four chars are "4321". The result is always 4 digits, '_', then
        // 4 hex chars, e.g. "4321_a9f0".
        String firstString = String.valueOf(System.currentTimeMillis());
        firstString = reverse(firstString).substring(0, 4);

        StringBuilder sb = new StringBuilder();
        sb.append(firstString).append("_").append(secondString);
        return sb.toString();
    }

    /**
     * 请求失败，根据返回的message输出相应异常信息
     */
    public static Throwable createThrowableWithMsg(Exception e) {

        Throwable throwable = null;
        // A null exception or empty message falls through to the read/write error text. A message
        // mentioning "Connection", "timed" or "Unable to resolve" maps to the network-failure
        // text. Only the message text is inspected, never the exception type.
        if (e != null && !StringUtils.isEmpty(e.getMessage())) {
            String message = e.getMessage();
            if (message.contains("Connection") || message.contains("timed") || message.contains("Unable to resolve")) {
                throwable = new Throwable("网络连接失败");
            } else {
                throwable = new Throwable("数据读写错误");
            }
        } else {
            throwable = new Throwable("数据读写错误");
        }

        return throwable;
    }


    /**
     * null转为空字符串
     *
     * @param str str字符串
     * @return 结果
     */
    public static String null2Length0(String str) {
        // Lets callers concatenate or display without a null check. Non-null input is returned as
        // the same reference.
        return str == null ? "" : str;
    }


}
