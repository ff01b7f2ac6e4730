/*
 * Lazily created, process-wide facade over the endpoints declared in CompanyApiService. Each
 * public method forwards its argument to the service method of the same name on the inherited
 * apiService and hands the returned Observable to the inherited dispose, so every call in this
 * class goes through one shared response-handling step. Five methods take an already serialised
 * JSON string and wrap it in an OkHttp RequestBody before the call. Callers get the object through
 * instance(); apart from that one reference, the class keeps no state between calls.
 */
package com.bm.commonutil.api;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompanyApi extends HttpApi<CompanyApiService> {

    /**
     * Shared instance, created on first use by instance(). It is volatile so that a thread which
     * reads it as non-null also sees everything the constructor wrote.
     */
    private static volatile CompanyApi api;

    /**
     * Private, so instance() is the only way to get an object.
     */
    private CompanyApi() {
    }

    /**
     * Names the interface whose methods the calls below invoke on the inherited apiService field.
     */
    @Override
    protected Class<CompanyApiService> initService() {
        return CompanyApiService.class;
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * class lock, stops two threads that both saw null from each creating their own instance.
     */
    public static CompanyApi instance() {
        if (api == null) {
            synchronized (CompanyApi.class) {
                if (api == null) {
                    api = new CompanyApi();
                }
            }
        }
        return api;
    }

    /**
     * Pattern for the typed methods: the request object goes unchanged to the service method of
     * the same name, and the result passes through dispose. Any error or unwrapping behaviour is
     * therefore the same for every endpoint here.
     */
    public Observable<RespCompanyVerifyCode> companyCheckSmsCode(ReqCompanyVerifyCode req) {
        return dispose(apiService.companyCheckSmsCode(req));
    }

    /**
     * One of three methods in this class that yield a List instead of a single response object;
     * the others are getPhotoGallery and getQccCompanyList.
     */
    public Observable<List<RespLocationCity>> getLocationCity(ReqLocationCity req) {
        return dispose(apiService.getLocationCity(req));
    }

    /**
     * Typed Observable<String>, like the other plain-result operations below. Subscribers get a
     * string from dispose, not a parsed response class.
     */
    public Observable<String> bindNewMobile(ReqHrBindNewMobile req) {
        return dispose(apiService.bindNewMobile(req));
    }

    public Observable<RespCompanyList> getCompanyList(ReqCompanyList req) {
        return dispose(apiService.getCompanyList(req));
    }

    public Observable<RespCompanyDetail> getCompanyDetail(ReqCompanyDetail req) {
        return dispose(apiService.getCompanyDetail(req));
    }

    public Observable<String> jobOperate(ReqJobOperate req) {
        return dispose(apiService.jobOperate(req));
    }

    public Observable<RespAddressList> getAddressList(ReqAddressList req) {
        return dispose(apiService.getAddressList(req));
    }

    public Observable<String> jobAddEdit(ReqJobAddEdit req) {
        return dispose(apiService.jobAddEdit(req));
    }

    public Observable<String> addressAddEdit(ReqAddressAdd req) {
        return dispose(apiService.addressAddEdit(req));
    }

    /**
     * The caller passes the body already serialised as JSON text. It is wrapped unchanged, so a
     * malformed string is still sent, and only the server can reject it.
     */
    public Observable<String> batchAddressAdd(String req) {
        // The media type string is a fixed, valid constant, so MediaType.parse returns a usable
        // value here. Its charset parameter makes OkHttp encode the text as UTF-8 bytes.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req);
        return dispose(apiService.batchAddressAdd(body));
    }

    public Observable<String> addressDel(ReqAddressDel req) {
        return dispose(apiService.addressDel(req));
    }

    public Observable<RespOrderList> getOrderList(ReqOrderList req) {
        return dispose(apiService.getOrderList(req));
    }

    /**
     * Plain forward: the ReqSetOrderTime object is the whole request, and the outcome comes back
     * as a string.
     */
    public Observable<String> modifyOrderTime(ReqSetOrderTime req) {
        return dispose(apiService.modifyOrderTime(req));
    }

    public Observable<RespSettledList> getSettledList(ReqSettledList req) {
        return dispose(apiService.getSettledList(req));
    }

    public Observable<String> settledAudit(ReqSettledAudit req) {
        return dispose(apiService.settledAudit(req));
    }

    public Observable<String> serviceSubmit(ReqServiceSubmit req) {
        return dispose(apiService.serviceSubmit(req));
    }

    public Observable<RespRecommendList> getRecommendList(ReqRecommendList req) {
        return dispose(apiService.getRecommendList(req));
    }

    public Observable<String> createNewBusiness(ReqNewBusiness req) {
        return dispose(apiService.createNewBusiness(req));
    }

    public Observable<RespFollowList> getFollowList(ReqFollowList req) {
        return dispose(apiService.getFollowList(req));
    }

    /**
     * Takes no request object, because the service method has no parameters. The same holds for
     * revokeBindCompany, getCertificateFile and hr2Personal.
     */
    public Observable<RespHrInfo> getHrInfo() {
        return dispose(apiService.getHrInfo());
    }

    public Observable<String> modifyHrInfo(ReqModifyHrInfo req) {
        return dispose(apiService.modifyHrInfo(req));
    }

    public Observable<RespCompanyInfo> getCompanyInfo(ReqCompanyInfo req) {
        return dispose(apiService.getCompanyInfo(req));
    }

    public Observable<String> modifyCompanyInfo(ReqCompanyInfoModify req) {
        return dispose(apiService.modifyCompanyInfo(req));
    }

    public Observable<RespAuditList> getAuditList(ReqAuditList req) {
        return dispose(apiService.getAuditList(req));
    }

    public Observable<List<RespPhotoGallery>> getPhotoGallery(ReqPhotoGallery req) {
        return dispose(apiService.getPhotoGallery(req));
    }

    /**
     * Same raw-JSON path as batchAddressAdd: the caller builds the JSON string, and this method
     * only attaches the UTF-8 JSON content type.
     */
    public Observable<String> delSinglePhoto(String req) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req);
        return dispose(apiService.delSinglePhoto(body));
    }

    /**
     * Raw-JSON request, built the same way as delSinglePhoto.
     */
    public Observable<String> uploadPhoto(String req) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req);
        return dispose(apiService.uploadPhoto(body));
    }

    /**
     * Raw-JSON request, built the same way as delSinglePhoto.
     */
    public Observable<String> orderPhoto(String req) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req);
        return dispose(apiService.orderPhoto(body));
    }

    public Observable<RespSelfCompanyList> getSelfCompanyList(ReqSelfCompanyList req) {
        return dispose(apiService.getSelfCompanyList(req));
    }

    /**
     * Returns a list of RespQccCompanyList; the matching detail call below takes a separate
     * ReqQccCompanyDetail.
     */
    public Observable<List<RespQccCompanyList>> getQccCompanyList(ReqQccCompanyList req) {
        return dispose(apiService.getQccCompanyList(req));
    }

    public Observable<RespQccCompanyDetail> getQccCompanyDetail(ReqQccCompanyDetail req) {
        return dispose(apiService.getQccCompanyDetail(req));
    }

    public Observable<String> hrBindCompany(ReqHrBindCompany req) {
        return dispose(apiService.hrBindCompany(req));
    }

    public Observable<String> revokeBindCompany() {
        return dispose(apiService.revokeBindCompany());
    }

    public Observable<String> hrLogout(ReqHrLogout req) {
        return dispose(apiService.hrLogout(req));
    }

    public Observable<String> hrExitCompany(ReqHrExitCompany req) {
        return dispose(apiService.hrExitCompany(req));
    }

    public Observable<String> hrChangeManager(ReqHrTransfer req) {
        return dispose(apiService.hrChangeManager(req));
    }

    public Observable<RespCertificateFile> getCertificateFile() {
        return dispose(apiService.getCertificateFile());
    }

    public Observable<String> addCompany(ReqAddCompany req) {
        return dispose(apiService.addCompany(req));
    }

    public Observable<RespTalkJobList> getTalkJobList(ReqTalkJobList req) {
        return dispose(apiService.getTalkJobList(req));
    }

    public Observable<String> changeTalkJob(ReqChangeTalkJob req) {
        return dispose(apiService.changeTalkJob(req));
    }

    /**
     * CompanyApi has no field that keeps the RespHrLogin result. Any storing of the returned data
     * happens either in dispose or in the subscriber.
     */
    public Observable<RespHrLogin> loginByMobile(ReqHrLogin req) {
        return dispose(apiService.loginByMobile(req));
    }

    public Observable<RespHrLoginByToken> hrLoginByToken(ReqHrLoginByToken req) {
        return dispose(apiService.hrLoginByToken(req));
    }

    /**
     * Raw-JSON request like batchAddressAdd, but the result is declared as a String array.
     */
    public Observable<String[]> getPosterList(String req) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req);
        return dispose(apiService.getPosterList(body));
    }

    /**
     * The recruit calls from here on take request and response types from the global entity
     * package, not the company one.
     */
    public Observable<RespRecruitList> queryRecruitList(ReqRecruitList req) {
        return dispose(apiService.queryRecruitList(req));
    }

    public Observable<RespRecruitDetail> queryRecruitDetail(ReqRecruitDetail req) {
        return dispose(apiService.queryRecruitDetail(req));
    }

    public Observable<RespRecruitCompany> queryRecruitCompanyList(ReqRecruitCompany req) {
        return dispose(apiService.queryRecruitCompanyList(req));
    }

    public Observable<String> joinRecruit(ReqRecruitJoin req) {
        return dispose(apiService.joinRecruit(req));
    }

    /**
     * Forwards the customer list query unchanged; any paging values travel inside
     * ReqCustomerCompanyList.
     */
    public Observable<RespCustomerCompanyList> queryCustomerList(ReqCustomerCompanyList req) {
        return dispose(apiService.queryCustomerList(req));
    }

    public Observable<String> addNewCustomer(ReqAddCustomer req) {
        return dispose(apiService.addNewCustomer(req));
    }

    public Observable<String> checkCustomerCompany(ReqCheckCustomerCompany req) {
        return dispose(apiService.checkCustomerCompany(req));
    }

    public Observable<String> jobOpen(ReqJobOpen req) {
        return dispose(apiService.jobOpen(req));
    }

    public Observable<String> jobRefresh(ReqJobRefresh req) {
        return dispose(apiService.jobRefresh(req));
    }
    /**
     * Calls the no-argument service method and returns its RespHrToPersonal result through
     * dispose.
     */
    public Observable<RespHrToPersonal> hr2Personal() {
        return dispose(apiService.hr2Personal());
    }

    /**
     * Returns null because no method in CompanyApi uses the common service; every call here goes
     * through apiService.
     */
    @Override
    protected Class<CompanyApiService> initCommonApiService() {
        return null;
    }
}
