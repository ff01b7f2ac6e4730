package app.api;

import com.bm.commonutil.bean.AdditionalPropertiesBean;
import com.bm.commonutil.bean.ArticleBean;
import com.bm.commonutil.bean.PartTimeJobBean;
import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.req.global.ReqAppeal;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.req.global.ReqCityByLatLon;
import com.bm.commonutil.entity.req.global.ReqEasyLogin;
import com.bm.commonutil.entity.req.global.ReqReport;
import com.bm.commonutil.entity.req.global.ReqReportList;
import com.bm.commonutil.entity.req.global.ReqScanLogin;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.global.ReqTalkBrieflyList;
import com.bm.commonutil.entity.req.global.ReqVerifyCode;
import com.bm.commonutil.entity.req.personal.ReqBindNewMobile;
import com.bm.commonutil.entity.req.personal.ReqBindWx;
import com.bm.commonutil.entity.req.personal.ReqChangeHelper;
import com.bm.commonutil.entity.req.personal.ReqCityCircleList;
import com.bm.commonutil.entity.req.personal.ReqCityCompany;
import com.bm.commonutil.entity.req.personal.ReqCommunicationJob;
import com.bm.commonutil.entity.req.personal.ReqCvDetail;
import com.bm.commonutil.entity.req.personal.ReqDelEduExperience;
import com.bm.commonutil.entity.req.personal.ReqDelFileCv;
import com.bm.commonutil.entity.req.personal.ReqDelProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqDelWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqFriendAdd;
import com.bm.commonutil.entity.req.personal.ReqFriendDel;
import com.bm.commonutil.entity.req.personal.ReqFriendList;
import com.bm.commonutil.entity.req.personal.ReqFriendRegister;
import com.bm.commonutil.entity.req.personal.ReqFriendToken;
import com.bm.commonutil.entity.req.personal.ReqGovDetail;
import com.bm.commonutil.entity.req.personal.ReqGovList;
import com.bm.commonutil.entity.req.personal.ReqInviteList;
import com.bm.commonutil.entity.req.personal.ReqJobCollect;
import com.bm.commonutil.entity.req.personal.ReqJobDetail;
import com.bm.commonutil.entity.req.personal.ReqJobTalk;
import com.bm.commonutil.entity.req.personal.ReqJoinCircle;
import com.bm.commonutil.entity.req.personal.ReqLoginByToken;
import com.bm.commonutil.entity.req.personal.ReqMarkNews;
import com.bm.commonutil.entity.req.personal.ReqMeetingDetail;
import com.bm.commonutil.entity.req.personal.ReqMeetingList;
import com.bm.commonutil.entity.req.personal.ReqModifyEduExperience;
import com.bm.commonutil.entity.req.personal.ReqModifyProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.req.personal.ReqModifyWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqNewsDetail;
import com.bm.commonutil.entity.req.personal.ReqNewsList;
import com.bm.commonutil.entity.req.personal.ReqOperateJobRecord;
import com.bm.commonutil.entity.req.personal.ReqOperateRecordList;
import com.bm.commonutil.entity.req.personal.ReqPartTimeJobDetail;
import com.bm.commonutil.entity.req.personal.ReqPartTimeJobList;
import com.bm.commonutil.entity.req.personal.ReqPartTimeJobSignUp;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.entity.req.personal.ReqSearchPersonal;
import com.bm.commonutil.entity.req.personal.ReqUploadFileCv;
import com.bm.commonutil.entity.req.personal.ReqUserLogout;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssConfig;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.entity.resp.global.RespPersonalToHr;
import com.bm.commonutil.entity.resp.global.RespReportList;
import com.bm.commonutil.entity.resp.global.RespScanLogin;
import com.bm.commonutil.entity.resp.global.RespVerifyCode;
import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.commonutil.entity.resp.personal.RespChangeHelper;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.commonutil.entity.resp.personal.RespCommunicationJob;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.entity.resp.personal.RespFriendList;
import com.bm.commonutil.entity.resp.personal.RespFriendToken;
import com.bm.commonutil.entity.resp.personal.RespGovDetail;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.entity.resp.personal.RespLoginByToken;
import com.bm.commonutil.entity.resp.personal.RespMeetingDetail;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.entity.resp.personal.RespNewsList;
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.commonutil.entity.resp.personal.RespPartTimeJobList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespRealLogin;
import com.bm.commonutil.entity.resp.personal.RespSearchPersonal;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * describe:用于定义各个接口
 */
