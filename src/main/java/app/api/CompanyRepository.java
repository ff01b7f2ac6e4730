/*
 * Gives the company module one shared entry point for its server calls. Each public method
 * forwards its request object, a raw JSON string or no argument to the matching method on the
 * inherited model, which is the CompanyApi that the base class is parameterized with. The
 * Observable that method returns then goes through the inherited unwrapApiResult. The methods keep
 * no state of their own and do not call each other, so once getInstance has returned the singleton
 * they can be used in any order. Five json methods build an OkHttp request body themselves before
 * forwarding; the rest pass their typed request, or nothing, straight through.
 */
package app.api;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 公司模块相关仓库工具类
 */
public class CompanyRepository extends BaseRepository<CompanyApi> {

	/**
	 * Holds the singleton. It is volatile so that a thread that sees it non-null also sees the
	 * constructor's writes, which the unlocked first check in getInstance relies on.
	 */
	public static volatile CompanyRepository instance;

	/**
	 * 获取 CompanyRepository 实例
	 */
	public static CompanyRepository getInstance() {
		// Fast path: once the instance exists, callers get it without taking the class lock.
		if (instance == null) {
			synchronized(CompanyRepository.class) {
				// Checked again under the lock because two threads can both pass the first check;
				// only the first to enter creates the instance, and the second finds it set and
				// reuses it.
				if (instance == null) {
					instance = new CompanyRepository();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns the CompanyApi class object that matches the type argument; the declared return type
	 * Class<CompanyApi> makes the compiler reject any other class here.
	 */
	@Override
	public Class<CompanyApi> getEntityClass() {
		return CompanyApi.class;
	}

	/** 招聘列表 */
	public Observable<RespRecruitList> getRecruitList(ReqRecruitList req) {
		// Every method below has this shape: call one model method, hand its Observable to
		// unwrapApiResult and return that result, with no extra mapping or error handling here.
		return unwrapApiResult(model.listRecruitMeetings(req));
	}

	/** 招聘详情 */
	public Observable<RespRecruitDetail> getRecruitDetail(ReqRecruitDetail req) {
		return unwrapApiResult(model.getRecruitDetail(req));
	}

	/** 参会企业列表 */
	public Observable<RespRecruitCompany> getRecruitCompany(ReqRecruitCompany req) {
		return unwrapApiResult(model.listRecruitJoinCompanies(req));
	}

	/** 报名招聘会 */
	public Observable<String> joinRecruit(ReqRecruitJoin req) {
		return unwrapApiResult(model.joinRecruitMeeting(req));
	}

	/** 添加企业 */
	public Observable<String> addCompany(ReqAddCompany req) {
		return unwrapApiResult(model.addCompany(req));
	}

	/**
	 * Takes no request object; its result comes from the model's undoAddCompany call, so that
	 * call, not this method's name, decides which endpoint is reached.
	 */
	public Observable<String> getHrBindStatus() {
		return unwrapApiResult(model.undoAddCompany());
	}

	/** 条件搜索公司列表 */
	public Observable<RespCompanyList> getCompanyList(ReqCompanyList req) {
		// The conditional company search is served by listCompanyJobs, and getCompanyDetail below
		// likewise reads through getCompanyJobDetail.
		return unwrapApiResult(model.listCompanyJobs(req));
	}

	/** 公司信息 */
	public Observable<RespCompanyInfo> getCompanyInfo(ReqCompanyInfo req) {
		return unwrapApiResult(model.getCompanyInfo(req));
	}

	/** 公司详情 */
	public Observable<RespCompanyDetail> getCompanyDetail(ReqCompanyDetail req) {
		return unwrapApiResult(model.getCompanyJobDetail(req));
	}

	/** 查询公司营业执照图片 */
	public Observable<RespCertificateFile> getCertificateFile() {
		// Sends no request parameters; the certificate image data comes from the model's
		// downloadCertificate call.
		return unwrapApiResult(model.downloadCertificate());
	}

	/** 获取 Qcc 公司详情 */
	public Observable<RespQccCompanyDetail> getQccCompanyDetail(ReqQccCompanyDetail req) {
		return unwrapApiResult(model.getQccCompanyDetail(req));
	}

	/** 获取 Qcc 公司列表 */
	public Observable<List<RespQccCompanyList>> getQccCompanyList(ReqQccCompanyList req) {
		// The payload here is a List rather than a single response object, so callers iterate the
		// emitted list.
		return unwrapApiResult(model.listQccCompanies(req));
	}

	/** 获取个人 hr 信息 */
	public Observable<RespHrInfo> getHrInfo() {
		return unwrapApiResult(model.getHrInfo());
	}

	/** 申请列表 */
	public Observable<RespAuditList> getAuditList(ReqAuditList req) {
		return unwrapApiResult(model.listAudits(req));
	}

	/** 地址列表 */
	public Observable<RespAddressList> getAddressList(ReqAddressList req) {
		return unwrapApiResult(model.listAddresses(req));
	}

	/** 公司城市 */
	public Observable<List<RespLocationCity>> getLocationCities(ReqLocationCity req) {
		// City lookup goes through the model's listChildAreas and yields a list of
		// RespLocationCity.
		return unwrapApiResult(model.listChildAreas(req));
	}

	public Observable<String[]> submitPartTimeJson(String json) {
		// OkHttp encodes the string with the charset named in the media type, here UTF-8; the text
		// is not parsed or checked here, so it is sent exactly as given.
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		// This raw body reaches listPosters, and the payload is a String array rather than a
		// single String.
		return unwrapApiResult(model.listPosters(requestBody));
	}

	/** 图库列表 */
	public Observable<List<RespPhotoGallery>> getPhotoGallery(ReqPhotoGallery req) {
		return unwrapApiResult(model.listPhotos(req));
	}

	/** 验证 hr 登录 */
	public Observable<RespHrLoginByToken> loginHrByToken(ReqHrLoginByToken req) {
		return unwrapApiResult(model.loginHrByToken(req));
	}

	/** 审核加盟入驻 */
	public Observable<String> auditSettled(ReqSettledAudit req) {
		return unwrapApiResult(model.auditSettledJoin(req));
	}

	/** 解除关联公司 */
	public Observable<String> exitCompany(ReqHrExitCompany req) {
		// Leaving the associated company is forwarded to secedeCompany.
		return unwrapApiResult(model.secedeCompany(req));
	}

	/** 保存或修改地址 */
	public Observable<String> addAddress(ReqAddressAdd req) {
		return unwrapApiResult(model.saveAddress(req));
	}

	/**
	 * Same raw-JSON pattern as submitPartTimeJson: the caller must pass an already serialized JSON
	 * document.
	 */
	public Observable<String> submitOrderJson(String json) {
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		// This raw body is posted through savePhotos.
		return unwrapApiResult(model.savePhotos(requestBody));
	}

	/** 保存或修改服务 */
	public Observable<String> submitService(ReqServiceSubmit req) {
		return unwrapApiResult(model.saveService(req));
	}

	/** 删除地址集合 */
	public Observable<String> deleteAddress(ReqAddressDel req) {
		return unwrapApiResult(model.deleteAddress(req));
	}

	/**
	 * Builds the body exactly as the other json methods do, with the same UTF-8 JSON content type.
	 */
	public Observable<String> submitRecruitJson(String json) {
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		// This raw body reaches saveAddressesBatch.
		return unwrapApiResult(model.saveAddressesBatch(requestBody));
	}

	/** 条件搜索个人所属公司列表 */
	public Observable<RespSelfCompanyList> getSelfCompanyList(ReqSelfCompanyList req) {
		return unwrapApiResult(model.listSelfCompanies(req));
	}

	/** 更新 hr 手机号 */
	public Observable<String> bindNewMobile(ReqHrBindNewMobile req) {
		return unwrapApiResult(model.updateHrMobile(req));
	}

	/** 切换为个人登录 */
	public Observable<RespHrToPersonal> getHrToPersonal() {
		// Takes no request object; switchToPersonalLogin supplies the personal-login payload.
		return unwrapApiResult(model.switchToPersonalLogin());
	}

	/** 聊天中添加或者取消添加岗位 */
	public Observable<String> changeTalkJob(ReqChangeTalkJob req) {
		return unwrapApiResult(model.changeTalkJob(req));
	}

	/** 聊天对象公司列表 */
	public Observable<RespTalkJobList> getTalkJobList(ReqTalkJobList req) {
		return unwrapApiResult(model.listTalkJobs(req));
	}

	/** 检查校验码 */
	public Observable<RespCompanyVerifyCode> getVerifyCode(ReqCompanyVerifyCode req) {
		// Code checking is served by checkSmsCode and returns a RespCompanyVerifyCode payload
		// rather than a plain String.
		return unwrapApiResult(model.checkSmsCode(req));
	}

	/** 验证客户企业名称 */
	public Observable<String> checkCustomerCompany(ReqCheckCustomerCompany req) {
		return unwrapApiResult(model.checkCustomerCompany(req));
	}

	/** 保存或更新客户公司 */
	public Observable<String> addCustomer(ReqAddCustomer req) {
		return unwrapApiResult(model.addOrUpdateCustomerCompany(req));
	}

	/**
	 * Another raw-JSON entry, built like the others.
	 */
	public Observable<String> submitHrJson(String json) {
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		// This raw body reaches deletePhotos.
		return unwrapApiResult(model.deletePhotos(requestBody));
	}

	/** 以 json 请求体提交 */
	public Observable<String> submitCompanyJson(String json) {
		// Raw-JSON entry: the prebuilt string goes to sortPhotos as is, with the same UTF-8 JSON
		// content type as the other json methods.
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		return unwrapApiResult(model.sortPhotos(requestBody));
	}

	/** 保存单个公司职位 */
	public Observable<String> editJob(ReqJobAddEdit req) {
		return unwrapApiResult(model.saveJob(req));
	}

	/** 删除或取消重复职位 */
	public Observable<String> operateJob(ReqJobOperate req) {
		// Deleting and cancelling a duplicated job both go through the single operateJobStatus
		// call, and the request decides which one applies.
		return unwrapApiResult(model.operateJobStatus(req));
	}

	/** 开启或暂停职位 */
	public Observable<String> openJob(ReqJobOpen req) {
		// Opening and pausing likewise share one call, openJob, with the choice carried in
		// ReqJobOpen.
		return unwrapApiResult(model.openJob(req));
	}

	/** 刷新职位 */
	public Observable<String> refreshJob(ReqJobRefresh req) {
		return unwrapApiResult(model.refreshJob(req));
	}

	/** 退出变更转让管理员 */
	public Observable<String> transferHr(ReqHrTransfer req) {
		// The administrator transfer on exit is forwarded to transferAdmin.
		return unwrapApiResult(model.transferAdmin(req));
	}

	/** 人才邀约 */
	public Observable<String> addBusiness(ReqNewBusiness req) {
		// The talent invitation is saved through saveRecommend, and getRecommendList below reads
		// back through listRecommends.
		return unwrapApiResult(model.saveRecommend(req));
	}

	/** 关联申请公司列表 */
	public Observable<RespSettledList> getSettledList(ReqSettledList req) {
		// The application list is served by listSettledHrs; auditSettled above sends decisions
		// through auditSettledJoin.
		return unwrapApiResult(model.listSettledHrs(req));
	}

	/** 关联公司与法人信息 */
	public Observable<String> modifyCompanyInfo(ReqCompanyInfoModify req) {
		return unwrapApiResult(model.updateCompany(req));
	}

	/** hr 绑定，验证登录一体化 */
	public Observable<String> bindCompany(ReqHrBindCompany req) {
		return unwrapApiResult(model.bindCompany(req));
	}

	/** 退出登录 */
	public Observable<String> logoutHr(ReqHrLogout req) {
		// Logout is forwarded to logOffHrAccount with the ReqHrLogout payload.
		return unwrapApiResult(model.logOffHrAccount(req));
	}

	/** 更新 hr 信息 */
	public Observable<String> modifyHrInfo(ReqModifyHrInfo req) {
		return unwrapApiResult(model.updateHrInfo(req));
	}

	/** 历史推荐列表 */
	public Observable<RespRecommendList> getRecommendList(ReqRecommendList req) {
		return unwrapApiResult(model.listRecommends(req));
	}

	/** 更新结算时间 */
	public Observable<String> setOrderTime(ReqSetOrderTime req) {
		// Settlement time updates go through updateSettlementTime.
		return unwrapApiResult(model.updateSettlementTime(req));
	}

	/** 关注列表 */
	public Observable<RespFollowList> getFollowList(ReqFollowList req) {
		return unwrapApiResult(model.listFollows(req));
	}

	/** 订单结算列表 */
	public Observable<RespOrderList> getOrderList(ReqOrderList req) {
		return unwrapApiResult(model.listOrders(req));
	}

	/** 发布兼职招聘信息 */
	public Observable<String> publishPartTimeJob(ReqPartTimeJobPublish req) {
		return unwrapApiResult(model.savePartTimeJob(req));
	}

	/** 客户企业列表 */
	public Observable<RespCustomerCompanyList> getCustomerCompanyList(ReqCustomerCompanyList req) {
		return unwrapApiResult(model.listCustomerCompanies(req));
	}

	/** 兼职账单管理列表 */
	public Observable<RespPartTimeBillList> getPartTimeBillList(ReqPartTimeBillList req) {
		// Like the rest, it adds no paging or caching and passes ReqPartTimeBillList straight to
		// listPartTimeBills.
		return unwrapApiResult(model.listPartTimeBills(req));
	}

}
