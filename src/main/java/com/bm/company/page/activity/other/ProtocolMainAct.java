/*
 * Entry page for HR account cancellation, with links to the user agreement and the privacy terms.
 * initView loads the HR info and closes the page if that request fails. The logout button then
 * branches on needTransfer. Without a transfer it opens the agreement step as a normal user. With
 * a transfer it counts the company members and either asks the user to hand over the admin role
 * first or continues as super admin.
 */
package com.bm.company.page.activity.other;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.company.databinding.ActCProtocolBinding;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;

/**
 * HR 注销入口页。
 *
 * <p>汇总《用户协议》《隐私条款》链接，提供"注销"入口：
 * 无需转让的 HR 直接进入注销协议页 {@code /company/protocolLogout}；
 * 需要转让时（{@link RespHrInfo#needTransfer()}），
 * 先检查企业人数，若有其他人则提示先转让管理员身份，避免注销后企业无管理员。</p>
 */
@Route(path = "/company/protocolMain")
public class ProtocolMainAct extends BaseActivity {
    /** HR 信息，用于判断是否需要先做管理员转让 */
    public RespHrInfo hrInfo;
    public ActCProtocolBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCProtocolBinding.inflate(getLayoutInflater());
        return binding;
    }

    /** 点击"注销"：需要转让时先检查企业人员，否则直接跳转注销协议页 */
    private void onLogoutClick(View view) {
        if (hrInfo.needTransfer()) {
            checkTransferAndLogout();
        } else {
            // isAdmin false makes the verification step show its short notice.
            ARouter.getInstance().build("/company/protocolLogout").withBoolean("isAdmin", false).navigation();

        }
    }

    @Override
    public void initView() {
        // hrInfo stays null until this request returns, and onLogoutClick reads it.
        addSubscription(CompanyRepository.getInstance().getHrInfo().subscribeWith(new DialogSubscriber<RespHrInfo>(this, true) {
            @Override
            public void showError(ApiException error) {
                super.showError(error);
                // The page closes after the default error handling because the logout button
                // depends on hrInfo.
                ProtocolMainAct.this.finish();
            }

            @Override
            public void onNext(RespHrInfo respHrInfo) {
                hrInfo = respHrInfo;
            }
        }));
    }

    @Override
    public void initData() {
        binding.tvLogout.setOnClickListener(this::onLogoutClick);
        // Both links open the shared web page route with a URL and a title extra.
        binding.tvProtocol.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/webBaseAct")
                    .withString("URL", "https://jobsite.example/agreement.html")
                    .withString("webTitle", "用户协议")
                    .navigation();
        });
        binding.tvTerms.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/webBaseAct")
                    .withString("URL", "https://jobsite.example/agreePrivacy.html?pageName=androidPrivacy")
                    .withString("webTitle", "隐私条款")
                    .navigation();
        });
    }

    /** 加载企业人员列表，人数超过 1 人时提示先转让管理员身份，否则直接跳转协议页（以超管身份继续注销） */
    public final void checkTransferAndLogout() {
        ReqSettledList req = new ReqSettledList();
        // One page of up to 100 members with join status 30 is requested; the decision below uses
        // the response total, not the number of rows returned.
        req.setLimit(100);
        req.setPage(1);
        req.setJoinCompanyStatus(30);
        addSubscription(CompanyRepository.getInstance().getSettledList(req).subscribeWith(new DialogSubscriber<RespSettledList>(this, true) {
            @Override
            public void onNext(RespSettledList respSettledList) {
                // A total of 1 means only this admin remains, so cancellation continues with
                // isAdmin true; a total of 3 shows the transfer prompt instead.
                if (respSettledList.getTotal() > 1) {
                    showDialog("", "您当前为该企业的超级管理员，如需注销请先转让管理员身份！", "去转让", "取消")
                            .setOkListener(dialog -> {
                                // isLogout true is passed so the transfer page knows it was opened
                                // from cancellation.
                                ARouter.getInstance().build("/company/hrTransfer")
                                        .withBoolean("isLogout", true)
                                        .navigation();
                            });
                } else {
                    ARouter.getInstance().build("/company/protocolLogout").withBoolean("isAdmin", true).navigation();
                }
            }
        }));
    }
}
