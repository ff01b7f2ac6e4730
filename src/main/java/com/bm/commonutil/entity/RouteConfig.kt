/*
 * Holds fixed route path strings, grouped into nested objects so each path is referenced by a
 * qualified name such as RouteConfig.Company.URL_ACTIVITY_SETTING. Every value has two segments,
 * "/group/name", and the group segment always equals the lowercased name of the enclosing object.
 * Every member is a const val, so the compiler copies each string into the code that uses it, and
 * editing a value here only takes effect in callers once they are recompiled. No two constants in
 * this file share a value.
 */
package com.bm.commonutil.entity

/**
 * The group objects are namespaces only: they hold no state and no methods. Constant names repeat
 * across groups, so the qualifying object decides which path is used. For example,
 * Personal.URL_ACTIVITY_SETTING is "/personal/setting" and Company.URL_ACTIVITY_SETTING is
 * "/company/setting".
 */
object RouteConfig {
    /**
     * Holds a single path, the only one under the "/main" group.
     */
    object Main {
        const val URL_ACTIVITY_APP_ENTRANCE = "/main/entrance"
    }

    /**
     * Paths in this group sit under "/common" and are not repeated in the Personal or Company
     * groups.
     */
    object Common {
        const val URL_ACTIVITY_INTRODUCE_BM = "/common/introduceBm"
        const val URL_ACTIVITY_LOGIN_TYPE_CHOICE = "/common/loginTypeChoice"
        const val URL_ACTIVITY_GLOBAL_LOGIN_ONE = "/common/globalLoginOne"
        const val URL_ACTIVITY_GLOBAL_LOGIN_TWO = "/common/globalLoginTwo"
        const val URL_ACTIVITY_WX_LOGIN_BIND_MOBILE = "/common/wxLoginBindMobile"
        const val URL_ACTIVITY_GALLERY_BROWSE = "/common/galleryBrowse"
        const val URL_ACTIVITY_VIDEO_PLAY = "/common/videoPlay"
        const val URL_ACTIVITY_FACE_PREVIEW = "/common/facePreview"
        const val URL_ACTIVITY_SCAN_RESULT = "/common/scanResult"
        /**
         * The value ends in "webBaseAct" rather than the constant's shorter name. Only the string
         * is matched at runtime, so callers must use this exact value.
         */
        const val URL_ACTIVITY_WEB = "/common/webBaseAct"
        const val URL_ACTIVITY_ABOUT_US = "/common/aboutUs"
        const val URL_ACTIVITY_USER_REPORT = "/common/userReport"
        const val URL_ACTIVITY_USER_REPORT_EDIT = "/common/userReportEdit"
        const val URL_ACTIVITY_IMAGE_REVIEW = "/common/imageReview"
        const val URL_ACTIVITY_USER_APPEAL = "/common/userAppeal"
    }

    /**
     * Every path here begins with "/personal". Several constant names also exist in Company,
     * including the settings, talk settings, protocol, logout, mobile-change, meeting entrance and
     * invitation list routes, but their values differ only by that first segment.
     */
    object Personal {
        /**
         * The value is "entranceAct", while the matching Company constant uses "companyMainAct".
         * Group and name segments are independent, so neither name can be derived from the other.
         */
        const val URL_ACTIVITY_PERSONAL_MAIN = "/personal/entranceAct"
        const val URL_ACTIVITY_SETTING = "/personal/setting"
        const val URL_ACTIVITY_WX_BIND_CHANGE = "/personal/wxBindChange"
        const val URL_ACTIVITY_SEARCH_PERSONAL = "/personal/searchUser"
        const val URL_ACTIVITY_PROTOCOL_MAIN = "/personal/protocolMain"
        const val URL_ACTIVITY_LOGOUT_PROTOCOL = "/personal/protocolLogout"
        const val URL_ACTIVITY_LOGOUT_VERIFY = "/personal/logoutVerify"
        const val URL_ACTIVITY_NEWS_DETAIL = "/personal/newsDetail"
        const val URL_ACTIVITY_TALK_SETTING = "/personal/talkSetting"
        const val URL_ACTIVITY_JOB_TALK_EMPTY =  "/personal/jobTalkEmpty"
        const val URL_ACTIVITY_RECOMMEND_SETTING = "/personal/recommendSetting"
        /**
         * Step one and step two are separate paths. Moving between them relies on callers choosing
         * the right constant in order; nothing here enforces that order.
         */
        const val URL_ACTIVITY_MODIFY_MOBILE_STEP_ONE = "/personal/modifyMobileStepOne"
        const val URL_ACTIVITY_MODIFY_MOBILE_STEP_TWO = "/personal/modifyMobileStepTwo"

