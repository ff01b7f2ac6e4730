/*
 * Collects string helpers: null and blank checks, comparison, reversal, cash and integer
 * formatting, HTML stripping and highlighting, spans for agreement and resend text, a short random
 * id, and mapping exceptions to user-facing network messages. isBlank treats the literal text
 * "null" as blank, and the cash and integer formatters use it to fall back to "0".
 */
package app.util2;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.text.LinkSpan;

import timber.log.Timber;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils
{
    public static SpannableStringBuilder createAgreementText()
    {
        String agreeStr = "我已阅读并同意《用户协议》和《隐私协议》";

        SpannableStringBuilder ssb = new SpannableStringBuilder(agreeStr);
        // The span ranges are fixed character offsets into agreeStr: 7 to 13 covers 《用户协议》
        // including its brackets, and 14 to the end covers the second bracketed title. Changing
        // the text means recomputing these offsets.
        ssb.setSpan(new LinkSpan("https://company.example/agreement.html", "用户协议"), 7, 13, 33);
        ssb.setSpan(new LinkSpan("https://company.example/agreePrivacy.html?pageName=androidPrivacy", "隐私协议"), 14, agreeStr.length(), 33);
        return ssb;
    }

    public static Spanned highlightText(String orig, String need) {
        // Only the first occurrence is wrapped. An empty need gives start 0 and inserts an empty
        // font tag at the front. orig is parsed as HTML on both paths, so any markup in it is
        // interpreted.
        int start = orig.indexOf(need);
        if (start < 0) return Html.fromHtml(orig);
        int end = start + need.length();
        return Html.fromHtml(orig.substring(0, start) + "<font color=#C9213B>" + orig.substring(start, end) + "</font>" + orig.substring(end));
    }

    public static ForegroundColorSpan getHighlightColorSpan()
    {
        return new ForegroundColorSpan(Color.parseColor("#C9213B"));
    }

    public static String generateRandomId()
    {
        // The UUID without hyphens has 32 characters, and the index is redrawn until it is at most
        // 28 so that a 4-character window fits. The time part is the first 4 characters of the
        // reversed millisecond clock, that is, its last 4 digits reversed: a clock ending in 1234
        // gives "4321", for a result such as "4321_a9f0".
        String token = reverse(UUID.randomUUID().toString().replaceAll("-", ""));
        int index = new Random().nextInt(token.length());
        while (index > token.length() - 4) {
            index = new Random().nextInt(token.length());
        }
        String s = token.substring(index, index + 4);
        String timeStr = reverse(String.valueOf(System.currentTimeMillis()));
        timeStr = timeStr.substring(0, 4);
        return timeStr + "_" + s;
    }

    public static void setResendText(String phone, long time, TextView view) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("已发送至手机" + phone + " 重新发送 (" + time + ")");
        // lastIndexOf finds the 重 that starts 重新发送, so the highlight runs from there to the end,
        // countdown included.
        int last = ssb.toString().lastIndexOf("重");
        ssb.setSpan(getHighlightColorSpan(), last, ssb.length(), 33);


        view.setText(ssb);
    }

    public static Throwable toNetworkError(Exception e) {
        if ((e == null) || (isEmpty(e.getMessage())))
            return new Throwable("数据读写错误");
        String msg = e.getMessage();
        // Only messages containing "Connection", "timed" or "Unable to resolve" map to the
        // connection-failure text; anything else, including a null or empty message, maps to the
        // read/write error text.
        if ((!msg.contains("Connection")) && (!msg.contains("timed")) && (!msg.contains("Unable to resolve")))
            return new Throwable("数据读写错误");
        return new Throwable("网络连接失败");
    }

    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2)
            return true;
        if ((cs1 == null) || (cs2 == null) || (cs1.length() != cs2.length()))
            return false;
        // Two Strings are compared with equals; other CharSequence types are compared character by
        // character after the length check.
        if ((cs1 instanceof String) && (cs2 instanceof String))
            return cs1.equals(cs2);
        int length = cs1.length();
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i))
                return false;
        }
        return true;
    }

    public static String formatCash(String price) {
        if (isBlank(price))
            return "0";
        String result = "";
        if (price.contains(".")) {
            // Branches on the fractional part: "12.00" has fraction 0 and gives "12"; "12.50" ends
            // in 0 and gives "12.5"; "12.345" is kept and then cut to "12.34" without rounding.
            // Only one trailing zero is removed, so "12.500" gives "12.50".
            if (Double.parseDouble(price.substring(price.indexOf(".") + 1)) <= 0.0D) {
                Timber.d("formatCash case 1");
                result = String.valueOf((int)Double.parseDouble(price)); } else {
                if (price.endsWith("0")) {
                    Timber.d("formatCash case 2");
                    result = price.substring(0, price.length() - 1); } else {
                    Timber.d("formatCash case 3");
                    result = price; } }
            Timber.d("formatCash formatResult = " + result);
            if ((result.contains(".")) && (result.substring(result.indexOf(".") + 1).length() > 2)) {
                result = result.substring(0, result.indexOf(".") + 3);
                Timber.d("formatCash final = " + result);
            }

        }

        // result stays empty only when price has no dot, in which case the input is returned as it
        // is.
        return "".equals(result) ? price : result;
    }

    public static String toIntegerString(String str)
    {
        if (isBlank(str)) return "0";

        BigDecimal decimal = new BigDecimal(str);
        // HALF_UP rounds halves away from zero: "2.5" gives "3" and "-2.5" gives "-3".
        decimal = decimal.setScale(0, RoundingMode.HALF_UP);
        return String.valueOf(decimal.intValue());
    }

    public static String stripHtml(String html)
    {
        if (isBlank(html)) return "";

        try
        {
            // Entities are removed, not decoded: "a&amp;b<br/>" becomes "ab".
            String regex = "(&rdquo;|&ldquo;|&middot;|&amp;|&quot;|&lt;|&gt;|&nbsp;|<(.*?)>)";
            String result = html.replaceAll(regex, "");
            return result;
        } catch (Exception e) {
        }
        return html;
    }

    public static boolean isEmpty(CharSequence cs)
    {
        return (cs == null) || (cs.length() == 0);
    }

    public static boolean isBlank(String s)
    {
        if ((s == null) || ("".equals(s)) || ("null".equals(s))) {
            return true;
        }
        // Whitespace-only strings also count as blank; the pattern is compiled again on every
        // call.
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

    public static int length(CharSequence cs)
    {
        return cs == null ? 0 : cs.length();
    }

    public static String maskPhone(String phone) {
        if (!isEmpty(phone)) {
            // Replaces the characters at indices 3 to 6 with four asterisks: "12345678901" becomes
            // "123****8901".
            return new StringBuilder(phone).replace(3, 7, "****").toString();
        }
        return "";
    }

    public static String reverse(String str)
    {
        int size = length(str);
        if (size <= 1) return str;

        // Swaps characters pairwise from both ends up to the middle; in an odd-length string the
        // middle character stays where it is.
        int half = size >> 1;
        char[] array = str.toCharArray();

        for (int i = 0; i < half; i++) {
            char ch = array[i];
            array[i] = array[(size - i - 1)];
            array[(size - i - 1)] = ch;
        }
        return new String(array);
    }
}
