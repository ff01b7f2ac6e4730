/*
 * Keys for values kept in shared preferences, plus two int user-type codes. The personal and HR
 * sessions each have their own token, IM id, IM signature and id keys, so both can be stored side
 * by side. Values already saved are found only under the exact key string, so changing a string
 * leaves the old data unread.
 */
package com.bm.commonutil.data;

/**
 * SharePreference的字段
 */
public class GlobalPreferenceData {
    public static final String WX = "userWx"; //微信号
    /**
     * These three keys hold one set of credentials; OssErrorMsg.OSS_KEY_INVALID is the error that
     * storage requests return when the key id is rejected.
     */
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String ACCESS_KEY_SECRET = "accessKeySecret";
    public static final String SECURITY_TOKEN = "securityToken";
    public static final String LOGIN_MOBILE = "loginMobile"; // 登录手机号
    public static final String REAL_LOGIN = "realLogin"; // 真实登录（输入手机号验证码）
    public static final String PERSONAL_TOKEN = "personalToken";
    public static final String PERSONAL_IM_ID = "personalImid";
    public static final String PERSONAL_IM_SIGN = "personalImSig";
    /**
     * The string "personalId" differs from GlobalPagePrograms.PERSONAL_ID ("userPersonalId") even
     * though the constant names match.
     */
    public static final String PERSONAL_ID = "personalId";
    public static final String PERSONAL_FILE_CV = "fileCv"; // 简历路径
    /**
     * The stored key is "epertUrl", which does not follow the constant name.
     */
    public static final String PERSONAL_JOB_VIDEO = "epertUrl"; // 求职视频
    /**
     * These codes 1 and 2 use a different numbering from GlobalUserType, where personal is 10 and
     * company is 30, so the two sets cannot be swapped for each other.
     */
    public static final int USER_TYPE_PERSONAL = 1; // 个人
    public static final int USER_TYPE_ENTERPRISE = 2; // 企业
    public static final String LAST_LAT = "lastLat";
    public static final String LAST_LON = "lastLon";
    /**
     * The key string is "shortToken".
     */
    public static final String TEMPORARY_TOKEN = "shortToken"; // 临时token
    public static final String LAST_BASE_INFO_WRITE_TIME = "lastBaseInfoTime"; // 上次填写基本信息时间
    public static final String JOB_SEARCH_KEY = "jobSearchKey"; // 职位搜索记录保存字段
    public static final String HR_NAME = "hrName"; // hr名字
    public static final String HR_CERTIFICATION = "allCertification"; // hr认证标识
    public static final String RECOMMEND_JOB = "recommendJob"; // 推荐职位搜索记录保存字段
    public static final String HR_TOKEN = "hrToken";
    public static final String HR_IM_ID = "hrImid";
    public static final String HR_ID = "hrId";
    public static final String HR_IM_SIGN = "hrImSig";
    public static final String CHAT_OBJECT_HR = "chatObject"; // 选择的hr
    public static final String PROTOCOL_AGREE = "protocolAgree"; // 阅读协议并同意
    public static final String USER_WX_ID = "userWxId"; // 用户微信id
    public static final String SHOW_MODE = "showMode"; // 页面显示模式
    public static final String NEW_LOGIN_STEP = "newLoginStep"; // 统一身份登录第二步
    public static final String ARTICLE_LIKE_STATUS = "articleLikeStatus"; // 帖子点赞状态
    public static final String NEED_CHOICE_ROLE = "needChoiceRole"; // 切换主体
    public static final String USER_IDENTITY = "userIdentity"; // 用户类型
}
