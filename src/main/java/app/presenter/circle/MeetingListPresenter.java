/*
 * Pages through a circle's meeting list 20 items at a time and remembers the next page number
 * between calls. Passing isInit resets that number to 1. Any other call reuses the stored value,
 * which moves forward only after a full page. The view receives each non-empty page with a flag
 * that is set when more may follow.
 */
package app.presenter.circle;

import com.bm.commonutil.entity.req.personal.ReqMeetingList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.circle.MeetingListView;

public class MeetingListPresenter extends BasePresenter<MeetingListView> {
    /**
     * Page to ask for next. It begins at 1 and persists across every call on this presenter.
     */
    private int page = 1;

    public void loadMeetingList(int cityCircleId, boolean isInit, boolean showDialog) {
        if (isInit) {
            page = 1;
        }
        ReqMeetingList req = new ReqMeetingList();
        req.setCityCircleId(cityCircleId);
        req.setPage(page);
        req.setLimit(20);
        addSubscription(PersonalRepository.getInstance().getMeetingList(req).subscribeWith(new DialogSubscriber<RespMeetingList>(getView().getContext(), showDialog) {
            @Override
            public void showError(ApiException e) {
                // Runs the base error handling, then shows the error's message as a toast.
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespMeetingList respMeetingList) {
                if (respMeetingList != null) {
                    // A full page means more may follow
                    if (respMeetingList.getList() != null &&
                            respMeetingList.getList().size() == 20) {
                        getView().showMeetings(respMeetingList.getList(), true);
                        // Only a full page of 20 advances the counter. After a short or empty
                        // page, the next call requests the same page again.
                        page++;
                    } else if (respMeetingList.getList() != null &&
                            respMeetingList.getList().size() < 20 &&
                            respMeetingList.getList().size() > 0) {
                        // Example: a reply holding 12 meetings is shown with isNext false, and the
                        // counter does not move.
                        getView().showMeetings(respMeetingList.getList(), false);
                    } else {
                        // With nothing returned on page 1, the user is told the data is empty. On
                        // a later page, the end of the list was reached, so only the loading
                        // indicator is dismissed.
                        if (page == 1) {
                            getView().showToast("数据为空");
                        } else {
                            getView().dismissLoading();
                        }
                    }
                } else {
                    getView().showToast("数据为空");
                }
            }
        }));
    }
}
