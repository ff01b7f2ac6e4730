/*
 * Switches the signed-in company account to its personal identity. Confirming calls
 * presenter.changeRole, whose reply reaches showHrToPersonal. That method keeps the returned token
 * and id, logs out of TUILogin when a user is logged in, and then calls clearSessionAndLogout to
 * store the personal session and request user info. showUserInfo saves that info and opens the
 * personal entrance, or exits the app when no info arrives. showExtraInfo runs a separate path: it
 * queries the appeal status for the personal id and passes the result to continueAppeal, which
 * shows the appeal dialog.
 */
package com.bm.company.page.activity.other;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.global.RespHrToPersonal;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.databinding.ActCChangetoPersonalBinding;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.ViewUtils;
import app.company.order.RoleChangePresenter;
import app.view.personal.UserInfoView;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * 企业身份切换至个人身份页
 */
@Route(path = "/company/changeToPersonal")
public class ChangeToPersonalAct extends MVPBaseActivity<UserInfoView, RoleChangePresenter>
        implements UserInfoView {

    /**
     * Appeal status from the last successful query; it keeps its previous value, initially null,
     * when a query fails or returns no data, and is passed to the appeal dialog as is.
     */
    public RespAppealStatus.StatusBean status;
    public String personalId;
    /**
     * Set by showHrToPersonal before any logout, because clearSessionAndLogout reads its token and
     * personal id.
     */
    public RespHrToPersonal hrInfo;
    public ActCChangetoPersonalBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCChangetoPersonalBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Both buttons go through ThrottleUtil.throttleClick with 2, so rapid repeated taps are
        // limited before they reach finish or changeRole.
        ThrottleUtil.throttleClick(binding.tvBack, 2, this::onBackClick);
        ThrottleUtil.throttleClick(binding.tvChange, 2, this::onConfirmClick);

    }

    private void onBackClick(Object object) throws Exception {
        finish();
    }

    private void onConfirmClick(Object object) throws Exception {
        presenter.changeRole();
    }

    @Override
    public void showUserInfo(RespUserInfo data) {
        if (data != null) {
            AppPrefs.getInstance().saveUserInfo(data);
            ARouter.getInstance().build("/personal/entranceAct").navigation();
        } else {
            // A null result exits the whole app instead of opening the personal entrance.
            ActivityStack.getInstance().exitApp(this);
        }
    }

    @Override
    public void showExtraInfo(UserExtraInfo data) {
        personalId = data.getUserPersonalId();
        ReqAppealStatus req = new ReqAppealStatus();
        /*获取申诉信息*/
        req.setUserId(personalId);
        // The same user type 10 is also passed to the appeal dialog in continueAppeal.
        req.setUserType(10);
        addSubscription(PersonalRepository.getInstance().getAppealStatus(req).subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
            @Override
            public void showError(ApiException error) {
                // A failed status query still shows the appeal dialog, with hasAuth false.
                continueAppeal(false, data);
            }

            @Override
            public void onNext(RespAppealStatus response) {
                if (response.getCode() == 0 && response.getData() != null) {
                    status = response.getData();
                    // hasAuth is true only when the appeal creator id, turned into a string,
                    // equals personalId; creator 123 and personalId "123" give true.
                    continueAppeal(personalId.equals(String.valueOf(response.getData().getCreateId())), data);
                } else {
                    continueAppeal(false, data);
                }
            }
        }));
    }

    @Override
    public void showHrToPersonal(RespHrToPersonal data) {
        hrInfo = data;
        if (TUILogin.isUserLogined()) {
            // The session is replaced only after this logout succeeds; on error only the message
            // is shown and the switch stops there.
            TUILogin.logout(new TUICallback() {
                @Override
                public void onError(int code, String message) {
                    ToastUtils.show(message);
                }

                @Override
                public void onSuccess() {
                    clearSessionAndLogout();
                }
            });
        } else {
            clearSessionAndLogout();
        }
    }

    public final void clearSessionAndLogout() {
        /*最终切换*/
        AppPrefs.getInstance().onHrLogout();
        AppPrefs.getInstance().setRealLogin(true);
        AppPrefs.getInstance().setUserIdentity(true);
        AppPrefs.getInstance().setPersonalToken(hrInfo.getToken());
        AppPrefs.getInstance().setPersonalId(hrInfo.getUserPersonalId());
        presenter.loadUserInfo();
    }

    public final void continueAppeal(boolean hasAuth, UserExtraInfo data) {
        AppPrefs.getInstance().markNeedChoiceRole();
        ViewUtils.showAppealDialog(this,
                personalId,
                status,
                true,
                hasAuth,
                data,
                10);
    }

}
