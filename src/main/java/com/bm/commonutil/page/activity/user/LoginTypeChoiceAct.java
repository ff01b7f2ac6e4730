/*
 * Role choice screen shown after a short token is stored: the user picks personal or HR login, or
 * logs out. Opening the screen clears the need-choice-role flag, and the HR and appeal handlers
 * set it again when setup is unfinished. Presenter results arrive through the same UserInfoView
 * callbacks as the SMS step, with the same appeal lookup, HR status routing and company-join
 * routing. Logout removes the short token, finishes every activity and returns to the first login
 * step.
 */
package com.bm.commonutil.page.activity.user;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.databinding.ActCmLoginTypeChoiceBinding;
import com.bm.commonutil.entity.req.company.ReqHrLoginByToken;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.req.personal.ReqLoginByToken;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.mvp.MVPBaseActivity;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.user.UserInfoView;
import app.login.LoginPresenter;
import app.rx.ThrottleUtil;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.ViewUtils;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

@Route(path = "/common/loginTypeChoice")
public class LoginTypeChoiceAct extends MVPBaseActivity<UserInfoView, LoginPresenter> implements UserInfoView {
    public ActCmLoginTypeChoiceBinding binding;
    public String userId;
    public RespAppealStatus.StatusBean appealStatus;

    @Override
    public void initView() {

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmLoginTypeChoiceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // Cleared on entry so that reaching this screen counts as the choice being made.
        // startAppealLogin, handleHrStatus and handleJoinCompanyStatus may set it again.
        AppPrefs.getInstance().clearNeedChoiceRole();
        binding.logout.setOnClickListener(v -> {
            // The token is removed before the activity stack is finished, so the first login step
            // starts with no short token.
            AppPrefs.getInstance().remove("shortToken");
            ActivityStack.getInstance().finishAllActivities();
            ARouter.getInstance().build("/common/globalLoginOne").navigation();
        });
        // Both labels are throttled with an argument of 2, which guards against repeated login
        // calls from rapid taps.
        ThrottleUtil.throttleClick(binding.toPersonalLabel, 2, this::loginPersonal);
        ThrottleUtil.throttleClick(binding.toCompanyLabel, 2, this::loginHr);
    }

    /*登录HR端*/
    private void loginHr(Object o) throws Exception {
        presenter.loginByHr(new ReqHrLoginByToken());
    }