        const val URL_ACTIVITY_PART_TIME_JOB_LIST = "/personal/partTimeJobList"
        const val URL_ACTIVITY_PART_TIME_JOB_DETAIL = "/personal/partTimeJobDetail"
        /**
         * The value is just "cv" and has no "edit" segment. Renaming the constant leaves the path
         * unchanged, but changing the string changes the route.
         */
        const val URL_ACTIVITY_USER_CV_EDIT = "/personal/cv"
        const val URL_ACTIVITY_USER_FILE_CV = "/personal/fileCv"
        const val URL_ACTIVITY_USER_CV_BROWSE = "/personal/cvBrowse"
        const val URL_ACTIVITY_USER_STUDY_EXPERIENCE = "/personal/studyExperience"
        const val URL_ACTIVITY_USER_WORK_EXPERIENCE = "/personal/workExperience"
        const val URL_ACTIVITY_USER_PROJECT_EXPERIENCE = "/personal/projectExperience"
        const val URL_ACTIVITY_USER_ADVANTAGE = "/personal/advantage"
        const val URL_ACTIVITY_USER_SELF_INFO = "/personal/selfInfo"
        const val URL_ACTIVITY_USER_JOB_IDEA_EDIT = "/personal/jobIdeaEdit"

        /**
         * The job search and filter paths below are flat names under "/personal", with no deeper
         * nesting. A path with three segments would break the two-segment pattern every other
         * entry follows.
         */
        const val URL_ACTIVITY_JOB_LOCATION_SELECT = "/personal/jobLocationSelect"
        const val URL_ACTIVITY_JOB_SEARCH = "/personal/jobSearch"
        const val URL_ACTIVITY_CONDITION_CITY = "/personal/conditionCity"
        const val URL_ACTIVITY_CONDITION_EXTRA = "/personal/conditionExtra"
        const val URL_ACTIVITY_JOB_HISTORY_TAG = "/personal/jobHistoryTag"
        const val URL_ACTIVITY_JOB_DETAIL = "/personal/jobDetail"
        const val URL_ACTIVITY_FRIEND_REGISTER = "/personal/friendRegister"
        const val URL_ACTIVITY_JOB_LIST = "/personal/jobList"
        const val URL_ACTIVITY_INV_LIST = "/personal/invList"
        const val URL_ACTIVITY_FRIENDS_LIST = "/personal/friendsList"

        /**
         * The city circle paths share the "cityCircle" prefix only inside their name segment. The
         * group segment is still "personal".
         */
        const val URL_ACTIVITY_CITY_CIRCLE_MAIN = "/personal/cityCircleMain"
        const val URL_ACTIVITY_CITY_CIRCLE_SEARCH = "/personal/cityCircleSearch"
        const val URL_ACTIVITY_CITY_CIRCLE_GOV_LIST = "/personal/cityCircleGovList"
        const val URL_ACTIVITY_CITY_CIRCLE_GOV_DETAIL = "/personal/cityCircleGovDetail"
        const val URL_ACTIVITY_CITY_CIRCLE_MEETING_LIST = "/personal/cityCircleMeetingList"
        const val URL_ACTIVITY_CITY_CIRCLE_MEETING_DETAIL = "/personal/cityCircleMeetingDetail"
        const val URL_ACTIVITY_JOB_VIDEO = "/personal/jobVideo"
        const val URL_ACTIVITY_MEETING_ENTRANCE = "/personal/meetingEntrance"
        const val URL_ACTIVITY_MEETING_JOB_LIST = "/personal/meetingJobList"
        const val URL_ACTIVITY_MEETING_GROUP_PAGE = "/personal/meetingGroupPage"
        /**
         * This route is the mirror of Company.URL_ACTIVITY_CHANGE_TO_PERSONAL. Each one lives in
         * the group it is named from, not the group it names.
         */
        const val URL_ACTIVITY_CHANGE_TO_ENTERPRISE = "/personal/changeToEnterprise"
        const val URL_ACTIVITY_USER_INV_ENTRANCE = "/personal/userInvEntrance"
    }

