/*
 * Drives the circle company screen: leaving a circle, listing city circles, and loading one
 * circle's details. The detail load chains three repository requests with concatMap, so the
 * government, meeting and company requests run strictly in order. Each step's helper stores the
 * previous response's list in a field before returning the next request. The final subscriber
 * stores the company list and hands all three lists to the view in one call. The three fields are
 * shared state across calls and hold whatever the latest chain stored. Each request is registered
 * with addSubscription and reports through a DialogSubscriber built from the view's context.
 */
package app.presenter.circle;

import com.bm.commonutil.entity.req.personal.ReqCityCircleList;
import com.bm.commonutil.entity.req.personal.ReqCityCompany;
import com.bm.commonutil.entity.req.personal.ReqGovList;
import com.bm.commonutil.entity.req.personal.ReqJoinCircle;
import com.bm.commonutil.entity.req.personal.ReqMeetingList;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.circle.CircleCompanyView;

import java.util.List;

import io.reactivex.ObservableSource;

public class CircleCompanyPresenter extends BasePresenter<CircleCompanyView> {
    /**
     * Latest lists from the detail chain. Each one is null when its response was null, and each is
     * emptied at the start of the next load.
     */
    private List<RespMeetingList.ListBean> meetings;
    private List<RespGovList.ListBean> govs;
    private List<RespCityCompany.ListBean> companies;

    public void quitCircle(int cityCircleId) {
        ReqJoinCircle req = new ReqJoinCircle();
        req.setCityCircleId(cityCircleId);
        // Status 0 is sent here. joinCircle in CityCirclePresenter sends 1 through the same
        // repository call.
        req.setStatus(0);
        addSubscription(PersonalRepository.getInstance().joinCircle(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().onCircleQuit();
                    }
                }));
    }

    /**
     * Second step of the chain. It keeps the government list from the first response, then returns
     * the meeting request for the same circle id. Because it runs inside concatMap, the meeting
     * request starts only after the government response arrives.
     */
    private ObservableSource<RespMeetingList> requestMeetings(int cityCircleId, RespGovList respGovList) throws Exception {
        govs = respGovList == null ? null : respGovList.getList();
        ReqMeetingList reqMeetingList1 = new ReqMeetingList();
        reqMeetingList1.setCityCircleId(cityCircleId);
        return PersonalRepository.getInstance().getMeetingList(reqMeetingList1);
    }

    /**
     * Third step of the chain. It keeps the meeting list, then returns the company request, so the
     * company call waits for the meeting response.
     */
    private ObservableSource<RespCityCompany> requestCompanies(int cityCircleId, RespMeetingList respMeetingList) throws Exception {
        meetings = respMeetingList == null ? null : respMeetingList.getList();
        ReqCityCompany reqCityCompany = new ReqCityCompany();
        reqCityCompany.setCityCircleId(cityCircleId);
        return PersonalRepository.getInstance().getCityCompany(reqCityCompany);
    }

    public void loadCircleCompanies(int cityCircleId) {
        // Empties lists left by an earlier load before the new chain starts. The fields keep their
        // list objects rather than being set to null.
        if (companies != null) companies.clear();
        if (meetings != null) meetings.clear();
        if (govs != null) govs.clear();
        ReqGovList req = new ReqGovList();
        req.setCityCircleId(cityCircleId);
        // Government list, then meetings, then companies, one after another
        addSubscription(PersonalRepository.getInstance().getGovList(req)
                .concatMap(respGovList -> requestMeetings(cityCircleId, respGovList))
                .concatMap(respMeetingList -> requestCompanies(cityCircleId, respMeetingList))
                .subscribeWith(new DialogSubscriber<RespCityCompany>
                        (getView().getContext(), true) {
                    @Override
                    public void showError(ApiException e) {
                        // Runs the base error handling first, then tells the view that the detail
                        // load failed.
                        super.showError(e);
                        getView().onLoadFailed();
                    }

                    @Override
                    public void onNext(RespCityCompany respCityCompany) {
                        // Only the company list is set here. govs and meetings were filled by the
                        // earlier chain steps, so all three reach the view together.
                        companies = respCityCompany == null ? null : respCityCompany.getList();
                        getView().showCircleDetails(govs, meetings, companies);
                    }
                }));
    }

    public void loadCityCircles() {
        // The request goes out with no fields set, and the returned list is passed straight to the
        // view.
        ReqCityCircleList req = new ReqCityCircleList();
        addSubscription(PersonalRepository.getInstance().getCityCircleList(req).subscribeWith(new DialogSubscriber<RespCityCircleList>(getView().getContext(), true) {
            @Override
            public void onNext(RespCityCircleList respCityCircleList) {
                getView().showCityCircles(respCityCircleList.getList());
            }
        }));
    }
}
