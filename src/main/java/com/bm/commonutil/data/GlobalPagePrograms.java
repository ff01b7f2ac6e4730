/*
 * Key names under which values are handed from one screen to another. The sender and the receiver
 * must use the same constant, because the value is looked up by the exact string; a key that
 * differs on either side finds nothing. Several keys have strings that differ from their constant
 * names, so go by the string when tracing data.
 */
package com.bm.commonutil.data;

/**
 * 页面间传递参数名Key
 */
public class GlobalPagePrograms {
    public static final String IS_BROWSE = "isBrowse";
    /**
     * The key string is "lastBrowseJobId", not the constant name, and it is different from the
     * JOB_ID key.
     */
    public static final String BROWSE_JOB_ID = "lastBrowseJobId";
    /**
     * Keys are case-sensitive; this one is the upper-case string "URL".
     */
    public static final String KEY_URL = "URL";
    public static final String VIDEO_WIDTH = "videoWidth";
    public static final String VIDEO_HEIGHT = "videoHeight";
    public static final String LAT = "latitude";
    public static final String LON = "longitude";
    public static final String CUSTOMER_NAME = "customerName";
    /**
     * CITY_CODE and LAST_CITY_CODE are different keys, so a value put under one cannot be read
     * under the other.
     */
    public static final String CITY_CODE = "cityCode";
    public static final String LAST_CITY_NAME = "lastCity";
    public static final String LAST_CITY_CODE = "lastCityCode";
    public static final String LAST_VCODE = "lastVcode";
    public static final String PROVINCE_CODE = "provinceCode";
    public static final String CITY = "city";
    public static final String COMPANY_NAME = "companyName";
    public static final String COMPANY_INFO = "companyInfo";
    public static final String WORK_PLACE = "workPlace";
    public static final String FROM = "from";
    public static final String COMPANY_ID = "companyId";
    public static final String WEB_TITLE = "webTitle";
    public static final String MODE = "mode";
    public static final String FROM_JOB_CARD = "fromJobCard";
    public static final String RELATIONSHIP_ID = "relationshipId";
    public static final String ADDRESS = "address";
    public static final String PHONE = "phone";
    public static final String TYPE = "type";
    public static final String IS_ADMIN = "isAdmin";
    public static final String ADMIN_NAME = "adminName";
    public static final String ADMIN_MOBILE = "adminMobile";
    public static final String JOB_ID = "jobId";

    public static final String JOB_INFO = "jobInfo";
    public static final String CIRCLE_ID = "cityCircleId";
    public static final String CAN_REVOKE = "canRevoke";
    public static final String CHANGE_ROLE = "changeRole";
    public static final String IM_ID = "imId";
    public static final String TYPE_MODIFY = "isModify";
    /**
     * The key string is just "reason", which is short enough to be reused by mistake for some
     * other value passed along with it.
     */
    public static final String FAIL_REASON = "reason";
    // 举报相关
    public static final String BE_REPORT_USER_TYPE = "beReportUserType";
    /**
     * The key string is "coverComplaintId", not the constant name.
     */
    public static final String BE_REPORT_PEOPLE_ID = "coverComplaintId";
    // 主题圈相关
    public static final String MEETING_ID = "meetingId"; // 会议ID
    /**
     * The key string here is "userPersonalId", but GlobalPreferenceData.PERSONAL_ID is
     * "personalId"; the two constants share a name, so the right class must be imported.
     */
    public static final String PERSONAL_ID = "userPersonalId"; // 个人ID

    public static final String EXPERIENCE_ID = "experienceId";
    public static final String BROWSE_BY_HR = "browseByHr";
}
