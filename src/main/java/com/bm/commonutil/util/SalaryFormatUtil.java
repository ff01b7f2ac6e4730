/*
 * Turns salary integers into short display strings. One overload works from a pay-mode code; the
 * other two take a min–max range whose unit text is looked up in DictionaryCache.
 */
package com.bm.commonutil.util;

import android.content.Context;

import app.util2.DictionaryCache;

/**
 *
 * 薪资格式化转换
 */

public class SalaryFormatUtil {
    /**
     * 格式化薪资
     */
    public static String formatSalary(int salary, int payMode) {
        // Codes 10, 20 and 30 map to month, day and hour; any other code leaves the unit empty.
        String unit = "";
        switch (payMode) {
            case 10:
                unit = "月";
                break;
            case 20:
                unit = "天";
                break;
            case 30:
                unit = "时";
                break;
        }

        String fSalary = String.valueOf(salary);

        // Values are truncated, not rounded: 15000 with mode 10 gives "1w/月", 2500 with mode 20
        // gives "2k/天", and 800 with mode 30 gives "800元/时".
        if (salary >= 10000) {
            fSalary = (int)(salary / 10000.0) + "w/" + unit;
        } else if (salary >= 1000) {
            fSalary = (int)(salary / 1000.0) + "k/" + unit;
        } else {
            fSalary = fSalary + "元/" + unit;
        }
        return fSalary;
    }


    public static String formatSalary(Context context,int salaryMin, int salaryMax, int salaryUnit, int salaryMonth){
        DictionaryCache commonDataManager = DictionaryCache.getInstance(context);
        String salaryUnitStr = commonDataManager.getText(salaryUnit, 1005);

        String saryStr = "";
        String saryMinStr = salaryMin+"";
        String saryMaxStr = salaryMax+"";
        // The unit text is tested in the order month, day, hour. For month, 8000–12000 with 13
        // months gives "8-12K * 13薪", and a minimum under 1000 stays as the raw number.
        if (salaryUnitStr.contains("月")){
            if (salaryMin>=1000){
                saryMinStr = "" + (int)(salaryMin/1000.0);
            }
            if (salaryMax>=1000){
                saryMaxStr = (int)(salaryMax/1000.0)+"K";
            }
            if (salaryMonth>0){
                saryStr = saryMinStr+"-"+saryMaxStr+" * "+salaryMonth+"薪";
            }else {
                saryStr = saryMinStr+"-"+saryMaxStr;
            }
        }else if (salaryUnitStr.contains("日")){
            saryStr = saryMinStr+"-"+saryMaxStr+"元/天";
        }else if (salaryUnitStr.contains("时")){
            // Hourly pay shows only the maximum.
            saryStr = salaryMax+"元/小时";
        }else {
            saryStr = "无效薪资";
        }

        return saryStr;
    }

    public static String formatSalary(Context context,int salaryMin, int salaryMax, int salaryUnit){
        // Passes 0 months, so the month case never adds the "* N薪" suffix.
        return formatSalary(context,salaryMin, salaryMax,salaryUnit,0);
    }
}
