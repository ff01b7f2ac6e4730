/*
 * Declares the Retrofit service for the company side of the app. Each method maps to one POST
 * endpoint under a service prefix (bmzp-company-api, bmzp-user-api, bmzp-recommend-api,
 * bmzp-extra-api, bmzp-order-api or bmzp-job-api) and returns an Observable of ApiResult around
 * the response type. BaseRepository hands an interface class to NetworkClient.createService and
 * keeps the result in model. Because every return type has the ApiResult shape, a repository can
 * pass any call to unwrapApiResult to get the inner value, or to applySchedulers to keep the
 * wrapper.
 */
package app.api;

import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.req.company.ReqAddCompany;
import com.bm.commonutil.entity.req.company.ReqAddCustomer;
import com.bm.commonutil.entity.req.company.ReqAddressAdd;
import com.bm.commonutil.entity.req.company.ReqAddressDel;
import com.bm.commonutil.entity.req.company.ReqAddressList;
import com.bm.commonutil.entity.req.company.ReqAuditList;
import com.bm.commonutil.entity.req.company.ReqChangeTalkJob;
import com.bm.commonutil.entity.req.company.ReqCheckCustomerCompany;
import com.bm.commonutil.entity.req.company.ReqCompanyDetail;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.req.company.ReqCompanyList;
import com.bm.commonutil.entity.req.company.ReqCompanyVerifyCode;
import com.bm.commonutil.entity.req.company.ReqCustomerCompanyList;
import com.bm.commonutil.entity.req.company.ReqFollowList;
import com.bm.commonutil.entity.req.company.ReqHrBindCompany;
import com.bm.commonutil.entity.req.company.ReqHrBindNewMobile;
import com.bm.commonutil.entity.req.company.ReqHrExitCompany;
import com.bm.commonutil.entity.req.company.ReqHrLoginByToken;
import com.bm.commonutil.entity.req.company.ReqHrLogout;
import com.bm.commonutil.entity.req.company.ReqHrTransfer;
import com.bm.commonutil.entity.req.company.ReqJobAddEdit;
import com.bm.commonutil.entity.req.company.ReqJobOpen;
import com.bm.commonutil.entity.req.company.ReqJobOperate;
import com.bm.commonutil.entity.req.company.ReqJobRefresh;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.entity.req.company.ReqNewBusiness;
import com.bm.commonutil.entity.req.company.ReqOrderList;
import com.bm.commonutil.entity.req.company.ReqPartTimeBillList;
import com.bm.commonutil.entity.req.company.ReqPartTimeJobPublish;
import com.bm.commonutil.entity.req.company.ReqPhotoGallery;
import com.bm.commonutil.entity.req.company.ReqQccCompanyDetail;
import com.bm.commonutil.entity.req.company.ReqQccCompanyList;
import com.bm.commonutil.entity.req.company.ReqRecommendList;
import com.bm.commonutil.entity.req.company.ReqSelfCompanyList;
import com.bm.commonutil.entity.req.company.ReqServiceSubmit;
import com.bm.commonutil.entity.req.company.ReqSetOrderTime;
import com.bm.commonutil.entity.req.company.ReqSettledAudit;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.req.company.ReqTalkJobList;
import com.bm.commonutil.entity.req.global.ReqLocationCity;
import com.bm.commonutil.entity.req.global.ReqRecruitCompany;
import com.bm.commonutil.entity.req.global.ReqRecruitDetail;
import com.bm.commonutil.entity.req.global.ReqRecruitJoin;
import com.bm.commonutil.entity.req.global.ReqRecruitList;
import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCertificateFile;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.entity.resp.company.RespCompanyVerifyCode;
import com.bm.commonutil.entity.resp.company.RespCustomerCompanyList;
import com.bm.commonutil.entity.resp.company.RespFollowList;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespHrLoginByToken;
import com.bm.commonutil.entity.resp.company.RespOrderList;
import com.bm.commonutil.entity.resp.company.RespPartTimeBillList;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import com.bm.commonutil.entity.resp.company.RespQccCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespRecommendList;
import com.bm.commonutil.entity.resp.company.RespSelfCompanyList;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.entity.resp.company.RespTalkJobList;
import com.bm.commonutil.entity.resp.global.RespHrToPersonal;
import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.commonutil.entity.resp.global.RespRecruitDetail;
import com.bm.commonutil.entity.resp.global.RespRecruitList;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL and keeps
 * any path the base URL ends with; a base URL without a trailing slash would drop its last
 * segment.
 */
