/*
 * Declares the personal-side HTTP API as a Retrofit interface, where each method maps one POST
 * path to an RxJava Observable. The paths start with one of five service prefixes: personal, user,
 * job, government and extra. Request objects go in the JSON body through @Body, and methods
 * without a parameter send no body. Most responses are wrapped in ApiResult<T>.
 * RxHelper.ServerResultFunc can unwrap those into the payload, and it raises BusinessException
 * when isSuccess() is false. RxHelper.HttpResultFunc can turn transport or parse errors into the
 * form that ExceptionEngine produces.
 */
package com.bm.commonutil.api;

import com.bm.commonutil.bean.AdditionalPropertiesBean;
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
import com.bm.commonutil.entity.req.personal.ReqBanner;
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
import com.bm.commonutil.entity.req.personal.ReqMeetingDetail;
import com.bm.commonutil.entity.req.personal.ReqMeetingList;
import com.bm.commonutil.entity.req.personal.ReqModifyEduExperience;
import com.bm.commonutil.entity.req.personal.ReqModifyProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.req.personal.ReqModifyWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqOperateJobRecord;
import com.bm.commonutil.entity.req.personal.ReqOperateRecordList;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.entity.req.personal.ReqSearchPersonal;
import com.bm.commonutil.entity.req.personal.ReqUploadFileCv;
import com.bm.commonutil.entity.req.personal.ReqUserLogout;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.global.RespBanner;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.global.RespIndustry;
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
import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespRealLogin;
import com.bm.commonutil.entity.resp.personal.RespSearchPersonal;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation with Retrofit.create and resolves each relative path against
 * its base URL, and an RxJava2 call adapter must be registered for the Observable return types.
 * Each subscription sends a new request, so calling the method alone sends nothing. scanLogin and
 * getAppealStatus return their response types without an ApiResult wrapper, so ServerResultFunc
 * does not fit them. For ApiResult<String> endpoints, a null data field comes out of
 * ServerResultFunc as an empty string. brieflyList returns a map keyed by String rather than a
 * list.
 */
public interface PersonalApiService {
    /**
     * 验证码
     * @param request 获取短信验证码
     */
    @POST("bmzp-personal-api/sms/send")
    Observable<ApiResult<String>> getSmsCode(@Body ReqSmsMobile request);

    /**
     * 校验短信验证码
     * @param request 校验短信验证码
     */
    @POST("bmzp-personal-api/sms/check")
    Observable<ApiResult<RespVerifyCode>> checkSmsCode(@Body ReqVerifyCode request);
    /**
     * 注销
     * @param request 个人注销登录
     */
    @POST("bmzp-personal-api/user/personal/log/off/account")
    Observable<ApiResult<String>> personalLogout(@Body ReqUserLogout request);

    /**
     * 扫码登录
     * @param request 扫码登录接口
     */
    @POST("bmzp-user-api/user/scan/qrcode/login")
    Observable<RespScanLogin> scanLogin(@Body ReqScanLogin request);
    /**
     * 临时账号登录
     * @param request 临时账号一键登录
     */
    @POST("bmzp-user-api/user/login/temporary")
    Observable<ApiResult<String>> easyLogin(@Body ReqEasyLogin request);

    /**
     * 手机号登录
     * @param request 人机校验登录
     */
    @POST("bmzp-personal-api/user/personal/login")
    Observable<ApiResult<RespRealLogin>> loginByMobile(@Body ReqRealLogin request);

    /**
     * 个人微信号绑定
     * @param request 微信绑定
     */
    @POST("bmzp-personal-api/user/personal/binding/wx")
    Observable<ApiResult<String>> bindWx(@Body ReqBindWx request);

    /**
     * TOKEN重新登录接口
     * @param request TOKEN重新登录接口
     */
    @POST("bmzp-personal-api/user/personal/login/token")
    Observable<ApiResult<RespLoginByToken>> personalLoginByToken(@Body ReqLoginByToken request);

    /**
     * 解除绑定的微信
     */
    @POST("bmzp-personal-api/user/personal/relieve/binding/wx")
    Observable<ApiResult<String>> unbindWx();

    /**
     * 用户信息
     */
    @POST("bmzp-personal-api/user/personal/info")
    Observable<ApiResult<RespUserInfo>> getUserInfo();

    /**
     * 进入HR端
     */
    @POST("bmzp-user-api/user/personal/change/hr/login")
    Observable<ApiResult<RespPersonalToHr>> personal2HR();

    /**
     * 绑定新手机号
     * @param request 修改新手机号
     */
    @POST("bmzp-personal-api/user/personal/modify/mobile")
    Observable<ApiResult<String>> bindNewMobile(@Body ReqBindNewMobile request);

    /**
     * 保存文件式简历
     * @param request 保存文件简历
     */
    @POST("bmzp-personal-api/user/personal/resume/add/or/update")
    Observable<ApiResult<String>> uploadFileCv(@Body ReqUploadFileCv request);

