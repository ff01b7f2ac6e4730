/*
 * Sends a new address through CompanyRepository and registers the subscription with the base
 * presenter. When the request emits its result string, the view is told to refresh.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.company.ReqAddressAdd;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.view.company.CompanyRefreshView;

public class AddressAddPresenter extends BasePresenter<CompanyRefreshView> {

    public void addAddress(ReqAddressAdd req) {
        addSubscription(CompanyRepository.getInstance()
                .addAddress(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String data) {
                        // The returned string is ignored; only the success signal matters.
                        getView().onRefreshDone();
                    }
                }));
    }

}