public interface CompanyApi {
    /**
     * 公司机构相关接口
     */
    @POST("bmzp-company-api/company/info")
    Observable<ApiResult<RespCompanyInfo>> getCompanyInfo(@Body ReqCompanyInfo req);

    @POST("bmzp-company-api/company/list")
    Observable<ApiResult<RespSelfCompanyList>> listSelfCompanies(@Body ReqSelfCompanyList req);

    @POST("bmzp-company-api/sms/check")
    Observable<ApiResult<RespCompanyVerifyCode>> checkSmsCode(@Body ReqCompanyVerifyCode req);

    /**
     * Takes no parameter, so the request carries nothing from the caller beyond the path; compare
     * addCompany below, which sends a ReqAddCompany body.
     */
    @POST("bmzp-company-api/undo/add/company")
    Observable<ApiResult<String>> undoAddCompany();

    @POST("bmzp-company-api/add/company")
    Observable<ApiResult<String>> addCompany(@Body ReqAddCompany req);

    @POST("bmzp-company-api/company/update")
    Observable<ApiResult<String>> updateCompany(@Body ReqCompanyInfoModify req);

    @POST("bmzp-company-api/company/service/save")
    Observable<ApiResult<String>> saveService(@Body ReqServiceSubmit req);

    @POST("bmzp-company-api/company/hr/list")
    Observable<ApiResult<RespSettledList>> listSettledHrs(@Body ReqSettledList req);

    /**
     * Returns RespHrLoginByToken; the other login-related call, switchToPersonalLogin, goes to a
     * different service prefix and takes no body.
     */
    @POST("bmzp-company-api/company/hr/login/token")
    Observable<ApiResult<RespHrLoginByToken>> loginHrByToken(@Body ReqHrLoginByToken req);

    /**
     * The only endpoint in this interface under bmzp-user-api, and its response type comes from
     * the global package rather than the company one.
     */
    @POST("bmzp-user-api/user/hr/change/personal/login")
    Observable<ApiResult<RespHrToPersonal>> switchToPersonalLogin();

    @POST("bmzp-company-api/company/hr/update")
    Observable<ApiResult<String>> updateHrInfo(@Body ReqModifyHrInfo req);

    /**
     * Takes no parameter, unlike updateHrInfo above, so which HR record comes back is not chosen
     * by anything in the request body.
     */
    @POST("bmzp-company-api/company/hr/info")
    Observable<ApiResult<RespHrInfo>> getHrInfo();

    @POST("bmzp-company-api/company/hr/join/audit")
    Observable<ApiResult<String>> auditSettledJoin(@Body ReqSettledAudit req);

    @POST("bmzp-company-api/company/hr/update/mobile")
    Observable<ApiResult<String>> updateHrMobile(@Body ReqHrBindNewMobile req);

    @POST("bmzp-company-api/company/user/transfer/admin")
    Observable<ApiResult<String>> transferAdmin(@Body ReqHrTransfer req);

    @POST("bmzp-company-api/company/audit/list")
    Observable<ApiResult<RespAuditList>> listAudits(@Body ReqAuditList req);

    @POST("bmzp-company-api/company/hr/log/off/account")
    Observable<ApiResult<String>> logOffHrAccount(@Body ReqHrLogout req);

    @POST("bmzp-company-api/bind/company")
    Observable<ApiResult<String>> bindCompany(@Body ReqHrBindCompany req);

    @POST("bmzp-company-api/company/user/secede/company")
    Observable<ApiResult<String>> secedeCompany(@Body ReqHrExitCompany req);

