/*
 * Declares the HTTP endpoints used by the company and HR side of the app as a Retrofit service
 * interface, grouped by backend through the first path segment (company, job, recommend, order,
 * extra and user APIs). Each method describes one POST call; the relative paths have no leading
 * slash, so they resolve under the base URL of whichever Retrofit instance builds the proxy. Every
 * method returns an RxJava Observable of ApiResult, so nothing is sent until someone subscribes,
 * and the caller picks the threads and the unwrapping, for example through HttpApi.dispose.
 * Request objects are converted by the Retrofit instance's converter, while okhttp RequestBody
 * parameters are sent exactly as the caller built them.
 */
package com.bm.commonutil.api;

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
import com.bm.commonutil.entity.req.company.ReqHrLogin;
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
import com.bm.commonutil.entity.resp.company.RespHrLogin;
import com.bm.commonutil.entity.resp.company.RespHrLoginByToken;
import com.bm.commonutil.entity.resp.company.RespOrderList;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime from these annotations, so a method's path,
 * body type and return type together form its contract with the server. Changing a Req or Resp
 * class changes the wire format for that one endpoint only. Methods without a Body parameter send
 * a POST whose payload carries nothing from the caller.
 */
public interface CompanyApiService {

    /**
     * 验证验证码
     */
    @POST("bmzp-company-api/sms/check")
    Observable<ApiResult<RespCompanyVerifyCode>> companyCheckSmsCode(@Body ReqCompanyVerifyCode body);

    /**
     * 岗位列表
     */
    @POST("bmzp-job-api/job/of-company/list")
    Observable<ApiResult<RespCompanyList>> getCompanyList(@Body ReqCompanyList body);

    /**
     * 岗位管理
     */
    @POST("bmzp-recommend-api/recommend/list")
    Observable<ApiResult<RespRecommendList>> getRecommendList(@Body ReqRecommendList body);

    /**
     * 新建商机
     */
    @POST("bmzp-recommend-api/recommend/save")
    Observable<ApiResult<String>> createNewBusiness(@Body ReqNewBusiness body);

    /**
     * 跟进列表
     * @param body req
     * @return resp
     */
    @POST("bmzp-recommend-api/recommend/follow/list")
    Observable<ApiResult<RespFollowList>> getFollowList(@Body ReqFollowList body);

    /**
     * 获取企业在招岗位详情
     *
     * @param body 请求对象
     * @return 详情数据
     */
    @POST("bmzp-job-api/job/of-company/info")
    Observable<ApiResult<RespCompanyDetail>> getCompanyDetail(@Body ReqCompanyDetail body);

    /**
     * 获取企业详情
     */
    @POST("bmzp-company-api/company/info")
    Observable<ApiResult<RespCompanyInfo>> getCompanyInfo(@Body ReqCompanyInfo body);

    /**
     * 企业信息编辑
     */
    @POST("bmzp-company-api/company/update")
    Observable<ApiResult<String>> modifyCompanyInfo(@Body ReqCompanyInfoModify body);


    /**
     * 企业资质图片获取
     */
    @POST("bmzp-company-api/company/download/certificate")
    Observable<ApiResult<RespCertificateFile>> getCertificateFile();

    /**
     * 获取多个城市地址
     */
    @POST("bmzp-company-api/area/child/list")
    Observable<ApiResult<List<RespLocationCity>>> getLocationCity(@Body ReqLocationCity body);

    /**
     * 提交企业服务
     */
    @POST("bmzp-company-api/company/service/save")
    Observable<ApiResult<String>> serviceSubmit(@Body ReqServiceSubmit body);

    /**
     * 是否属于当前hr
     */
    @POST("bmzp-company-api/company/customer/relationship/check/customer/company")
    Observable<ApiResult<String>> checkCustomerCompany(@Body ReqCheckCustomerCompany body);

    /**
     * 沟通指定岗位
     * 获取沟简历
     *
     * @return data
     */
    @POST("bmzp-job-api/job/communication/job/list")
    Observable<ApiResult<RespTalkJobList>> getTalkJobList(@Body ReqTalkJobList body);

    /**
     * 改投岗位
     */
    @POST("bmzp-job-api/job/change/job")
    Observable<ApiResult<String>> changeTalkJob(@Body ReqChangeTalkJob body);

    /**
     * 对客户博聘用单
     */
    @POST("bmzp-order-api/order/list")
    Observable<ApiResult<RespOrderList>> getOrderList(@Body ReqOrderList body);

    /**
     * 修改博聘用发放日期
     */
    @POST("bmzp-order-api/order/update/settlement/time")
    Observable<ApiResult<String>> modifyOrderTime(@Body ReqSetOrderTime body);

    /**
     * 招聘会查询
     *
     * @return data
     */
    @POST("bmzp-recommend-api/recruit/meeting/list")
    Observable<ApiResult<RespRecruitList>> queryRecruitList(@Body ReqRecruitList body);

