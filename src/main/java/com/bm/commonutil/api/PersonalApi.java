package com.bm.commonutil.api;

import com.bm.commonutil.bean.AdditionalPropertiesBean;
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

/**
 * Client-side entry point for the personal-user endpoints. Every method forwards its request to
 * the matching apiService call and passes the result through one of the base class wrappers,
 * dispose or disposeOriginal. No method here adds parameters, retries or caching, so any extra
 * behaviour has to come from the service interface or from HttpApi.
 */
public class PersonalApi extends HttpApi<PersonalApiService> {
    /**
     * Holds the one shared instance. It is assigned only inside instance(), and stays null until
     * the first call there.
     */
    private static volatile PersonalApi api;

    /**
     * Private so the only way to get a PersonalApi is instance(), which keeps every caller on the
     * same object.
     */
    private PersonalApi() {
    }

    @Override
    protected Class<PersonalApiService> initService() {
        // Tells the base class which service interface to use. The generic parameter ties this
        // return type to PersonalApiService, so apiService in the methods below has that type.
        return PersonalApiService.class;
    }

    @Override
    protected Class<PersonalApiService> initCommonApiService() {
        // This API declares no separate common service and returns null for it.
        return null;
    }

    public static PersonalApi instance() {
        // First check without the lock. Once the instance exists, later calls return it without
        // synchronizing.
        if (api == null) {
            synchronized (PersonalApi.class) {
                // Second check under the lock. Two threads can both see null in the outer check,
                // and only the first one to get the lock may create the instance; otherwise the
                // second would replace it.
                if (api == null) {
                    api = new PersonalApi();
                }
            }
        }
        return api;
    }

    /**
     * 版本更新
     *
     * @param req 请求数据
     * @return 更新信息
     */
    public Observable<RespAppUpdate> getAppUpdate(ReqAppUpdate req) {
        return dispose(apiService.getAppUpdate(req));
    }

    /**
     * 举报
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> submitReport(ReqReport req) {
        return dispose(apiService.submitReport(req));
    }

    /**
     * banner
     *
     * @param req 请求数据
     * @return banner列表
     */
    public Observable<List<RespBanner>> getBanner(ReqBanner req) {
        return dispose(apiService.getBanner(req));
    }

    /**
     * 获取短信验证码
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> getSmsCode(ReqSmsMobile req) {
        return dispose(apiService.getSmsCode(req));
    }

    /**
     * 好友获取短信验证码
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> getFriendSmsCode(ReqSmsMobile req) {
        // Takes the same ReqSmsMobile as getSmsCode but goes to a different service method.
        // Swapping the two sends the code request to the other endpoint even though the request
        // type still compiles.
        return dispose(apiService.getFriendSmsCode(req));
    }

    /**
     * 校验短信验证码
     *
     * @param req 请求数据
     * @return 校验结果
     */
    public Observable<RespVerifyCode> checkSmsCode(ReqVerifyCode req) {
        return dispose(apiService.checkSmsCode(req));
    }

    /**
     * 登录
     *
     * @param req 请求数据
     * @return 登录信息
     */
    public Observable<RespRealLogin> loginByMobile(ReqRealLogin req) {
        return dispose(apiService.loginByMobile(req));
    }

    /**
     * 获取oss
     *
     * @return oss数据
     */
    public Observable<RespOssSts> getOssSts() {
        return dispose(apiService.getOssSts());
    }

    /**
     * 获取个人信息
     *
     * @return 个人信息
     */
    public Observable<RespUserInfo> getUserInfo() {
        return dispose(apiService.getUserInfo());
    }

    /**
     * 获取所有城市
     *
     * @param req 请求数据
     * @return 城市列表
     */
    public Observable<List<RespAllCity>> getAllCity(ReqAllCity req) {
        return dispose(apiService.getAllCity(req));
    }

    /**
     * 修改个人信息
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> modifyUserInfo(ReqModifyUserInfo req) {
        return dispose(apiService.modifyUserInfo(req));
    }

    /**
     * 获取简历
     *
     * @param req 请求数据
     * @return 简历
     */
    public Observable<RespCvDetail> getCvDetail(ReqCvDetail req) {
        return dispose(apiService.getCvDetail(req));
    }

    /**
     * 获取行业
     *
     * @return 行业列表
     */
    public Observable<List<RespIndustry>> getIndustry() {
        return dispose(apiService.getIndustry());
    }

    /**
     * 获取所有职位
     *
     * @return 职位列表
     */
    public Observable<List<RespAllJob>> getAllJob() {
        return dispose(apiService.getAllJob());
    }

    /**
     * 获取经历
     *
     * @param req 请求数据
     * @return 经历详情
     */
    public Observable<RespExperienceDetail> getExperience(ReqExperienceDetail req) {
        return dispose(apiService.getExperience(req));
    }