    /**
     * Raw okhttp3 RequestBody: Retrofit sends these bytes and their media type as given and skips
     * the converter, so the caller must encode the body and pick its media type; savePhotos,
     * deletePhotos, sortPhotos and listPosters take the same kind of parameter.
     */
    @POST("bmzp-company-api/company/address/batch/save")
    Observable<ApiResult<String>> saveAddressesBatch(@Body RequestBody req);

    @POST("bmzp-company-api/company/address/save")
    Observable<ApiResult<String>> saveAddress(@Body ReqAddressAdd req);

    @POST("bmzp-company-api/company/address/list")
    Observable<ApiResult<RespAddressList>> listAddresses(@Body ReqAddressList req);

    @POST("bmzp-company-api/company/address/del")
    Observable<ApiResult<String>> deleteAddress(@Body ReqAddressDel req);

    @POST("bmzp-company-api/company/photos/save")
    Observable<ApiResult<String>> savePhotos(@Body RequestBody req);

    /**
     * Most list calls here return a dedicated list wrapper type, but this one returns a bare List
     * of RespPhotoGallery; listChildAreas and listQccCompanies follow the same pattern.
     */
    @POST("bmzp-company-api/company/photos/list")
    Observable<ApiResult<List<RespPhotoGallery>>> listPhotos(@Body ReqPhotoGallery req);

    @POST("bmzp-company-api/company/photos/del")
    Observable<ApiResult<String>> deletePhotos(@Body RequestBody req);

    @POST("bmzp-company-api/company/photos/sort")
    Observable<ApiResult<String>> sortPhotos(@Body RequestBody req);

    /**
     * No request parameter; the response is a RespCertificateFile rather than a raw byte stream,
     * so the file arrives through the same ApiResult wrapper as every other call.
     */
    @POST("bmzp-company-api/company/download/certificate")
    Observable<ApiResult<RespCertificateFile>> downloadCertificate();


    /**
     * 获取下级地区
     */
    @POST("bmzp-company-api/area/child/list")
    Observable<ApiResult<List<RespLocationCity>>> listChildAreas(@Body ReqLocationCity req);

    /**
     * 推荐相关接口
     */

    @POST("bmzp-recommend-api/recommend/list")
    Observable<ApiResult<RespRecommendList>> listRecommends(@Body ReqRecommendList req);

    /**
     * The path says recommend but the request type is ReqNewBusiness; go by the path when matching
     * this to listRecommends and listFollows.
     */
    @POST("bmzp-recommend-api/recommend/save")
    Observable<ApiResult<String>> saveRecommend(@Body ReqNewBusiness req);

    @POST("bmzp-recommend-api/recommend/follow/list")
    Observable<ApiResult<RespFollowList>> listFollows(@Body ReqFollowList req);

    /**
     * 招聘会相关接口
     */

    @POST("bmzp-recommend-api/recruit/meeting/info")
    Observable<ApiResult<RespRecruitDetail>> getRecruitDetail(@Body ReqRecruitDetail req);

    @POST("bmzp-recommend-api/recruit/meeting/list")
    Observable<ApiResult<RespRecruitList>> listRecruitMeetings(@Body ReqRecruitList req);

    @POST("bmzp-recommend-api/recruit/meeting/join")
    Observable<ApiResult<String>> joinRecruitMeeting(@Body ReqRecruitJoin req);

    /**
     * Pairs with joinRecruitMeeting above: joining returns only a String payload, and this call
     * lists the companies attached to a meeting.
     */
    @POST("bmzp-recommend-api/recruit/meeting/join/list")
    Observable<ApiResult<RespRecruitCompany>> listRecruitJoinCompanies(@Body ReqRecruitCompany req);

    /**
     * Under bmzp-extra-api with a raw RequestBody; the payload is typed as a String array, not a
     * List like the other collection results.
     */
    @POST("bmzp-extra-api/poster/list")
    Observable<ApiResult<String[]>> listPosters(@Body RequestBody req);

    /**
     * 外部企业信息查询接口
     */
    @POST("bmzp-extra-api/company/list")
    Observable<ApiResult<List<RespQccCompanyList>>> listQccCompanies(@Body ReqQccCompanyList req);

