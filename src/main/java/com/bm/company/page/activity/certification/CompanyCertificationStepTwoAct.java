/*
 * Waiting screen for a submitted company certification request. ARouter injection in handleIntent
 * fills the company and admin fields, and initView then shows who reviews the request when
 * canRevoke is true. Tapping the status text fetches HR info, and processHrJoinStatus opens the
 * main screen on status 30 or the rejection screen on 40. Tapping the revoke text calls
 * getHrBindStatus and, on a result, returns to step one. Both taps are throttled. The back key and
 * the title back both end at finish.
 */
package com.bm.company.page.activity.certification;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.company.databinding.ActCCompanyCertificationStepTwoBinding;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

@Route(path = "/company/companyCertificationTwo")
public class CompanyCertificationStepTwoAct extends BaseActivity {

    public ActCCompanyCertificationStepTwoBinding binding;
    @Autowired(name = "companyName")
    public String companyName;
    @Autowired(name = "adminName")
    public String adminName;
    @Autowired(name = "adminMobile")
    public String adminMobile;
    @Autowired(name = "canRevoke")
    public boolean canRevoke;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCCompanyCertificationStepTwoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.titleView.setOnBackClickListener(this::onBackClick);
        // Both taps are wrapped in ThrottleUtil.throttleClick with an argument of 1, so rapid
        // repeat taps don't each start a request.
        ThrottleUtil.throttleClick(binding.revokeApplyText, 1, v -> {
            onRevokeClick();
        });
        ThrottleUtil.throttleClick(binding.statusText, 1, v -> {
            loadHrInfo();
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key is turned into a click on the title bar's back view, keeping one
        // back path.
        binding.titleView.getTitleBack().performClick();
    }

    @Override
    public void initView() {
        // With all three fields non-blank, the full text with admin name and phone is shown. With
        // only companyName, the shorter text is shown. Otherwise the view keeps its layout text.
        if (canRevoke) {
            binding.applyCompanyNameText.setVisibility(View.VISIBLE);
            binding.revokeApplyText.setVisibility(View.VISIBLE);
            if (!StringUtils.isBlank(companyName) && !StringUtils.isBlank(adminName) && !StringUtils.isBlank(adminMobile)) {
                binding.applyCompanyNameText.setText("此次审核由【" + companyName + "】管理员进行审核\n管理员名称：" + adminName + "\n管理员电话：" + adminMobile);
            } else if (!StringUtils.isBlank(companyName)) {
                binding.applyCompanyNameText.setText("此次审核由【" + companyName + "】管理员进行审核");
            }
        }
    }

    private void onBackClick(View v) {
        Timber.d("CertificationStepTwo back click");
        finish();
    }

    private void onRevokeClick() {
        // The returned String is not read. Any onNext is taken as a successful revoke, which moves
        // to step one and closes this screen.
        addSubscription(CompanyRepository.getInstance().getHrBindStatus()
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("撤销成功");
                        //跳转第一步
                        ARouter.getInstance().build("/company/companyCertificationOne").navigation();
                        CompanyCertificationStepTwoAct.this.finish();
                    }
                }));
    }

    private void loadHrInfo() {
        addSubscription(CompanyRepository.getInstance().getHrInfo()
                .subscribeWith(new DialogSubscriber<RespHrInfo>(this, true) {
                    @Override
                    public void onNext(final RespHrInfo respHrInfo) {
                        processHrJoinStatus(respHrInfo);
                    }
                }));
    }

    /**
     * 来处理审核人的跳转
     */
    public final void processHrJoinStatus(RespHrInfo hrBean) {
        // Every status other than 30 marks the role for re-choosing, including 40 and unknown
        // values. Status 20, for example, is marked here and then hits default, so the screen
        // stays open.
        if (hrBean.getJoinCompanyStatus() != 30) {
            Timber.d("processHrJoinStatus clearRole");
            AppPrefs.getInstance().markNeedChoiceRole();
        }
        Timber.d("processHrJoinStatus joinStatus = " + hrBean.getJoinCompanyStatus());
        switch (hrBean.getJoinCompanyStatus()) {
            //审核通过
            case 30:
                // Closes this screen, saves the approved HR info and then opens the company main
                // screen.
                finish();
                AppPrefs.getInstance().saveHrInfo(hrBean);
                ARouter.getInstance().build("/company/companyMainAct").navigation();
                break;
            //审核未通过
            case 40:
                // The rejection remark is sent as "reason", which CompanyCertificationStepFinalAct
                // reads through its injected field.
                ARouter.getInstance().build("/company/companyCertificationFinal")
                        .withString("reason", hrBean.getJoinCompanyFailRemark())
                        .navigation();
                finish();
                break;
            default:
                break;
        }
    }
}