public interface ApiService {
    /**
     * 获取所有省份和城市
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/area/all/list")
    Observable<ApiResult<List<RespAllCity>>> getAllCities(@Body ReqAllCity req);

    /**
     * 获取所有岗位分类
     *
     * @return
     */
    @POST("bmzp-job-api/job/type/list/all")
    Observable<ApiResult<List<RespAllJob>>> getAllJobTypes();

    /**
     * 获取行业分类
     *
     * @return
     */
    @POST("bmzp-personal-api/industry/type/list")
    Observable<ApiResult<List<RespIndustry>>> getIndustryTypes();

    /**
     * app版本更新
     *
     * @param req
     */
    @POST("bmzp-extra-api/version/info")
    Observable<ApiResult<RespAppUpdate>> getAppUpdate(@Body ReqAppUpdate req);

    /**
     * 发送验证码
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/sms/send")
    Observable<ApiResult<String>> sendSms(@Body ReqSmsMobile req);

    /**
     * 校验短信验证码
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/sms/check")
    Observable<ApiResult<RespVerifyCode>> verifyCode(@Body ReqVerifyCode req);

    /**
     * 登录
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/login")
    Observable<ApiResult<RespRealLogin>> realLogin(@Body ReqRealLogin req);

    /**
     * 临时登录
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/user/login/temporary")
    Observable<ApiResult<String>> temporaryLogin(@Body ReqEasyLogin req);

    /**
     * 绑定微信
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/binding/wx")
    Observable<ApiResult<String>> bindWx(@Body ReqBindWx req);

    /**
     * 解除微信绑定
     *
     * @return
     */
    @POST("bmzp-personal-api/user/personal/relieve/binding/wx")
    Observable<ApiResult<String>> relieveWxBinding();

    /**
     * 根据经纬度获取城市
     *
     * @param req
     * @return
     */
    @POST("bmzp-extra-api/gdmap/geocode/regeo")
    Observable<ApiResult<RespCityByLatLon>> getCityByLatLon(@Body ReqCityByLatLon req);

    /**
     * 绑定新手机号
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/modify/mobile")
    Observable<ApiResult<String>> bindNewMobile(@Body ReqBindNewMobile req);

    /**
     * 获取oss配置信息
     *
     * @return
     */
    @POST("bmzp-extra-api/oss/configInfo")
    Observable<ApiResult<RespOssConfig>> getOssConfig();

    /**
     * 获取oss的接口，sts令牌（授权）
     *
     * @return
     */
    @POST("bmzp-extra-api/oss/upload/sts/info")
    Observable<ApiResult<RespOssSts>> getOssStsInfo();

    /**
     * 获取用户信息
     *
     * @return
     */
    @POST("bmzp-personal-api/user/personal/info")
    Observable<ApiResult<RespUserInfo>> getUserInfo();