    /**
     * 活动详情
     *
     * @return data
     */
    @POST("bmzp-recommend-api/recruit/meeting/info")
    Observable<ApiResult<RespRecruitDetail>> queryRecruitDetail(@Body ReqRecruitDetail body);

    /**
     * 活动报名
     *
     * @return data
     */
    @POST("bmzp-recommend-api/recruit/meeting/join")
    Observable<ApiResult<String>> joinRecruit(@Body ReqRecruitJoin body);

    /**
     * 报名招聘会
     *
     * @return data
     */
    @POST("bmzp-recommend-api/recruit/meeting/join/list")
    Observable<ApiResult<RespRecruitCompany>> queryRecruitCompanyList(@Body ReqRecruitCompany body);

    /**
     * 企查查企业搜索
     *
     * @return data
     */
    @POST("bmzp-extra-api/company/list")
    Observable<ApiResult<List<RespQccCompanyList>>> getQccCompanyList(@Body ReqQccCompanyList body);

    /**
     * 获取企查查企业信息
     */
    @POST("bmzp-extra-api/company/info")
    Observable<ApiResult<RespQccCompanyDetail>> getQccCompanyDetail(@Body ReqQccCompanyDetail body);

    /**
     * 新增客户 (需校验,企查查)
     *
     * @return data
     */
    @POST("bmzp-company-api/add/company")
    Observable<ApiResult<String>> addCompany(@Body ReqAddCompany body);

    /**
     * The path names both add and update on the customer relationship resource, so this one call
     * serves for creating a new relationship and for changing an existing one; ReqAddCustomer
     * carries whatever tells the two apart.
     */
    @POST("bmzp-company-api/company/customer/relationship/add/or/update")
    Observable<ApiResult<String>> addNewCustomer(@Body ReqAddCustomer body);

    /**
     * Removes the current HR from a company via the secede path; only the ApiResult wrapper comes
     * back, with a String payload.
     */
    @POST("bmzp-company-api/company/user/secede/company")
    Observable<ApiResult<String>> hrExitCompany(@Body ReqHrExitCompany body);

    /**
     * This is the only call here on the user API rather than the company API, and it takes no
     * parameters. The switch to the personal side is returned as RespHrToPersonal for the caller
     * to act on.
     */
    @POST("bmzp-user-api/user/hr/change/personal/login")
    Observable<ApiResult<RespHrToPersonal>> hr2Personal();


    /**
     * Posts ReqHrTransfer to the transfer/admin path, which hands the company admin role to
     * another HR.
     */
    @POST("bmzp-company-api/company/user/transfer/admin")
    Observable<ApiResult<String>> hrChangeManager(@Body ReqHrTransfer body);

    /**
     * Binds the HR to an existing company; compare addCompany, which creates a new one under the
     * add/company path.
     */
    @POST("bmzp-company-api/bind/company")
    Observable<ApiResult<String>> hrBindCompany(@Body ReqHrBindCompany body);

    /**
     * Takes no body and hits undo/add/company, the undo counterpart of addCompany's add/company
     * path, so it can only refer to a pending addition the server already associates with the
     * current session.
     */
    @POST("bmzp-company-api/undo/add/company")
    Observable<ApiResult<String>> revokeBindCompany();

    /**
     * Submits an audit decision for an HR's request to join the company; getSettledList below
     * reads the same company/hr resource.
     */
    @POST("bmzp-company-api/company/hr/join/audit")
    Observable<ApiResult<String>> settledAudit(@Body ReqSettledAudit body);

    /**
     * Lists HRs under the company/hr path; the filters and paging, if any, come from
     * ReqSettledList and the result is wrapped in RespSettledList.
     */
    @POST("bmzp-company-api/company/hr/list")
    Observable<ApiResult<RespSettledList>> getSettledList(@Body ReqSettledList body);

    /**
     * A single job/save path serves both adding and editing a job, so ReqJobAddEdit alone decides
     * which of the two happens on the server.
     */
    @POST("bmzp-job-api/job/save")
    Observable<ApiResult<String>> jobAddEdit(@Body ReqJobAddEdit body);

    /**
     * Changes a job's status through operate/status; which status is set comes entirely from
     * ReqJobOperate.
     */
    @POST("bmzp-job-api/job/operate/status")
    Observable<ApiResult<String>> jobOperate(@Body ReqJobOperate body);

    /**
     * Posts to job/open with ReqJobOpen; it is a separate endpoint from the generic status change
     * in jobOperate.
     */
    @POST("bmzp-job-api/job/open")
    Observable<ApiResult<String>> jobOpen(@Body ReqJobOpen body);

