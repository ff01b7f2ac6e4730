/*
 * Copies the addressList extra, a serializable ArrayList of JobAddressBean, onto a
 * JobWorkPlaceAct. A missing extra leaves the field null, so callers must supply it before
 * initView copies it.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.JobAddressBean;

import java.util.ArrayList;

/**
 * 从 Intent 中注入 JobWorkPlaceAct 的路由参数
 */
public class JobWorkPlaceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobWorkPlaceAct substitute = (JobWorkPlaceAct)target;
    substitute.addressList = (ArrayList<JobAddressBean>)substitute.getIntent().getSerializableExtra("addressList");
  }
}
