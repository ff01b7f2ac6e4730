/*
 * Checks user-entered text: names, passwords, email addresses, phone numbers and 18-character ID
 * numbers. The ID and password checks reuse the counting helpers countChineseChars,
 * countIdInvalidChars and hasSingleX, each of which walks the string with Matcher.find and counts
 * the hits. Chinese text is recognised only by the range U+4E00 to U+9FA5. Most methods call
 * straight into the argument, so a null throws, while isValidPassword and isPhoneNumber first
 * return false for blank input.
 */
package app.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * 验证相关工具类
 */
public class ValidatorUtils {

    /**
     * 是否只包含中文、字母或·
     */
    public static boolean isChineseOrLetters(String key) {
        // matches() needs the whole string to fit, so "张·San" passes and "张 三" fails on the space;
        // an empty string fails because + needs at least one character.
        Pattern pattern = Pattern.compile("[a-zA-Z·|\u4e00-\u9fa5]+");
        Matcher result = pattern.matcher(key);
        return result.matches();
    }

    /**
     * 密码验证  6-20位
     */
    public static boolean isValidPassword(String str) {
        if (StringUtils.isBlank(str)) {
            return false;
        }
        // Length counts UTF-16 units, and any single Chinese character rejects the password.
        if (str.length() < 6 || str.length() > 20) {
            return false;
        }
        if (ValidatorUtils.countChineseChars(str) > 0) {
            return false;
        }
        return true;
    }

    /**
     * 中文验证
     */
    public static boolean isChineseName(String str) {
        String regex = "^[\u4e00-\u9fa5]+$";
        return str.matches(regex);
    }

    /**
     * 身份证验证
     */
    public static boolean isIdCardNumber(String idNumber) {
        // xCheck passes when there is no x or X, or exactly one as the last character:
        // "12345678901234567X" passes, while "1234567890123456X7" fails.
        boolean xCheck = !(idNumber.contains("x") || idNumber.contains("X")) ||
                (hasSingleX(idNumber) && idNumber.endsWith("x")) ||
                (hasSingleX(idNumber) && idNumber.endsWith("X"));
        Timber.d("isIdCardNumber xCheck = " + xCheck);
        boolean cnCheck = ValidatorUtils.countChineseChars(idNumber) <= 0;
        Timber.d("isIdCardNumber cnCheck = " + cnCheck);
        // enCheck rejects any Latin letter other than x or X.
        boolean enCheck = ValidatorUtils.countIdInvalidChars(idNumber) <= 0;
        Timber.d("isIdCardNumber enCheck = " + enCheck);
        if (idNumber.length() != 18 || (!xCheck) || (!cnCheck) || (!enCheck)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否是电子邮箱
     */
    public static boolean isEmail(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 是否是手机号
     */
    public static boolean isPhoneNumber(String phone) {
        if (StringUtils.isBlank(phone)) {
            return false;
        }
        // Requires exactly 11 characters with a leading 1, as in 13800000000.
        if (phone.length() != 11) {
            return false;
        }
        if (!phone.startsWith("1")) {
            return false;
        }
        return true;
    }

    /**
     * 统计中文字符串
     */
    public static int countChineseChars(String str) {
        String regex = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    /**
     * 身份证不可能的英文
     */
    public static int countIdInvalidChars(String str) {
        // Counts letters a to w and y to z in both cases, which leaves x and X as the only letters
        // an ID number may hold.
        String regex = "[a-wA-W]|[yYzZ]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    /**
     * 判断字符串中是否只包含一个x
     */
    public static boolean hasSingleX(String str) {
        String regex = "[xX]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        int count = 0;
        while (m.find()) {
            count++;
        }
        // No match or two or more matches both give false.
        return count == 1;
    }
}
