/*
 * Lets the user switch an ongoing chat to another job picked from a list. The injected jobId is
 * given to the adapter as the current one. initView loads up to 100 entries and hands them to the
 * adapter, and it closes the screen on failure. The adapter calls back through JobActionListener:
 * a click opens the job card, while choosing a job asks for confirmation and then sends a change
 * request with both IM ids. On success a ChangeJob event is posted on EventBus after a one-second
 * delay, and the screen finishes.
 */
package com.bm.company.page.activity.talk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.data.event.ChangeJob;
import com.bm.commonutil.entity.req.company.ReqChangeTalkJob;
import com.bm.commonutil.entity.req.company.ReqCompanyList;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.databinding.ActCTalkHrChangejobListBinding;
import com.bm.company.page.adapter.talk.TalkChangeJobListAdapter;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import com.hjq.toast.ToastUtils;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/company/talkHrChangeJobList")
public class TalkHrChangeJobListAct extends BaseActivity implements TalkChangeJobListAdapter.JobActionListener {

    @Autowired(name = "imId")
    public String imId = "";

    /**
     * -1 is kept when no jobId extra is present; the value is only handed to the adapter as the
     * current job.
     */
    @Autowired(name = "jobId")
    public int jobId = -1;

    public ActCTalkHrChangejobListBinding binding;
    public TalkChangeJobListAdapter jobAdapter;

    /**
     * This starts empty and is given to the adapter in initData; the response list later replaces
     * it through setCompanyList.
     */
    public final List<RespCompanyList.CompanyInfo> companyList = new ArrayList<>();

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }


    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCTalkHrChangejobListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.recy.setLayoutManager(new LinearLayoutManager(this));
        binding.recy.setHasFixedSize(true);
        // The setters chain because each returns the adapter. The listener is this activity, which
        // receives onJobClicked and onJobChosen.
        jobAdapter = new TalkChangeJobListAdapter()
                .setCurrentJobId(jobId)
                .setListener(this)
                .setCompanyList(companyList);
        binding.recy.setAdapter(jobAdapter);
    }

    @Override
    public void initView() {
        final ReqCompanyList req = new ReqCompanyList();
        req.setStatus(20);
        req.setPage(1);
        // Only page 1 with limit 100 is requested, so at most 100 entries are listed.
        req.setLimit(100);
        req.setIsCut("1");
        this.addSubscription(CompanyRepository.getInstance().getCompanyList(req)
                .subscribeWith(new DialogSubscriber<RespCompanyList>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // After the subscriber's own error display the screen closes.
                        TalkHrChangeJobListAct.this.finish();
                    }

                    @Override
                    public void onNext(RespCompanyList jobResp) {
                        if (null != jobResp && null != jobResp.getList() && jobResp.getList().size() > 0) {
                            binding.tvNodata.setVisibility(View.GONE);
                            binding.recy.setVisibility(View.VISIBLE);
                            jobAdapter.setCompanyList(jobResp.getList());
                            // notifyDataSetChanged redraws the list after setCompanyList swaps the
                            // data.
                            jobAdapter.notifyDataSetChanged();
                        } else {
                            binding.tvNodata.setVisibility(View.VISIBLE);
                            binding.recy.setVisibility(View.GONE);
                        }

                    }
                })
        );
    }


    @Override
    public void onJobClicked(RespCompanyList.CompanyInfo chooseData) {
        ARouter.getInstance().build("/company/jobCardDetail")
                .withInt("jobId", chooseData.getJobId())
                .withBoolean("isBrowse", true)
                .navigation();
    }

    @Override
    public void onJobChosen(RespCompanyList.CompanyInfo chooseData) {
        // The job name fills the %1$s slot of the question. OK continues to onSwitchConfirmed;
        // cancel triggers nothing further here.
        SmartDialog switch2Hint = showDialog(
                "提示",
                String.format("确认切换职位【%1$s】与求职者沟通吗？",
                        chooseData.getJobName()),
                "确定", "取消");
        switch2Hint.setOkListener(d -> onSwitchConfirmed(chooseData, d));
    }

    private void onSwitchConfirmed(RespCompanyList.CompanyInfo chooseData, final SmartDialog dialog) {
        // The dialog argument is not used; only the chosen job's id and name are forwarded.
        switchJob(chooseData.getJobId(), chooseData.getJobName());
    }


    public final void switchJob(final int newJobId, final String newJobName) {
        // fromImId is the signed-in user's IM id from AppPrefs and toImId is the chat partner from
        // the route, as in TalkAssistantJobListAct.
        ReqChangeTalkJob req = new ReqChangeTalkJob();
        req.setJobId(newJobId);
        req.setToImId(imId);
        req.setFromImId(AppPrefs.getInstance().getImId());
        addSubscription(CompanyRepository.getInstance().changeTalkJob(req).subscribeWith(new DialogSubscriber<String>(this, true) {

            private void postChangeEvent(int id, String name) throws Exception {
                Activity aty = TalkHrChangeJobListAct.this;
                // ChangeJob carries the new id and name to any EventBus subscriber, and the
                // activity finishes right after posting.
                EventBus.getDefault().post(new ChangeJob(id, name));
                aty.finish();
            }

            @Override
            public void onNext(String notUse) {
                // The toast shows at once, while the event and the finish wait for the timer.
                ToastUtils.show("职位已切换");

                // 延迟一秒后发送切换事件并关闭页面
                Disposable disposable = Completable.timer(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> postChangeEvent(newJobId, newJobName));
                // The timer's Disposable is registered with addSubscription, like the network
                // calls.
                TalkHrChangeJobListAct.this.addSubscription(disposable);
            }
        }));
    }
}
