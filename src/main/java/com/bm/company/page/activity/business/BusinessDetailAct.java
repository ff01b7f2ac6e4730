/*
 * Shows the details of one business recommendation passed in the route extra "businessDetail",
 * plus the list of its follow-up records. handleIntent injects the extra into recommend. initView
 * copies its contact, content and two yes/no flags into the views. It then requests the follow
 * list for its serviceRecommendId and shows it in recyProgress through FollowListAdapter.
 */
package com.bm.company.page.activity.business;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqFollowList;
import com.bm.commonutil.entity.resp.company.RespFollowList;
import com.bm.commonutil.entity.resp.company.RespRecommendList;
import com.bm.company.databinding.ActCBusinessDetailBinding;
import com.bm.company.page.adapter.recommend.FollowListAdapter;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/company/businessDetail")
public class BusinessDetailAct extends BaseActivity {

    private ActCBusinessDetailBinding binding;

    @Autowired(name = "businessDetail")
    RespRecommendList.RecommendBean recommend;

    private FollowListAdapter followAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCBusinessDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {}

    @Override
    public void initView() {
        // Without a recommendation the page stays blank and no follow list is requested.
        if (null == recommend) return;
        binding.tvConnectMobile.setText(recommend.getContactMobile());
        binding.tvConnectPeople.setText(recommend.getContacts());
        binding.tvContent.setText(recommend.getContent());
        // A flag of 1 checks the "yes" button; any other value, such as 0, checks the "no" button.
        if (recommend.getIsAssist() == 1) {
            binding.rbAssistYes.setChecked(true);
        } else {
            binding.rbAssistNo.setChecked(true);
        }
        if (recommend.getIsDisclose() == 1) {
            binding.rbExposedYes.setChecked(true);
        } else {
            binding.rbExposedNo.setChecked(true);
        }

        ReqFollowList req = new ReqFollowList();
        req.setServiceRecommendId(recommend.getServiceRecommendId());
        addSubscription(CompanyRepository.getInstance().getFollowList(req)
                        .subscribeWith(new DialogSubscriber<RespFollowList>(this, true) {
                            @Override
                            public void onNext(RespFollowList resp) {
                                // A null response leaves the list without an adapter. Each
                                // non-null response sets the layout manager and a fresh adapter.
                                if (resp != null) {
                                    List<RespFollowList.FollowBean> follow = resp.getList();
                                    binding.recyProgress.setLayoutManager(new LinearLayoutManager(BusinessDetailAct.this));
                                    followAdapter = new FollowListAdapter(follow);
                                    binding.recyProgress.setAdapter(followAdapter);
                                }
                            }
                        }));
    }
}
