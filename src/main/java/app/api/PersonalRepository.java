/*
 * Gives the app's personal-side screens one shared entry point to the remote ApiService. Each
 * public method forwards its request object, or nothing, to one ApiService call on the inherited
 * model and hands back an RxJava Observable. Most calls pass that result through unwrapApiResult,
 * so subscribers see only the payload type. getOssConfig, getOssSts, scanLogin and getAppealStatus
 * use applySchedulers instead, and the first two keep ApiResult in their declared type.
 * getInstance builds the one shared instance lazily under a class lock, and no method here depends
 * on another being called first.
 */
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

/**
 * Extends BaseRepository with ApiService as its type argument, which is why model can be called
 * with ApiService methods throughout. Apart from the shared instance, the class adds no state of
 * its own.
 */
public class PersonalRepository extends BaseRepository<ApiService> {

    /**
     * Holds the one instance handed out by getInstance. volatile is what makes the double-checked
     * lock work under the Java memory model: without it, a thread that reads a non-null value
     * outside the lock could see the object before its constructor's writes are visible.
     */
    public static volatile PersonalRepository instance;

    @Override
    public Class<ApiService> getEntityClass() {
        return ApiService.class;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PersonalRepository getInstance() {
        // This first null check skips the lock once the instance exists, so each later call costs
        // one volatile read.
        if (instance == null) {
            synchronized (PersonalRepository.class) {
                // The second check inside the lock is needed because two threads can both pass the
                // first check. The thread that enters second finds the instance already built and
                // does not create another.
                if (instance == null) {
                    instance = new PersonalRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Each method below follows this shape: the request object goes unchanged to one ApiService
     * call, and unwrapApiResult turns the result into the declared payload type. Here that type is
     * a list of cities, compared with getOssConfig, whose declared type keeps the ApiResult
     * envelope.
     */
    public Observable<List<RespAllCity>> getAllCity(ReqAllCity param) {
        return unwrapApiResult(model.getAllCities(param));
    }

    /**
     * Takes no request object, so getAllJobTypes is called without parameters.
     */
    public Observable<List<RespAllJob>> getAllJob() {
        return unwrapApiResult(model.getAllJobTypes());
    }

    public Observable<RespCityByLatLon> getCityByLatLon(ReqCityByLatLon param) {
        return unwrapApiResult(model.getCityByLatLon(param));
    }

    public Observable<RespCityCircleList> getCityCircleList(ReqCityCircleList param) {
        return unwrapApiResult(model.getCityCircleList(param));
    }

    public Observable<RespCityCompany> getCityCompany(ReqCityCompany param) {
        return unwrapApiResult(model.getCityCompanies(param));
    }

    public Observable<RespCvDetail> getCvDetail(ReqCvDetail param) {
        return unwrapApiResult(model.getCvDetail(param));
    }

    public Observable<RespExperienceDetail> getExperienceDetail(ReqExperienceDetail param) {
        return unwrapApiResult(model.getExperienceDetail(param));
    }

    public Observable<RespRealLogin> realLogin(ReqRealLogin param) {
        return unwrapApiResult(model.realLogin(param));
    }

    /**
     * getFileCvList takes no arguments, so this method passes nothing that selects whose CV files
     * come back.
     */
    public Observable<List<RespFileCv>> getFileCvList() {
        return unwrapApiResult(model.getFileCvList());
    }

    public Observable<List<RespFriendList>> getFriendList(ReqFriendList param) {
        return unwrapApiResult(model.getFriendList(param));
    }

    /**
     * Forwards to sendFriendSms, not sendSms. sendSmsCode further down takes the same ReqSmsMobile
     * type but calls sendSms, so choose between the two by which ApiService endpoint is wanted.
     */
    public Observable<String> requestSmsCode(ReqSmsMobile param) {
        return unwrapApiResult(model.sendFriendSms(param));
    }

    public Observable<RespFriendToken> getFriendToken(ReqFriendToken param) {
        return unwrapApiResult(model.getFriendToken(param));
    }

    public Observable<RespGovDetail> getGovDetail(ReqGovDetail param) {
        return unwrapApiResult(model.getGovDetail(param));
    }

    public Observable<RespGovList> getGovList(ReqGovList param) {
        return unwrapApiResult(model.getGovList(param));
    }

    public Observable<List<RespIndustry>> getIndustryList() {
        return unwrapApiResult(model.getIndustryTypes());
    }

    public Observable<RespInviteList> getInviteList(ReqInviteList param) {
        return unwrapApiResult(model.getInviteList(param));
    }

    public Observable<RespMeetingDetail> getMeetingDetail(ReqMeetingDetail param) {
        return unwrapApiResult(model.getMeetingDetail(param));
    }

    public Observable<RespMeetingList> getMeetingList(ReqMeetingList param) {
        return unwrapApiResult(model.getMeetingList(param));
    }

    public Observable<ArticleBean> getNewsDetail(ReqNewsDetail param) {
        return unwrapApiResult(model.getNewsDetail(param));
    }

    public Observable<RespNewsList> getNewsList(ReqNewsList param) {
        return unwrapApiResult(model.getNewsList(param));
    }

    public Observable<RespOperateRecordList> getOperateRecordList(ReqOperateRecordList param) {
        return unwrapApiResult(model.getOperateRecordList(param));
    }

    /**
     * Unlike the unwrapped calls, this returns the whole ApiResult, so the subscriber must read
     * the payload and any status the envelope carries itself. Only applySchedulers is applied.
     */
    public Observable<ApiResult<RespOssConfig>> getOssConfig() {
        return applySchedulers(model.getOssConfig());
    }

    /**
     * Follows the same pattern as getOssConfig, but the ApiService method here is getOssStsInfo.
     */
    public Observable<ApiResult<RespOssSts>> getOssSts() {
        return applySchedulers(model.getOssStsInfo());
    }

    public Observable<RespJobDetail> getJobDetail(ReqJobDetail param) {
        return unwrapApiResult(model.getJobDetail(param));
    }

    public Observable<RespPositionList> getPositionList(ReqPositionList param) {
        return unwrapApiResult(model.getPositionList(param));
    }

    public Observable<List<RespReportList>> getReportList(ReqReportList param) {
        return unwrapApiResult(model.getReportContentList(param));
    }

    /**
     * Calls sendSms; see requestSmsCode for the sendFriendSms variant that takes the same request
     * type.
     */
    public Observable<String> sendSmsCode(ReqSmsMobile param) {
        return unwrapApiResult(model.sendSms(param));
    }

    public Observable<RespUserInfo> getUserInfo() {
        return unwrapApiResult(model.getUserInfo());
    }

    public Observable<String> collectJob(ReqJobCollect param) {
        return unwrapApiResult(model.collectJob(param));
    }

    /**
     * The repository name and the ApiService name differ: getJobTalk calls getJobChat.
     */
    public Observable<RespJobTalk> getJobTalk(ReqJobTalk param) {
        return unwrapApiResult(model.getJobChat(param));
    }

    public Observable<String> joinCircle(ReqJoinCircle param) {
        return unwrapApiResult(model.joinCityCircle(param));
    }

    /**
     * Each modify method for education, project or work experience calls the matching save variant
     * on ApiService. The delete counterparts appear further down.
     */
    public Observable<String> modifyEduExperience(ReqModifyEduExperience param) {
        return unwrapApiResult(model.saveEduExperience(param));
    }

    public Observable<String> modifyProjectExperience(ReqModifyProjectExperience param) {
        return unwrapApiResult(model.saveProjectExperience(param));
    }

    /**
     * Sends the user-info change through editResume.
     */
    public Observable<String> modifyUserInfo(ReqModifyUserInfo param) {
        return unwrapApiResult(model.editResume(param));
    }

    public Observable<String> addFriend(ReqFriendAdd param) {
        return unwrapApiResult(model.addFriend(param));
    }

    public Observable<String> modifyWorkExperience(ReqModifyWorkExperience param) {
        return unwrapApiResult(model.saveWorkExperience(param));
    }

    public Observable<String> bindNewMobile(ReqBindNewMobile param) {
        return unwrapApiResult(model.bindNewMobile(param));
    }

    /**
     * Whatever ReqOperateJobRecord carries, the ApiService call used is deleteJobRecord.
     */
    public Observable<String> operateJobRecord(ReqOperateJobRecord param) {
        return unwrapApiResult(model.deleteJobRecord(param));
    }

    public Observable<String> bindWx(ReqBindWx param) {
        return unwrapApiResult(model.bindWx(param));
    }

    public Observable<PartTimeJobBean> getPartTimeJobDetail(ReqPartTimeJobDetail param) {
        return unwrapApiResult(model.getPartTimeJobDetail(param));
    }

    /**
     * After unwrapping, the payload is a HashMap from String keys to AdditionalPropertiesBean,
     * taken from getBrieflyList.
     */
    public Observable<HashMap<String, AdditionalPropertiesBean>> getTalkBrieflyList(ReqTalkBrieflyList param) {
        return unwrapApiResult(model.getBrieflyList(param));
    }

    /**
     * Maps to likeNews on ApiService.
     */
    public Observable<String> markNews(ReqMarkNews param) {
        return unwrapApiResult(model.likeNews(param));
    }

    public Observable<RespPartTimeJobList> getPartTimeJobList(ReqPartTimeJobList param) {
        return unwrapApiResult(model.getPartTimeJobList(param));
    }

    public Observable<RespChangeHelper> changeHelper(ReqChangeHelper param) {
        return unwrapApiResult(model.changeHelper(param));
    }

    public Observable<String> signUpPartTimeJob(ReqPartTimeJobSignUp param) {
        return unwrapApiResult(model.signUpPartTimeJob(param));
    }

    public Observable<RespVerifyCode> verifyCode(ReqVerifyCode param) {
        return unwrapApiResult(model.verifyCode(param));
    }

    /**
     * Takes no request object and calls changeToHr.
     */
    public Observable<RespPersonalToHr> getPersonalToHr() {
        return unwrapApiResult(model.changeToHr());
    }

    public Observable<RespCommunicationJob> getCommunicationJob(ReqCommunicationJob param) {
        return unwrapApiResult(model.getCommunicationJob(param));
    }

    public Observable<RespLoginByToken> loginByToken(ReqLoginByToken param) {
        return unwrapApiResult(model.loginByToken(param));
    }

    public Observable<String> deleteEduExperience(ReqDelEduExperience param) {
        return unwrapApiResult(model.deleteEduExperience(param));
    }

    /**
     * Calls logOffAccount with the ReqUserLogout request.
     */
    public Observable<String> logout(ReqUserLogout param) {
        return unwrapApiResult(model.logOffAccount(param));
    }

    public Observable<String> deleteFileCv(ReqDelFileCv param) {
        return unwrapApiResult(model.deleteFileCv(param));
    }

    public Observable<String> registerFriend(ReqFriendRegister param) {
        return unwrapApiResult(model.registerFriend(param));
    }

    public Observable<String> deleteProjectExperience(ReqDelProjectExperience param) {
        return unwrapApiResult(model.deleteProjectExperience(param));
    }

    /**
     * Uses applySchedulers rather than unwrapApiResult, yet declares RespScanLogin rather than
     * ApiResult as its payload. What model.scanLogin returns therefore reaches the subscriber
     * without the unwrapping step that the neighbouring calls get.
     */
    public Observable<RespScanLogin> scanLogin(ReqScanLogin param) {
        return applySchedulers(model.scanLogin(param));
    }

    public Observable<String> deleteWorkExperience(ReqDelWorkExperience param) {
        return unwrapApiResult(model.deleteWorkExperience(param));
    }

    public Observable<RespSearchPersonal> searchPersonal(ReqSearchPersonal param) {
        return unwrapApiResult(model.searchPersonal(param));
    }

    /**
     * Emits the String that downloadResume returns after unwrapping.
     */
    public Observable<String> getCvPdfUrl() {
        return unwrapApiResult(model.downloadResume());
    }

    public Observable<String> submitAppeal(ReqAppeal param) {
        return unwrapApiResult(model.addAppeal(param));
    }

    /**
     * easyLogin maps to temporaryLogin.
     */
    public Observable<String> easyLogin(ReqEasyLogin param) {
        return unwrapApiResult(model.temporaryLogin(param));
    }

    public Observable<String> submitReport(ReqReport param) {
        return unwrapApiResult(model.addReport(param));
    }

    public Observable<String> deleteFriend(ReqFriendDel param) {
        return unwrapApiResult(model.deleteFriend(param));
    }

    /**
     * Takes no request object and calls relieveWxBinding.
     */
    public Observable<String> unbindWx() {
        return unwrapApiResult(model.relieveWxBinding());
    }

    /**
     * Calls addOrUpdateFileCv with the upload request.
     */
    public Observable<String> uploadFileCv(ReqUploadFileCv param) {
        return unwrapApiResult(model.addOrUpdateFileCv(param));
    }

    public Observable<RespAppUpdate> checkAppUpdate(ReqAppUpdate param) {
        return unwrapApiResult(model.getAppUpdate(param));
    }

    /**
     * Like scanLogin, passes only through applySchedulers, so the declared RespAppealStatus
     * payload is emitted without unwrapApiResult.
     */
    public Observable<RespAppealStatus> getAppealStatus(ReqAppealStatus param) {
        return applySchedulers(model.getAppealStatus(param));
    }
}
