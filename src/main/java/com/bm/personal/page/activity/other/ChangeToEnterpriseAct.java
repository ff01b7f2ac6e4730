/*
 * Switches a signed-in job seeker to the HR role and routes them by certification status. Tapping
 * change calls presenter.changeRole(), and the result arrives in showPersonalToHr. That method
 * signs out of the TUI chat session if one is active, then saveLoginInfo stores the HR token and
 * id and asks the presenter for certification data. showHrInfo hands that data to routeByHrStatus,
 * which falls through to routeByJoinCompanyStatus once the personal check has passed. Separately,
 * showUserExtraInfo fetches appeal status and fills statusBean and userCompanyHrId, which
 * openHrMainWithRole then hands to the appeal dialog.
 */
package com.bm.personal.page.activity.other;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.global.RespPersonalToHr;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.databinding.ActPersonalChangetoEnterpriseBinding;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.ViewUtils;
import app.resume.presenter.RoleCertPresenter;
import app.view.resume.HrView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import timber.log.Timber;

@Route(path = "/personal/changeToEnterprise")
public class ChangeToEnterpriseAct extends MVPBaseActivity<HrView, RoleCertPresenter> implements HrView {
    public ActPersonalChangetoEnterpriseBinding binding;
    /**
     * Appeal data from the last successful getAppealStatus reply; it stays null when the reply had
     * no data or failed.
     */
    public RespAppealStatus.StatusBean statusBean;
    /**
     * HR id taken from UserExtraInfo; it is both the appeal query's user id and the value compared
     * with the appeal's creator id.
     */
    public String userCompanyHrId;
    /**
     * Kept so saveLoginInfo can read the token and HR id after the asynchronous chat logout
     * finishes.
     */
    public RespPersonalToHr personalToHr;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalChangetoEnterpriseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        //不需要
    }

    @Override
    public void initData() {
        Timber.d("ChangeToEnterpriseAct initView");
        // Both buttons go through ThrottleUtil so repeated taps do not fire a second finish or a
        // second role change.
        ThrottleUtil.throttleClick(binding.tvBack, 2, o -> onBackClick(o));
        ThrottleUtil.throttleClick(binding.tvChange, 2, o -> onConfirmClick(o));
    }

    private void onBackClick(Object ignored) throws Exception {
        finish();
    }

    private void onConfirmClick(Object ignored) throws Exception {
        presenter.changeRole();
    }

    @Override
    public void showHrInfo(RespHrInfo hrinfo) {
        // A null HR record leaves nothing to route on, so the whole app is exited.
        if (hrinfo == null) {
            ActivityStack.getInstance().exitApp(this);
        } else {
            Timber.d("showHrInfo status " + hrinfo.getStatus() + " companyStatus " + hrinfo.getJoinCompanyStatus());
            routeByHrStatus(hrinfo);
        }
    }

    @Override
    public void showPersonalToHr(RespPersonalToHr personalToHrr) {
        personalToHr = personalToHrr;
        // saveLoginInfo runs only after any chat session has ended; if the logout fails the user
        // only sees a toast and keeps the personal identity.
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onError(int code, String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onSuccess() {
                    saveLoginInfo();
                }
            });
        } else {
            saveLoginInfo();
        }
    }

    public final void saveLoginInfo() {
        // Personal session data is cleared before the HR token is written, so the two identities
        // are not mixed.
        AppPrefs.getInstance().onPersonalLogout();
        AppPrefs.getInstance().setUserIdentity(false);  //更新身份标识为HR
        AppPrefs.getInstance().setHrToken(personalToHr.getToken());
        AppPrefs.getInstance().setHrId((personalToHr.getUserCompanyHrId()));
        presenter.loadCertification();      //查询企业认证信息 根据状态跳转页面
    }

    /*
    跳转HR页面
     */
    public final void routeByHrStatus(RespHrInfo hrInfo) {
        // Any status other than 30, including unknown ones, flags that a role must be chosen again
        // before the page jump.
        if (hrInfo.getStatus() != 30) {
            Timber.d("setHrStatus clearRole");
            AppPrefs.getInstance().markNeedChoiceRole();
        }
        // Because 30 shares its branch with default, an unknown status such as 50 also goes on to
        // the join-company check; 40 is still matched exactly even though it comes after default.
        switch (hrInfo.getStatus()) {
            case 10:
                //完善资料
                ActivityStack.getInstance().finishAllActivities();
                ARouter.getInstance().build("/company/personalCertificationHint").withInt("type", 0).withString("phone", hrInfo.getMobile()).navigation();
                break;
            case 20:
                //待审核
                ActivityStack.getInstance().finishAllActivities();
                ARouter.getInstance().build("/company/personalCertificationTwo").navigation();
                break;
            case 30:
            default:
                //已审核
                routeByJoinCompanyStatus(hrInfo);
                break;
            case 40:
                //审核被拒绝
                ActivityStack.getInstance().finishAllActivities();
                ARouter.getInstance().build("/company/personalCertificationFinal").withString("reason", hrInfo.getSysUserFailRemark()).withString("phone", hrInfo.getMobile()).navigation();
                break;
        }
    }

    /*
    已审核的跳转子函数
     */
    public final void routeByJoinCompanyStatus(RespHrInfo hrInfo) {
        // Same rule as for the personal status: only a join status of 30 keeps the chosen role.
        if (hrInfo.getJoinCompanyStatus() != 30) {
            Timber.d("setJoinStatus clearRole");
            AppPrefs.getInstance().markNeedChoiceRole();
        }
        switch (hrInfo.getJoinCompanyStatus()) {
            case 10:
                //完善资料
                ActivityStack.getInstance().finishAllActivities();
                ARouter.getInstance().build("/company/personalCertificationHint").withInt("type", 1).withString("phone", hrInfo.getMobile()).navigation();
                break;
            case 20:
                //待审核
                ActivityStack.getInstance().finishAllActivities();
                // canRevoke is true only when the join type equals 30.
                ARouter.getInstance().build("/company/companyCertificationTwo").withString("companyName", hrInfo.getCompanyName()).
                        withString("adminName", hrInfo.getCompanyAdminName()).withString("adminMobile", hrInfo.getCompanyAdminMobile()).
                        withBoolean("canRevoke", (hrInfo.getJoinType() == 30)).navigation();
                break;
            // In this branch alone the activity stack is kept and the HR info is saved before the
            // company main page opens.
            case 30:
            default:
                AppPrefs.getInstance().saveHrInfo(hrInfo);
                ARouter.getInstance().build("/company/companyMainAct").navigation();
                break;
            case 40:
                //审核拒绝
                ActivityStack.getInstance().finishAllActivities();
                ARouter.getInstance().build("/company/companyCertificationFinal").withString("reason", hrInfo.getJoinCompanyFailRemark()).navigation();
                break;
        }
    }

    /*
    跳转HR主页面
     */
    public final void openHrMainWithRole(boolean isHomePage, UserExtraInfo extraInfo) {
        // The role is always flagged for re-choice here, whatever the appeal result.
        AppPrefs.getInstance().markNeedChoiceRole();
        ViewUtils.showAppealDialog(this, userCompanyHrId, statusBean, true, isHomePage, extraInfo, 30);
    }


    @Override
    public void showUserExtraInfo(UserExtraInfo extraInfo) {
        userCompanyHrId = extraInfo.getUserCompanyHrId();
        ReqAppealStatus appealStatus = new ReqAppealStatus();
        appealStatus.setUserId(userCompanyHrId);
        appealStatus.setUserType(30);
        addSubscription(PersonalRepository.getInstance().getAppealStatus(appealStatus).subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
            @Override
            public void showError(ApiException e) {
                openHrMainWithRole(false, extraInfo);
            }

            @Override
            public void onNext(RespAppealStatus respAppealStatus) {
                // A zero code with data counts as an appeal. If the stored HR id matches the
                // appeal's creator id, the dialog opens in home-page mode; for example, id "12"
                // and creator 12 match through String.valueOf.
                if (respAppealStatus.getCode() == 0 && respAppealStatus.getData() != null) {
                    //获取申诉数据
                    statusBean = respAppealStatus.getData();
                    //判断是首页还是申诉页
                    boolean isHomePage = userCompanyHrId.equals(String.valueOf(respAppealStatus.getData().getCreateId()));
                    openHrMainWithRole(isHomePage, extraInfo);
                } else {
                    //没有申诉数据
                    openHrMainWithRole(false, extraInfo);
                }
            }
        }));
    }
}