    /**
     * 删除工作经历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> delWorkExperience(ReqDelWorkExperience req) {
        return dispose(apiService.delWorkExperience(req));
    }

    /**
     * 添加修改工作经历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> modifyWorkExperience(ReqModifyWorkExperience req) {
        return dispose(apiService.modifyWorkExperience(req));
    }

    /**
     * 删除教育经历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> delEduExperience(ReqDelEduExperience req) {
        return dispose(apiService.delEduExperience(req));
    }

    /**
     * 添加修改教育经历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> modifyEduExperience(ReqModifyEduExperience req) {
        return dispose(apiService.modifyEduExperience(req));
    }

    /**
     * 删除项目经历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> delProjectExperience(ReqDelProjectExperience req) {
        return dispose(apiService.delProjectExperience(req));
    }

    /**
     * 添加修改项目经历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> modifyProjectExperience(ReqModifyProjectExperience req) {
        return dispose(apiService.modifyProjectExperience(req));
    }

    /**
     * 操作记录列表
     *
     * @param req 请求数据
     * @return 操作记录列表
     */
    public Observable<RespOperateRecordList> getOperateRecordList(ReqOperateRecordList req) {
        return dispose(apiService.getOperateRecordList(req));
    }

    /**
     * 获取岗位信息
     *
     * @param req 请求数据
     * @return 岗位信息
     */
    public Observable<RespPositionList> getPositionList(ReqPositionList req) {
        return dispose(apiService.getPositionList(req));
    }

    /**
     * 获取岗位详情
     *
     * @param req 请求数据
     * @return 岗位详情
     */
    public Observable<RespJobDetail> getPositionDetail(ReqJobDetail req) {
        return dispose(apiService.getPositionDetail(req));
    }

    /**
     * 岗位收藏
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> jobCollect(ReqJobCollect req) {
        return dispose(apiService.jobCollect(req));
    }

    /**
     * 交谈意向
     *
     * @param req 请求数据
     * @return 交谈结果
     */
    public Observable<RespJobTalk> jobTalk(ReqJobTalk req) {
        return dispose(apiService.jobTalk(req));
    }

    /**
     * 城市圈子
     *
     * @param req 请求数据
     * @return 圈子列表
     */
    public Observable<RespCityCircleList> getCityCircleList(ReqCityCircleList req) {
        return dispose(apiService.getCityCircleList(req));
    }

    /**
     * 加入城市群
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> joinCircle(ReqJoinCircle req) {
        return dispose(apiService.joinCircle(req));
    }

    /**
     * 获取政策
     *
     * @param req 请求数据
     * @return 政策列表
     */
    public Observable<RespGovList> getGovInfoList(ReqGovList req) {
        return dispose(apiService.getGovInfoList(req));
    }

    /**
     * 获取政策详情
     *
     * @param req 请求数据
     * @return 政策详情
     */
    public Observable<RespGovDetail> getGovDetail(ReqGovDetail req) {
        return dispose(apiService.getGovDetail(req));
    }

    /**
     * 获取会议
     *
     * @param req 请求数据
     * @return 会议列表
     */
    public Observable<RespMeetingList> getMeetingList(ReqMeetingList req) {
        return dispose(apiService.getMeetingList(req));
    }

    /**
     * 获取会议详情
     *
     * @param req 请求数据
     * @return 会议详情
     */
    public Observable<RespMeetingDetail> getMeetingDetail(ReqMeetingDetail req) {
        return dispose(apiService.getMeetingDetail(req));
    }

    /**
     * 获取城市公司
     *
     * @param req 请求数据
     * @return 公司列表
     */
    public Observable<RespCityCompany> getCityCompany(ReqCityCompany req) {
        return dispose(apiService.getCityCompany(req));
    }

    /**
     * 获取文件简历
     *
     * @return 简历列表
     */
    public Observable<List<RespFileCv>> getFileCv() {
        return dispose(apiService.getFileCv());
    }

    /**
     * 上传文件简历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> uploadFileCv(ReqUploadFileCv req) {
        return dispose(apiService.uploadFileCv(req));
    }

    /**
     * 删除文件简历
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> delFileCv(ReqDelFileCv req) {
        return dispose(apiService.delFileCv(req));
    }

    /**
     * 绑定新手机号
     *
     * @param req 请求数据
     * @return 绑定结果
     */
    public Observable<String> bindNewMobile(ReqBindNewMobile req) {
        return dispose(apiService.bindNewMobile(req));
    }

    /**
     * 职位操作状态
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> operateJobRecord(ReqOperateJobRecord req) {
        return dispose(apiService.operateJobRecord(req));
    }

    /**
     * 交谈意向
     *
     * @param req 请求数据
     * @return 交谈意向
     */
    public Observable<RespCommunicationJob> communicationJob(ReqCommunicationJob req) {
        // Shares its Chinese description with jobTalk but is a separate endpoint. It takes
        // ReqCommunicationJob and returns RespCommunicationJob, so the two are not
        // interchangeable.
        return dispose(apiService.communicationJob(req));
    }

