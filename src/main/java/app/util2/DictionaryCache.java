/*
 * Maps integer codes to display text for nine job and company dictionaries, filled from
 * string-array resources whose items read "text;code". The first getInstance builds the singleton;
 * its constructor writes static maps that every caller shares. getText and getTextOrDefault look
 * text up by code. getCode searches a map's values to turn text back into a code. In all three, a
 * numeric type constant picks the dictionary, and an unknown type matches no case.
 */
package app.util2;

import android.content.Context;
import android.util.ArrayMap;

import com.bm.commonutil.R;

import java.util.Map;

public class DictionaryCache {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile DictionaryCache instance;

    /**
     * These maps are static, yet the constructor assigns them, so they stay null until the first
     * instance is built. Building another instance would replace them for all callers.
     */
    public static ArrayMap<Integer, String> validDates; //有效期
    public static ArrayMap<Integer, String> financings; //融资列表
    public static ArrayMap<Integer, String> educations; //学历要求
    public static ArrayMap<Integer, String> workYears; //工作年限
    public static ArrayMap<Integer, String> companySizes; //公司规模
    public static ArrayMap<Integer, String> payTypes; //结算方式
    public static ArrayMap<Integer, String> jobTypes; //职位类型
    public static ArrayMap<Integer, String> jobIdeas; //工作理念
    public static ArrayMap<Integer, String> workTypes; //工作类型


    //初始化，资源项格式为 "文本;编码"
    public DictionaryCache(Context context) {
        // Each item splits on ";": "Bachelor;3" stores key 3 with text "Bachelor". An item without
        // ";" throws ArrayIndexOutOfBoundsException, and a code that is not a number throws
        // NumberFormatException. If two items share a code, the later one overwrites the earlier.
        validDates = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.job_valid_date)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            validDates.put(code, text);
        }

        financings = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.company_financing)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            financings.put(code, text);
        }

        educations = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.job_edu)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            educations.put(code, text);
        }

        workYears = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.job_year)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            workYears.put(code, text);
        }

        companySizes = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.company_size)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            companySizes.put(code, text);
        }

        payTypes = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.pay_type)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            payTypes.put(code, text);
        }

        jobTypes = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.job_type)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            jobTypes.put(code, text);
        }

        jobIdeas = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.job_idea)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            jobIdeas.put(code, text);
        }

        workTypes = new ArrayMap<>();
        for (String string : context.getResources().getStringArray(R.array.work_type)) {
            int code = Integer.parseInt(string.split(";")[1]);
            String text = string.split(";")[0];
            workTypes.put(code, text);
        }
    }

    public static DictionaryCache getInstance(Context context) {
        // The check outside the lock skips synchronization once the instance exists, and the check
        // inside stops two threads from both building it. The context only matters on the first
        // call.
        if (instance == null) {
            synchronized (DictionaryCache.class) {
                if (instance == null) {
                    instance = new DictionaryCache(context);
                }
            }
        }
        return instance;
    }

    //根据文本查找编码，未找到返回 -1
    public int getCode(String text, int type) {
        // Stays -1 when no entry has this text or when type matches none of the cases below.
        int code = -1;
        // Type constants: 1005 pay types, 1001 job types, 1002 job ideas, 1003 work types, 1010
        // valid dates, 1011 financing, 1006 work years, 1009 educations and 1008 company sizes.
        // getTextOrDefault uses the same numbers.
        switch (type) {
            case 1005:
                // Linear search over the values. The break stops at the first matching entry in
                // iteration order, so if two codes share a text, the one met first is returned. A
                // null text never matches, because equals is called on the stored value.
                for (Map.Entry<Integer, String> entry : payTypes.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1001:
                for (Map.Entry<Integer, String> entry : jobTypes.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1002:
                for (Map.Entry<Integer, String> entry : jobIdeas.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1003:
                for (Map.Entry<Integer, String> entry : workTypes.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1010:
                for (Map.Entry<Integer, String> entry : validDates.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1011:
                for (Map.Entry<Integer, String> entry : financings.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1006:
                for (Map.Entry<Integer, String> entry : workYears.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1009:
                for (Map.Entry<Integer, String> entry : educations.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;

            case 1008:
                for (Map.Entry<Integer, String> entry : companySizes.entrySet()) {
                    if (entry.getValue().equals(text)) {
                        code = entry.getKey();
                        break;
                    }
                }
                break;
        }

        return code;
    }


    public String getText(int code, int type) {
        // Gives "" when the code or type has no entry, so callers get an empty label rather than
        // null.
        return getTextOrDefault(code,type,"");
    }

    public String getTextOrDefault(int code, int type, String defaultText) {
        // For an unknown type, result stays "". A code missing from the chosen map makes get
        // return null. Both results go through the same StringUtils.isBlank test below.
        String result = "";
        switch (type) {
            case 1005:
                result = payTypes.get(code);
                break;

            case 1001:
                result = jobTypes.get(code);
                break;

            case 1002:
                result = jobIdeas.get(code);
                break;

            case 1003:
                result = workTypes.get(code);
                break;

            case 1010:
                result = validDates.get(code);
                break;

            case 1011:
                result = financings.get(code);
                break;

            case 1006:
                result = workYears.get(code);
                break;

            case 1009:
                result = educations.get(code);
                break;

            case 1008:
                result = companySizes.get(code);
                break;
        }

        if (!StringUtils.isBlank(result)) {
            return result;
        }

        return defaultText;
    }
}