    /**
     * 删除文件简历
     * @param request 删除文件式简历
     */
    @POST("bmzp-personal-api/user/personal/resume/delete")
    Observable<ApiResult<String>> delFileCv(@Body ReqDelFileCv request);

    /**
     * 查询文件简历
     */
    @POST("bmzp-personal-api/user/personal/resume/query/list")
    Observable<ApiResult<List<RespFileCv>>> getFileCv();

    /**
     * 查询邀约列表
     * @param request 查询邀约列表
     */
    @POST("bmzp-personal-api/user/personal/invite/list")
    Observable<ApiResult<RespInviteList>> getInvList(@Body ReqInviteList request);

    /**
     * 行业列表
     */
    @POST("bmzp-personal-api/industry/type/list")
    Observable<ApiResult<List<RespIndustry>>> getIndustry();

    /**
     * 修改求职简历
     * @param request 修改求职简历
     */
    @POST("bmzp-personal-api/resume/edit")
    Observable<ApiResult<String>> modifyUserInfo(@Body ReqModifyUserInfo request);

    /**
     * 查询求职简历
     * @param request 查询个人简历详情
     */
    @POST("bmzp-personal-api/resume/info")
    Observable<ApiResult<RespCvDetail>> getCvDetail(@Body ReqCvDetail request);

    /**
     * 查询工作经历、项目经历、教育经历
     * @param request 查询工作、教育、项目经历
     */
    @POST("bmzp-personal-api/resume/get/jpd/experience")
    Observable<ApiResult<RespExperienceDetail>> getExperience(@Body ReqExperienceDetail request);

    /**
     * 保存工作经历
     * @param request 工作经历保存
     */
    @POST("bmzp-personal-api/resume/save/job/experience")
    Observable<ApiResult<String>> modifyWorkExperience(@Body ReqModifyWorkExperience request);

    /**
     * 删除工作经历
     * @param request 工作经历删除
     */
    @POST("bmzp-personal-api/resume/del/job/experience")
    Observable<ApiResult<String>> delWorkExperience(@Body ReqDelWorkExperience request);

    /**
     * 保存教育经历
     * @param request 教育经历保存
     */
    @POST("bmzp-personal-api/resume/save/edu/experience")
    Observable<ApiResult<String>> modifyEduExperience(@Body ReqModifyEduExperience request);

    /**
     * 删除教育经历
     * @param request 教育经历删除
     */
    @POST("bmzp-personal-api/resume/del/edu/experience")
    Observable<ApiResult<String>> delEduExperience(@Body ReqDelEduExperience request);

    /**
     * 保存项目经历
     * @param request 项目经历保存
     */
    @POST("bmzp-personal-api/resume/save/project/experience")
    Observable<ApiResult<String>> modifyProjectExperience(@Body ReqModifyProjectExperience request);

    /**
     * 删除项目经历
     * @param request 项目经历删除
     */
    @POST("bmzp-personal-api/resume/del/project/experience")
    Observable<ApiResult<String>> delProjectExperience(@Body ReqDelProjectExperience request);


    /**
     * 下载简历
     */
    @POST("bmzp-personal-api/resume/download")
    Observable<ApiResult<String>> downloadCv();

    /**
     * 查询举报、投诉内容列表
     * @param request 查询举报、投诉内容列表
     */
    @POST("bmzp-user-api/report/complaint/get/report/content/list")
    Observable<ApiResult<List<RespReportList>>> getReportList(@Body ReqReportList request);

    /**
     * 个人端投诉举报
     * @param request 投诉举报内容
     */
    @POST("bmzp-user-api/report/complaint/add")
    Observable<ApiResult<String>> submitReport(@Body ReqReport request);


    /**
     * 申诉状态
     * @param request 查询申诉状态
     */
    @POST("bmzp-user-api/user/appeal/info")
    Observable<RespAppealStatus> getAppealStatus(@Body ReqAppealStatus request);

    /**
     * 申诉提交
     * @param request 提交申诉
     */
    @POST("bmzp-user-api/user/appeal/add")
    Observable<ApiResult<String>> submitAppeal(@Body ReqAppeal request);

    /**
     * 根据经纬度查询城市
     * @param request 经纬度
     */
    @POST("bmzp-extra-api/gdmap/geocode/regeo")
    Observable<ApiResult<RespCityByLatLon>> getCityByLatLon(@Body ReqCityByLatLon request);


    /**
     * 职位详情
     * @param request 查询职位详情
     */
    @POST("bmzp-job-api/job/of-personal/info")
    Observable<ApiResult<RespJobDetail>> getPositionDetail(@Body ReqJobDetail request);

    /**
     * 收藏职位
     * @param request 收藏职位
     */
    @POST("bmzp-job-api/job/of-personal/collect")
    Observable<ApiResult<String>> jobCollect(@Body ReqJobCollect request);

    /**
     * 职位列表
     * @param request 职位列表
     */
    @POST("bmzp-job-api/job/of-personal/list")
    Observable<ApiResult<RespPositionList>> getPositionList(@Body ReqPositionList request);

    /**
     * 沟通记录
     * @param request 沟通记录
     */
    @POST("bmzp-job-api/chat/chat")
    Observable<ApiResult<RespJobTalk>> jobTalk(@Body ReqJobTalk request);