    /**
     * 个人端用户申诉逻辑
     *
     * @param info 用户信息
     */
    @Override
    public void showExtraInfo(UserExtraInfo info) {
        userId = info.getUserPersonalId();
        /*请求申诉状态*/
        ReqAppealStatus req = new ReqAppealStatus();
        req.setUserId(userId);
        // User type 10 goes with the personal id. The recruiting enter text passed below maps back
        // to dialog type 10.
        req.setUserType(10);
        addSubscription(
                PersonalRepository.getInstance()
                        .getAppealStatus(req)
                        .subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
                            @Override
                            public void showError(ApiException exception) {
                                startAppealLogin(false, info, "我要招聘");
                            }

                            @Override
                            public void onNext(RespAppealStatus resp) {
                                // The appeal counts as submitted only when its creator id, as a
                                // string, equals userId. A nonzero code, null data or an error
                                // shows the dialog with false.
                                if (resp.getCode() == 0 && resp.getData() != null) {
                                    //拿到申诉状态
                                    appealStatus = resp.getData();
                                    startAppealLogin(
                                            userId.equals(String.valueOf(resp.getData().getCreateId())),
                                            info, "我要招聘");
                                    return;
                                }
                                startAppealLogin(false, info, "我要招聘");
                            }
                        })
        );
    }

    /**
     * HR端用户申诉逻辑
     *
     * @param info 用户信息
     */
    @Override
    public void updateExtraInfo(UserExtraInfo info) {
        userId = info.getUserCompanyHrId();
        /*请求申诉状态*/
        ReqAppealStatus req = new ReqAppealStatus();
        req.setUserId(userId);
        // User type 30 goes with the HR id, matching the job-seeking enter text passed below,
        // which maps to dialog type 30.
        req.setUserType(30);
        addSubscription(
                PersonalRepository.getInstance()
                        .getAppealStatus(req)
                        .subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
                            @Override
                            public void showError(ApiException exception) {
                                startAppealLogin(false, info, "我要求职");
                            }

                            @Override
                            public void onNext(RespAppealStatus resp) {
                                if (resp.getCode() == 0 && resp.getData() != null) {
                                    //拿到申诉状态
                                    appealStatus = resp.getData();
                                    startAppealLogin(
                                            userId.equals(String.valueOf(resp.getData().getCreateId())),
                                            info, "我要求职");
                                    return;
                                }
                                startAppealLogin(false, info, "我要求职");
                            }
                        })
        );
    }

    /**
     * Removes the short token and marks role choice before the dialog opens, so a later login
     * starts over from the SMS step.
     */
    public final void startAppealLogin(boolean hasAppealSubmitted, UserExtraInfo info, String enterText) {
        AppPrefs.getInstance().remove("shortToken");
        AppPrefs.getInstance().markNeedChoiceRole();
        ViewUtils.showAppealDialog(this, userId, appealStatus,
                true, hasAppealSubmitted, info,
                "我要招聘".equals(enterText) ? 10 : 30);
    }

    /**
     * 登录状态
     *
     * @param success 是否成功
     */
    @Override
    public void setHrLoading(boolean success) {
        // On success this screen closes and the personal entrance opens; on failure a toast is
        // shown and the role choice stays open.
        if (success) {
            finish();
            ARouter.getInstance().build("/personal/entranceAct").navigation();
        } else {
            ToastUtils.show("登录失败，请重试");
        }
    }

    /**
     * 获取HR信息
     *
     * @param success 是否成功
     * @param data    HR信息
     */
    @Override
    public void showHrInfo(boolean success, RespHrInfo data) {
        // Success with null data is treated as a failure.
        if (success && data != null) {
            AppPrefs.getInstance().remove("shortToken");
            AppPrefs.getInstance().remove("allCertification");
            Timber.d("hrLoginOk status " + data.getStatus() + " companyStatus " + data.getJoinCompanyStatus());
            handleHrStatus(data);
        } else {
            ToastUtils.show("登录失败，请重试");
        }
    }

    public final void handleHrStatus(RespHrInfo data) {
        // Any personal status other than 30 sets the flag that was cleared in initData.
        if (data.getStatus() != 30) {
            AppPrefs.getInstance().markNeedChoiceRole();
        }
        switch (data.getStatus()) {
            case 10:
                ARouter.getInstance().build("/company/personalCertificationHint")
                        .withInt("type", 0)
                        .withString("phone", data.getMobile())
                        .navigation();
                finish();
                break;
            case 20:
                ARouter.getInstance().build("/company/personalCertificationTwo").navigation();
                finish();
                break;
            // default is written before case 40, but Java still matches 40 exactly. Only statuses
            // without a case, such as 30, continue to the join check.
            default:
                /*处理公司加入状态*/
                handleJoinCompanyStatus(data);
                break;
            case 40:
                ARouter.getInstance().build("/company/personalCertificationFinal")
                        .withString("reason", data.getSysUserFailRemark())
                        .withString("phone", data.getMobile())
                        .navigation();
                finish();
                break;
        }
    }

    /*处理 公司加入状态*/
    public final void handleJoinCompanyStatus(RespHrInfo data) {
        // Only join status 30 keeps the role-choice flag cleared.
        if (data.getJoinCompanyStatus() != 30) {
            AppPrefs.getInstance().markNeedChoiceRole();
        }
        switch (data.getJoinCompanyStatus()) {
            case 10:
                ARouter.getInstance().build("/company/personalCertificationHint")
                        .withInt("type", 1)
                        .withString("phone", data.getMobile())
                        .navigation();
                finish();
                break;
            case 20:
                ARouter.getInstance().build("/company/companyCertificationTwo")
                        .withString("companyName", data.getCompanyName())
                        .withString("adminName", data.getCompanyAdminName())
                        .withString("adminMobile", data.getCompanyAdminMobile())
                        .withBoolean("canRevoke", data.getJoinType() == 30)
                        .navigation();
                finish();
                break;
            // Covers join status 30 and any value without a case: the screen finishes, the HR info
            // is saved, then the company main screen opens.
            default:
                //公司加入成功
                finish();
                AppPrefs.getInstance().saveHrInfo(data);
                ARouter.getInstance().build("/company/companyMainAct").navigation();
                break;
            case 40:
                ARouter.getInstance().build("/company/companyCertificationFinal")
                        .withString("reason", data.getJoinCompanyFailRemark())
                        .navigation();
                finish();
                break;
        }
    }

    private void loginPersonal(Object o) throws Exception {
        // Sends a token login for the personal side; the presenter reports back through the
        // UserInfoView callbacks.
        presenter.loginByPersonal(new ReqLoginByToken());
    }
}
