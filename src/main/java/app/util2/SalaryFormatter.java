/*
 * Turns salary amounts and unit codes into display strings. formatCount, setSalaryText and
 * setStatusText switch directly on the codes 30, 20 and 10. buildSalaryText instead looks up the
 * unit's label in DictionaryCache and picks a layout according to which character that label
 * contains.
 */
package app.util2;

import android.content.Context;
import android.widget.TextView;

public class SalaryFormatter
{
  public static String formatCount(int num, int unit) {
    String unitStr = "";
    switch (unit) {
      case 30:
        unitStr = "时";
        break;
      case 20:
        unitStr = "天";
        break;
      case 10:
        unitStr = "月";
        break;
    } 
    String numStr = String.valueOf(num);
    // Divides and truncates: 12500 gives "1w/", 3800 gives "3k/", and 800 gives "800元/", each
    // followed by the unit string. An unknown unit code leaves the result ending in "/".
    if (num >= 10000) {
      numStr = (int)(num / 10000.0D) + "w/" + unitStr;
    } else if (num >= 1000) {
      numStr = (int)(num / 1000.0D) + "k/" + unitStr;
    } else {
      numStr = numStr + "元/" + unitStr;
    } 
    return numStr;
  }

  public static String formatSalary(Context context, int min, int max, int unit) {
    return buildSalaryText(context, min, max, unit, 0);
  }

  /**
   * Example for a label containing 月: min 4500, max 8000 and months 13 give "4-8K * 13薪". Only max
   * gets the K suffix, and values under 1000 stay as raw numbers. months 0 adds nothing, which
   * formatSalary relies on. The 时 branch shows only max.
   */
  public static String buildSalaryText(Context context, int min, int max, int unit, int months) {
    String unitStr = DictionaryCache.getInstance(context)
        .getText(unit, 1005);
    String salary = "";
    String monthStr = "";
    String curStr = min + "";
    String maxStr = max + "";
    if (unitStr.contains("月")) {
      if (min >= 1000) {
        curStr = (int)(min / 1000.0D) + "";
      }
      if (max >= 1000) {
        maxStr = (int)(max / 1000.0D) + "K";
      }
      if (months > 0)
        monthStr = " * " + months + "薪"; 
      salary = curStr + "-" + maxStr + monthStr;
    } else if (unitStr.contains("日")) {
      salary = curStr + "-" + maxStr + "元/天";
    } else if (unitStr.contains("时")) {
      salary = maxStr + "元/小时";
    } else {
      salary = "无效薪资";
    } 
    return salary;
  }

  public static void setSalaryText(TextView view, int unit, int minSalary, int maxSalary) {
    // Codes other than 30, 20 and 10 leave the view's text unchanged, and only code 10 shows
    // maxSalary.
    switch (unit) {
      case 30:
        view.setText(minSalary + "元/小时");
        break;
      case 20:
        view.setText(minSalary + "元/天");
        break;
      case 10:
        view.setText(minSalary + "~" + maxSalary + "元/月");
        break;
    } 
  }

  public static void setStatusText(TextView view, int unit) {
    // As above, any other code leaves the existing text in place.
    switch (unit) {
      case 30:
        view.setText("完工结");
        break;
      case 20:
        view.setText("月结");
        break;
      case 10:
        view.setText("日结");
        break;
    } 
  }
}