    /**
     * Every path here begins with "/company". This is the largest group, and several names pair
     * with Personal constants that differ only in their group segment.
     */
    object Company {
        const val URL_ACTIVITY_COMPANY_MAIN = "/company/companyMainAct"
        const val URL_ACTIVITY_INFO_BROWSE = "/company/infoBrowse"
        const val URL_ACTIVITY_INFO_PHOTO = "/company/infoPhoto"
        const val URL_ACTIVITY_INFO_VIDEO = "/company/infoVideo"
        const val URL_ACTIVITY_INFO_INTRODUCE = "/company/infoIntroduce"
        const val URL_ACTIVITY_INFO_BASE = "/company/infoBase"
        const val URL_ACTIVITY_SETTING = "/company/setting"
        const val URL_ACTIVITY_TALK_SETTING = "/company/talkSetting"
        const val URL_ACTIVITY_ORDER_CENTER = "/company/orderCenter"
        const val URL_ACTIVITY_SERVICE_CENTER = "/company/serviceCenter"
        const val URL_ACTIVITY_SERVICE_INTRODUCE = "/company/serviceIntroduce"
        const val URL_ACTIVITY_AGENT_SELECT = "/company/agentSelect"
        const val URL_ACTIVITY_CHANGE_TO_PERSONAL = "/company/changeToPersonal"

        const val URL_ACTIVITY_BUSINESS_RECOMMEND =  "/company/businessRecommend"
        const val URL_ACTIVITY_NEW_RELATIONSHIP = "/company/newRelationShip"
        const val URL_ACTIVITY_BUSINESS_DETAIL = "/company/businessDetail"
        const val URL_ACTIVITY_BUSINESS_NEW = "/company/newBusiness"
        const val URL_ACTIVITY_COMPANY_INFO = "/company/infoEntrance"
        const val URL_ACTIVITY_INV_ENTRANCE = "/company/invEntrance"
        const val URL_ACTIVITY_SETTLED = "/company/settledList"
        /**
         * "/company/licence" and "/company/license" (declared below) differ by one letter and are
         * distinct values. Swapping the two constants would point a caller at the other route.
         */
        const val URL_ACTIVITY_LICENCE = "/company/licence"

        const val URL_ACTIVITY_PROTOCOL_MAIN = "/company/protocolMain"
        const val URL_ACTIVITY_LOGOUT_PROTOCOL = "/company/protocolLogout"
        const val URL_ACTIVITY_LOGOUT_VERIFY = "/company/logoutVerify"
        const val URL_ACTIVITY_EXIT_VERIFY = "/company/exitVerify"

        const val URL_ACTIVITY_LICENSE = "/company/license"

        /**
         * The certification steps use "Hint", "First", "Two" and "Final" as name suffixes. The
         * strings must be copied exactly rather than built from a counter.
         */
        const val URL_ACTIVITY_PERSONAL_CERTIFICATION_HINT = "/company/personalCertificationHint"
        const val URL_ACTIVITY_PERSONAL_CERTIFICATION_STEP_FIRST = "/company/personalCertificationFirst"
        const val URL_ACTIVITY_PERSONAL_CERTIFICATION_STEP_TWO = "/company/personalCertificationTwo"
        const val URL_ACTIVITY_PERSONAL_CERTIFICATION_STEP_FINAL = "/company/personalCertificationFinal"

