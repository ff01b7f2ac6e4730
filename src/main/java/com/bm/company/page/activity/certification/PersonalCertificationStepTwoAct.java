/*
 * Runs the second step of personal certification. Each tap on the status button fetches the HR
 * info record, and its status decides where the user goes. Status 40 routes to the final
 * certification page with the failure remark and mobile number, status 30 routes to the first
 * company certification page, and both close this screen. For every status other than 30, the
 * stored preferences are flagged so that the role must be chosen again.
 */
package com.bm.company.page.activity.certification;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.company.databinding.ActCPersonalCertificationStepTwoBinding;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.AppPrefs;

import timber.log.Timber;

@Route(path = "/company/personalCertificationTwo")
public class PersonalCertificationStepTwoAct extends BaseActivity {

    private ActCPersonalCertificationStepTwoBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCPersonalCertificationStepTwoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.titleView.setOnBackClickListener(this::onBackClick);

        // Taps are throttled with a window of 1, so repeated presses do not start overlapping HR
        // info requests.
        ThrottleUtil.throttleClick(binding.tvGetStatus, 1, this::loadHrInfo);
    }


    private void onBackClick(View v) {
        Timber.d("PersonalCertificationStepTwoAct back click");
        finish();
    }


    @Override
    public void onBackPressed() {
        // The system back key reuses the title back listener, which only logs and closes the
        // screen.
        binding.titleView.getTitleBack().performClick();
    }

    /**
     * The subscriber is built with this activity and true, and only onNext is overridden, so
     * request errors go to DialogSubscriber's default handling. Registering through
     * addSubscription ties the request to the activity's subscriptions.
     */
    private void loadHrInfo(Object o) throws Exception {
        addSubscription(CompanyRepository.getInstance().getHrInfo()
                .subscribeWith(new DialogSubscriber<RespHrInfo>(this, true) {
                    @Override
                    public void onNext(RespHrInfo respHrInfo) {
                        processHrStatus(respHrInfo);
                    }
                }));
    }

    private void processHrStatus(RespHrInfo respHrInfo) {
        // 30: 认证通过，40: 认证未通过
        if (respHrInfo.getStatus() != 30) {
            // The flag is set before the switch runs, so status 40 both flags a role re-choice and
            // navigates to the final page, while an unknown status only sets the flag.
            Timber.d("processHrStatus clearRole");
            AppPrefs.getInstance()
                    .markNeedChoiceRole();
        }
        Timber.d("processHrStatus hrStatus = " + respHrInfo.getStatus());
        // There is no default branch: statuses other than 30 and 40 leave this screen open so the
        // user can query again.
        switch (respHrInfo.getStatus()) {
            case 40:
                ARouter.getInstance()
                        .build("/company/personalCertificationFinal")
                        .withString("reason", respHrInfo.getSysUserFailRemark())
                        .withString("phone", respHrInfo.getMobile())
                        .navigation();
                finish();
                break;
            case 30:
                ARouter.getInstance()
                        .build("/company/companyCertificationOne")
                        .navigation();
                finish();
                break;
        }

    }
}