    /**
     * 邀请列表
     *
     * @param req 请求数据
     * @return 邀请列表
     */
    public Observable<RespInviteList> getInvList(ReqInviteList req) {
        return dispose(apiService.getInvList(req));
    }

    /**
     * 退出登陆
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> personalLogout(ReqUserLogout req) {
        return dispose(apiService.personalLogout(req));
    }

    /**
     * 消息列表
     *
     * @param req 请求数据
     * @return 消息列表
     */
    public Observable<HashMap<String, AdditionalPropertiesBean>> brieflyList(ReqTalkBrieflyList req) {
        // The result is a map from a string key to AdditionalPropertiesBean rather than a typed
        // list. Callers read entries by key and must handle keys that are absent.
        return dispose(apiService.brieflyList(req));
    }

    /**
     * 提交申诉
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> submitAppeal(ReqAppeal req) {
        return dispose(apiService.submitAppeal(req));
    }

    /**
     * 申诉状态
     *
     * @param req 请求数据
     * @return 申诉状态
     */
    public Observable<RespAppealStatus> getAppealStatus(ReqAppealStatus req) {
        // One of only two calls here wrapped with disposeOriginal instead of dispose; scanLogin is
        // the other. Switching it to dispose changes which base class wrapper handles this
        // response.
        return disposeOriginal(apiService.getAppealStatus(req));
    }

    /**
     * 举报列表
     *
     * @param req 请求数据
     * @return 举报列表
     */
    public Observable<List<RespReportList>> getReportList(ReqReportList req) {
        return dispose(apiService.getReportList(req));
    }

    /**
     * 好友列表
     *
     * @param req 请求数据
     * @return 好友列表
     */
    public Observable<List<RespFriendList>> getFriendList(ReqFriendList req) {
        return dispose(apiService.getFriendList(req));
    }

    /**
     * 好友token
     *
     * @param req 请求数据
     * @return 好友token
     */
    public Observable<RespFriendToken> getFriendToken(ReqFriendToken req) {
        return dispose(apiService.getFriendToken(req));
    }

    /**
     * 删除好友
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> friendDelete(ReqFriendDel req) {
        return dispose(apiService.friendDelete(req));
    }

    /**
     * 搜索用户
     *
     * @param req 请求数据
     * @return 用户信息
     */
    public Observable<RespSearchPersonal> searchPersonal(ReqSearchPersonal req) {
        return dispose(apiService.searchPersonal(req));
    }

    /**
     * 添加好友
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> addFriend(ReqFriendAdd req) {
        return dispose(apiService.addFriend(req));
    }

    /**
     * 注册好友
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> registerFriend(ReqFriendRegister req) {
        return dispose(apiService.registerFriend(req));
    }

    /**
     * 用户简单登陆
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> easyLogin(ReqEasyLogin req) {
        // Unlike loginByMobile and personalLoginByToken, this call yields only a String, so no
        // login details come back from it.
        return dispose(apiService.easyLogin(req));
    }

    /**
     * token登陆
     *
     * @param req 请求数据
     * @return token登陆信息
     */
    public Observable<RespLoginByToken> personalLoginByToken(ReqLoginByToken req) {
        return dispose(apiService.personalLoginByToken(req));
    }

    /**
     * 根据经纬度返回城市
     *
     * @param req 请求数据
     * @return 城市
     */
    public Observable<RespCityByLatLon> getCityByLatLon(ReqCityByLatLon req) {
        return dispose(apiService.getCityByLatLon(req));
    }

    /**
     * 扫码登陆
     *
     * @param req 请求数据
     * @return 扫码登陆结果
     */
    public Observable<RespScanLogin> scanLogin(ReqScanLogin req) {
        // Wrapped with disposeOriginal like getAppealStatus, not dispose. Keep the wrapper as is
        // when editing, since it decides which base class path processes the scan-login reply.
        return disposeOriginal(apiService.scanLogin(req));
    }

    /**
     * 解除微信绑定
     *
     * @return 成功
     */
    public Observable<String> unbindWx() {
        return dispose(apiService.unbindWx());
    }

    /**
     * 绑定微信
     *
     * @param req 请求数据
     * @return 成功
     */
    public Observable<String> bindWx(ReqBindWx req) {
        return dispose(apiService.bindWx(req));
    }

    /**
     * 个人转hr
     *
     * @return 转换结果
     */
    public Observable<RespPersonalToHr> personal2HR() {
        return dispose(apiService.personal2HR());
    }

    /**
     * 下载简历
     *
     * @return 结果
     */
    public Observable<String> downloadCv() {
        return dispose(apiService.downloadCv());
    }

    /**
     * 切换helper
     *
     * @param req 请求数据
     * @return helper
     */
    public Observable<RespChangeHelper> changeHelper(ReqChangeHelper req) {
        return dispose(apiService.changeHelper(req));
    }

}
