/*
 * Converts epoch times, Date and Calendar values and date strings into one another, and builds
 * Chinese relative-time and countdown text. Most methods build a new SimpleDateFormat per call
 * from the pattern constants; the two public static formatter fields are the only shared state,
 * and no call order is needed. Units differ: getTime and convertTimeToFormat take seconds, while
 * the other long inputs are milliseconds. Parse failures print a stack trace and return a fallback
 * that depends on the method: the current time, an empty string, null, 0 or -1.
 */
package com.bm.commonutil.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
    /**
     * A shared month-day formatter; its instance is read directly by callers rather than rebuilt
     * per call.
     */
    public static SimpleDateFormat DATE_FORMAT_DATE_DAY = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    /**
     * getTime(long) formats with this shared dotted pattern, which differs from the dashed
     * dateFormatYMDHMS used by formatTime(long).
     */
    public static SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());


    public static String getTime(long time) {// s
        return getTime(time, DEFAULT_DATE_FORMAT);
    }

    /**
     * The time is in seconds and is scaled by 1000 before formatting, so getTime(1) formats the
     * instant one second after the epoch.
     */
    public static String getTime(long time, SimpleDateFormat simpleDateFormat) {// s
        return simpleDateFormat.format(new Date(time * 1000));
    }

    /**
     * Unlike getTime, the value here is already in milliseconds.
     */
    public static String formatTime(long time, String format) {
        return getFormatDateTime(new Date(time), format);
    }

    public final static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public final static String dateFormatYM = "yyyy-MM";
    public final static String dateFormatYM2 = "yyyy.MM";
    public final static String dateFormatYMD = "yyyy-MM-dd";
    public final static String dateFormatYMD_Hm = "yyyy-MM-dd HH:mm";
    public final static String DATE_FORMAT_YEAR_MONTH_DAY = "yyyy年MM月dd日";

    public static String formatTime(long time) {
        return getFormatDateTime(new Date(time), dateFormatYMDHMS);
    }

    public static String formatDate(long time) {
        return getFormatDateTime(new Date(time), dateFormatYMD);
    }

    public static String formatDate(Date d) {
        return getFormatDateTime(d, dateFormatYMD);
    }

    /**
     * A fresh formatter in the default locale is built on each call, so concurrent callers never
     * touch the same instance.
     */
    public static String getFormatDateTime(Date date, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    public static String getFormatDateTime(Calendar date, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date.getTime());
    }

    /**
     * On a ParseException the result is a Calendar set to the current time, so callers can't tell
     * a failed parse from today.
     */
    public static Calendar getParseTimeString(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.getDefault());
        try {
            Date d = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Calendar.getInstance();
    }

    /**
     * The parse and re-format round trip returns only the yyyy-MM-dd part with a zero-padded month
     * and day; text after the date is ignored by parse.
     */
    public static String getYMDDate(String dateStr) {
        if (dateStr == null || "".equals(dateStr)) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.getDefault());
            try {
                Date d = sdf.parse(dateStr);
                return getFormatDateTime(d, dateFormatYMD);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * A failed parse yields the current time instead of null.
     */
    public static Date getDateFormFormat(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.getDefault());
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return (new Date(Calendar.getInstance().getTimeInMillis()));
        }
    }

    public static Date getDateFormFormat(String dateStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return (new Date(Calendar.getInstance().getTimeInMillis()));
        }
    }

    /**
     * The input must match yyyy-MM-dd HH:mm:ss; any exception, including a null string, leaves the
     * result null.
     */
    public static String getStringByFormat(String dateStr, String format) {
        String returnStr = null;
        try {
            Calendar date = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHMS, Locale.getDefault());
            date.setTime(sdf.parse(dateStr));
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            returnStr = sdf.format(date.getTime());
        } catch (Exception pe) {
            pe.printStackTrace();
        }
        return returnStr;
    }

    /**
     * The returned month comes straight from Calendar.MONTH and is zero-based, unlike getMonth,
     * which adds 1.
     */
    public static int[] getYMByFormat(String dateStr) {
        if (dateStr == null || dateStr.equals("")) {
            return null;
        }
        Calendar date = new GregorianCalendar();
        SimpleDateFormat sdf;
        try {
            sdf = new SimpleDateFormat(dateFormatYMDHMS, Locale.getDefault());
            date.setTime(sdf.parse(dateStr));
            return new int[]{date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)};
        } catch (Exception pe) {
            pe.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 milliseconds when parsing fails, so 0 also marks an unparseable string.
     */
    public static long getLongByFormat(String dateStr) {
        long ms = 0;
        try {
            Calendar date = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHMS, Locale.getDefault());
            date.setTime(sdf.parse(dateStr));
            ms = date.getTimeInMillis();
        } catch (Exception pe) {
            pe.printStackTrace();
        }
        return ms;
    }

    public static String getTodayYMDDate() {
        Calendar date = Calendar.getInstance();
        // %d adds no zero padding, so a single-digit month or day stays one digit, unlike the
        // output of formatDate.
        return String.format(Locale.getDefault(), "%d-%d-%d", date.get(Calendar.YEAR),
                date.get(Calendar.MONTH) + 1,//月份从0开始
                date.get(Calendar.DATE));// 日
    }

    /**
     * Returns the seven days Monday through Sunday of the current week shifted by offsetWeek
     * weeks, each at the current time of day. Sunday is first moved back to Saturday so it joins
     * the week that started the previous Monday. On a Wednesday (DAY_OF_WEEK 4) with offset 1, the
     * date moves +7 days, then 2-4 = -2 days, landing on next week's Monday.
     */
    public static long[] getWeekDays(int offsetWeek) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.getDefault());
        Calendar date = Calendar.getInstance();
        date.setFirstDayOfWeek(Calendar.MONDAY);
        if (Calendar.SUNDAY == date.get(Calendar.DAY_OF_WEEK)) {
            date.add(Calendar.DATE, -1);
        }
        int currWeek = date.get(Calendar.DAY_OF_WEEK);
        date.add(Calendar.DATE, offsetWeek * 7);
        date.add(Calendar.DATE, date.getFirstDayOfWeek() - currWeek);
        sdf.format(date.getTime());
        long[] weekTimes = new long[7];
        // Slot 0 holds the computed Monday; each later slot advances one calendar day.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                weekTimes[0] = date.getTimeInMillis();
            } else {
                date.add(Calendar.DATE, 1);
                weekTimes[i] = date.getTimeInMillis();
            }
        }
        return weekTimes;
    }

    /**
     * Same computation as getWeekDays(int), but starts from the given millisecond instant instead
     * of now.
     */
    public static long[] getWeekDays(int offsetWeek, long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.getDefault());
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(millis);
        date.setFirstDayOfWeek(Calendar.MONDAY);
        if (Calendar.SUNDAY == date.get(Calendar.DAY_OF_WEEK)) {
            date.add(Calendar.DATE, -1);
        }
        int currWeek = date.get(Calendar.DAY_OF_WEEK);
        date.add(Calendar.DATE, offsetWeek * 7);
        date.add(Calendar.DATE, date.getFirstDayOfWeek() - currWeek);
        sdf.format(date.getTime());
        long[] weekTimes = new long[7];
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                weekTimes[0] = date.getTimeInMillis();
            } else {
                date.add(Calendar.DATE, 1);
                weekTimes[i] = date.getTimeInMillis();
            }
        }
        return weekTimes;
    }

    /**
     * Splits a second count into hours, minutes and seconds: 3725 gives 1 hour, 125 % 3600 / 60 =
     * 2 minutes and 5 seconds.
     */
    public static String getOrderTime(long seconds) {
        return "剩" + ((int) (seconds / 3600)) + "小时" + ((int) (seconds % 3600 / 60))
                + "分" + ((int) (seconds % 60)) + "秒" + "关闭订单";
    }

    /**
     * -1 means use the current time; any other value is taken as milliseconds.
     */
    public static String getDateByMillis(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.getDefault());
        Calendar date = Calendar.getInstance();
        if (millis != -1) {
            date.setTimeInMillis(millis);
        }
        return sdf.format(date.getTime());
    }

    /**
     * Divides the millisecond gap by 86,400,000 with integer division, so partial days are
     * dropped; the result is negative when date2 is earlier.
     */
    public static long getDays(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMD, Locale.getDefault());
        Long t1 = date2Long(sdf, date1);
        Long t2 = date2Long(sdf, date2);
        return (t2 - t1) / (1000 * 60 * 60 * 24);
    }

    /**
     * A string that fails to parse counts as 0 milliseconds, which skews getDays rather than
     * failing it.
     */
    public static long date2Long(SimpleDateFormat sdf, String date) {
        long t = 0;
        try {
            Date date1 = sdf.parse(date);
            t = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * The timestamp is in seconds, matching getCurrentTimeInLong. Months count as 30 days and
     * years as 360 days; a gap of 7200 seconds gives 2小时前, and a timestamp in the future gives 刚刚.
     */
    public static String convertTimeToFormat(long timestamp) {
        long curTime = getCurrentTimeInLong();
        long time = (curTime - timestamp);

        if (time >= 0 && time < 60) {
            return "刚刚";
        } else if (time >= 60 && time < 3600) {
            return time / 60 + "分钟前";
        } else if (time >= 3600 && time < 3600 * 24) {
            return time / 3600 + "小时前";
        } else if (time >= 3600 * 24 && time < 3600 * 24 * 30) {
            return time / 3600 / 24 + "天前";
        } else if (time >= 3600 * 24 * 30 && time < 3600 * 24 * 30 * 12) {
            return time / 3600 / 24 / 30 + "个月前";
        } else if (time >= 3600 * 24 * 30 * 12) {
            return time / 3600 / 24 / 30 / 12 + "年前";
        } else {
            return "刚刚";
        }
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * DAY_OF_WEEK matches exactly one branch, so the result is a single label.
     */
    public static String getWeek(long millis) {
        Calendar date = Calendar.getInstance();
        Date d = new Date(millis);
        date.setTime(d);
        String week = "";
        if (date.get(Calendar.DAY_OF_WEEK) == 1) {//1 周天 2 周一 3周二 4周三 5周四 6周五 7周六
            week += "周天";
        }
        if (date.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "周一";
        }
        if (date.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "周二";
        }
        if (date.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "周三";
        }
        if (date.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "周四";
        }
        if (date.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "周五";
        }
        if (date.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "周六";
        }
        return week;
    }

    /**
     * Both dates are cut to midnight by a format and parse round trip, so time of day is ignored.
     * The +1 makes the count inclusive: the same day gives 1 and consecutive days give 2. Any
     * exception returns -1.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
            Calendar cal = Calendar.getInstance();
            cal.setTime(smdate);
            long time1 = cal.getTimeInMillis();
            cal.setTime(bdate);
            long time2 = cal.getTimeInMillis();
            long between_days = (time2 - time1) / (1000 * 3600 * 24) + 1;

            return Integer.parseInt(String.valueOf(between_days));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Only year and month are compared; the result is true just when time2 is an earlier month
     * than time1. Equal months or a parse failure give false.
     */
    public static boolean compareTwoTime(String time1, String time2) {
        boolean isBefore = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Date d1 = sdf.parse(time1);
            Date d2 = sdf.parse(time2);
            long t1 = d1.getTime();
            long t2 = d2.getTime();
            if (t2 < t1) {
                isBefore = true;
            }
        } catch (ParseException ignored) {
        }
        return isBefore;
    }

    /**
     * Counts whole calendar months as the year difference times 12 plus the month difference,
     * ignoring days. For begin November (MONTH 10) and end the following February (MONTH 1), 12 +
     * (1 - 10) = 3. The result is always positive, and a zero difference is reported as 1.
     */
    public static int getMonthSpace(long beginMillis, long endMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHMS, Locale.getDefault());
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        beginCalendar.setTimeInMillis(beginMillis);
        endCalendar.setTimeInMillis(endMillis);
        int result = 0;
        int offsetYears = endCalendar.get(Calendar.YEAR) - beginCalendar.get(Calendar.YEAR);
        if (offsetYears < 0) {
            result = offsetYears * 12;
        } else if (offsetYears > 0) {
            result = offsetYears * 12;
        }
        int months = endCalendar.get(Calendar.MONTH) - beginCalendar.get(Calendar.MONTH);
        months += result;
        return months != 0 ? Math.abs(months) : 1;
    }

    /**
     * @param birthdayMillis 生日毫秒值
     */
    public static int calculateAge(long birthdayMillis) {
        // The age is the year difference, minus one when the birth month falls later in the year
        // than the current month; the day of the month is not compared, so a birthday later in the
        // current month already counts. Born in December with a 30-year gap, a June date gives 29.
        Calendar curDate = Calendar.getInstance();
        Calendar birDate = Calendar.getInstance();
        birDate.setTimeInMillis(birthdayMillis);

        int age = curDate.get(Calendar.YEAR) - birDate.get(Calendar.YEAR);

        if (birDate.get(Calendar.MONTH) > curDate.get(Calendar.MONTH)) {
            age = age - 1;
        }
        return age;
    }
}