    /**
     * Posts to job/refresh with ReqJobRefresh and returns only the ApiResult wrapper.
     */
    @POST("bmzp-job-api/job/refresh")
    Observable<ApiResult<String>> jobRefresh(@Body ReqJobRefresh body);

    /**
     * Takes a raw okhttp RequestBody, which Retrofit sends without running the converter, so the
     * caller must build the content type and bytes itself, for example a multipart body carrying
     * the image data.
     */
    @POST("bmzp-company-api/company/photos/save")
    Observable<ApiResult<String>> uploadPhoto(@Body RequestBody body);

    /**
     * Returns a list of RespPhotoGallery rather than a paged wrapper, so all photos matching
     * ReqPhotoGallery arrive in one response.
     */
    @POST("bmzp-company-api/company/photos/list")
    Observable<ApiResult<List<RespPhotoGallery>>> getPhotoGallery(@Body ReqPhotoGallery body);

    /**
     * Like uploadPhoto, the body is a caller-built RequestBody sent as is; the new photo order
     * must be encoded in it, since no typed request class exists for sorting.
     */
    @POST("bmzp-company-api/company/photos/sort")
    Observable<ApiResult<String>> orderPhoto(@Body RequestBody body);

    /**
     * Deletes one photo; the body is again a raw RequestBody, so the caller encodes the photo
     * identifier and sets the media type itself.
     */
    @POST("bmzp-company-api/company/photos/del")
    Observable<ApiResult<String>> delSinglePhoto(@Body RequestBody body);

    /**
     * 查询海报信息
     * @param body id
     * @return String[]
     */
    @POST("bmzp-extra-api/poster/list")
    Observable<ApiResult<String[]>> getPosterList(@Body RequestBody body);

    /**
     * hr登出
     * @param body 实体
     * @return void
     */
    @POST("bmzp-company-api/company/hr/log/off/account")
    Observable<ApiResult<String>> hrLogout(@Body ReqHrLogout body);

    /**
     * hr手机号登录
     */
    @POST("bmzp-company-api/company/hr/login")
    Observable<ApiResult<RespHrLogin>> loginByMobile(@Body ReqHrLogin body);

    /**
     * hr使用令牌登录
     * @param body 实体
     * @return RespHrLoginByToken
     */
    @POST("bmzp-company-api/company/hr/login/token")
    Observable<ApiResult<RespHrLoginByToken>> hrLoginByToken(@Body ReqHrLoginByToken body);

    /**
     * Pages through the HR's customer companies via the query/page/list path; the paging
     * parameters travel inside ReqCustomerCompanyList.
     */
    @POST("bmzp-company-api/company/customer/relationship/query/page/list")
    Observable<ApiResult<RespCustomerCompanyList>> queryCustomerList(@Body ReqCustomerCompanyList body);

    /**
     * 获取往来地址
     * @return RespAddressList
     */
    @POST("bmzp-company-api/company/address/list")
    Observable<ApiResult<RespAddressList>> getAddressList(@Body ReqAddressList body);

    /**
     * 往来地址修改
     */
    @POST("bmzp-company-api/company/address/save")
    Observable<ApiResult<String>> addressAddEdit(@Body ReqAddressAdd body);

    /**
     * 往来地址修改
     * @param list 地址集合
     */
    @POST("bmzp-company-api/company/address/batch/save")
    Observable<ApiResult<String>> batchAddressAdd(@Body RequestBody list);


    /**
     * 正常往来地址删除/异常往来地址不删除
     */
    @POST("bmzp-company-api/company/address/del")
    Observable<ApiResult<String>> addressDel(@Body ReqAddressDel body);

    /**
     * 获取hr信息
     * @return RespHrInfo
     */
    @POST("bmzp-company-api/company/hr/info")
    Observable<ApiResult<RespHrInfo>> getHrInfo();

    /**
     * 更换绑定手机号
     * @param body ReqHrBindNewMobile
     * @return empty
     */
    @POST("bmzp-company-api/company/hr/update/mobile")
    Observable<ApiResult<String>> bindNewMobile(@Body ReqHrBindNewMobile body);

    /**
     * 修改部分hr信息
     * @param body ReqModifyHrInfo
     * @return void
     */
    @POST("bmzp-company-api/company/hr/update")
    Observable<ApiResult<String>> modifyHrInfo(@Body ReqModifyHrInfo body);

    /**
     * 我的审核列表查询
     * @param body ReqAuditList
     * @return RespAuditList
     */
    @POST("bmzp-company-api/company/audit/list")
    Observable<ApiResult<RespAuditList>> getAuditList(@Body ReqAuditList body);

    /**
     * 获取绑定企业列表
     * @param body ReqSelfCompanyList
     * @return RespSelfCompanyList
     */
    @POST("bmzp-company-api/company/list")
    Observable<ApiResult<RespSelfCompanyList>> getSelfCompanyList(@Body ReqSelfCompanyList body);
}