    /**
     * 城市圈
     * @param request 城市圈列表
     */
    @POST("bmzp-government-api/city/circle/list")
    Observable<ApiResult<RespCityCircleList>> getCityCircleList(@Body ReqCityCircleList request);

    /**
     * 换聊
     */
    @POST("bmzp-job-api/chat/chat/helper")
    Observable<ApiResult<RespChangeHelper>> changeHelper(@Body ReqChangeHelper request);

    /**
     * 聊天简要信息列表
     */
    @POST("bmzp-user-api/user/briefly/list")
    Observable<ApiResult<HashMap<String, AdditionalPropertiesBean>>> brieflyList(@Body ReqTalkBrieflyList request);

    /**
     * 申请沟通
     */
    @POST("bmzp-job-api/job/communication/job")
    Observable<ApiResult<RespCommunicationJob>> communicationJob(@Body ReqCommunicationJob request);

    /**
     * 申请加入城市圈
     */
    @POST("bmzp-government-api/city/circle/join/city/circle")
    Observable<ApiResult<String>> joinCircle(@Body ReqJoinCircle request);

    /**
     * 职位已看动作列表
     */
    @POST("bmzp-job-api/job-operate-record/of-personal/list")
    Observable<ApiResult<RespOperateRecordList>> getOperateRecordList(@Body ReqOperateRecordList request);

    /**
     * 删除已看职位动作
     */
    @POST("bmzp-job-api/job-operate-record/of-personal/del")
    Observable<ApiResult<String>> operateJobRecord(@Body ReqOperateJobRecord request);

    /**
     * 查询所有城市
     */
    @POST("bmzp-personal-api/area/all/list")
    Observable<ApiResult<List<RespAllCity>>> getAllCity(@Body ReqAllCity request);

    /**
     * 广告
     */
    @POST("bmzp-personal-api/posters/list")
    Observable<ApiResult<List<RespBanner>>> getBanner(@Body ReqBanner request);

    /**
     * 添加亲友
     */
    @POST("bmzp-user-api/relatives/friend/add")
    Observable<ApiResult<String>> addFriend(@Body ReqFriendAdd request);

    /**
     * 亲友注册
     */
    @POST("bmzp-user-api/relatives/friend/registered")
    Observable<ApiResult<String>> registerFriend(@Body ReqFriendRegister request);

    /**
     * 亲友列表
     */
    @POST("bmzp-user-api/relatives/friend/list")
    Observable<ApiResult<List<RespFriendList>>> getFriendList(@Body ReqFriendList request);

    /**
     * 获取亲友token
     */
    @POST("bmzp-user-api/relatives/friend/token")
    Observable<ApiResult<RespFriendToken>> getFriendToken(@Body ReqFriendToken request);

    /**
     * 删除亲友
     */
    @POST("bmzp-user-api/relatives/friend/delete")
    Observable<ApiResult<String>> friendDelete(@Body ReqFriendDel request);

    /**
     * 搜索个人
     */
    @POST("bmzp-user-api/relatives/friend/search/personal")
    Observable<ApiResult<RespSearchPersonal>> searchPersonal(@Body ReqSearchPersonal request);

    /**
     * 全部职位类型
     */
    @POST("bmzp-job-api/job/type/list/all")
    Observable<ApiResult<List<RespAllJob>>> getAllJob();

    /**
     * 政府信息列表
     */
    @POST("bmzp-government-api/government/information/list")
    Observable<ApiResult<RespGovList>> getGovInfoList(@Body ReqGovList request);

    /**
     * 亲友-获取验证码
     */
    @POST("bmzp-user-api/relatives/friend/send/sms")
    Observable<ApiResult<String>> getFriendSmsCode(@Body ReqSmsMobile request);

    /**
     * 版本更新
     */
    @POST("bmzp-extra-api/version/info")
    Observable<ApiResult<RespAppUpdate>> getAppUpdate(@Body ReqAppUpdate request);

    /**
     * 招聘会详情
     */
    @POST("bmzp-government-api/recruit/meeting/info")
    Observable<ApiResult<RespMeetingDetail>> getMeetingDetail(@Body ReqMeetingDetail request);

    /**
     * 招聘会列表
     */
    @POST("bmzp-government-api/recruit/meeting/list")
    Observable<ApiResult<RespMeetingList>> getMeetingList(@Body ReqMeetingList request);

    /**
     * 政策详情
     */
    @POST("bmzp-government-api/government/information/info")
    Observable<ApiResult<RespGovDetail>> getGovDetail(@Body ReqGovDetail request);

    /**
     * 获取OSS上传STS凭证
     */
    @POST("bmzp-extra-api/oss/upload/sts/info")
    Observable<ApiResult<RespOssSts>> getOssSts();

    /**
     * 查询企业列表
     *
     * @param request 查询企业列表
     */
    @POST("bmzp-government-api/company/list")
    Observable<ApiResult<RespCityCompany>> getCityCompany(@Body ReqCityCompany request);
}