    /**
     * Companion to listQccCompanies; both sit under bmzp-extra-api, while endpoints with the same
     * company/list and company/info paths sit under bmzp-company-api, so the prefix alone tells
     * them apart.
     */
    @POST("bmzp-extra-api/company/info")
    Observable<ApiResult<RespQccCompanyDetail>> getQccCompanyDetail(@Body ReqQccCompanyDetail req);

    /**
     * 订单相关接口
     */
    @POST("bmzp-order-api/order/list")
    Observable<ApiResult<RespOrderList>> listOrders(@Body ReqOrderList req);

    /**
     * Takes a ReqSetOrderTime and returns only a String payload, so callers must reload listOrders
     * to see the changed settlement time.
     */
    @POST("bmzp-order-api/order/update/settlement/time")
    Observable<ApiResult<String>> updateSettlementTime(@Body ReqSetOrderTime req);

    /**
     * 客户相关接口
     */
    @POST("bmzp-company-api/company/customer/relationship/query/page/list")
    Observable<ApiResult<RespCustomerCompanyList>> listCustomerCompanies(@Body ReqCustomerCompanyList req);

    /**
     * One endpoint serves both adding and updating a customer relationship; the ReqAddCustomer
     * body is the only thing that can decide which happens.
     */
    @POST("bmzp-company-api/company/customer/relationship/add/or/update")
    Observable<ApiResult<String>> addOrUpdateCustomerCompany(@Body ReqAddCustomer req);

    /**
     * Returns a String payload rather than a typed result, so whatever the check reports must be
     * read from that string or from the ApiResult wrapper.
     */
    @POST("bmzp-company-api/company/customer/relationship/check/customer/company")
    Observable<ApiResult<String>> checkCustomerCompany(@Body ReqCheckCustomerCompany req);

    /**
     * 职位相关接口
     */
    @POST("bmzp-job-api/job/save")
    Observable<ApiResult<String>> saveJob(@Body ReqJobAddEdit req);

    @POST("bmzp-job-api/job/refresh")
    Observable<ApiResult<String>> refreshJob(@Body ReqJobRefresh req);

    @POST("bmzp-job-api/job/communication/job/list")
    Observable<ApiResult<RespTalkJobList>> listTalkJobs(@Body ReqTalkJobList req);

    /**
     * Despite the job-api prefix, this and listCompanyJobs return the RespCompanyDetail and
     * RespCompanyList types, under the job/of-company path.
     */
    @POST("bmzp-job-api/job/of-company/info")
    Observable<ApiResult<RespCompanyDetail>> getCompanyJobDetail(@Body ReqCompanyDetail req);

    @POST("bmzp-job-api/job/of-company/list")
    Observable<ApiResult<RespCompanyList>> listCompanyJobs(@Body ReqCompanyList req);

    /**
     * Status changes for full-time jobs go through this one endpoint; ReqJobOperate carries the
     * operation, and the result is only a String payload.
     */
    @POST("bmzp-job-api/job/operate/status")
    Observable<ApiResult<String>> operateJobStatus(@Body ReqJobOperate req);

    /**
     * 零工职位相关接口
     */
    @POST("bmzp-job-api/odd/job/save")
    Observable<ApiResult<String>> savePartTimeJob(@Body ReqPartTimeJobPublish req);

    /**
     * The bill list for part-time jobs lives under the odd/job prefix, the same as savePartTimeJob
     * above.
     */
    @POST("bmzp-job-api/odd/job/bill/list")
    Observable<ApiResult<RespPartTimeBillList>> listPartTimeBills(@Body ReqPartTimeBillList req);

    /**
     * Sits under the part-time heading but targets job/open, not the odd/job prefix that the two
     * calls above use.
     */
    @POST("bmzp-job-api/job/open")
    Observable<ApiResult<String>> openJob(@Body ReqJobOpen req);

    /**
     * Uses the job/change/job path and takes a ReqChangeTalkJob; the jobs it can switch to come
     * from listTalkJobs, which takes a ReqTalkJobList.
     */
    @POST("bmzp-job-api/job/change/job")
    Observable<ApiResult<String>> changeTalkJob(@Body ReqChangeTalkJob req);
}
