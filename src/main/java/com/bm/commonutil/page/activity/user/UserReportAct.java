/*
 * Loads the report list for the reported user type from the server and shows it in a vertical
 * list. Tapping an entry opens /common/userReportEdit, forwarding both incoming extras and the
 * entry's title. The request also carries the current user's type, derived from the stored
 * identity the same way UserAppealAct does.
 */
package com.bm.commonutil.page.activity.user;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActivityCmReportMainBinding;
import com.bm.commonutil.entity.req.global.ReqReportList;
import com.bm.commonutil.entity.resp.global.RespReportList;
import com.bm.commonutil.page.adapter.ReportListAdapter;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;

import java.util.List;

/**
 * ARouter opens this screen at this path, and the annotated fields are filled from the launch
 * extras.
 */
@Route(path = "/common/userReport")
/**
 * 展示举报列表
 */
public class UserReportAct extends BaseActivity {

    //覆盖举报id
    @Autowired(name = "coverComplaintId")
    public int coverComplaintId = -1;

    //被举报人类型
    @Autowired(name = "beReportUserType")
    public int beReportUserType = -1;

    public ActivityCmReportMainBinding binding;


    public ReportListAdapter reportAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCmReportMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // initData reads beReportUserType, so the extras must be injected before it runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        ReqReportList body = new ReqReportList();
        // If the caller passed no type, -1 is sent as the target user type.
        body.setTargetUserType(beReportUserType);
        // Identity 1 is sent as 10, and any other identity value as 30.
        if (AppPrefs.getInstance().getUserIdentity() == 1) {
            body.setCurrentUserType(10);
        } else {
            body.setCurrentUserType(30);
        }
        addSubscription(PersonalRepository.getInstance()
                .getReportList(body)
                .subscribeWith(new DialogSubscriber<List<RespReportList>>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // The screen closes on a load error rather than staying empty.
                        finish();
                    }

                    @Override
                    public void onNext(List<RespReportList> list) {
                        // The layout manager and adapter are attached only once data arrives, so
                        // the list is empty until then.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(UserReportAct.this);
                        binding.recy.setLayoutManager(layoutManager);
                        reportAdapter = new ReportListAdapter(list);
                        reportAdapter.setOnItemClickListener((adapter, view, position) -> { //点击事件
                            RespReportList item = (RespReportList) adapter.getItem(position);
                            // Both extras are passed on unchanged, so -1 reaches the edit page
                            // when the caller omitted them.
                            ARouter.getInstance().build("/common/userReportEdit")
                                    .withInt("coverComplaintId", coverComplaintId)
                                    .withInt("beReportUserType", beReportUserType)
                                    .withString("reportData",item.getTitle())
                                    .navigation();
                        });

                        binding.recy.setAdapter(reportAdapter);
                    }
                })
        );
    }

    @Override
    public void initView() {

    }
}
