/*
 * Pages through recruitment events 10 per request and lets the user join one. loadRecruitList
 * keeps a page counter that a fresh load resets and that advances only after a full page.
 * joinRecruit does not touch the counter and reports success through onLoadEnd.
 */
package app.recruit;

import com.bm.commonutil.entity.req.global.ReqRecruitJoin;
import com.bm.commonutil.entity.req.global.ReqRecruitList;
import com.bm.commonutil.entity.resp.global.RespRecruitList;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.recruit.RecruitListView;

/**
 * 招聘列表
 */
public class RecruitListPresenter extends BasePresenter<RecruitListView> {

    private int page = 1;
    /**
     * Used both as the request limit and as the full-page test below, so changing it keeps the two
     * in step.
     */
    private final int pageSize = 10;

    public void loadRecruitList(boolean isLoading, boolean isCommonInfo) {
        if (isLoading) {
            page = 1;
        }
        ReqRecruitList req = new ReqRecruitList();
        req.setPage(page);
        req.setLimit(pageSize);

        addSubscription(CompanyRepository.getInstance().getRecruitList(req)
                .subscribeWith(new DialogSubscriber<RespRecruitList>(getView().getContext(), isCommonInfo) {

                    @Override
                    public void showError(ApiException error) {
                        super.showError(error);
                        getView().showToast(error.getMsg());
                    }

                    @Override
                    public void onNext(RespRecruitList result) {
                        if (result != null) {
                            // For example, page 1 returning 10 rows shows them with true and sets
                            // page 2. With 4 rows they show with false and the page stays.
                            if (result.getList() != null && result.getList().size() == pageSize) {
                                getView().showRecruits(result.getList(), true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < pageSize && result.getList().size() > 0) {
                                getView().showRecruits(result.getList(), false);
                            } else if (page == 1) {
                                getView().showToast("数据为空");
                            } else {
                                getView().dismissLoading();
                            }
                        } else {
                            getView().showToast("数据为空");
                        }
                    }
                }));
    }

    public void joinRecruit(int userCompanyRecruitId) {
        ReqRecruitJoin req = new ReqRecruitJoin();
        // The recruitment id is sent in the meeting id field.
        req.setRecruitMeetingId(userCompanyRecruitId);

        addSubscription(CompanyRepository.getInstance().joinRecruit(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String result) {
                        getView().onLoadEnd();
                    }
                }));
    }
}
