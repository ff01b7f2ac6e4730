/*
 * Lists the jobs tied to a chat between the signed-in user and another IM user, and opens the job
 * card route in browse mode when one is tapped. initData builds the list and adapter. initView
 * asks for one page of up to 100 jobs keyed by both IM ids, then fills the adapter or shows the
 * empty text. A failed request closes the screen.
 */
package com.bm.company.page.activity.talk;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqTalkJobList;
import com.bm.commonutil.entity.resp.company.RespTalkJobList;
import com.bm.company.databinding.ActCTalkAssistantJobListBinding;
import com.bm.company.page.adapter.talk.TalkAssistantJobListAdapter;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/company/talkAssistantJobList")
public class TalkAssistantJobListAct extends BaseActivity {

    /**
     * The default "" is kept when no imId extra is present, and it is sent as toImId.
     */
    @Autowired(name = "imId")
    public String imId = "";

    public ActCTalkAssistantJobListBinding binding;

    /**
     * This list starts empty and is handed to the adapter at construction, so nothing shows until
     * the response fills the adapter.
     */
    public final List<RespTalkJobList.TalkJobBean> jobs = new ArrayList<>();
    public TalkAssistantJobListAdapter jobAdapter;

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }


    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCTalkAssistantJobListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.recy.setLayoutManager(new LinearLayoutManager(this));
        binding.recy.setHasFixedSize(true);
        // onNext calls jobAdapter.setList, so the adapter must already exist when the response is
        // delivered.
        jobAdapter = new TalkAssistantJobListAdapter(jobs);
        jobAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    // Only the clicked bean's jobId is passed on, together with isBrowse true.
                    RespTalkJobList.TalkJobBean chooseData = (RespTalkJobList.TalkJobBean) baseQuickAdapter.getItem(i);
                    ARouter.getInstance().build("/company/jobCardDetail")
                            .withInt("jobId", chooseData.getJobId())
                            .withBoolean("isBrowse", true)
                            .navigation();
                }
        );
        binding.recy.setAdapter(jobAdapter);
    }

    @Override
    public void initView() {
        ReqTalkJobList req = new ReqTalkJobList();
        req.setFromImId(AppPrefs.getInstance().getImId());
        // Only page 1 with limit 100 is requested; no later pages are loaded here.
        req.setPage(1);
        req.setLimit(100);
        req.setToImId(imId);
        this.addSubscription(CompanyRepository.getInstance().getTalkJobList(req)
                .subscribeWith(new DialogSubscriber<RespTalkJobList>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // After the subscriber's own error display the screen closes, rather than
                        // staying open on an empty list.
                        TalkAssistantJobListAct.this.finish();
                    }

                    @Override
                    public void onNext(RespTalkJobList resp) {
                        // A null response, a null list or an empty list all show the no-data text
                        // and hide the recycler.
                        if (null != resp && null != resp.getList() && resp.getList().size() > 0) {
                            binding.tvNodata.setVisibility(View.GONE);
                            binding.recy.setVisibility(View.VISIBLE);
                            jobAdapter.setList(resp.getList());
                        } else {
                            binding.tvNodata.setVisibility(View.VISIBLE);
                            binding.recy.setVisibility(View.GONE);
                        }
                    }
                })
        );
    }
}
