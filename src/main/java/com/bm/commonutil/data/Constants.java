/*
 * Holds app-wide fixed values: paging sizes, platform and role codes, addresses of remote
 * resources, third-party app identifiers and default salary figures. Every member is a public
 * static final primitive or string set from a constant expression, so the compiler copies each
 * value into the classes that read it, and after a change those callers must be rebuilt as well.
 */
package com.bm.commonutil.data;

public class Constants {
    // 翻页参数
    public static final int QUERY_PAGE_LIMIT = 20;
    /**
     * A separate cap from the page size of 20; neither is derived from the other, so changing one
     * leaves the other as it is.
     */
    public static final int EDIT_MAX_LIMIT = 500;

    // 平台代码
    public static final String PLATFORM_ANDROID = "30";
    // 腾讯云IM
    public static final int TX_TALK_ID = 0;
    // 解析json
    public static final String DICT_URL = "https://dict.example/sensitive_words/sensitive-word.json";
    /**
     * Stored as a complete absolute address; moving the file means editing this string and
     * rebuilding the classes that use it.
     */
    public static final String SALARY_URL = "https://oss.site.example/common/constant/salary.json";
    /**
     * SERVICE_CODE and TAX_CODE are neighbouring int codes, 100 and 101, and they must stay
     * distinct wherever a caller tells them apart by value.
     */
    public static final int SERVICE_CODE = 100;

    public static final int TAX_CODE = 101; // 税前转税后
    // 服务协议
    public static final String USER_PROTOCOL = "https://site.example/agreement.html";
    // 隐私协议
    public static final String USER_TERMS = "https://site.example/agreePrivacy.html?pageName=androidPrivacy";
    // 注销账户
    public static final String USER_LOGOUT = "https://site.example/agreePrivacy.html?pageName=cancel";
    // 企业入驻营业执照样例
    public static final String LICENCE_URL = "https://oss.site.example/public/certificate/business_license_watermark.png";
    // 企业入驻sp证书样例
    public static final String LICENSE_URL = "https://oss.site.example/public/certificate/resource_license_watermark.png";
    // 承诺书模板
    public static final String PROMISE_URL = "https://oss.site.example/business/images/%E6%89%BF%E8%AF%BA%E4%B9%A6%E6%A8%A1%E6%9D%BF.jpg";

    // 查看产品介绍的视频 - 个人
    public static final String BM_INTRODUCE_URL_PERSONAL = "https://media.example/public/video/app-promotional.mp4";
    // 查看产品介绍的视频 - 公司
    public static final String BM_INTRODUCE_URL_COMPANY = "https://media.example/public/video/business-promotional.mp4";

    // 第三方平台相关
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WEIBO_KEY = "YOUR_WEIBO_KEY";
    public static final String MOBILE_QQ_ID = "YOUR_QQ_APP_ID";

    /**
     * Role codes are strings, so compare them with equals, not ==. They use the same digits as the
     * int codes 10 and 30 in GlobalUserType, so converting between the two needs parsing.
     * ROLE_COMPANY also has the same value "30" as PLATFORM_ANDROID.
     */
    public static final String ROLE_PERSONAL = "10";
    public static final String ROLE_COMPANY = "30";


    // 最低工资参考
    public static final String SALARY_TYPE_HOUR_DEFAULT = "10";
    /**
     * The defaults are strings, so they can go straight into text fields but must be parsed before
     * any arithmetic.
     */
    public static final String SALARY_TYPE_DAY_DEFAULT = "50";
    /**
     * The monthly start and top values form a range, with 1000 below 2000.
     */
    public static final String SALARY_TYPE_MONTH_START_DEFAULT = "1000";
    public static final String SALARY_TYPE_MONTH_TOP_DEFAULT = "2000";
}