    /**
     * 保存简历信息
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/edit")
    Observable<ApiResult<String>> editResume(@Body ReqModifyUserInfo req);

    /**
     * 获取经历详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/get/jpd/experience")
    Observable<ApiResult<RespExperienceDetail>> getExperienceDetail(@Body ReqExperienceDetail req);

    /**
     * 查询城市的企业列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-government-api/company/list")
    Observable<ApiResult<RespCityCompany>> getCityCompanies(@Body ReqCityCompany req);

    /**
     * 保存工作经历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/save/job/experience")
    Observable<ApiResult<String>> saveWorkExperience(@Body ReqModifyWorkExperience req);

    /**
     * 删除工作经历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/del/job/experience")
    Observable<ApiResult<String>> deleteWorkExperience(@Body ReqDelWorkExperience req);

    /**
     * 保存教育经历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/save/edu/experience")
    Observable<ApiResult<String>> saveEduExperience(@Body ReqModifyEduExperience req);

    /**
     * 删除教育经历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/del/edu/experience")
    Observable<ApiResult<String>> deleteEduExperience(@Body ReqDelEduExperience req);

    /**
     * 保存项目经历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/save/project/experience")
    Observable<ApiResult<String>> saveProjectExperience(@Body ReqModifyProjectExperience req);

    /**
     * 删除项目经历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/del/project/experience")
    Observable<ApiResult<String>> deleteProjectExperience(@Body ReqDelProjectExperience req);

    /**
     * 获取岗位列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/job/of-personal/list")
    Observable<ApiResult<RespPositionList>> getPositionList(@Body ReqPositionList req);

    /**
     * 获取职位详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/job/of-personal/info")
    Observable<ApiResult<RespJobDetail>> getJobDetail(@Body ReqJobDetail req);

    /**
     * 收藏岗位
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/job/of-personal/collect")
    Observable<ApiResult<String>> collectJob(@Body ReqJobCollect req);

    /**
     * 岗位聊天详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/chat/chat")
    Observable<ApiResult<RespJobTalk>> getJobChat(@Body ReqJobTalk req);

    /**
     * 切换聊天助手
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/chat/chat/helper")
    Observable<ApiResult<RespChangeHelper>> changeHelper(@Body ReqChangeHelper req);

    /**
     * 获取沟通的岗位
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/job/communication/job")
    Observable<ApiResult<RespCommunicationJob>> getCommunicationJob(@Body ReqCommunicationJob req);

    /**
     * 获取简历列表
     *
     * @return
     */
    @POST("bmzp-personal-api/user/personal/resume/query/list")
    Observable<ApiResult<List<RespFileCv>>> getFileCvList();

    /**
     * 添加或更新文件简历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/resume/add/or/update")
    Observable<ApiResult<String>> addOrUpdateFileCv(@Body ReqUploadFileCv req);

    /**
     * 获取简历详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/resume/info")
    Observable<ApiResult<RespCvDetail>> getCvDetail(@Body ReqCvDetail req);

    /**
     * 下载简历
     *
     * @return
     */
    @POST("bmzp-personal-api/resume/download")
    Observable<ApiResult<String>> downloadResume();

    /**
     * 获取操作记录
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/job-operate-record/of-personal/list")
    Observable<ApiResult<RespOperateRecordList>> getOperateRecordList(@Body ReqOperateRecordList req);

    /**
     * 删除操作记录
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/job-operate-record/of-personal/del")
    Observable<ApiResult<String>> deleteJobRecord(@Body ReqOperateJobRecord req);

    /**
     * 获取好友token
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/relatives/friend/token")
    Observable<ApiResult<RespFriendToken>> getFriendToken(@Body ReqFriendToken req);

    /**
     * 获取好友列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/relatives/friend/list")
    Observable<ApiResult<List<RespFriendList>>> getFriendList(@Body ReqFriendList req);

    /**
     * 删除好友
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/relatives/friend/delete")
    Observable<ApiResult<String>> deleteFriend(@Body ReqFriendDel req);

    /**
     * 查询邀请列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/invite/list")
    Observable<ApiResult<RespInviteList>> getInviteList(@Body ReqInviteList req);

    /**
     * 搜索用户
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/relatives/friend/search/personal")
    Observable<ApiResult<RespSearchPersonal>> searchPersonal(@Body ReqSearchPersonal req);

    /**
     * 向好友发送短信
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/relatives/friend/send/sms")
    Observable<ApiResult<String>> sendFriendSms(@Body ReqSmsMobile req);

    /**
     * 确认添加好友
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/relatives/friend/add")
    Observable<ApiResult<String>> addFriend(@Body ReqFriendAdd req);

    /**
     * 好友注册
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/relatives/friend/registered")
    Observable<ApiResult<String>> registerFriend(@Body ReqFriendRegister req);

    /**
     * 获取兼职列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/odd/job/list")
    Observable<ApiResult<RespPartTimeJobList>> getPartTimeJobList(@Body ReqPartTimeJobList req);

    /**
     * 兼职报名
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/odd/job/registration/save")
    Observable<ApiResult<String>> signUpPartTimeJob(@Body ReqPartTimeJobSignUp req);

    /**
     * 获取兼职岗位详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-job-api/odd/job/info")
    Observable<ApiResult<PartTimeJobBean>> getPartTimeJobDetail(@Body ReqPartTimeJobDetail req);

    /**
     * 人才转招聘账号
     *
     * @return
     */
    @POST("bmzp-user-api/user/personal/change/hr/login")
    Observable<ApiResult<RespPersonalToHr>> changeToHr();