        /**
         * The company certification sequence has one, two and final steps. Its first path ends in
         * "One", unlike the personal sequence above, whose first path ends in "First".
         */
        const val URL_ACTIVITY_COMPANY_CERTIFICATION_STEP_ONE = "/company/companyCertificationOne"
        const val URL_ACTIVITY_COMPANY_CERTIFICATION_STEP_TWO = "/company/companyCertificationTwo"
        const val URL_ACTIVITY_COMPANY_CERTIFICATION_STEP_FINAL = "/company/companyCertificationFinal"

        /**
         * Only step one of the cooperation mode flow has a route here. The audit route that
         * follows has no step number.
         */
        const val URL_ACTIVITY_COOPERATION_MODE_STEP_ONE = "/company/cooperationModeStepOne"
        const val URL_ACTIVITY_COOPERATION_AUDIT = "/company/cooperationAudit"
        const val URL_ACTIVITY_MODIFY_MOBILE_STEP_ONE = "/company/modifyMobileStepOne"
        const val URL_ACTIVITY_MODIFY_MOBILE_STEP_TWO = "/company/modifyMobileStepTwo"
        const val URL_ACTIVITY_HR_TRANSFER = "/company/hrTransfer"

        const val URL_ACTIVITY_CONNECT_ME = "/company/connectMe"
        const val URL_ACTIVITY_RELATIONSHIP_DETAIL = "/company/relationShipDetail"
        const val URL_ACTIVITY_RELATIONSHIP_LIST = "/company/relationShipList"
        /**
         * The value is "jobSummary" without the "Edit" part of the constant name. Lookups match
         * the string, not the Kotlin identifier.
         */
        const val URL_ACTIVITY_JOB_SUMMARY_EDIT = "/company/jobSummary"
        const val URL_ACTIVITY_JOB_WELFARE = "/company/jobWelfare"
        const val URL_ACTIVITY_JOB_TYPE_MENU = "/company/jobTypeMenu"
        const val URL_ACTIVITY_JOB_COMPANY_INTRODUCE = "/company/companyIntroduce"
        const val URL_ACTIVITY_JOB_LOCATION = "/company/jobLocation"
        const val URL_ACTIVITY_JOB_WORK_PLACE = "/company/jobWorkPlace"
        const val URL_ACTIVITY_POINT_SELECT = "/company/jobPointSelect"
        const val URL_ACTIVITY_JOB_ADDEDIT = "/company/jobAddEdit"
        const val URL_ACTIVITY_JOBCARD_DETAIL = "/company/jobCardDetail"
        const val URL_ACTIVITY_PART_TIME_JOB_PUBLISH =  "/company/partTimeJobPublish"
        const val URL_ACTIVITY_PART_TIME_BILL_LIST = "/company/partTimeBillList"
        const val URL_ACTIVITY_LOCATION_BROWSE = "/company/locationBrowse"
        const val URL_ACTIVITY_LOCATION_ADD = "/company/locationAdd"
        const val URL_ACTIVITY_LOCATION_CITY_CHANGE = "/company/locationCityChange"
        const val URL_ACTIVITY_LOCATION_MAP = "/company/locationMap"
        /**
         * The value is "poiList", without the "location" prefix that the other location routes in
         * this block share.
         */
        const val URL_ACTIVITY_LOCATION_POI_LIST = "/company/poiList"
        const val URL_ACTIVITY_UPLOAD_PROOF_NORMAL = "/company/uploadProofNormal"
        const val URL_ACTIVITY_UPLOAD_PROOF_SPECIAL =  "/company/uploadProofSpecial"
        const val URL_ACTIVITY_TALK_ASSISTANT_JOB_LIST = "/company/talkAssistantJobList"
        const val URL_ACTIVITY_TALK_HR_CHANGE_JOB_LIST = "/company/talkHrChangeJobList"
        const val URL_ACTIVITY_MEETING_ENTRANCE = "/company/meetingEntrance"
        const val URL_ACTIVITY_MEETING_INTRODUCE = "/company/meetingIntroduce"
        /**
         * This mirrors Personal.URL_ACTIVITY_INV_LIST, differing only in the "/company" group
         * segment. It is the last path of the largest group.
         */
        const val URL_ACTIVITY_INV_LIST =  "/company/invList"
    }
}
