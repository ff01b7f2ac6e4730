/*
 * Static date helpers. They hold three shared SimpleDateFormat patterns, work out age in years and
 * month differences from epoch millis, compare two "yyyy-MM" strings, and format or parse with a
 * pattern given by the caller. Parse failures give false or the current time, not an exception.
 */
package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Dashes only, so the text can go into a file name; CrashHandler uses it for crash log names.
     */
    public static SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    /**
     * Subtracts calendar years, then takes one off if the birth month comes later in the year than
     * the current month. Example: years differ by 30, birth month index 8, current month index 3 →
     * 29. Days are not compared, so within the birth month the new year of age already counts.
     */
    public static int getAgeYears(long birthdayTime) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar specifiedCalendar = Calendar.getInstance();
        specifiedCalendar.setTimeInMillis(birthdayTime);

        int age = nowCalendar.get(Calendar.YEAR) - specifiedCalendar.get(Calendar.YEAR);
        if (specifiedCalendar.get(Calendar.MONTH) > nowCalendar.get(Calendar.MONTH)) {
            age--;
        }
        return age;
    }

    /**
     * 月份比较
     *
     * @param monthCompared  年-月
     * @param dateCompareStr 年-月
     * @return dateCompareStr 早于 monthCompared 时返回 true
     */
    public static boolean isBeforeMonth(String monthCompared, String dateCompareStr) {
        // Both strings are read with the same "yyyy-MM" pattern, so each becomes the first instant
        // of its month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date constDate = sdf.parse(monthCompared);
            Date dateCompared = sdf.parse(dateCompareStr);
            // Returns true only when dateCompareStr is strictly earlier. Equal months, a later
            // month, or any unparseable input all give false.
            if (dateCompared.getTime() < constDate.getTime()) { // 比较两个月份大小
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 将时间戳转为yyyy-MM-dd HH:mm:ss格式
     *
     * @param timestamp 毫秒时间戳
     * @return 格式化后的时间
     */
    public static String formatDateTime(long timestamp) {

        return formatDate(new Date(timestamp), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将时间戳转为其他格式
     *
     * @param timestamp 毫秒时间戳
     * @param template  时间格式
     * @return 格式化后的时间
     */
    public static String formatTime(long timestamp, String template) {

        return formatDate(new Date(timestamp), template);
    }


    /**
     * Parses with the caller's pattern in the default locale.
     */
    public static Date parseDate(String dateTime, String format) {
        Date d;
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        try {
            d = formatter.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the current time is returned instead of null, so callers never get
            // null from here.
            d = new Date(Calendar.getInstance().getTimeInMillis());
        }
        return d;
    }

    public static String formatDate(Date date, String formattor) {
        // Builds a new formatter on every call, with the pattern given by the caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formattor);//设置要转换的类型
        return dateFormat.format(date);
    }

    /**
     * 获取两个日期之间月份相差几个月，同月时返回1
     */
    public static int getMonthDifference(long startMillis, long endMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar monthBegin = Calendar.getInstance();
        Calendar monthEnd = Calendar.getInstance();
        monthBegin.setTimeInMillis(startMillis);
        monthEnd.setTimeInMillis(endMillis);
        int result;

        int year = monthEnd.get(Calendar.YEAR) - monthBegin.get(Calendar.YEAR);

        if (year < 0) {
            result = year * 12;
        } else if (year > 0) {
            result = year * 12;
        } else {
            result = 0;
        }
        // Example: start in month index 10, end in month index 1 of the next year → 12 + (1 − 10)
        // = 3. With the arguments swapped → −12 + 9 = −3, then abs gives 3.
        result = result + (monthEnd.get(Calendar.MONTH) - monthBegin.get(Calendar.MONTH));
        // A zero total, meaning the same calendar month, is turned into 1.
        if (result != 0) {
            result = Math.abs(result);
        } else {
            result = 1;
        }
        return result;

    }
}