    /**
     * 查询城市聚落列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-government-api/city/circle/list")
    Observable<ApiResult<RespCityCircleList>> getCityCircleList(@Body ReqCityCircleList req);

    /**
     * 加入城市聚落
     *
     * @param req
     * @return
     */
    @POST("bmzp-government-api/city/circle/join/city/circle")
    Observable<ApiResult<String>> joinCityCircle(@Body ReqJoinCircle req);

    /**
     * 查询资讯列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/information/list")
    Observable<ApiResult<RespNewsList>> getNewsList(@Body ReqNewsList req);

    /**
     * 查询资讯详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/information/info")
    Observable<ApiResult<ArticleBean>> getNewsDetail(@Body ReqNewsDetail req);

    /**
     * 查询政务资讯
     *
     * @param req
     * @return
     */
    @POST("bmzp-government-api/government/information/list")
    Observable<ApiResult<RespGovList>> getGovList(@Body ReqGovList req);

    /**
     * 查询政务资讯详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-government-api/government/information/info")
    Observable<ApiResult<RespGovDetail>> getGovDetail(@Body ReqGovDetail req);

    /**
     * 查询招聘会列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-government-api/recruit/meeting/list")
    Observable<ApiResult<RespMeetingList>> getMeetingList(@Body ReqMeetingList req);

    /**
     * 查询招聘会详情
     *
     * @param req
     * @return
     */
    @POST("bmzp-government-api/recruit/meeting/info")
    Observable<ApiResult<RespMeetingDetail>> getMeetingDetail(@Body ReqMeetingDetail req);

    /**
     * 资讯点赞
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/information/like")
    Observable<ApiResult<String>> likeNews(@Body ReqMarkNews req);

    /**
     * 查询用户简要信息
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/user/briefly/list")
    Observable<ApiResult<HashMap<String, AdditionalPropertiesBean>>> getBrieflyList(@Body ReqTalkBrieflyList req);

    /**
     * 查询举报内容列表
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/report/complaint/get/report/content/list")
    Observable<ApiResult<List<RespReportList>>> getReportContentList(@Body ReqReportList req);

    /**
     * 创建举报记录
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/report/complaint/add")
    Observable<ApiResult<String>> addReport(@Body ReqReport req);

    /**
     * 创建申诉记录
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/user/appeal/add")
    Observable<ApiResult<String>> addAppeal(@Body ReqAppeal req);

    /**
     * 查询申诉记录
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/user/appeal/info")
    Observable<RespAppealStatus> getAppealStatus(@Body ReqAppealStatus req);

    /**
     * 扫码登录
     *
     * @param req
     * @return
     */
    @POST("bmzp-user-api/user/scan/qrcode/login")
    Observable<RespScanLogin> scanLogin(@Body ReqScanLogin req);

    /**
     * 注销账号
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/log/off/account")
    Observable<ApiResult<String>> logOffAccount(@Body ReqUserLogout req);

    /**
     * 删除文件简历
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/resume/delete")
    Observable<ApiResult<String>> deleteFileCv(@Body ReqDelFileCv req);

    /**
     * token登录
     *
     * @param req
     * @return
     */
    @POST("bmzp-personal-api/user/personal/login/token")
    Observable<ApiResult<RespLoginByToken>> loginByToken(@Body ReqLoginByToken req);
}
