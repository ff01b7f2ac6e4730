/*
 * Shows the service menu as a three-column grid. Tapping an item opens the service introduction
 * route with the item's name as its title, and the contact button opens the connect-me form in
 * contact mode.
 */
package com.bm.company.page.activity.service;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCServiceCenterBinding;
import com.bm.company.entity.ServiceBean;
import com.bm.company.page.adapter.other.ServiceCenterAdapter;

import app.company.picker.ServiceMenu;

/**
 * 服务中心
 */
@Route(path = "/company/serviceCenter")
public class ServiceCenterAct extends BaseActivity {

    public ActCServiceCenterBinding binding;


    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCServiceCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {


        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.serviceRecycler.setLayoutManager(layoutManager);

        // The items come from the ServiceMenu singleton, the same source ConnectMeAct reads its
        // dialog names from.
        ServiceCenterAdapter mAdapter = new ServiceCenterAdapter(ServiceMenu.getInstance().getServices());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceBean serviceBean = (ServiceBean) adapter.getItem(position);
            // ServiceIntroduceAct picks its long image by matching this name exactly.
            ARouter.getInstance().build("/company/serviceIntroduce")
                    .withString("title", serviceBean.getName())
                    .navigation();

        });
        binding.serviceRecycler.setAdapter(mAdapter);

        // isConnect true, with no demandContent extra, makes ConnectMeAct show the service picker
        // and submit with source type 10.
        binding.tvConnectMe.setOnClickListener(v->{
            //让客服联系我按钮点击触发跳入服务申请中心
            ARouter.getInstance().build("/company/connectMe")
                    .withBoolean("isConnect",true)
                    .navigation();
        });
    }

    @Override
    public void initView() {

    }

}
